/*
 * Receives LiveData updates for four screens through one Observer class, with caseId, set at
 * construction, choosing how owner and value are read: 2 share schedule, 1 updates history, 0 PT
 * info, and any other value the start screen. Each branch casts owner and value to that screen's
 * types, so a caseId paired with the wrong owner fails with ClassCastException. The branches
 * compare the update's state field against fixed numbers and, depending on the result, switch
 * loading views, rebuild RecyclerView adapters, post delayed actions or show errors.
 */
package app.ui;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.data.StatefulData;
import app.data.StatefulErrorData;
import app.databinding.UpdatesHistoryBinding;
import app.dispatch.DeferredAction;
import app.dispatch.RefreshTask;
import app.dispatch.ScreenAction;
import app.util2.ScheduleFormatter;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.jalvovel.pt.R;
import net.jalvovel.pt.data.MetricsData;
import net.jalvovel.pt.entity.Info;
import net.jalvovel.pt.entity.Price;
import net.jalvovel.pt.entity.PtUpdate;
import net.jalvovel.pt.ui.profile.pt_info.PTInfoActivity;
import net.jalvovel.pt.ui.pt_updates.PtUpdatesActivity;
import net.jalvovel.pt.ui.share_schedule.ShareScheduleActivity;
import net.jalvovel.pt.ui.start.StartActivity;

import app.data.BookingRepository;

import androidx.appcompat.app.AppCompatActivity;

