package e1;

/**
 * Room's DBUtil under a second name the DAOs use (a = query).
 */
public final class c_2 extends roomutil.DBUtil {
}
