/*
 * Shows one grid cell per session slot of a package. A slot holding a date string gets the used
 * background and the date formatted for display. A null or blank slot gets the empty background
 * and no text. PackageListAdapter builds the slot list, and the list's length sets the number of
 * cells.
 */
package app.ui.activepackage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.click.SwitchClickListener;
import app.databinding.ListItemBindingBase;
import app.util2.ScheduleFormatter;
import kotlin.jvm.internal.Intrinsics;
import text.StringsKt;

import java.util.List;

import net.jalvovel.pt.R;
import net.jalvovel.pt.entity.ActivePackage;

public final class DayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * Slot values in display order. Null entries mark slots that haven't been used.
   */
  public final List<String> days;

  public final ScheduleFormatter formatUtil;

  public final ActivePackage activePackage;

  public final PackageListAdapter.PackageActionListener listener;

  @Override
  public int getItemCount() {
    return days.size();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    DayViewHolder p = (DayViewHolder) holder;
    CharSequence day = days.get(position);
    // Both branches set the background and the text, so a recycled cell that showed a used date is
    // fully reset when it is rebound to an empty slot.
    if (day == null || StringsKt.isBlank(day)) {
      p.binding.titleView.setBackgroundResource(R.drawable.membership_day_bg);
      p.binding.titleView.setText("");
    } else {
      p.binding.titleView.setBackgroundResource(R.drawable.membership_day_used_bg);
      String usedDay = days.get(position);
      p.binding.titleView.setText(formatUtil.formatServerDateForDisplay(usedDay != null ? usedDay : ""));
    }

    // A new listener is attached on every bind, replacing the one left from the cell's previous
    // position.
    p.binding.rootLayout.setOnClickListener(new SwitchClickListener(this, 6));
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    final ViewDataBinding b = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.view_membership_day, parent, false);
    Intrinsics.checkNotNullExpressionValue(b, "inflate(\n            Lay…          false\n        )");
    ListItemBindingBase binding = (ListItemBindingBase) b;
    View root = binding.getRoot();
    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
    return new DayViewHolder(root, binding);
  }

  /**
   * The context is null-checked but not stored. Days and the package are stored without checks.
   */
  public DayAdapter(Context context, List<String> days, ScheduleFormatter formatUtil, ActivePackage p, PackageListAdapter.PackageActionListener listener) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(formatUtil, "formatUtil");
    Intrinsics.checkNotNullParameter(listener, "listener");
    this.days = days;
    this.formatUtil = formatUtil;
    this.activePackage = p;
    this.listener = listener;
  }

  public static final class DayViewHolder extends RecyclerView.ViewHolder {

    public final ListItemBindingBase binding;

    public DayViewHolder(View itemView, ListItemBindingBase binding) {
      super(itemView);
      this.binding = binding;
    }
  }
}