import updates.UpdatesAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ViewModelObserver implements Observer {
    public final int caseId;
    public final Object owner;
    
    public ViewModelObserver(final Object owner, final int caseId) {
        this.caseId = caseId;
        this.owner = owner;
    }
    
    @Override
    public final void onChanged(final Object o) {
        // These boxed constants serve two roles below: as state values matched with equals, and,
        // for 2 and 17, also as row types in the info list.
        final Integer value = 2;
        final Integer value2 = 4;
        final Integer value3 = 1;
        final int caseId = this.caseId;
        final Integer value4 = 17;
        switch (caseId) {
            case 2: {
                final ShareScheduleActivity activity = (ShareScheduleActivity)this.owner;
                final StatefulData statefulData = (StatefulData)o;
                final int initialValue = ShareScheduleActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // State 3 hides the web view behind the loading view; every other state, 4
                // included, shows the web view.
                if (statefulData.state == 3) {
                    activity.getBinding().scheduleWebView.setVisibility(View.GONE);
                    activity.getBinding().loadingView.setVisibility(View.VISIBLE);
                }
                else {
                    activity.getBinding().loadingView.setVisibility(View.GONE);
                    activity.getBinding().scheduleWebView.setVisibility(View.VISIBLE);
                }
                // data is HTML text; null leaves whatever the web view already shows.
                final String data = (String)statefulData.data;
                if (data != null) {
                    // Loaded as UTF-8 HTML with no base URL, through loadData.
                    activity.getBinding().scheduleWebView.loadData(data, "text/html; charset=utf-8", "UTF-8");
                }
                // State 4 also shows a dialog titled with R.string.sorry, with the update's
                // errorResId as its message.
                if (value2.equals(statefulData.state)) {
                    activity.getDialogUtil().showMessageWithTitle(activity, R.string.sorry, statefulData.errorResId);
                }
                break;
            }
            case 1: {
                final PtUpdatesActivity activity2 = (PtUpdatesActivity)this.owner;
                final StatefulErrorData statefulErrorData = (StatefulErrorData)o;
                final int initialValue2 = PtUpdatesActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                // A null list keeps the current adapter, and only the refresh and error handling
                // below run.
                final List list = (List)statefulErrorData.data;
                if (list != null) {
                    List value10 = list;
                    if (list.isEmpty()) {
                        // an empty history still shows a single placeholder row
                        value10 = java.util.Collections.singletonList((PtUpdate) null);
                    }
                    final ScheduleFormatter formatUtil = activity2.formatUtil;
                    if (formatUtil == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("formatUtil");
                        throw null;
                    }
                    // A new adapter is built for every list update rather than updating the old
                    // one.
                    final UpdatesAdapter adapter = new UpdatesAdapter(activity2, value10, formatUtil);
                    final UpdatesHistoryBinding binding = activity2.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    final RecyclerView updatesRecycler = binding.updatesRecycler;
                    // Clears any frozen layout state so the new adapter can lay out. swapAdapter
                    // with false keeps the existing views for reuse by the new adapter,
                    // setHasFixedSize tells the RecyclerView that item changes do not alter its
                    // own size, and requestLayout forces a new pass.
                    updatesRecycler.setLayoutFrozen(false);
                    updatesRecycler.swapAdapter(adapter, false);
                    updatesRecycler.setHasFixedSize(true);
                    updatesRecycler.requestLayout();
                }
                // State 1 posts ScreenAction 10 on the refresh layout at once; any other state
                // posts DeferredAction 9 after 200 ms. This runs even when the data was null.
                if (value3.equals(statefulErrorData.state)) {
                    final UpdatesHistoryBinding binding2 = activity2.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding2.refreshLayout.post(new ScreenAction(activity2, 10));
                }
                else {
                    final UpdatesHistoryBinding binding3 = activity2.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding3.refreshLayout.postDelayed(new DeferredAction(activity2, 9), 200L);
                }
                if (value.equals(statefulErrorData.state)) {
                    // This screen always shows
                    // R.string.error_load, while the info screen shows the errorResId it receives.
                    Toast.makeText(activity2, R.string.error_load, Toast.LENGTH_LONG).show();
                }
                break;
            }
            case 0: {
                final PTInfoActivity activity3 = (PTInfoActivity)this.owner;
                final StatefulData statefulData2 = (StatefulData)o;
                final int initialValue3 = PTInfoActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(activity3, "this$0");
                final Info info = (Info)statefulData2.data;
                if (info != null) {
                    // The info is kept on the activity as the last received value before the rows
                    // are built.
                    activity3.info = info;
                    // Rows are pairs of a view type and an item, added in display order: 17 with
                    // the info itself, 16 the prices title, 2 for each price, 9 metrics, 5
                    // description, 13 program.
                    final ArrayList<kotlin.Pair<Integer, Object>> list2 = new ArrayList<>();
                    list2.add(new kotlin.Pair(value4, info));
                    final List<Price> prices = info.getPrices();
                    if (prices != null && !prices.isEmpty()) {
                        final List<Price> prices2 = info.getPrices();
                        Intrinsics.checkNotNull(prices2);
                        // Sorts the Info's own prices list in place, so the object kept on the
                        // activity is reordered too; a list that rejects changes would throw here.
                        Collections.sort(prices2, new PriceOrderComparator());
                        final Integer value11 = 16;
                        final String string = activity3.getString(R.string.info_prices);
                        list2.add(new kotlin.Pair(value11, string));
                        final List<Price> prices3 = info.getPrices();
                        Intrinsics.checkNotNull(prices3);
                        for (final Price price : prices3) {
                            // Each sorted price becomes its own row after the title, so the rows
                            // follow PriceOrderComparator's order.
                            list2.add(new kotlin.Pair(value2, price));
                        }
                    }
                    // metrics are shown unless birthdate, weight and height are all missing
                    addMetrics: {
                        // Example: birthdate null, weight blank and height "180" reaches the
                        // metrics row, while birthdate null with weight and height both null or
                        // blank breaks out of the block and skips it.
                        if (info.getBirthdate() == null) {
                            final String weight = info.getWeight();
                            if (weight == null || StringsKt.isBlank(weight)) {
                                final String height = info.getHeight();
                                if (height == null || StringsKt.isBlank(height)) {
                                    break addMetrics;
                                }
                            }
                        }
                        final Integer value12 = 9;
                        final ScheduleFormatter formatUtil = activity3.formatUtil;
                        if (formatUtil == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("formatUtil");
                            throw null;
                        }
                        // birthdate can still be null here when weight or height is set, and it is
                        // passed to yearsSince as it is.
                        list2.add(new kotlin.Pair(value12, new MetricsData(formatUtil.yearsSince(info.getBirthdate()), info.getHeight(), info.getWeight())));
                    }
                    // TextUtils.isEmpty catches only null and "", so a description made of spaces
                    // is still added, unlike the isBlank checks used for the metrics. The program
                    // check below works the same way.
                    if (!TextUtils.isEmpty(info.getDescr())) {
                        final Integer value13 = 5;
                        final String descr = info.getDescr();
                        Intrinsics.checkNotNull(descr);
                        list2.add(new kotlin.Pair(value13, descr));
                    }
                    if (!TextUtils.isEmpty(info.getProgram())) {
                        final Integer value14 = 13;
                        final String program = info.getProgram();
                        Intrinsics.checkNotNull(program);
                        list2.add(new kotlin.Pair(value14, program));
                    }
                    final ScheduleFormatter formatUtil2 = activity3.formatUtil;
                    if (formatUtil2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("formatUtil");
                        throw null;
                    }
                    // The activity's analytics field supplies the Picasso instance; if it is
                    // unset, this throws before the adapter is built.
                    final Picasso picasso = activity3.analytics;
                    if (picasso == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("picasso");
                        throw null;
                    }
                    final ProfileInfoAdapter adapter2 = new ProfileInfoAdapter(activity3, list2, formatUtil2, picasso, activity3, activity3.shouldRefresh);
                    final RecyclerView recyclerView = activity3.getBinding().recyclerView;
                    // Same swap sequence as the updates screen: unfreeze, reuse the existing
                    // views, fixed size, and a fresh layout pass.
                    recyclerView.setLayoutFrozen(false);
                    recyclerView.swapAdapter(adapter2, false);
                    recyclerView.setHasFixedSize(true);
                    recyclerView.requestLayout();
                    // ScreenAction 9 is scheduled 2000 ms later, and only when new info was shown,
                    // on a Handler bound to the calling thread's looper.
                    new Handler().postDelayed(new ScreenAction(activity3, 9), 2000L);
                }
                // State 1 posts RefreshTask 7 at once, and any other state posts DeferredAction 8
                // after 200 ms. This runs whether or not info was present.
                if (value3.equals(statefulData2.state)) {
                    activity3.getBinding().refreshLayout.post(new RefreshTask(activity3, 7));
                }
                else {
                    activity3.getBinding().refreshLayout.postDelayed(new DeferredAction(activity3, 8), 200L);
                }
                if (value.equals(statefulData2.state)) {
                    Toast.makeText(activity3, statefulData2.errorResId, Toast.LENGTH_LONG).show();
                }
                break;
            }
            default: {
                final StartActivity activity4 = (StartActivity)this.owner;
                final StatefulData statefulData3 = (StatefulData)o;
                final int initialValue4 = StartActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(activity4, "this$0");
                // data is unboxed as a Boolean, so a null value throws NullPointerException here
                // before the state is checked.
                if ((Boolean)statefulData3.data) {
                    activity4.openNextScreen();
                }
                // The two checks are independent: data true with state 4 calls openNextScreen
                // twice, and state 4 alone still moves on even when data is false.
                if (value2.equals(statefulData3.state)) {
                    activity4.openNextScreen();
                }
                break;
            }
        }
    }
}
