/*
 * Supplies a fixed Fragment as a zero-argument Kotlin function; ProfileFragment uses it as the
 * owner source for its view-model store.
 */
package app.booking;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerSupplier extends Lambda implements Function0 {

    public final Fragment fragment;

    @Override
    public Object invoke() {
        return this.fragment;
    }
    public OwnerSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
