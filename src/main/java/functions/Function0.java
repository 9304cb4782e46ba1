package functions;

/** kotlin.jvm.functions.Function0 under the package name the code uses. */
public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {
}
