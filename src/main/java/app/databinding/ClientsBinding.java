/*
 * Binds the clients screen layout. The public constructor gets a 13-slot view array from w using
 * viewIds, and the private constructor casts each slot to its widget type and passes them to the
 * ScheduleBinding constructor. It then exposes three inherited views under clients-specific names.
 * Construction sets dirty bit 0x1 and requests a rebind. executeBindings only clears that bit, so
 * hasPendingBindings is true from construction until the first bind runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ClientsBinding extends ScheduleBinding {

    /**
     * The slot numbers 1 to 12 used in the private constructor come from this table. Slot 0 has no
     * entry and is cast to a RelativeLayout instead.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(net.jalvovel.pt.R.id.page_title, 1);
        viewIds.put(net.jalvovel.pt.R.id.clients_broadcast, 2);
        viewIds.put(net.jalvovel.pt.R.id.clients_packages, 3);
        viewIds.put(net.jalvovel.pt.R.id.chats, 4);
        viewIds.put(net.jalvovel.pt.R.id.chat_badge_view, 5);
        viewIds.put(net.jalvovel.pt.R.id.chat_badge_lbl, 6);
        viewIds.put(net.jalvovel.pt.R.id.client_search_layout, 7);
        viewIds.put(net.jalvovel.pt.R.id.clients_search, 8);
        viewIds.put(net.jalvovel.pt.R.id.clear_search, 9);
        viewIds.put(net.jalvovel.pt.R.id.clients_swipe_refresh_layout, 10);
        viewIds.put(net.jalvovel.pt.R.id.clients_recycler_view, 11);
        viewIds.put(net.jalvovel.pt.R.id.clients_add, 12);
    }

    /**
     * The constructor body overwrites this with 0x1. Once construction finishes, the value stays
     * 0x1 until the first executeBindings call.
     */
    public long dirtyFlags = -1L;

    /** The names the clients tab's code reads: the list, the clear-search button, the search field. */
    public final androidx.recyclerview.widget.RecyclerView clientList;
    public final android.widget.LinearLayout searchClear;
    public final android.widget.EditText searchInput;

    public ClientsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, w(bindingComponent, root, 13, viewIds));
    }

    private ClientsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast is matched to the parent's parameter by slot number. chat_badge_lbl is slot 6,
        // so bindings[6] is the first view argument, cast to TextView. A wrong slot here fails
        // with ClassCastException during construction.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[6], (android.widget.FrameLayout) bindings[5], (android.widget.FrameLayout) bindings[4], (android.widget.LinearLayout) bindings[9], (android.widget.FrameLayout) bindings[7], (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[12], (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[3], (androidx.recyclerview.widget.RecyclerView) bindings[11], (android.widget.EditText) bindings[8], (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10], (android.widget.LinearLayout) bindings[1]);
        // These aliases hold the same objects as the inherited fields, so they can only be
        // assigned after super returns. As final fields, they must be set here, in the one
        // constructor every path reaches.
        clientList = scheduleRecycler;
        searchClear = bottomContainer;
        searchInput = noteEdit;
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        root.setTag(net.jalvovel.pt.R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
