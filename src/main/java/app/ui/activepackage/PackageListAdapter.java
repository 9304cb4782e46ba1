/*
 * Drives a mixed list of package cards, date headers and an empty-state message. Each entry in
 * items pairs a view type with a payload. getItemViewType returns the type, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder picks a branch by holder class and fills it
 * from the payload. Package cards are filled by bindPackage, which also builds a nested grid of
 * used and free session slots through DayAdapter. Clicks reach the shared listener either directly
 * or through the click helper classes.
 */
package app.ui.activepackage;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DashboardEmptyBindingBase;
import app.databinding.PackageListBinding;
import app.databinding.TextValueBinding;
import app.util2.ScheduleFormatter;
import kotlin.jvm.internal.Intrinsics;
import app.booking2.ItemActionListener;
import tuples.Pair;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.jalvovel.pt.R;
import net.jalvovel.pt.entity.ActivePackage;

public final class PackageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  public final Context context;

  /**
   * Each entry's type is 0 for an active package, 2 for a date header, 3 for a current package and
   * any other value for the empty message. Types 0 and 3 carry an ActivePackage payload, and type
   * 2 carries a String.
   */
  public final List<Pair<Integer, Object>> items;

  public final ScheduleFormatter formatUtil;

  public final PackageActionListener listener;

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public int getItemViewType(int position) {
    // Returns the pair's first value unchanged. Codes other than 0, 2 and 3 fall through to the
    // empty layout in onCreateViewHolder.
    return items.get(position).first;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    // Branches on the holder class instead of the view type. Types 0 and 3 inflate the same
    // binding, so only the holder class tells them apart.
    if (holder instanceof ActivePackageViewHolder) {
      Pair<Integer, Object> item = items.get(position);
      Object p = item.second;
      // If the payload is any other type, or null, the card is not bound.
      if (p instanceof ActivePackage) {
        p = (ActivePackage) p;
      } else {
        p = null;
      }
      ActivePackage activePackage = (ActivePackage) p;
      if (activePackage != null) {
        ActivePackageViewHolder h = (ActivePackageViewHolder) holder;
        TextView periodView = h.binding.periodText;
        Intrinsics.checkNotNullExpressionValue(periodView, "holder.binding.packagePeriod");
        TextView capacityView = h.binding.capacityText;
        Intrinsics.checkNotNullExpressionValue(capacityView, "holder.binding.packageCapacity");
        RecyclerView daysRecycler = h.binding.daysRecycler;
        Intrinsics.checkNotNullExpressionValue(daysRecycler, "holder.binding.packageDaysRecycler");
        TextView nameView = h.binding.nameText;
        Intrinsics.checkNotNullExpressionValue(nameView, "holder.binding.packageName");
        LinearLayout rootLayout = h.binding.rootLayout;
        Intrinsics.checkNotNullExpressionValue(rootLayout, "holder.binding.packageRootLayout");
        bindPackage(activePackage, periodView, capacityView, daysRecycler, nameView, rootLayout);
        // Active cards hide the create-package area that current cards show.
        h.binding.createPackageLayout.setVisibility(View.GONE);
      }
    } else {
      if (holder instanceof CurrentPackageViewHolder) {
        Pair<Integer, Object> item = items.get(position);
        Object p = item.second;
        if (p instanceof ActivePackage) {
          p = (ActivePackage) p;
        } else {
          p = null;
        }
        ActivePackage currentPackage = (ActivePackage) p;
        if (currentPackage != null) {
          CurrentPackageViewHolder h = (CurrentPackageViewHolder) holder;
          TextView periodView = h.binding.periodText;
          Intrinsics.checkNotNullExpressionValue(periodView, "holder.binding.packagePeriod");
          TextView capacityView = h.binding.capacityText;
          Intrinsics.checkNotNullExpressionValue(capacityView, "holder.binding.packageCapacity");
          RecyclerView daysRecycler = h.binding.daysRecycler;
          Intrinsics.checkNotNullExpressionValue(daysRecycler, "holder.binding.packageDaysRecycler");
          TextView nameView = h.binding.nameText;
          Intrinsics.checkNotNullExpressionValue(nameView, "holder.binding.packageName");
          LinearLayout rootLayout = h.binding.rootLayout;
          Intrinsics.checkNotNullExpressionValue(rootLayout, "holder.binding.packageRootLayout");
          bindPackage(currentPackage, periodView, capacityView, daysRecycler, nameView, rootLayout);
          h.binding.createPackageLayout.setVisibility(View.VISIBLE);
          // Tapping the create area passes this package to the listener's onPackageClicked through
          // ClickHandler kind 0.
          h.binding.createPackageLayout.setOnClickListener(new ClickHandler(this, currentPackage, 0));
        }
      } else {
        if (holder instanceof BookingDateViewHolder) {
          Pair<Integer, Object> item = items.get(position);
          Object value = item.second;
          String str = null;
          if (value instanceof String) {
            str = (String) value;
          }
          if (str != null) {
            BookingDateViewHolder dateHolder = (BookingDateViewHolder) holder;
            // The size is set in scaled pixels, so it follows the user's font scale.
            dateHolder.binding.label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
            TextValueBinding dateBinding = dateHolder.binding;
            String upperCased = str.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCased, "(this as java.lang.Strin….toUpperCase(Locale.ROOT)");
            dateBinding.setText(upperCased);
          }
        } else {
          boolean isEmptyHolder = holder instanceof EmptyScheduleViewHolder;
          // Any holder that is none of the three types above is the empty-state cell, which only
          // gets its description text.
          if (isEmptyHolder) {
            ((EmptyScheduleViewHolder) holder).binding.setDescription(context.getString(R.string.current_packages_empty));
          }
        }
      }
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    // Types 0 and 3 share the current-package layout and differ only in holder class. Type 2 gets
    // the date header layout, and every other value gets the empty-schedule layout.
    if (viewType != 0) {
      if (viewType != 2) {
        if (viewType != 3) {
          final ViewDataBinding inflatedEmpty = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.view_schedule_empty, parent, false);
          Intrinsics.checkNotNullExpressionValue(inflatedEmpty, "inflate(\n               …      false\n            )");
          DashboardEmptyBindingBase binding = (DashboardEmptyBindingBase) inflatedEmpty;
          View root = binding.getRoot();
          Intrinsics.checkNotNullExpressionValue(root, "binding.root");
          return new EmptyScheduleViewHolder(root, binding);
        } else {
          final ViewDataBinding inflatedCurrent = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.view_current_package, parent, false);
          Intrinsics.checkNotNullExpressionValue(inflatedCurrent, "inflate(\n               …      false\n            )");
          PackageListBinding binding = (PackageListBinding) inflatedCurrent;
          View root = binding.getRoot();
          Intrinsics.checkNotNullExpressionValue(root, "binding.root");
          return new CurrentPackageViewHolder(root, binding);
        }
      } else {
        final ViewDataBinding inflatedDate = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.view_booking_date, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflatedDate, "inflate(\n               …  false\n                )");
        TextValueBinding binding = (TextValueBinding) inflatedDate;
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return new BookingDateViewHolder(root, binding);
      }
    } else {
      final ViewDataBinding inflatedActive = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.view_current_package, parent, false);
      Intrinsics.checkNotNullExpressionValue(inflatedActive, "inflate(\n               …      false\n            )");
      PackageListBinding binding = (PackageListBinding) inflatedActive;
      View root = binding.getRoot();
      Intrinsics.checkNotNullExpressionValue(root, "binding.root");
      return new ActivePackageViewHolder(root, binding);
    }
  }

  /**
   * Fills one package card with the client name and the date range and remaining-use text from the
   * formatter. It then builds a screen-sized grid of session slots and sets a row click listener.
   * Both package branches of onBindViewHolder call it.
   */
  public final void bindPackage(
      final ActivePackage p,
      TextView days,
      TextView capacity,
      RecyclerView daysRecycler,
      TextView nameView,
      LinearLayout rootLayout) {

    nameView.setText(p.getClient().getName());

    days.setText(formatUtil.formatDateRangeStrings(p.getStartDate(), p.getEndDate()));
    capacity.setText(formatUtil.describeRemaining(p));
    // Sets the column count from the smaller screen side: above 1490 gives 8, above 1190 gives 6,
    // and anything else gives 4. For example, 1200 gives 6, and exactly 1190 gives 4.
    int screenSize = formatUtil.getSmallerScreenDimension();
    int count;
    if (screenSize > 1490) {
      count = 8;
    } else if (screenSize > 1190) {
      count = 6;
    } else {
      count = 4;
    }

    // A new layout manager and adapter are set on every bind, so a recycled card never keeps the
    // grid of its previous package.
    daysRecycler.setLayoutManager(new GridLayoutManager(context, count));

    List<String> list = new ArrayList<>();
    int listCount;
    // The slot count is the package capacity when that is positive, and otherwise the number of
    // recorded uses. For example, capacity 0 with 3 uses gives 3 slots.
    if (p.getCapacity() > 0) {
      listCount = p.getCapacity();
    } else {
      List<String> usesForCount = p.getUses();
      listCount = usesForCount != null ? usesForCount.size() : 0;
    }

    List<String> uses = p.getUses();
    // When uses is null, no slots are built even if capacity is positive, and the grid stays
    // empty.
    if (uses != null) {
      int listSize = listCount - 1;
      if (listSize >= 0) {
        int i = 0;
        // Fills exactly listCount slots, since the post-increment test stops the loop after i
        // equals listSize. Slots past the recorded uses get null, so capacity 5 with uses [a, b]
        // gives [a, b, null, null, null]. Uses beyond the capacity are dropped.
        do {
          if (uses.size() > i) {
            list.add(uses.get(i));
          } else {
            list.add(null);
          }
        } while (i++ != listSize);
      }
    }
    daysRecycler.setAdapter(new DayAdapter(context, list, formatUtil, p, listener));

    rootLayout.setOnClickListener(new ItemActionListener(this, p, 3));
  }

  public PackageListAdapter(Context context, List<? extends Pair<Integer, ? extends Object>> items, ScheduleFormatter formatUtil, PackageActionListener listener) {
    this.context = context;
    // The unchecked cast only widens the element type for reading. The caller's list is stored as
    // is.
    this.items = (List<Pair<Integer, Object>>) (List) items;
    this.formatUtil = formatUtil;
    this.listener = listener;
  }

  /**
   * Callbacks for package cards. A tap on the create area reaches onPackageClicked through
   * ClickHandler.
   */
  public interface PackageActionListener {

    void onPackageClicked(ActivePackage p);

    void onPackageDetails(ActivePackage p);
  }

  public static final class ActivePackageViewHolder extends RecyclerView.ViewHolder {

    public final PackageListBinding binding;

    public ActivePackageViewHolder(View itemView, PackageListBinding binding) {
      super(itemView);
      this.binding = binding;
    }
  }

  public static final class CurrentPackageViewHolder extends RecyclerView.ViewHolder {

    public final PackageListBinding binding;

    public CurrentPackageViewHolder(View itemView, PackageListBinding binding) {
      super(itemView);
      this.binding = binding;
    }
  }

  public static final class BookingDateViewHolder extends RecyclerView.ViewHolder {

    public final TextValueBinding binding;

    public BookingDateViewHolder(View itemView, TextValueBinding binding) {
      super(itemView);
      this.binding = binding;
    }
  }

  public static final class EmptyScheduleViewHolder extends RecyclerView.ViewHolder {

    public final DashboardEmptyBindingBase binding;

    public EmptyScheduleViewHolder(View itemView, DashboardEmptyBindingBase binding) {
      super(itemView);
      this.binding = binding;
    }
  }
}
