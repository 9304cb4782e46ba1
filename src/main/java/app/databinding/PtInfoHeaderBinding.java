package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class PtInfoHeaderBinding extends AppViewDataBinding {
  public final TextView nameText;

  public final CircleImageView profileImage;

  /**
   * The subclass passes slot 2 (name) before slot 1 (picture); the distinct types make a swapped
   * order fail to compile.
   */
  public PtInfoHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, CircleImageView profileImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.profileImage = profileImage;
  }
}
