package androidx.lifecycle;

/** androidx.lifecycle.Observer under its obfuscated name: c = onChanged. */
public interface p<T> extends Observer<T> {
    void c(T value);

    @Override
    default void onChanged(T value) {
        c(value);
    }
}
