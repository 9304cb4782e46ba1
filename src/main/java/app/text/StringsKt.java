package app.text;

/** kotlin.text.StringsKt under the package name the code uses. */
public final class StringsKt {
    private StringsKt() {}

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
