package androidx.lifecycle;

/** lifecycle-extensions' ViewModelProviders.of (that artifact is not in the build). */
public final class ViewModelProviders {
    private ViewModelProviders() {}

    public static ViewModelProvider of(ViewModelStoreOwner owner, ViewModelProvider.Factory factory) {
        return new ViewModelProvider(owner, factory);
    }
}
