/*
 * Keeps a CardView, a RecyclerView and two TextViews from a subclass constructor in public final
 * fields. In SubscriptionCardBindingImpl, the CardView comes from slot 0, which has no id entry,
 * and the other three come from id'd slots.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SubscriptionCardBinding extends AppViewDataBinding {
  public final CardView cardView;

  public final RecyclerView daysRecycler;

  public final TextView capacityText;

  public final TextView periodText;

  public SubscriptionCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, RecyclerView daysRecycler, TextView capacityText, TextView periodText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.daysRecycler = daysRecycler;
    this.capacityText = capacityText;
    this.periodText = periodText;
  }
}
