package android.support.v4.media;

/** Outlined StringBuilder / concatenation helpers under the name the code uses. */
public final class b_2 {
    private b_2() {}

    /** A StringBuilder that starts with text. */
    public static StringBuilder F(String text) {
        return new StringBuilder(text);
    }

    /** One step of a hashCode: (hash + text.hashCode()) * factor. */
    public static int u(String text, int hash, int factor) {
        return (hash + text.hashCode()) * factor;
    }

    public static String z(String first, String second, String third) {
        return first + second + third;
    }
}
