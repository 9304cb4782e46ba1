/*
 * Keeps a RecyclerView and a SwipeRefreshLayout, given by a subclass constructor after superclass
 * setup, in public final fields that callers read directly.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class PickClientsBinding extends AppViewDataBinding {
  public final RecyclerView clientsRecycler;

  public final SwipeRefreshLayout swipeRefresh;

  public PickClientsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView clientsRecycler, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clientsRecycler = clientsRecycler;
    this.swipeRefresh = swipeRefresh;
  }
}
