/*
 * Keeps three views, a FloatingActionButton, a RecyclerView and a SwipeRefreshLayout, in public
 * final fields after a subclass constructor hands them over. FabSwipeListBinding declares the same
 * fields and constructor, yet the two are separate types and cannot stand in for each other.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FabListBinding extends AppViewDataBinding {
  public final FloatingActionButton addButton;

  public final RecyclerView recycler;

  public final SwipeRefreshLayout swipeRefresh;

  public FabListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton addButton, RecyclerView recycler, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.recycler = recycler;
    this.swipeRefresh = swipeRefresh;
  }
}
