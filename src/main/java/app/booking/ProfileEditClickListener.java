/*
 * Click handler for edit links on the profile fragment, where each type opens a different edit
 * screen. Every branch needs a non-null fragment context, and without one the click is ignored.
 */
package app.booking;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import net.jalvovel.pt.ui.profile.EditExperienceActivity;
import net.jalvovel.pt.ui.profile.categs.EditCategoriesActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Type 0 opens EditCategoriesActivity, 2 EditLanguagesActivity, and any other value opens
 * EditExperienceActivity.
 */
public final class ProfileEditClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;
    public final int type;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                Fragment fragment = this.fragment;
                int i = ProfileFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // If getContext() returns null, the click is ignored and nothing starts.
                Context context = fragment.getContext();
                if (context != null) {
                    fragment.startActivity(new Intent(context, (Class<?>) EditCategoriesActivity.class));
                    return;
                }
                return;
            case 2:
                // This branch reads getContext twice, once for the check and once for the Intent,
                // and skips the parameter check that the other branches make.
                if (this.fragment.getContext() != null) {
                    this.fragment.startActivity(new Intent(this.fragment.getContext(), EditLanguagesActivity.class));
                }
                return;
            default:
                Fragment fragment2 = this.fragment;
                int i2 = ProfileFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                // Same null rule as the first branch: a null getContext() means no activity starts.
                Context context2 = fragment2.getContext();
                if (context2 != null) {
                    fragment2.startActivity(new Intent(context2, (Class<?>) EditExperienceActivity.class));
                    return;
                }
                return;
        }
    }

    /**
     * The type chooses the branch in onClick and stays fixed for the listener's lifetime.
     */
    public ProfileEditClickListener(ProfileFragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }
}
