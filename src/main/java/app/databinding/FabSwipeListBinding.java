/*
 * Keeps a FloatingActionButton, a RecyclerView and a SwipeRefreshLayout from a subclass
 * constructor as public final fields. The shape matches FabListBinding exactly, but this is a
 * separate type, so code typed to one cannot accept the other.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FabSwipeListBinding extends AppViewDataBinding {
  public final FloatingActionButton addButton;

  public final RecyclerView recycler;

  public final SwipeRefreshLayout swipeRefresh;

  public FabSwipeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton addButton, RecyclerView recycler, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.recycler = recycler;
    this.swipeRefresh = swipeRefresh;
  }
}
