/*
 * Gives each category a string key for data, a view id and a display-string id. Companion.getById
 * maps a key back to its constant with a linear scan over values().
 */
package net.jalvovel.pt.data;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.jalvovel.pt.R;

/**
 * Category keys. The string id is matched by getById, idRes is a view id and labelResId is the
 * display string.
 */
public enum Categories {
    /**
     * Keys are compared with equals, which is case-sensitive, so mixed-case keys such as
     * "weightLoss" and "poleSport" only match in exactly this spelling.
     */
    WeightLoss("weightLoss", R.id.categ_weight_loss, R.string.categ_weightLoss),
    Fitness("fitness", R.id.categ_fitness, R.string.categ_fitness),
    Yoga("yoga", R.id.categ_yoga, R.string.categ_yoga),
    Karate("karate", R.id.categ_karate, R.string.categ_karate),
    Box("box", R.id.categ_box, R.string.categ_box),
    Football("football", R.id.categ_football, R.string.categ_football),
    Dancing("dancing", R.id.categ_dancing, R.string.categ_dancing),
    Stretching("stretching", R.id.categ_stretching, R.string.categ_stretching),
    CrossFit("crossfit", R.id.categ_crossfit,R.string.categ_crossfit),
    Aikido("aikido", R.id.categ_aikido, R.string.categ_aikido),
    Wrestling("wrestling", R.id.categ_wrestling, R.string.categ_wrestling),
    Gymnastics("gymnastics", R.id.categ_gymnastics, R.string.categ_gymnastics),
    PoleSport("poleSport", R.id.categ_pole_sport,R.string.categ_pole_sport),
    Athletics("athletics", R.id.categ_athletics,R.string.categ_athletics),
    Powerlifting("powerlifting", R.id.categ_powerlifting,R.string.categ_powerlifting),
    Weightlifting("weightlifting", R.id.categ_weightlifting,R.string.categ_weightlifting),
    Chess("chess", R.id.categ_chess, R.string.categ_chess);
    ;

    private final String id;
    private final int idRes;
    private final int labelResId;

    private Categories(String id, int idRes, int labelResId) {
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
    // No entry of this enum is a section header, so every one takes a single grid cell.
    public boolean isHeader() {
        return false;
    }

    /**
     * A single Companion instance gives Kotlin-style access, as in
     * Categories.Companion.getById("yoga").
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {}

        @Nullable
        public Categories getById (@NonNull String id) {
            // values() returns a new array on each call, and the scan stops at the first equal
            // key. A null id returns null, because equals(null) is false for every key; for
            // example, "Yoga" with a capital Y also returns null.
            for (Categories t : Categories.values()) {
                if (t.getId().equals(id))
                    return t;
            }
            return null;
        }
    }
}
