package y6;

/**
 * Stand-in: Crashlytics' breadcrumb handler under its obfuscated name (no members used).
 */
public interface a_2 {
}
