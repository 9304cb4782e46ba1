package collections;

/** The same helpers as app.collections.ListUtils, under the name this file imports. */
public class ListUtils extends app.collections.ListUtils {
    private ListUtils() {}
}
