/*
 * Runs one of three jobs chosen by kind. Kind 0 forwards a query's SQL and its bind items to a
 * Room query callback. Kind 1 passes a LiveData and a resource source to DataManager.fetchAndPost
 * with false as the third argument. Any other kind downloads share text for a ShareData request
 * and posts it to a MutableLiveData. The field named liveData holds the query in kind 0 and the
 * request in the share branch, and only kind 1 treats it as LiveData. Share results go out through
 * postValue, so they can be sent from the thread running the task.
 */
package app.dispatch;

import androidx.lifecycle.MutableLiveData;

import app.data.StatefulData;

import net.jalvovel.pt.R;
import retrofit2.Response;

public final class ShareLoadTask implements Runnable {
    
    public final Object payload;
    public final Object liveData;
    public final Object target;
    public final int kind;
    
    public ShareLoadTask(Object payload, Object liveData, Object target, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.liveData = liveData;
        this.target = target;
    }
    
    @Override
    public final void run() {
        switch (kind) {
            case 0:
                app.dispatch.CallbackHolder holder = (app.dispatch.CallbackHolder) payload;
                androidx.sqlite.db.SupportSQLiteQuery c = (androidx.sqlite.db.SupportSQLiteQuery) liveData;
                app.dispatch.ItemsHolder helper = (app.dispatch.ItemsHolder) target;
                holder.callback.onQuery(c.getSql(), helper.items);
                return;
            case 1: {
                app.data.DataManager dm = (app.data.DataManager) payload;
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) this.liveData;
                app.data.DataManager.ResourceSource task = (app.data.DataManager.ResourceSource) target;
                dm.fetchAndPost(liveData, task, false);
                return;
            }
            default: {
                app.data.ScheduleRepository repo = (app.data.ScheduleRepository) payload;
                net.jalvovel.pt.data.ShareData request = (net.jalvovel.pt.data.ShareData) this.liveData;
                MutableLiveData liveData = (MutableLiveData) target;
                try {
                    // execute() runs the request on the current thread and blocks until the reply
                    // arrives. An IOException from it goes to the catch below.
                    Response response = repo.apiService.getShareText(request).execute();
                    // Success needs response.isSuccessful() and a non-null body. Otherwise the same error
                    // string as the image share is posted.
                    if(response.isSuccessful() && response.body() != null) {
                        // string() reads the whole body into memory and closes it, so no separate
                        // close is needed here.
                        liveData.postValue(new StatefulData<>(0, ((okhttp3.ResponseBody)response.body()).string()));
                    } else {
                        liveData.postValue(new StatefulData<>(4, null, R.string.share_prepare_error));
                    }
                } catch (Exception ex) {
                    liveData.postValue(new StatefulData<>(4, null, R.string.share_prepare_error));
                }
                return;
            }
        }
    }
}
