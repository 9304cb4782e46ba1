/*
 * Holds ten views of one screen for callers as public final fields: two LinearLayout rows, a
 * RecyclerView inside a SwipeRefreshLayout, two TextViews, two FrameLayouts and an ImageView. A
 * subclass constructor passes them all in after superclass setup, and the set is fixed once the
 * binding exists.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class BookingBinding extends AppViewDataBinding {
  public final LinearLayout pickDateContainer;

  public final RecyclerView bookingRecycler;

  public final TextView selectedDateText;

  public final SwipeRefreshLayout swipeRefresh;

  public final TextView chatBadgeLabel;

  public final FrameLayout chatBadgeContainer;

  public final FrameLayout chatsContainer;

  public final LinearLayout clearDateLayout;

  public final ImageView shareScheduleButton;

  /**
   * Views arrive in a fixed order that BookingBindingImpl matches slot by slot. Several neighbours
   * share a type, so swapping two parameters still compiles but wires the wrong view to a field.
   */
  public BookingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout pickDateContainer, RecyclerView bookingRecycler, TextView selectedDateText,
      SwipeRefreshLayout swipeRefresh, TextView chatBadgeLabel, FrameLayout chatBadgeContainer,
      FrameLayout chatsContainer, LinearLayout clearDateLayout, LinearLayout pageTitle,
      ImageView shareScheduleButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pickDateContainer = pickDateContainer;
    this.bookingRecycler = bookingRecycler;
    this.selectedDateText = selectedDateText;
    this.swipeRefresh = swipeRefresh;
    this.chatBadgeLabel = chatBadgeLabel;
    this.chatBadgeContainer = chatBadgeContainer;
    this.chatsContainer = chatsContainer;
    this.clearDateLayout = clearDateLayout;
    this.shareScheduleButton = shareScheduleButton;
  }
}
