package b9;

/**
 * javax.inject.Provider under the name the code uses most (AppComponent's fields). It extends
 * b9.Provider, so a b9.a_2 goes wherever the code asks for either name.
 */
public interface a_2<T> extends Provider<T> {
}
