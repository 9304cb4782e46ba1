/*
 * Runs one of two jobs chosen by kind. Kind 0 forwards a query's SQL and its collected bind items
 * to a Room query callback. Any other kind downloads a share image for a ShareData request and
 * posts the decoded bitmap to a MutableLiveData. The three Object fields change role with kind: in
 * the share branch they hold the ScheduleRepository, the request and the LiveData, whatever the
 * first field's name says. execute() blocks the running thread until the reply arrives, and
 * results go out through postValue.
 */
package app.dispatch;

import android.graphics.BitmapFactory;

import androidx.lifecycle.MutableLiveData;

import app.data.StatefulData;

import net.jalvovel.pt.R;
import retrofit2.Response;

public final class ShareBitmapTask implements Runnable {
    
    public final Object liveData;
    public final Object request;
    public final Object target;
    public final int kind;
    
    public ShareBitmapTask(Object liveData, Object request, Object target, int kind) {
        this.kind = kind;
        this.liveData = liveData;
        this.request = request;
        this.target = target;
    }
    
    @Override
    public final void run() {
        switch (kind) {
            case 0:
                app.dispatch.CallbackHolder holder = (app.dispatch.CallbackHolder) liveData;
                androidx.sqlite.db.SupportSQLiteQuery c = (androidx.sqlite.db.SupportSQLiteQuery) request;
                app.dispatch.ItemsHolder helper = (app.dispatch.ItemsHolder) target;
                // Passes the query text together with the collected items to the holder's callback.
                holder.callback.onQuery(c.getSql(), helper.items);
                return;
            default:
                app.data.ScheduleRepository repo = (app.data.ScheduleRepository) liveData;
                net.jalvovel.pt.data.ShareData request = (net.jalvovel.pt.data.ShareData) this.request;
                MutableLiveData liveData = (MutableLiveData) target;
                try {
                    Response response = repo.apiService.getShareImage(request).execute();
                    // This needs both response.isSuccessful() and a non-null body. Anything else posts state
                    // 4 with the share error string.
                    if(response.isSuccessful() && response.body() != null) {
                        // try-with-resources closes the body once decoding ends, even if decoding
                        // throws. BitmapFactory.decodeStream returns null for data it cannot
                        // decode, and that null bitmap is still posted with state 0.
                        try (okhttp3.ResponseBody body = (okhttp3.ResponseBody)response.body()) {
                            android.graphics.Bitmap bitmap = BitmapFactory.decodeStream(body.byteStream());
                            liveData.postValue(new StatefulData<>(0, bitmap));
                        }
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
