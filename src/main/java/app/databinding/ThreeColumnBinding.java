/*
 * Holds a left LinearLayout, a middle TextView and a right LinearLayout. The two LinearLayouts
 * share a type, so a subclass that swapped their constructor arguments would compile and bind left
 * and right the wrong way round.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeColumnBinding extends AppViewDataBinding {
    public final LinearLayout leftLayout;

    public final TextView middleText;

    public final LinearLayout rightLayout;

    public ThreeColumnBinding(Object _bindingComponent, View _root, int _localFieldCount,
          LinearLayout leftLayout, TextView middleText, LinearLayout rightLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftLayout = leftLayout;
        this.middleText = middleText;
        this.rightLayout = rightLayout;
    }
}
