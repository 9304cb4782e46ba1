package d9;

/**
 * kotlin.collections.ArraysKt under the name the code uses (F = contains, K = first of an int
 * array, L = first, M = indexOf).
 */
public final class d_2 {
    private d_2() {}

    public static <T> boolean F(T[] array, T element) {
        return kotlin.collections.ArraysKt.contains(array, element);
    }

    public static int K(int[] array) {
        return kotlin.collections.ArraysKt.first(array);
    }

    public static <T> T L(T[] array) {
        return kotlin.collections.ArraysKt.first(array);
    }

    public static <T> int M(T[] array, T element) {
        return kotlin.collections.ArraysKt.indexOf(array, element);
    }
}
