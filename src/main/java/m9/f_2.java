package m9;

/** kotlin.jvm.internal.Lambda under the name the code uses. */
public abstract class f_2 extends kotlin.jvm.internal.Lambda<Object> {
    public f_2(int arity) {
        super(arity);
    }
}
