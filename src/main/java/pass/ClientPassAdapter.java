/*
 * Renders client passes in a RecyclerView: a null entry becomes an empty-history title row and any
 * other entry becomes a pass card. getItemViewType picks 0 or 1, onCreateViewHolder inflates the
 * matching binding, and onBindViewHolder fills it. Each card gets its own grid of day slots backed
 * by MembershipDayAdapter, and card clicks go to PassClickListener.
 */
package pass;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.clientinfo.MembershipDayAdapter;
import app.databinding.SubscriptionCardBinding;
import app.databinding.TitleBaseBinding;
import app.util2.ScheduleFormatter;

import java.util.ArrayList;
import java.util.List;

import net.jalvovel.pt.R;
import net.jalvovel.pt.entity.ClientPass;
import java.util.Objects;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;

/**
 * Adapter used for rendering {@link ClientPass}es in RV.
 */
public final class ClientPassAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  public final Context context;
  /**
   * Read by position on every call and not copied, so any change to this list needs a matching
   * notify call on the adapter.
   */
  public final List<ClientPass> passes;
  public final PassClickListener listener;
  /**
   * Supplies the date range text, the screen dimension for the grid and the context for string
   * resources.
   */
  public final ScheduleFormatter helper;

  public ClientPassAdapter(final Context context,
                           final List<ClientPass> passes,
                           final PassClickListener passClickListener,
                           final ScheduleFormatter helper) {
    this.context = context;
    this.passes = passes;
    this.listener = passClickListener;
    this.helper = helper;
  }


  @Override
  public int getItemCount() {
    return passes.size();
  }

  /**
   * A null entry gives type 1, the empty row; any pass gives type 0, the card.
   */
  @Override
  public int getItemViewType(int position) {
    final ClientPass item = passes.get(position);
    return (item == null) ? 1 : 0;
  }

  @Override
  public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {

    if (holder instanceof PassViewHolder) {

      final ClientPass pass = passes.get(position);
      if (pass != null) {
        final PassViewHolder passViewHolder0 = (PassViewHolder) holder;
        passViewHolder0.binding.periodText.setText(helper.formatDateRangeStrings(pass.getStartDate(), pass.getEndDate()));
        final String capacityText;
        // A positive capacity is shown as a number, while zero or negative shows the unlimited
        // text; e.g. capacity 0 with 3 used fills user_pass_used with 3 and that text.
        if (pass.getCapacity() > 0) {
          capacityText = String.valueOf(pass.getCapacity());
        } else {
          capacityText = helper.context.getString(R.string.unlim);
        }
        passViewHolder0.binding.capacityText.setText(
                helper.context.getString(R.string.user_pass_used, pass.getUsed(), capacityText));

        // Span count grows with the smaller screen dimension: above 1490 gives 8, above 1190 gives
        // 6, otherwise 4; e.g. 1200 gives 6, and exactly 1190 gives 4.
        int maxSpanCount = 4;
        final int screenSize0 = helper.getSmallerScreenDimension();
        if (screenSize0 > 1490) {
          maxSpanCount = 8;
        } else if (screenSize0 > 1190) {
          maxSpanCount = 6;
        }
        final GridLayoutManager manager = new GridLayoutManager(context, maxSpanCount);

        passViewHolder0.binding.daysRecycler.setLayoutManager(manager);

        final List<String> uses = pass.getUses();
        final ArrayList<String> spotsId = new ArrayList<>();
        // Slot count is the capacity when positive, otherwise the number of uses, or 0 when uses
        // is null; e.g. capacity 5 with 3 uses gives three ids and two nulls, and capacity 0 with
        // 3 uses gives just the three ids.
        int count = 0;
        if (pass.getCapacity() > 0) {
          count = pass.getCapacity();
        } else {
          if (uses != null) {
            count = uses.size();
          }
        }
        // One slot per unit of capacity; slots without a recorded use stay null
        if (count > 0) {
          // When uses is null, every slot stays null. Uses beyond the capacity
          // are dropped.
          for (int i0 = 0; i0 < count; i0++) {
            if (uses != null && uses.size() > i0) {
              spotsId.add(uses.get(i0));
            } else {
              spotsId.add(null);
            }
          }
        }
        // A new grid adapter is set on every bind, so a recycled card never keeps slots from the
        // pass it showed before.
        final MembershipDayAdapter adapter = new MembershipDayAdapter(context, spotsId, helper, pass, null);
        passViewHolder0.binding.daysRecycler.setAdapter(adapter);

        // The lambda captures this pass, so a click reports the pass most recently bound to this
        // card.
        passViewHolder0.binding.cardView.setOnClickListener(view -> listener.onPassClick(pass));
      }
    } else if (holder instanceof EmptyViewHolder) {
      final EmptyViewHolder evh = (EmptyViewHolder) holder;
      evh.binding.titleText.setText(R.string.pass_history_empty);
    }
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
    // Type 0 inflates the membership card; any other type inflates the empty title layout.
    if (viewType == 0) {
      // requireNonNull throws NullPointerException here if inflate returns null, rather than
      // failing later at getRoot.
      final SubscriptionCardBinding binding = (SubscriptionCardBinding) Objects.requireNonNull(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.view_dashboard_membership, parent, false), "inflate(\n               …      false\n            )");
      View view = binding.getRoot();
      return new PassViewHolder(view, binding);
    } else {
      final TitleBaseBinding binding = (TitleBaseBinding) Objects.requireNonNull(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.view_client_empty, parent, false), "inflate(\n               …      false\n            )");
      View view = binding.getRoot();
      return new EmptyViewHolder(view, binding);
    }
  }

  public static final class PassViewHolder extends RecyclerView.ViewHolder {
    public final SubscriptionCardBinding binding;

    public PassViewHolder(View view, SubscriptionCardBinding binding) {
      super(view);
      this.binding = binding;
    }
  }

  public static final class EmptyViewHolder extends RecyclerView.ViewHolder {

    public final TitleBaseBinding binding;

    public EmptyViewHolder(View view, TitleBaseBinding binding) {
      super(view);
      this.binding = binding;
    }
  }

  public interface PassClickListener {
    /**
     * Callback for when user clicks on a pass
     *
     * @param pass - clicked pass
     */
    void onPassClick(ClientPass pass);
  }
}
