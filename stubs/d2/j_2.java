package d2;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

/**
 * Stand-in: the Facebook SDK's holder of a share request's result launcher under its obfuscated
 * name (field a), so the result callback can unregister it.
 */
public class j_2 {
    public ActivityResultLauncher<Intent> a;
}
