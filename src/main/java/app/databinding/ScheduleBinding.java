/*
 * Keeps the views of one screen in public final fields: a title TextView, side and bottom
 * containers, a FloatingActionButton, two ImageViews, a RecyclerView with its SwipeRefreshLayout,
 * and an EditText. A subclass constructor passes them all after superclass setup, and the set is
 * fixed from then on.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ScheduleBinding extends AppViewDataBinding {
  public final TextView titleText;

  public final FrameLayout leftContainer;

  public final FrameLayout rightContainer;

  public final LinearLayout bottomContainer;

  public final FloatingActionButton fab;

  public final ImageView shareIcon;

  public final ImageView closeIcon;

  public final RecyclerView scheduleRecycler;

  public final EditText noteEdit;

  public final SwipeRefreshLayout swipeRefresh;

  /**
   * There are twelve view parameters, and several share a type: three FrameLayouts, two
   * LinearLayouts and two ImageViews. A subclass call that swaps two of these still compiles but
   * attaches the wrong view to a field, so the order here must be kept exactly.
   */
  public ScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, FrameLayout leftContainer, FrameLayout rightContainer,
      LinearLayout bottomContainer, FrameLayout container, FloatingActionButton fab,
      ImageView shareIcon, ImageView closeIcon, RecyclerView scheduleRecycler, EditText noteEdit,
      SwipeRefreshLayout swipeRefresh, LinearLayout topContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.bottomContainer = bottomContainer;
    this.fab = fab;
    this.shareIcon = shareIcon;
    this.closeIcon = closeIcon;
    this.scheduleRecycler = scheduleRecycler;
    this.noteEdit = noteEdit;
    this.swipeRefresh = swipeRefresh;
  }
}
