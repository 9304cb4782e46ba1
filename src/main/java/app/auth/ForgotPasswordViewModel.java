package app.auth;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.data.DataRepositories;
import app.data.StatefulData;
import kotlin.jvm.internal.Intrinsics;

/**
 * The forgotten-password request: ForgotPasswordActivity's submit sends it through repository and
 * its outcome arrives in result (also named forgotPasswordResult).
 */
public final class ForgotPasswordViewModel extends ViewModel {
    public final DataRepositories repository;
    public final MutableLiveData<StatefulData<Boolean>> result;
    public final MutableLiveData<StatefulData<Boolean>> forgotPasswordResult;

    public ForgotPasswordViewModel(DataRepositories repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
        this.result = new MutableLiveData<>();
        this.forgotPasswordResult = this.result;
        this.result.setValue(new StatefulData<>(0, Boolean.FALSE));
    }
}
