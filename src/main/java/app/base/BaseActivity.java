package app.base;

import app.core.ActivityBase;

import app.lanvoro.d_2;

public abstract class BaseActivity extends ActivityBase {
    public BaseActivity() {}

    /**
     * The marker argument is ignored; both constructors leave the instance in the same state.
     */
    public BaseActivity(d_2 marker) {}
}
