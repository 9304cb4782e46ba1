package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Between the library's ViewDataBinding and the app's binding bases: the members the bindings
 * call under their short names (w = mapBindings, r / t = executeBindings / hasPendingBindings,
 * y = requestRebind, p = notifyPropertyChanged, K = the root view), and the library's abstract methods, which no binding here
 * overrides (no binding has variables or observable fields).
 */
public abstract class AppViewDataBinding extends ViewDataBinding {
    public final View K;

    protected AppViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        K = root;
    }

    protected static Object[] w(Object bindingComponent, View root, int numBindings, SparseIntArray viewsWithIds) {
        return mapBindings((DataBindingComponent) bindingComponent, root, numBindings, null, viewsWithIds);
    }

    @Override
    protected void executeBindings() {
        r();
    }

    public void r() {
    }

    @Override
    public boolean hasPendingBindings() {
        return t();
    }

    public boolean t() {
        return false;
    }

    protected void p(int fieldId) {
        notifyPropertyChanged(fieldId);
    }

    protected void y() {
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
