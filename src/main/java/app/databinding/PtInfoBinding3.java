/*
 * Keeps three TextViews for age, height and weight from a subclass constructor, and offers a
 * static inflate that creates the view tree and its binding together.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PtInfoBinding3 extends AppViewDataBinding {
  public final TextView ageText;

  public final TextView heightText;

  public final TextView weightText;

  /**
   * All three parameters are TextViews, so swapping two in a subclass call compiles but shows the
   * values in the wrong places.
   */
  public PtInfoBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ageText, TextView heightText, TextView weightText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ageText = ageText;
    this.heightText = heightText;
    this.weightText = weightText;
  }

    /** Inflates view_pt_info_metrics (the layout this binding is generated for) with its binding. */
    public static PtInfoBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // The result type is inferred from this method, so the layout's generated binding must be
        // a PtInfoBinding3 or the cast fails here.
        return androidx.databinding.DataBindingUtil.inflate(inflater, net.jalvovel.pt.R.layout.view_pt_info_metrics, parent, attachToParent);
    }
}
