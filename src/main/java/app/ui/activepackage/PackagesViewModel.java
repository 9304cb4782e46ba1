/*
 * Holds the package screen's state as live data of StatefulErrorData around a list of active
 * packages, along with the sync manager it was built with. The constructor seeds the live data
 * with state 0 and no list, so observers get a value right away.
 */
package app.ui.activepackage;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.data.StatefulErrorData;
import app.data.SyncManager;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import net.jalvovel.pt.entity.ActivePackage;

public final class PackagesViewModel extends ViewModel {

  public final MutableLiveData<StatefulErrorData<List<ActivePackage>>> packages;

  public final SyncManager repo;

  public PackagesViewModel(SyncManager repo) {
    Intrinsics.checkNotNullParameter(repo, "repo");
    this.repo = repo;
    this.packages = new MutableLiveData<>();
    this.packages.setValue(new StatefulErrorData<>(0, null));
  }
}
