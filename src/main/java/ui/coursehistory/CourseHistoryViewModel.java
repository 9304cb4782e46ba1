/*
 * Holds the course-history screen state: a LiveData of StatefulData wrapping the course list, plus
 * the SyncManager it was created with.
 */
package ui.coursehistory;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.data.StatefulData;
import app.data.SyncManager;

import java.util.List;

import net.jalvovel.pt.entity.ClientCourse;
import kotlin.jvm.internal.Intrinsics;

public final class CourseHistoryViewModel
    extends ViewModel {

  public final SyncManager repository;

  public final MutableLiveData<StatefulData<List<ClientCourse>>> history;

  public CourseHistoryViewModel(
      final SyncManager repo) {
    super();
    Intrinsics.checkNotNullParameter(repo, "repo");
    this.repository = repo;
    this.history = new MutableLiveData<>();
    // Seeds the LiveData with state 0 and no list, so observers get a value at once.
    this.history.setValue(
        new StatefulData<List<ClientCourse>>(0, null));
  }
}
