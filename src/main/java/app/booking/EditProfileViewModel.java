package app.booking;

import androidx.lifecycle.ViewModel;

import app.data.DataRepositories;
import app.data.StatefulData;

import net.jalvovel.pt.entity.Me;

/**
 * State holder for the edit profile screen: the profile plus four Boolean flag streams.
 */
public final class EditProfileViewModel extends ViewModel {
    public final DataRepositories meRepo;
    public final androidx.lifecycle.o_2<StatefulData<Me>> profileLiveData = new androidx.lifecycle.o_2<>();
    public final androidx.lifecycle.o_2<StatefulData<Boolean>> firstFlag = new androidx.lifecycle.o_2<>();
    public final androidx.lifecycle.o_2<StatefulData<Boolean>> secondFlag = new androidx.lifecycle.o_2<>();
    public final androidx.lifecycle.o_2<StatefulData<Boolean>> thirdFlag = new androidx.lifecycle.o_2<>();
    public final androidx.lifecycle.o_2<StatefulData<Boolean>> fourthFlag = new androidx.lifecycle.o_2<>();
    /** The names the screen's handlers use: email save, password change and account removal. */
    public final androidx.lifecycle.o_2<StatefulData<Boolean>> saveResult = firstFlag;
    public final androidx.lifecycle.o_2<StatefulData<Boolean>> passwordResult = secondFlag;
    public final androidx.lifecycle.o_2<StatefulData<Boolean>> deleteAccountResult = fourthFlag;
    public final DataRepositories repository;

    public EditProfileViewModel(DataRepositories dataRepositories) {
        d4.a_2.q(dataRepositories, "meRepo");
        this.meRepo = dataRepositories;
        this.repository = dataRepositories;
        // The profile starts in state 0 with null data. The flags start in state 0 with FALSE, so
        // an observer that unboxes their data reads false, not null.
        this.profileLiveData.i(new StatefulData<>(0, null));
        androidx.lifecycle.o_2<StatefulData<Boolean>> flag = this.firstFlag;
        Boolean bool = Boolean.FALSE;
        flag.i(new StatefulData<>(0, bool));
        this.secondFlag.i(new StatefulData<>(0, bool));
        this.thirdFlag.i(new StatefulData<>(0, bool));
        this.fourthFlag.i(new StatefulData<>(0, bool));
    }
}
