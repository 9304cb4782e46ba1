package b9;

/**
 * javax.inject.Provider under the name the code uses. It is a dagger.internal.Provider (which is a
 * javax.inject.Provider), so the app's providers fit both its own fields and Dagger's classes.
 */
public interface a_2<T> extends dagger.internal.Provider<T> {
}
