package net.jalvovel.pt.ui.login;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.facebook.internal.CallbackManagerImpl;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import app.callbacks.ResultObserver;
import app.click.SwitchClickListener;
import app.data.StatefulErrorData;
import app.databinding.LoginBinding;
import app.di.ViewModelFactory;
import app.dispatch.CallbackDispatcher;
import app.login.FacebookLoginCallback;
import app.login.LoginActionClickListener;
import app.login.LoginClickListener;
import app.login.LoginLinkClickListener;
import app.login.LoginViewModel;
import app.util2.AlertDialogHelper;
import app.util2.AppHelper;
import dagger.android.AndroidInjection;

import net.jalvovel.pt.R;
import net.jalvovel.pt.entity.Info;
import net.jalvovel.pt.ui.main.MainActivity;
import net.jalvovel.pt.ui.upgrate_pt.UpgradeActivity;

/**
 * Login with email and password, Google or Facebook; links to registration, the forgotten
 * password and the website. Once logged in, the trainer info is loaded and the main screen opens;
 * an account without a trainer profile (one of the clients' app) is offered the upgrade instead.
 */
public final class LoginActivity extends AppCompatActivity {
    public static final int DEFAULT_INT = 0;
    public ViewModelFactory viewModelFactory;
    public AlertDialogHelper helper;
    public AppHelper appUtil;
    public LoginBinding binding;
    private LoginViewModel viewModel;
    /** The password-visibility flag: true shows the password as plain text. */
    public boolean isLoading;
    public l3.a_2 googleSignInClient;
    public ActivityResultLauncher<Intent> googleAuthLauncher;
    public final CallbackManagerImpl callbackManager = new CallbackManagerImpl();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        this.binding = (LoginBinding) DataBindingUtil.setContentView(this, R.layout.activity_login);
        this.viewModel = new ViewModelProvider(this, this.viewModelFactory).get(LoginViewModel.class);
        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build();
        this.googleSignInClient = new l3.a_2(this, options);
        this.googleAuthLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackDispatcher(this, 0));
        LoginManager.getInstance().registerCallback(this.callbackManager, new FacebookLoginCallback(this));

        this.viewModel.loginState.observe(this, new ResultObserver(this, 14));
        this.viewModel.infoState.observe(this, this::onInfo);

        this.binding.loginButton.setOnClickListener(new LoginActionClickListener(this, 0));
        this.binding.rightButton.setOnClickListener(new LoginActionClickListener(this, 1));
        this.binding.leftButton.setOnClickListener(new LoginLinkClickListener(this, 1));
        this.binding.messageLayout.setOnClickListener(new LoginLinkClickListener(this, 0));
        this.binding.buttonLayout.setOnClickListener(new LoginClickListener(this, 0));
        this.binding.LinearLayout1.setOnClickListener(new LoginClickListener(this, 1));
        this.binding.titleView.setOnClickListener(new SwitchClickListener(this, 12));
    }

    /**
     * The info loaded after login (state 0 with data) or its failure (state 2) opens the main
     * screen as the only one in the task; a 404 (no trainer profile) opens the upgrade.
     */
    private void onInfo(StatefulErrorData<Info> result) {
        if (result.state == 2 && result.error != null && result.error.getCode() == 404) {
            startActivity(new Intent(this, UpgradeActivity.class));
            finish();
        } else if (result.state == 2 || (result.state == 0 && result.data != null)) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        this.callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    public final LoginBinding getBinding() {
        return this.binding;
    }

    public final LoginViewModel getViewModel() {
        return this.viewModel;
    }
}
