package w6;

/**
 * Stand-in: Crashlytics' native component under its obfuscated name (no members used).
 */
public interface a_2 {
}
