/*
 * Builds one flat list from two sources. Positions below messages.size() are unread messages, and
 * the rest are clients; when clients is empty, a single empty row takes their place. setItems
 * replaces both lists and redraws every row. onBindViewHolder relies on the same position rules as
 * getItemViewType, offsetting client positions by the message count. Taps on message and client
 * rows go to ItemClickListener and ItemActionListener, each given this adapter and the row's item.
 */
package app.clients;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.booking2.ItemActionListener;
import app.booking2.ItemClickListener;
import app.databinding.ClientItemBinding;
import app.databinding.SingleTextBinding3;

import java.util.ArrayList;
import java.util.List;

import net.jalvovel.pt.R;
import net.jalvovel.pt.entity.Client;
import net.jalvovel.pt.entity.UnreadMessage;

/**
 * The clients tab's list: the unread chat messages first (a tap opens that chat), then the
 * clients (a tap opens the client); with no client to show, one "no clients found" row.
 */
public final class ClientsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View types. getItemViewType derives them from the position alone, and onCreateViewHolder
     * picks the layout from them.
     */
    public static final int TYPE_MESSAGE = 0;
    public static final int TYPE_CLIENT = 1;
    public static final int TYPE_EMPTY = 2;

    public final Callbacks callbacks;
    public final List<UnreadMessage> messages = new ArrayList<>();
    public final List<Client> clients = new ArrayList<>();

    public ClientsAdapter(Callbacks callbacks) {
        this.callbacks = callbacks;
    }

    /**
     * Copies into the adapter's own lists, so the caller's lists can change afterwards without
     * affecting the rows. notifyDataSetChanged rebinds every row, because no difference between
     * old and new items is computed.
     */
    public final void setItems(List<UnreadMessage> messages, List<Client> clients) {
        this.messages.clear();
        this.messages.addAll(messages);
        this.clients.clear();
        this.clients.addAll(clients);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The empty row counts as one client row. Two messages and no clients give 3 rows; two
        // messages and five clients give 7.
        return messages.size() + Math.max(clients.size(), 1);
    }

    @Override
    public int getItemViewType(int position) {
        if (position < messages.size()) {
            return TYPE_MESSAGE;
        }
        // With two messages, position 2 is the first client, or the empty row if clients is empty.
        return clients.isEmpty() ? TYPE_EMPTY : TYPE_CLIENT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int layout = viewType == TYPE_MESSAGE ? R.layout.view_clients_unread_message
                : viewType == TYPE_CLIENT ? R.layout.view_client : R.layout.view_client_empty;
        // All three types use BindingHolder, which onBindViewHolder casts back to reach the
        // binding.
        return new BindingHolder(DataBindingUtil.inflate(inflater, layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        View view = holder.itemView;
        ViewDataBinding itemBinding = ((BindingHolder) holder).binding;
        switch (getItemViewType(position)) {
            case TYPE_MESSAGE: {
                // Messages come first, so the position indexes messages directly.
                UnreadMessage message = messages.get(position);
                SingleTextBinding3 binding = (SingleTextBinding3) itemBinding;
                // The binding writes its bound value into the row; bit 0 marks that value changed.
                binding.boundView = view.getContext().getString(R.string.push_new_message_from_client, message.getName())
                        + " (" + message.getCnt() + ")";
                // The flag is set under the binding's lock. executePendingBindings then applies
                // the new value at once instead of on the next frame.
                synchronized (binding) {
                    binding.mDirtyFlags |= 1L;
                }
                binding.executePendingBindings();
                view.setOnClickListener(new ItemClickListener(this, message, 3));
                break;
            }
            case TYPE_CLIENT: {
                // Subtracts the message count; with two messages, position 5 reads clients.get(3).
                Client client = clients.get(position - messages.size());
                ClientItemBinding binding = (ClientItemBinding) itemBinding;
                binding.primaryText.setText(client.displayedName());
                binding.secondaryText.setText(client.displayedPhone());
                // The chat indicator shows for registered (non-private) clients, who can chat.
                binding.photoImage.setVisibility(client.isPrivate() ? View.GONE : View.VISIBLE);
                view.setOnClickListener(new ItemActionListener(this, client, 2));
                break;
            }
            default: {
                ((android.widget.TextView) itemBinding.getRoot()).setText(R.string.empty_clients_search);
                break;
            }
        }
    }

    public static final class BindingHolder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        public BindingHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface Callbacks {
        void onClientClick(Client client);

        void onMessageClick(UnreadMessage message);
    }
}
