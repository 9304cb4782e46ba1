package f;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelStore;

/** androidx.appcompat.app.AppCompatActivity under its obfuscated name: m0 = getSupportActionBar,
 *  i0 = getSupportFragmentManager, S = getViewModelStore. */
public class h_2 extends AppCompatActivity {

    public a_2 m0() {
        ActionBar bar = getSupportActionBar();
        return bar == null ? null : new a_2(bar);
    }

    public FragmentManager i0() {
        return getSupportFragmentManager();
    }

    public ViewModelStore S() {
        return getViewModelStore();
    }
}
