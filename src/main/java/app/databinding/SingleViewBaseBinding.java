/*
 * Abstract binding base with one Object-typed boundView field, which one constructor fills from a
 * View argument and the other leaves null.
 */
package app.databinding;

import android.view.View;

public abstract class SingleViewBaseBinding extends AppViewDataBinding {

    public java.lang.Object boundView;

    public SingleViewBaseBinding(Object bindingComponent, View root_, int localFieldCount
        , View boundView
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.boundView = boundView;
    }
    public SingleViewBaseBinding(Object bindingComponent, View root_, int localFieldCount
    ) {
        super(bindingComponent, root_, localFieldCount);
    }

}
