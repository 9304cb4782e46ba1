/*
 * Keeps a RecyclerView and a SwipeRefreshLayout, given by a subclass constructor after superclass
 * setup, as public final fields; the pair is fixed once the binding is built.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ClientInfoBinding extends AppViewDataBinding {
  public final RecyclerView clientInfoRecycler;

  public final SwipeRefreshLayout clientInfoSwipeRefresh;

  public ClientInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView clientInfoRecycler, SwipeRefreshLayout clientInfoSwipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clientInfoRecycler = clientInfoRecycler;
    this.clientInfoSwipeRefresh = clientInfoSwipeRefresh;
  }
}
