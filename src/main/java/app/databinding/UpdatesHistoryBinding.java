/*
 * Holds a RecyclerView and a SwipeRefreshLayout, each a final field set once from the constructor.
 * Their types differ, so the compiler rejects arguments passed in the wrong order.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class UpdatesHistoryBinding extends AppViewDataBinding {
    public final RecyclerView updatesRecycler;

    public final SwipeRefreshLayout refreshLayout;

    public UpdatesHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
          RecyclerView updatesRecycler, SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.updatesRecycler = updatesRecycler;
        this.refreshLayout = refreshLayout;
    }
}
