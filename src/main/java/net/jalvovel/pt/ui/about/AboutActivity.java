/*
 * Shows the About screen. It inflates the about layout through data binding, puts a version label
 * in the title and attaches a different click listener class to each of four sections. An up arrow
 * in the action bar closes the screen. Dagger fills appUtil before the screen is set up.
 */
package net.jalvovel.pt.ui.about;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.click.ClickDispatcher;
import app.click.ClickHandler;
import app.click.SwitchClickListener;
import app.click.ViewClickListener;

import dagger.android.AndroidInjection;

import app.databinding.CardSectionBinding;

import javax.inject.Inject;

import net.jalvovel.pt.R;

import app.util2.AppHelper;

public final class AboutActivity extends AppCompatActivity {
    public static final int INITIAL_STATE = 0;
    @Inject public AppHelper appUtil;
    public CardSectionBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate, which dagger-android requires, so appUtil is
        // already set when any restored fragment might use it.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar is null when the theme has no action bar, so the up arrow appears
        // only when a bar exists. A tap on it arrives in onOptionsItemSelected as
        // android.R.id.home.
        if (actionBar != null)
            actionBar.setDisplayHomeAsUpEnabled(true);

        ViewDataBinding visitedBinding = DataBindingUtil.setContentView(this, R.layout.activity_about);
        this.binding = (CardSectionBinding) visitedBinding;

        CardSectionBinding callTheClubBinding = this.getBinding();
        callTheClubBinding.titleText.setText(getString(R.string.version, "1.7.10"));

        this.getBinding().actionLayout.setOnClickListener(new ClickHandler(this, 0));
        this.getBinding().bodyLayout.setOnClickListener(new SwitchClickListener(this, 0));
        this.getBinding().headerLayout.setOnClickListener(new ViewClickListener(this, 0));
        this.getBinding().footerLayout.setOnClickListener(new ClickDispatcher(this, 0));
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            this.finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @NonNull
    public final AppHelper getAppUtil() {
        return this.appUtil;
    }

    @NonNull
    public final CardSectionBinding getBinding() {
        // Valid only after onCreate has run, because the field is assigned there.
        return this.binding;
    }
}
