/*
 * Abstract binding that keeps the RecyclerView and SwipeRefreshLayout passed by a subclass
 * constructor as recyclerView and refreshLayout, after AppViewDataBinding's setup.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PtListBaseBinding extends AppViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

    public PtListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                androidx.recyclerview.widget.RecyclerView recyclerView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

}
