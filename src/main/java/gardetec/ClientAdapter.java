package gardetec;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DashboardEmptyBindingBase;
import app.databinding.PickClientBaseBinding;
import app.util2.ScheduleFormatter;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import net.jalvovel.pt.R;
import net.jalvovel.pt.entity.Client;

import kotlin.text.StringsKt;
import java.util.Objects;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;

/**
 * Adapter for the client selection list.
 * Displays clients and empty state views, handling selection events.
 */
public final class ClientAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Listener interface for selection actions in the client list.
     */
    public interface ClientSelectionListener {
        /**
         * Called on every user press of a row, whether it checked or unchecked.
         */
        void onClientSelected(Client client);
    }

    public final Context context;
    /**
     * Null entries mark empty-state rows and get their own view type.
     */
    public final List<Client> clients;
    public final ClientSelectionListener listener;

    /**
     * Creates a new adapter for the client selection list.
     * 
     * @param context The context for resource access
     * @param data List of clients and description strings to display
     * @param formatter Not used by this adapter
     * @param listener Listener for client selection events
     */
    public ClientAdapter(Context context, List<Client> data, ScheduleFormatter formatter, ClientSelectionListener listener) {
        this.context = context;
        this.clients = data;
        this.listener = listener;
    }

    /**
     * Gets the item count from the clients list.
     * 
     * @return Number of items in the adapter
     */
    @Override
    public int getItemCount() {
        // The count includes empty-state entries, so an empty-state row counts as one item.
        return clients.size();
    }

    /**
     * Determines the view type based on the item at the given position.
     * Non-null items get type 0, null items get type 1.
     * 
     * @param position Position in the list
     * @return View type constant
     */
    @Override
    public int getItemViewType(int position) {
        // Type 0 is a client row and 1 is an empty row; onCreateViewHolder must use the same
        // mapping.
        return clients.get(position) != null ? 0 : 1;
    }

    /**
     * Binds views to ViewHolders based on the view type.
     * Handles client item binding or shows an empty state.
     * 
     * @param holder ViewHolder instance
     * @param position Position in the list
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        if (holder instanceof ClientViewHolder) {
            // Each bind installs a new listener, so a recycled row reports its current client
            // rather than the previous one.
            Client client = clients.get(position);
            if (client != null) {
                String phone = client.displayedPhone();
                // A blank phone counts as absent; name "A" with phone "123" shows "A\n123", with
                // phone " " just "A".
                boolean hasPhone = !(phone == null || StringsKt.isBlank(phone));

                if (!hasPhone) {
                    ((ClientViewHolder) holder).binding.clientNameCheck.setText(String.valueOf(client.displayedName()));
                } else {
                    ((ClientViewHolder) holder).binding.clientNameCheck.setText(
                            client.displayedName() + "\n" + client.displayedPhone()
                    );
                }

                ((ClientViewHolder) holder).binding.clientNameCheck.setOnCheckedChangeListener(new ClientCheckedListener(this, client));
            }
        } else if (holder instanceof EmptyViewHolder) {
            String emptyText = context.getString(R.string.empty_clients_search);
            Intrinsics.checkNotNullExpressionValue(emptyText, "context.getString(R.string.empty_clients_search)");
            Object item = clients.get(position);
            // Only a String entry supplies the description; any other entry, including null, gets
            // the empty-search message.
            String description = (item instanceof String) ? (String) item : null;
            ((EmptyViewHolder) holder).binding.setDescription(description != null ? description : emptyText);
        }
    }

    /**
     * Creates ViewHolders for different view types.
     * Inflates appropriate layout based on viewType.
     * 
     * @param parent Parent ViewGroup
     * @param viewType View type indicating item vs empty state
     * @return New ViewHolder instance
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // Only type 0 inflates a client row; any other view type gets the empty-state layout.
        if (viewType == 0) {
            PickClientBaseBinding binding = (PickClientBaseBinding) Objects.requireNonNull(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.view_pick_client, parent, false),
                    "inflate(\n               \u2026      false\n            )");
            View root = binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            return new ClientViewHolder(root, binding);
        } else {
            DashboardEmptyBindingBase binding = (DashboardEmptyBindingBase) Objects.requireNonNull(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.view_schedule_empty, parent, false),
                    "inflate(\n               \u2026      false\n            )");
            View root = binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            return new EmptyViewHolder(root, binding);
        }
    }

    /**
     * ViewHolder for client items in the list.
     */
    public static final class ClientViewHolder extends RecyclerView.ViewHolder {
        public final PickClientBaseBinding binding;

        public ClientViewHolder(View view, PickClientBaseBinding binding) {
            super(view);
            this.binding = binding;
        }
    }

    /**
     * ViewHolder for empty state view.
     */
    public static final class EmptyViewHolder extends RecyclerView.ViewHolder {
        public final DashboardEmptyBindingBase binding;

        public EmptyViewHolder(View view, DashboardEmptyBindingBase binding) {
            super(view);
            this.binding = binding;
        }
    }
}
