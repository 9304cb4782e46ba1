package e1;

/**
 * Room's CursorUtil under a second name the DAOs use (a = getColumnIndexOrThrow).
 */
public final class b_2 extends roomutil.CursorUtil {
}
