package app.base;

import f.h_2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BaseActivity extends h_2 {
    public BaseActivity() {}

    /**
     * The marker argument is ignored; both constructors leave the instance in the same state.
     */
    public BaseActivity(DefaultConstructorMarker marker) {}
}
