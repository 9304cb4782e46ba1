/*
 * Holds one Button, passed in by a subclass constructor after superclass setup, in a public final
 * field that callers read directly.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class AddMembershipBinding extends AppViewDataBinding {
  public final Button addMembershipButton;

  public AddMembershipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addMembershipButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addMembershipButton = addMembershipButton;
  }
}
