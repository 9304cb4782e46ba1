package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views are final and assigned once. Subclasses must pass them in this exact parameter order.
 */
public abstract class CourseBindingBase extends AppViewDataBinding {
    public final TextView capacityText;
    public final CardView cardView;
    public final TextView nameText;
    public final TextView periodText;
    public final RecyclerView timesRecycler;
    public CourseBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , TextView capacityText
        , CardView cardView
        , TextView nameText
        , TextView periodText
        , RecyclerView timesRecycler
    ) {
        // The local field count is forwarded unchanged; CourseBinding passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.capacityText = capacityText;
        this.cardView = cardView;
        this.nameText = nameText;
        this.periodText = periodText;
        this.timesRecycler = timesRecycler;
    }
}
