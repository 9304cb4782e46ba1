/*
 * Keeps four views from a subclass constructor in public final fields: an ImageView, a
 * LinearLayout and two TextViews.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProfileHeaderBinding extends AppViewDataBinding {
  public final ImageView photoImage;

  public final LinearLayout headerLayout;

  public final TextView primaryText;

  public final TextView secondaryText;

  /**
   * The order is photo image, a second ImageView, header layout, primary text, secondary text.
   * Swapping the two ImageViews or the two TextViews in a subclass call still compiles but binds
   * the wrong view.
   */
  public ProfileHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView photoImage, ImageView rightIcon, LinearLayout headerLayout, TextView primaryText,
      TextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoImage = photoImage;
    this.headerLayout = headerLayout;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }
}
