package d2;

import android.content.Context;
import android.content.Intent;
import android.util.Pair;

import androidx.activity.result.contract.ActivityResultContract;

/**
 * Stand-in: the Facebook SDK's activity-result contract for share requests under its obfuscated
 * name: it starts the given intent and gives back the result code with the returned intent.
 */
public class i extends ActivityResultContract<Intent, Pair<Integer, Intent>> {
    @Override
    public Intent createIntent(Context context, Intent input) {
        return input;
    }

    @Override
    public Pair<Integer, Intent> parseResult(int resultCode, Intent intent) {
        return Pair.create(resultCode, intent);
    }
}
