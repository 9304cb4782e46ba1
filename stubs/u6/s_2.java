package u6;

/**
 * Stand-in: Firebase components' empty provider under its obfuscated name: a gives null and marks
 * a provider not set yet.
 */
public final class s_2 {
    public static final v7.b_2<Object> a = () -> null;
}
