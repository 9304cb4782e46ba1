/*
 * Click handler for the cancel action on one enrol row. It swaps the row's delete icon for a
 * progress indicator, then forwards the row's enrol to the adapter's listener. The holder must be
 * an EnrolAdapter.EnrolViewHolder, or the cast throws.
 */
package app.ui.enrol;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import net.jalvovel.pt.entity.Enrol;

public final class EnrolItemClickListener implements View.OnClickListener {
    public final RecyclerView.ViewHolder holder;
    public final EnrolAdapter adapter;
    /**
     * The enrol is captured at construction and is not read back from the holder at click time.
     */
    public final Enrol item;

    public EnrolItemClickListener(RecyclerView.ViewHolder viewHolder, EnrolAdapter enrolAdapter, Enrol enrol) {
        this.holder = viewHolder;
        this.adapter = enrolAdapter;
        this.item = enrol;
    }

    @Override
    public final void onClick(View view) {
        RecyclerView.ViewHolder viewHolder = this.holder;
        EnrolAdapter enrolAdapter = this.adapter;
        Enrol enrol = this.item;
        Intrinsics.checkNotNullParameter(viewHolder, "$holder");
        Intrinsics.checkNotNullParameter(enrolAdapter, "this$0");
        Intrinsics.checkNotNullParameter(enrol, "$item");
        EnrolAdapter.EnrolViewHolder enrolViewHolder = (EnrolAdapter.EnrolViewHolder) viewHolder;
        // The action is hidden and the loader shown before
        // the listener is told; nothing here restores them.
        enrolViewHolder.binding.deleteIcon.setVisibility(View.GONE);
        enrolViewHolder.binding.deleteProgress.setVisibility(View.VISIBLE);
        // The listener is called last, so the row already shows its loading state when it is
        // notified.
        enrolAdapter.listener.onEnrolCancelled(enrol);
    }
}
