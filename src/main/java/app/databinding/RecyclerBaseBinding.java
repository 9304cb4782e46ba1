/*
 * Abstract binding base holding a RecyclerView and a SwipeRefreshLayout, both supplied by a
 * subclass constructor.
 */
package app.databinding;

import android.view.View;

public abstract class RecyclerBaseBinding extends AppViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

    /**
     * The refreshLayout parameter is stored in the swipeRefresh field, which
     * CurrentPackagesBinding reads.
     */
    public RecyclerBaseBinding(Object bindingComponent, View root_, int localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefresh = refreshLayout;
    }

}
