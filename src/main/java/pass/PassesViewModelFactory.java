package pass;

import app.auth.ForgotPasswordViewModel;
import app.data.DataRepositories;
import app.data.SyncManager;
import app.data.ScheduleRepository;
import app.schedule.ScheduleViewModel;

import javax.inject.Provider;

/**
 * Creates the view model selected by {@code index} from the dependency supplied by {@code provider}.
 */
public final class PassesViewModelFactory implements Provider {

  public final int index;
  public final Provider provider;

  public PassesViewModelFactory(final Provider provider, final int index) {
    this.index = index;
    this.provider = provider;
  }

  @Override
  public Object get() {
    // The provider must supply the repository matching the index: 0 needs SyncManager, 1 needs
    // DataRepositories, and any other index needs ScheduleRepository. A mismatch throws
    // ClassCastException.
    switch (index) {
      case 0: {
        SyncManager repository = (SyncManager) provider.get();
        return new PassesViewModel(repository);
      }
      case 1: {
        DataRepositories repository = (DataRepositories) provider.get();
        return new ForgotPasswordViewModel(repository);
      }
      default: {
        ScheduleRepository repository = (ScheduleRepository) provider.get();
        return new ScheduleViewModel(repository);
      }
    }
  }
}
