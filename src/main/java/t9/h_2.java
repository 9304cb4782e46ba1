package t9;

/** kotlin.text.StringsKt under the name the code uses (c0 = isBlank, i0 = startsWith$default). */
public final class h_2 {
    private h_2() {}

    public static boolean c0(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    /** startsWith(text, prefix, ignoreCase); bit 2 of mask leaves ignoreCase at its default, false. */
    public static boolean i0(String text, String prefix, boolean ignoreCase, int mask) {
        return kotlin.text.StringsKt.startsWith(text, prefix, (mask & 2) == 0 && ignoreCase);
    }
}
