package androidx.databinding;

/**
 * The name under which some binding constructors take the DataBindingComponent; the component
 * type extends it, so either kind of constructor takes the component the mapper hands on.
 */
public interface b_2 {
}
