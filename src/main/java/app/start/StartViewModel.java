/*
 * Decides once, in the constructor, whether a stored token exists and publishes the answer through
 * sessionState, which hasSession reads back as a plain boolean. A token stored or removed after
 * construction does not change sessionState unless other code sets it again.
 */
package app.start;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.data.AccessTokenManager;
import app.data.DataRepositories;
import app.data.StatefulData;
import kotlin.jvm.internal.Intrinsics;

/**
 * The launcher's session check: sessionState gets true (state 2) when a token is stored, else
 * state 4 with false; StartActivity opens the next screen on either.
 */
public final class StartViewModel extends ViewModel {
    public final DataRepositories meRepository;
    public final AccessTokenManager accessTokenManager;
    public final MutableLiveData<StatefulData<Boolean>> sessionState;

    public StartViewModel(DataRepositories meRepository, AccessTokenManager accessTokenManager) {
        Intrinsics.checkNotNullParameter(meRepository, "meRepository");
        Intrinsics.checkNotNullParameter(accessTokenManager, "accessTokenManager");
        this.meRepository = meRepository;
        this.accessTokenManager = accessTokenManager;
        this.sessionState = new MutableLiveData<>();
        boolean hasSession = accessTokenManager.storage.getToken(false) != null;
        // setValue is called from the constructor, so the ViewModel has to be created on the main
        // thread, where LiveData allows setValue.
        this.sessionState.setValue(hasSession ? new StatefulData<>(2, Boolean.TRUE) : new StatefulData<>(4, Boolean.FALSE));
    }

    public final boolean hasSession() {
        StatefulData<Boolean> value = this.sessionState.getValue();
        // Returns false before any value is set and also when data is FALSE or null;
        // Boolean.TRUE.equals avoids unboxing a null data.
        return value != null && Boolean.TRUE.equals(value.data);
    }
}
