package d3;

/**
 * Stand-in: a Google transport store provider under its obfuscated name; g() gives what it holds.
 */
public class c_2 {
    public final Object value;

    public c_2(Object value) {
        this.value = value;
    }

    public Object g() {
        return value;
    }
}
