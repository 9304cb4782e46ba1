/*
 * Provider that builds a new view model on each get(), choosing the class by typeIndex and passing
 * it the object from the delegate provider.
 */
package ui.coursehistory;

import app.booking.NotificationSettingsViewModel;
import app.data.DataRepositories;
import app.data.InfoRepository;
import app.data.SyncManager;

import app.editclient.EditClientViewModel;

import app.clientlink.ClientLinkViewModel;

import javax.inject.Provider;

public final class ViewModelFactory
    implements Provider {

  public final Provider delegate;
  public final int typeIndex;

  public final Object get() {
    // 0, 1 and 2 pick the course-history, edit-client and client-link models, and any other index
    // gives NotificationSettingsViewModel. The delegate must supply the repository type cast for
    // that index, or get() throws ClassCastException.
    switch (this.typeIndex) {
      case 0: {
        return new CourseHistoryViewModel((SyncManager) this.delegate.get());
      }
      case 1: {
        return new EditClientViewModel((SyncManager) this.delegate.get());
      }
      case 2: {
        return new ClientLinkViewModel((InfoRepository) this.delegate.get
            ());
      }
      default: {
        return new NotificationSettingsViewModel((DataRepositories) this.delegate.get());
      }
    }
  }

  public ViewModelFactory(final Provider delegate, int typeIndex) {
    this.typeIndex = typeIndex;
    this.delegate = delegate;
  }
}
