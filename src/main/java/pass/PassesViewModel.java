/*
 * Holds a SyncManager and a LiveData of client passes, which the constructor seeds with a
 * StatefulData of state 0 and no data.
 */
package pass;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.data.SyncManager;
import app.data.StatefulData;

import java.util.List;

import net.jalvovel.pt.entity.ClientPass;

/** ViewModel holding client passes */
public final class PassesViewModel extends ViewModel {

  public final SyncManager repository;
  public final MutableLiveData<StatefulData<List<ClientPass>>> passesLiveData;

  public PassesViewModel(final SyncManager repository) {
    this.repository = repository;
    this.passesLiveData = new MutableLiveData<>();
    // LiveData.setValue must run on the main thread.
    this.passesLiveData.setValue(new StatefulData<>(0, null));
  }

}
