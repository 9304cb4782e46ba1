/*
 * Builds a StartViewModel from the injected factory and observes its sessionState for as long as
 * this activity lives. openNextScreen picks the next screen from viewModel.hasSession(), starts it
 * and finishes this one.
 */
package net.jalvovel.pt.ui.start;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.di.ViewModelFactory;
import app.start.StartViewModel;
import app.ui.ViewModelObserver;

import androidx.appcompat.app.AppCompatActivity;
import dagger.android.AndroidInjection;

import net.jalvovel.pt.ui.login.LoginActivity;
import net.jalvovel.pt.ui.main.MainActivity;

/**
 * The launcher, a splash without a layout: it opens MainActivity when a session is stored, else
 * LoginActivity, and closes.
 */
public final class StartActivity extends AppCompatActivity {
    public static final int INITIAL_VALUE = 0;
    public ViewModelFactory viewModelFactory;
    public StartViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, as Dagger's Android support expects, and before
        // the ViewModelProvider below reads viewModelFactory.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        this.viewModel = new ViewModelProvider(this, this.viewModelFactory).get(StartViewModel.class);
        this.viewModel.sessionState.observe(this, new ViewModelObserver(this, 3));
    }

    public final void openNextScreen() {
        Class<?> next = this.viewModel.hasSession() ? MainActivity.class : LoginActivity.class;
        startActivity(new Intent(this, next));
        // Finishing takes the launcher off the back stack, so Back from the opened screen does not
        // return to it.
        finish();
    }
}
