/*
 * Abstract holder that gives a list screen's widgets typed final fields, from title and action
 * button to a swipe-refresh layout, recycler, message and footer texts, each assigned once in the
 * constructor. Subclasses pass the views by position, so the parameter order is the contract
 * between them and this class.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ListScreenBinding extends AppViewDataBinding {
    @NonNull
    public final Button actionButton;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView countText;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final RecyclerView itemsRecycler;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final Button retryButton;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    public ListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , Button actionButton
        , TextView subtitleText
        , RecyclerView itemsRecycler
        , SwipeRefreshLayout refreshLayout
        , TextView messageText
        , LinearLayout contentLayout
        , View divider
        , TextView footerText
        , LinearLayout footerLayout
        , TextView countText
        , Button retryButton
        ) {
        // Assignments follow the parameter list, not the field order. Because titleText and
        // subtitleText are both TextView, passing them in swapped positions would still compile
        // and would wire the wrong widgets.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.subtitleText = subtitleText;
        this.itemsRecycler = itemsRecycler;
        this.refreshLayout = refreshLayout;
        this.messageText = messageText;
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.footerText = footerText;
        this.countText = countText;
        this.retryButton = retryButton;
    }
}
