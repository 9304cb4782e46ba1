package b9;

/** javax.inject.Provider under the second name the code uses; the same type as b9.a_2. */
public interface Provider<T> extends a_2<T> {
}
