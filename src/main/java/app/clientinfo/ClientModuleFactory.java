/*
 * Acts as a javax.inject Provider that builds one of eight view models, or a dialog helper, on
 * each get() call. For a view model it first asks the nested provider in source for the repository
 * the constructor needs.
 */
package app.clientinfo;

import app.booking.EditProfileViewModel;
import app.booking.ProfileViewModel;
import app.clients.ClientsViewModel;
import app.data.DataRepositories;
import app.data.InfoRepository;
import app.data.ScheduleRepository;
import app.data.SyncManager;
import app.di.AppModule;
import app.editvisit.EditVisitViewModel;
import app.howto.HowtoViewModel;
import gardetec.GardeTecViewModel;
import share.ShareViewModel;
import app.util2.AlertDialogHelper;

import java.util.Objects;

import javax.inject.Provider;

/**
 * kind decides what get() builds, and each call builds a new object. Kinds 0 to 7 need source to
 * be a Provider whose get() returns the repository type cast to, or a ClassCastException follows.
 */
public final class ClientModuleFactory implements Provider {
   public final int kind;
   public final Object source;

   public ClientModuleFactory(Object source, int kind) {
      this.kind = kind;
      this.source = source;
   }

   @Override
   public Object get() {
      switch (kind) {
          // source's get() runs again on every call, so whether view models share one repository
          // depends on that provider.
          case 0 : return new ClientInfoViewModel((SyncManager)((Provider)source).get());
          case 1 : return new ClientsViewModel((SyncManager)((Provider)source).get());
          case 2 : return new EditVisitViewModel((SyncManager)((Provider)source).get());
          case 3 : return new HowtoViewModel((DataRepositories)((Provider)source).get());
          case 4 : return new GardeTecViewModel((SyncManager)((Provider)source).get());
          case 5 : return new EditProfileViewModel((DataRepositories)((Provider)source).get());
          case 6 : return new ProfileViewModel((InfoRepository)((Provider)source).get());
          case 7 : return new ShareViewModel((ScheduleRepository)((Provider)source).get());
          // Any kind outside 0 to 7 ends here: source must be an AppModule, since another type
          // throws ClassCastException and null throws NullPointerException from requireNonNull,
          // yet the helper is built without it.
          default:
              Objects.requireNonNull((AppModule) source);
              return new AlertDialogHelper();
      }


   }
}
