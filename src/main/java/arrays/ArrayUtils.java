package arrays;

/** kotlin.collections.ArraysKt under the name the code uses: first throws
 *  NoSuchElementException on an empty array. */
public final class ArrayUtils {
    private ArrayUtils() {}

    public static <T> T first(T[] array) {
        return kotlin.collections.ArraysKt.first(array);
    }

    public static int first(int[] array) {
        return kotlin.collections.ArraysKt.first(array);
    }
}
