/*
 * Holds typed references to a bottom navigation bar and a constraint layout, passed in once
 * through the constructor and kept in final, non-null fields so callers reach them without view
 * lookups.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class BottomNavBinding extends AppViewDataBinding {
    @NonNull
    public final BottomNavigationView bottomNavigation;
    @NonNull
    public final ConstraintLayout rootLayout;

    public BottomNavBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , FrameLayout contentFrame
        , BottomNavigationView bottomNavigation
        ) {
        // The base binding must be built first, as Java requires; each final field is then
        // assigned exactly once here.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNavigation = bottomNavigation;
        this.rootLayout = rootLayout;
    }
}
