package b9;

/**
 * javax.inject.Provider under the second name the code uses. It is a dagger.internal.Provider
 * (which is a javax.inject.Provider), so the app's providers fit Dagger's classes too. b9.a_2 is
 * the same thing; the code takes parameters of this type and passes b9.a_2 values to them.
 */
public interface Provider<T> extends dagger.internal.Provider<T> {
}
