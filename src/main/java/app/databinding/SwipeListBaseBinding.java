/*
 * Abstract binding that keeps a subclass's RecyclerView and SwipeRefreshLayout as recyclerView and
 * refreshLayout once AppViewDataBinding's constructor has run. It adds no binding logic of its
 * own.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SwipeListBaseBinding extends AppViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

    public SwipeListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   androidx.recyclerview.widget.RecyclerView recyclerView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

}
