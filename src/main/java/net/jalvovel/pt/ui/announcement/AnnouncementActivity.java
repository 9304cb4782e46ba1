/*
 * Displays one announcement handed in through the launching intent under the "anno" key, records
 * its timestamp through the injected helper, fills the title and body text, optionally loads a
 * logo with Picasso and wires the action button. When the intent carries no announcement the
 * activity finishes right away. Injection must run before any injected field is read, and the
 * binding must be assigned before getBinding is called.
 */
package net.jalvovel.pt.ui.announcement;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.app.AppCompatActivity;


import app.click.SwitchClickListener;

import common.UnitValue;

import app.databinding.IconTitleBaseBinding;

import dagger.android.AndroidInjection;

import com.squareup.picasso.Picasso;

import net.jalvovel.pt.R;
import net.jalvovel.pt.entity.Announcement;

import app.util2.AppHelper;
import kotlin.jvm.internal.Intrinsics;

public final class AnnouncementActivity extends AppCompatActivity {
    public static final int NO_FLAGS;
    public IconTitleBaseBinding binding;
    public AppHelper appUtil;
    public Picasso picasso;

    static {
        NO_FLAGS = 0;
    }

    /**
     * Throws an uninitialized-property exception instead of returning null if called before
     * onCreate has assigned the binding.
     */
    public final IconTitleBaseBinding getBinding() {
        IconTitleBaseBinding currentBinding = binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return currentBinding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs first so appUtil and picasso are populated before the announcement branch
        // reads them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_announcement);
        Intrinsics.checkNotNullExpressionValue(contentBinding, "setContentView(this, R.l\u2026ut.activity_announcement)");
        // The cast requires the generated binding for activity_announcement to be an
        // IconTitleBaseBinding, otherwise a ClassCastException is raised here.
        binding = (IconTitleBaseBinding) contentBinding;
        Announcement anno = (Announcement) getIntent().getParcelableExtra("anno");
        UnitValue shown = null;
        if (anno != null) {
            AppHelper util = appUtil;
            if (util == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appUtil");
                throw null;
            }
            // The timestamp is stored before any view work, so it is recorded even if a later view
            // step throws.
            util.setLastAnnoTmst(anno.getTmst());
            getBinding().titleText.setText(anno.getTitle());
            getBinding().bodyText.setText(anno.getText());
            String logo = anno.getLogo();
            if (logo != null) {
                Picasso loader = picasso;
                if (loader == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("picasso");
                    throw null;
                }
                // The logo is loaded asynchronously with no callback, so load failures are not
                // reported here.
                loader.load(logo).into(getBinding().iconImage, null);
            }
            getBinding().actionButton.setOnClickListener(new SwitchClickListener(this, 1));
            // Marks that an announcement was shown, so the finish check below is skipped.
            shown = UnitValue.INSTANCE;
        }
        // Close the screen when no announcement was passed
        if (shown == null) {
            finish();
        }
    }
}
