package r3;

/**
 * Stand-in: Play services' Objects.equal under its obfuscated name (null-safe equality).
 */
public final class q_2 {
    public static boolean a(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
