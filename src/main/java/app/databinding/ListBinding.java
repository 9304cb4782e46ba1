package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding extends AppViewDataBinding {
  public final RecyclerView listRecycler;

  /**
   * listRecycler is final and set only here, so it names the same view for the binding's lifetime.
   */
  public ListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listRecycler = listRecycler;
  }
}
