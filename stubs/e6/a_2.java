package e6;

/**
 * Stand-in: Play Core's review exception under its obfuscated name: a review request failed with
 * an error code.
 */
public class a_2 extends Exception {
    public final int errorCode;

    public a_2(int errorCode, int unused) {
        super("Review error: " + errorCode);
        this.errorCode = errorCode;
    }
}
