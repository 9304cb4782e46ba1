/*
 * Abstract AppCompatActivity base whose two constructors do nothing; the marker argument is
 * ignored.
 */
package app.base;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BaseActivity extends AppCompatActivity {
    public BaseActivity() {}

    public BaseActivity(DefaultConstructorMarker marker) {}
}
