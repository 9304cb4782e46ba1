/*
 * Shows each string of items as one row of the platform's single-line list layout and reports a
 * tapped row's text through Listener. items is read in place, so a change to it shows only after
 * the adapter is notified.
 */
package clients;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.activepackage.ClickHandler;

import java.util.List;

/** Search suggestions: a list of client names; a tap hands the name to the listener. */
public final class ClientListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<String> items;
    public final Listener listener;

    public ClientListAdapter(List<String> items, Listener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass stands in; rows keep
        // no view references and look up text1 on each bind.
        return new RecyclerView.ViewHolder(view) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String name = items.get(position);
        ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(name);
        // A new listener is set on every bind, so a recycled row reports its current name and not
        // the one it was first bound to.
        holder.itemView.setOnClickListener(new ClickHandler(this, name, 2));
    }

    public interface Listener {
        void onClientClicked(String name);
    }
}
