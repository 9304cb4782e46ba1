package d3;

/**
 * Stand-in: a Google transport store provider under its obfuscated name; i() gives what it holds.
 */
public class d_2 {
    public final Object value;

    public d_2(Object value) {
        this.value = value;
    }

    public Object i() {
        return value;
    }
}
