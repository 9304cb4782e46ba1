package n;

/**
 * Stand-in: a Google transport callback marker interface under its obfuscated name (no members).
 */
public interface a_2 {
}
