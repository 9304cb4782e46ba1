/*
 * Runs a contextual action mode on an ActionBarContextView. The constructor builds a MenuBuilder
 * on the context view's context and stores itself in the builder's e field. Menu selections and
 * mode changes are forwarded to the supplied callback, while title, subtitle and custom-view calls
 * go straight to the context view. The finished flag lets c() act only once. The custom view is
 * held only weakly, so d() can return null once that view is gone.
 */
package actionmode;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

public class ToolbarActionMode extends a_2 implements MenuBuilder.Callback {
    public a_2.a_3 callback;
    public Context context;
    public ActionBarContextView contextView;
    /**
     * Set by c() and never cleared here, so the accessibility event and callback notification in
     * c() happen at most once per instance.
     */
    public boolean finished;
    public MenuBuilder menu;
    /**
     * Weak so that the action mode does not keep a custom view alive; only k() sets or clears it.
     */
    public WeakReference<View> customViewRef;

    public ToolbarActionMode(Context context, ActionBarContextView actionBarContextView, a_2.a_3 callback, boolean flag) {
        this.context = context;
        this.contextView = actionBarContextView;
        this.callback = callback;
        // The builder takes the context view's context rather than the context passed to the
        // constructor.
        MenuBuilder menuBuilder = new MenuBuilder(actionBarContextView.getContext());
        menuBuilder.l = 1;
        this.menu = menuBuilder;
        menuBuilder.e = this;
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
        return this.callback.a(this, menuItem);
    }

    @Override
    public void onMenuModeChange(MenuBuilder menuBuilder) {
        // Refreshes the menu through i(), which hands this menu to the callback, and then calls
        // q() on the context view's presenter if one is set.
        i();
        androidx.appcompat.widget.c_2 presenter = this.contextView.v;
        if (presenter != null) {
            presenter.q();
        }
    }

    @Override
    public void c() {
        if (this.finished) {
            return;
        }
        this.finished = true;
        // 32 is AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED; the event is sent before the
        // callback is told.
        this.contextView.sendAccessibilityEvent(32);
        this.callback.c(this);
    }

    @Override
    public View d() {
        WeakReference<View> weakReference = this.customViewRef;
        if (weakReference != null) {
            return weakReference.get();
        }
        return null;
    }

    @Override
    public Menu e() {
        return this.menu;
    }

    @Override
    public MenuInflater f() {
        // Builds a new inflater on every call, using the context view's context.
        return new f_2(this.contextView.getContext());
    }

    @Override
    public CharSequence g() {
        return this.contextView.getSubtitle();
    }

    @Override
    public CharSequence h() {
        return this.contextView.getTitle();
    }

    @Override
    public void i() {
        this.callback.d(this, this.menu);
    }

    @Override
    public boolean j() {
        return this.contextView.K;
    }

    @Override
    public void k(View view) {
        this.contextView.setCustomView(view);
        // Passing null clears both the displayed view and the reference, so d() then returns null.
        this.customViewRef = view != null ? new WeakReference<>(view) : null;
    }

    @Override
    public void l(int resId) {
        // String resources are resolved with the constructor's context, not the context view's.
        this.contextView.setSubtitle(this.context.getString(resId));
    }

    @Override
    public void n(int resId) {
        this.contextView.setTitle(this.context.getString(resId));
    }

    @Override
    public void p(boolean z) {
        // Records the flag in the inherited field t as well as passing it to the view.
        this.t = z;
        this.contextView.setTitleOptional(z);
    }

    @Override
    public void m(CharSequence charSequence) {
        this.contextView.setSubtitle(charSequence);
    }

    @Override
    public void o(CharSequence charSequence) {
        this.contextView.setTitle(charSequence);
    }
}
