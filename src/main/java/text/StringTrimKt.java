package text;

/** kotlin.text.StringsKt.contains under the names the code uses (containsText = contains$default). */
public final class StringTrimKt {
    private StringTrimKt() {}

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }

    /** Bit 2 of mask leaves ignoreCase at its default, false. */
    public static boolean containsText(CharSequence text, CharSequence other, boolean ignoreCase, int mask) {
        return contains(text, other, (mask & 2) == 0 && ignoreCase);
    }
}
