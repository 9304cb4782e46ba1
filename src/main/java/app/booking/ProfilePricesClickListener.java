/*
 * Click handler for the profile fragment's price and program links: type 0 opens PricesActivity
 * and any other value opens EditProgramActivity. Each start needs a non-null fragment context,
 * otherwise the click has no effect.
 */
package app.booking;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import net.jalvovel.pt.ui.profile.EditProgramActivity;
import net.jalvovel.pt.ui.profile.price.PricesActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ProfilePricesClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;
    public final int type;

    @Override
    public final void onClick(View view) {
        // Only 0 has its own case, so every other value opens EditProgramActivity.
        switch (this.type) {
            case 0:
                Fragment fragment = this.fragment;
                int i = ProfileFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null getContext() makes the click do nothing.
                Context context = fragment.getContext();
                if (context != null) {
                    fragment.startActivity(new Intent(context, (Class<?>) PricesActivity.class));
                    return;
                }
                return;
            default:
                Fragment fragment2 = this.fragment;
                int i2 = ProfileFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                // Same guard as the first branch: nothing starts when getContext() is null.
                Context context2 = fragment2.getContext();
                if (context2 != null) {
                    fragment2.startActivity(new Intent(context2, (Class<?>) EditProgramActivity.class));
                    return;
                }
                return;
        }
    }

    /**
     * The type chooses the screen in onClick, and the fragment supplies the context and the
     * startActivity call.
     */
    public ProfilePricesClickListener(ProfileFragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }
}
