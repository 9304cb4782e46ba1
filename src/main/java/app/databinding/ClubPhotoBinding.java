/*
 * Keeps one ImageView, received from a subclass constructor after superclass setup, in a public
 * final field for callers.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ClubPhotoBinding extends AppViewDataBinding {
  public final ImageView clubPhoto;

  public ClubPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView clubPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clubPhoto = clubPhoto;
  }
}
