package m9;

/**
 * kotlin.jvm.internal.Lambda under the name the code uses. Extended raw, as the code's lambdas
 * implement the raw function interfaces (l9.a_2).
 */
@SuppressWarnings("rawtypes")
public abstract class f_2 extends kotlin.jvm.internal.Lambda {
    public f_2(int arity) {
        super(arity);
    }
}
