/*
 * Inflates the tutorial layout through data binding and shows the "name" intent extra in its
 * label. It then gives the button its click listener, and does nothing further on its own.
 */
package net.jalvovel.pt.ui.tutorial;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.click.SwitchClickListener;
import app.databinding.ButtonTextBinding;
import dagger.android.AndroidInjection;

import net.jalvovel.pt.R;

/**
 * The welcome after sign-up or upgrade: shows the "name" extra; its button opens the main screen.
 */
public final class TutorialSingleActivity extends AppCompatActivity {
    public ButtonTextBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        // The binding is kept in a field so that both the label and the button below can be
        // reached through it.
        this.binding = (ButtonTextBinding) DataBindingUtil.setContentView(this, R.layout.activity_tutorial_single);
        String name = getIntent().getStringExtra("name");
        // Without the extra, the label keeps whatever text the layout gives it.
        if (name != null) {
            this.binding.labelText.setText(name);
        }
        this.binding.button.setOnClickListener(new SwitchClickListener(this, 21));
    }
}
