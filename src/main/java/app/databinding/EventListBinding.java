/*
 * Holds twenty-one views of one layout as final public fields. They are an overlay View, an add
 * FloatingActionButton, title, subtitle and empty texts, header, filter and list LinearLayouts, a
 * block of TextViews for name, phone, email, price, age, height, weight, address, categs, program
 * and experience, the items RecyclerView and a SwipeRefreshLayout. The abstract constructor is the
 * only place they are set.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class EventListBinding extends AppViewDataBinding {
    public final View overlayView;

    public final FloatingActionButton addFab;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView emptyText;

    public final LinearLayout headerLayout;

    public final TextView nameText;

    public final TextView phoneText;

    public final TextView emailText;

    public final LinearLayout filterLayout;

    public final LinearLayout listLayout;

    public final TextView priceText;

    public final TextView ageText;

    public final TextView heightText;

    public final TextView weightText;

    public final TextView addressText;

    public final TextView categsText;

    public final TextView programText;

    public final TextView experienceText;

    public final RecyclerView itemsRecycler;

    public final SwipeRefreshLayout refreshLayout;

    /**
     * Takes twenty-four views after the three base arguments and keeps twenty-one. programLabel,
     * filterLayout2 and headerLayout1 are accepted but not stored, and filterLayout1 is stored as
     * listLayout, so the field names do not follow the parameter names. With fifteen TextViews and
     * five LinearLayouts among the parameters, the compiler cannot catch two of them swapped, so a
     * subclass must pass them in exactly this order.
     */
    public EventListBinding(Object _bindingComponent, View _root, int _localFieldCount,
          View overlayView, TextView programLabel, FloatingActionButton addFab, TextView titleText,
          TextView subtitleText, TextView emptyText, LinearLayout headerLayout,
          TextView nameText, TextView phoneText, TextView emailText, LinearLayout filterLayout,
          LinearLayout filterLayout1, TextView priceText, LinearLayout filterLayout2,
          TextView ageText, TextView heightText, TextView weightText,
          TextView addressText, TextView categsText,
          TextView programText, TextView experienceText, RecyclerView itemsRecycler,
          SwipeRefreshLayout refreshLayout, LinearLayout headerLayout1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.overlayView = overlayView;
        this.addFab = addFab;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.emptyText = emptyText;
        this.headerLayout = headerLayout;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.emailText = emailText;
        this.filterLayout = filterLayout;
        this.listLayout = filterLayout1;
        this.priceText = priceText;
        this.ageText = ageText;
        this.heightText = heightText;
        this.weightText = weightText;
        this.addressText = addressText;
        this.categsText = categsText;
        this.programText = programText;
        this.experienceText = experienceText;
        this.itemsRecycler = itemsRecycler;
        this.refreshLayout = refreshLayout;
    }
}
