/*
 * Keeps a TextView and a CircleImageView from a subclass constructor as public final fields, and
 * offers a static inflate that creates the view tree and its binding in one call.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class PtInfoHeaderBinding extends AppViewDataBinding {
  public final TextView nameText;

  public final CircleImageView profileImage;

  public PtInfoHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, CircleImageView profileImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.profileImage = profileImage;
  }

    /** Inflates view_pt_info_name (the layout this binding is generated for) with its binding. */
    public static PtInfoHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // The result type is inferred from this return, so the layout's generated binding must be
        // a PtInfoHeaderBinding. With attachToParent false, the view is built against parent but
        // left detached from it.
        return androidx.databinding.DataBindingUtil.inflate(inflater, net.jalvovel.pt.R.layout.view_pt_info_name, parent, attachToParent);
    }
}
