/*
 * Holds the LiveData streams of the profile edit screen, each seeded in the constructor so
 * observers get a value at once. The profile starts in state 0 with no data, and each of the four
 * Boolean flags starts in state 0 with FALSE. The named results are aliases of three of the flag
 * fields, not separate streams.
 */
package app.booking;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.data.DataRepositories;
import app.data.StatefulData;

import net.jalvovel.pt.entity.Me;
import kotlin.jvm.internal.Intrinsics;

public final class EditProfileViewModel extends ViewModel {
    public final DataRepositories meRepo;
    public final MutableLiveData<StatefulData<Me>> profileLiveData = new MutableLiveData<>();
    public final MutableLiveData<StatefulData<Boolean>> firstFlag = new MutableLiveData<>();
    public final MutableLiveData<StatefulData<Boolean>> secondFlag = new MutableLiveData<>();
    public final MutableLiveData<StatefulData<Boolean>> thirdFlag = new MutableLiveData<>();
    public final MutableLiveData<StatefulData<Boolean>> fourthFlag = new MutableLiveData<>();
    /** The names the screen's handlers use: email save, password change and account removal. */
    public final MutableLiveData<StatefulData<Boolean>> saveResult = firstFlag;
    public final MutableLiveData<StatefulData<Boolean>> passwordResult = secondFlag;
    public final MutableLiveData<StatefulData<Boolean>> deleteAccountResult = fourthFlag;
    /**
     * Same instance as meRepo.
     */
    public final DataRepositories repository;

    public EditProfileViewModel(DataRepositories dataRepositories) {
        Intrinsics.checkNotNullParameter(dataRepositories, "meRepo");
        this.meRepo = dataRepositories;
        this.repository = dataRepositories;
        // setValue must be called on the main thread, so this view model has to be created there.
        this.profileLiveData.setValue(new StatefulData<>(0, null));
        MutableLiveData<StatefulData<Boolean>> flag = this.firstFlag;
        Boolean bool = Boolean.FALSE;
        flag.setValue(new StatefulData<>(0, bool));
        this.secondFlag.setValue(new StatefulData<>(0, bool));
        // thirdFlag has no named alias of its own.
        this.thirdFlag.setValue(new StatefulData<>(0, bool));
        this.fourthFlag.setValue(new StatefulData<>(0, bool));
    }
}
