/*
 * Lists the app's supported languages, each tying a language code to a view id and a label string
 * resource. Companion.getById maps a stored code back to its constant.
 */
package net.jalvovel.pt.data;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.jalvovel.pt.R;

public enum Langs {
    Uk("uk", R.id.lang_uk, R.string.lang_uk),
    Ru("ru", R.id.lang_ru, R.string.lang_ru),
    En("en", R.id.lang_en, R.string.lang_en),
    ;

    private final String id;
    private final int idRes;
    private final int labelResId;

    private Langs (String id, int idRes, int labelResId) {
        this.id = id;
        this.idRes = idRes;
        this.labelResId = labelResId;
    }

    public String getId() {
        return id;
    }
    public int getIdRes() {
        return idRes;
    }
    public int getLabelResId() {
        return labelResId;
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {}

        @Nullable
        public Langs getById (@NonNull String id) {
            // Scans the constants in declaration order and compares with case-sensitive equals, so
            // "EN" or an unknown code ends in null.
            for (Langs t : Langs.values()) {
                if (t.getId().equals(id))
                    return t;
            }
            return null;
        }
    }
}
