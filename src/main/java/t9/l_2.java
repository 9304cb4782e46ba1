package t9;

import java.util.List;

/**
 * kotlin.text.StringsKt under the name the code uses: j0 = contains, l0 = contains$default,
 * A0 = split$default (the int mask marks the arguments left at their defaults).
 */
public final class l_2 {
    private l_2() {}

    public static boolean j0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean l0(CharSequence text, CharSequence other, boolean ignoreCase, int mask) {
        return j0(text, other, (mask & 2) == 0 && ignoreCase);
    }

    public static List<String> A0(CharSequence text, String[] delimiters, boolean ignoreCase, int limit, int mask) {
        return kotlin.text.StringsKt.split(text, delimiters, (mask & 2) == 0 && ignoreCase, (mask & 4) == 0 ? limit : 0);
    }
}
