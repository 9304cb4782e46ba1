/*
 * Abstract binding base holding a single ViewPager, stored unchanged from the subclass
 * constructor.
 */
package app.databinding;

import android.view.View;

public abstract class PagerBaseBinding extends AppViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final androidx.viewpager.widget.ViewPager pager;

    public PagerBaseBinding(Object bindingComponent, View root_, int localFieldCount
        , androidx.viewpager.widget.ViewPager pager
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.pager = pager;
    }

}
