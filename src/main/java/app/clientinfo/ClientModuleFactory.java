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

/**
 * kind decides what get() builds, and each call builds a new object. Kinds 0 to 7 need source to
 * be a b9.a_2 whose get() returns the repository type cast to, or a ClassCastException follows.
 */
public final class ClientModuleFactory implements b9.a_2 {
   public final int kind;
   public final Object source;

   public ClientModuleFactory(Object source, int kind) {
      this.kind = kind;
      this.source = source;
   }

   @Override
   public Object get() {
      switch (kind) {
          case 0 : return new ClientInfoViewModel((SyncManager)((b9.a_2)source).get());
          case 1 : return new ClientsViewModel((SyncManager)((b9.a_2)source).get());
          case 2 : return new EditVisitViewModel((SyncManager)((b9.a_2)source).get());
          case 3 : return new HowtoViewModel((DataRepositories)((b9.a_2)source).get());
          case 4 : return new GardeTecViewModel((SyncManager)((b9.a_2)source).get());
          case 5 : return new EditProfileViewModel((DataRepositories)((b9.a_2)source).get());
          case 6 : return new ProfileViewModel((InfoRepository)((b9.a_2)source).get());
          case 7 : return new ShareViewModel((ScheduleRepository)((b9.a_2)source).get());
          // Every other kind needs source to be a non-null AppModule. It is only checked, never
          // used, and a new AlertDialogHelper is returned.
          default:
              Objects.requireNonNull((AppModule) source);
              return new AlertDialogHelper();
      }


   }
}
