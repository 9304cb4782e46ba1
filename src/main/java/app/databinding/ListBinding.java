/*
 * Keeps a single RecyclerView from a subclass constructor as a public final field, and offers a
 * static inflate helper that builds the view and its binding in one call.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding extends AppViewDataBinding {
  public final RecyclerView listRecycler;

  public ListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listRecycler = listRecycler;
  }

    /** Inflates view_club_info_photos (the layout this binding is generated for) with its binding. */
    public static ListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil.inflate infers its result type from this return, so the layout's
        // generated binding must be a ListBinding or the cast fails here. Passing attachToParent
        // as true also adds the new view to parent.
        return androidx.databinding.DataBindingUtil.inflate(inflater, net.jalvovel.pt.R.layout.view_club_info_photos, parent, attachToParent);
    }
}
