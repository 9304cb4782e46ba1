/*
 * Click handler for three profile fragment sections: type 0 opens EditPersonalInfoActivity, 1
 * opens EditSocialActivity, and any other value logs an analytics event and opens the
 * PTInfoActivity preview. The first two branches skip the start when the fragment has no context,
 * while the preview branch requires one.
 */
package app.booking;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;

import net.jalvovel.pt.ui.profile.EditPersonalInfoActivity;
import net.jalvovel.pt.ui.profile.EditSocialActivity;
import net.jalvovel.pt.ui.profile.pt_info.PTInfoActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileSectionClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;
    public final int type;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                Fragment fragment = this.fragment;
                int i = ProfileFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null getContext() makes the click do nothing.
                Context context = fragment.getContext();
                if (context != null) {
                    fragment.startActivity(new Intent(context, (Class<?>) EditPersonalInfoActivity.class));
                    return;
                }
                return;
            case 1:
                Fragment fragment2 = this.fragment;
                int i2 = ProfileFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                // As in case 0, a null context means no activity starts.
                Context context2 = fragment2.getContext();
                if (context2 != null) {
                    fragment2.startActivity(new Intent(context2, (Class<?>) EditSocialActivity.class));
                    return;
                }
                return;
            default:
                Fragment fragment3 = this.fragment;
                int i3 = ProfileFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(fragment3, "this$0");
                // The preview branch uses requireContext() with no null check. The preview_profile event, with
                // an empty Bundle, is logged before PTInfoActivity starts.
                FirebaseAnalytics.getInstance(fragment3.requireContext()).logEvent("preview_profile", new Bundle());
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so this branch fails instead of ignoring a click made while detached.
                Context context3 = fragment3.requireContext();
                fragment3.startActivity(new Intent(context3, (Class<?>) PTInfoActivity.class));
                return;
        }
    }

    /**
     * The type chooses one of the three branches in onClick and stays fixed for the listener's
     * lifetime.
     */
    public ProfileSectionClickListener(ProfileFragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }
}
