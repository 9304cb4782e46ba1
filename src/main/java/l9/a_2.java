package l9;

/** kotlin.jvm.functions.Function0 under the name the code uses (b = invoke). */
public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {
    R b();

    @Override
    default R invoke() {
        return b();
    }
}
