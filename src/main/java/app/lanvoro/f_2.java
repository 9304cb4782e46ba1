package app.lanvoro;

/** kotlin.jvm.internal.Lambda under the second name the code uses; the same as m9.f_2. */
public abstract class f_2 extends m9.f_2 {
    public f_2(int arity) {
        super(arity);
    }
}
