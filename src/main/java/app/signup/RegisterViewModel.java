/*
 * Holds the repositories and LiveData streams used by the registration screen. Every stream starts
 * in state 0: the two Boolean streams with false, and the three geocoding streams with null data.
 * Observers therefore receive a value as soon as they subscribe. registerData is mutable and is
 * read by the register observer for the login email and password.
 */
package app.signup;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.data.AccessTokenManager;
import app.data.DataRepositories;
import app.data.InfoRepository;
import app.data.StatefulData;

import app.geo.PlacesService;

import net.jalvovel.pt.data.GeocoderResult;
import net.jalvovel.pt.data.PlaceDetailsResult;
import net.jalvovel.pt.data.PlacesResult;
import net.jalvovel.pt.data.RegisterData;
import kotlin.jvm.internal.Intrinsics;

public final class RegisterViewModel extends ViewModel {
   public final AccessTokenManager accessTokenRepository;
   public final DataRepositories meRepository;
   public final InfoRepository infoRepository;
   /**
    * May be null; the register observer then falls back to empty strings for the email and
    * password.
    */
   public RegisterData registerData;
   public final PlacesService geoRepository;
   public final MutableLiveData<StatefulData<Boolean>> loadingState;
   public final MutableLiveData<StatefulData<Boolean>> verifyState;
   public final MutableLiveData<StatefulData<GeocoderResult>> geocodeState;
   public final MutableLiveData<StatefulData<PlacesResult>> placesState;
   public final MutableLiveData<StatefulData<PlaceDetailsResult>> placeDetailsState;
   /** The names the screen's handlers use: the repository, the register result, the place details. */
   public final DataRepositories repository;
   /**
    * The same object as loadingState, not a separate stream, so a value set through either name
    * reaches observers of both.
    */
   public final MutableLiveData<StatefulData<Boolean>> registerResult;
   /**
    * The same object as placeDetailsState.
    */
   public final MutableLiveData<StatefulData<PlaceDetailsResult>> placeDetailsResults;

   public RegisterViewModel(DataRepositories meRepo, AccessTokenManager accessTokenRepo, InfoRepository infoRepo, PlacesService geoRepo) {
      super();
      // Each dependency is checked up front, so a null argument fails at construction with
      // NullPointerException instead of at first use.
      Intrinsics.checkNotNullParameter(meRepo, "meRepo");
      Intrinsics.checkNotNullParameter(accessTokenRepo, "accessTokenRepo");
      Intrinsics.checkNotNullParameter(infoRepo, "infoRepo");
      Intrinsics.checkNotNullParameter(geoRepo, "geoRepo");
      this.meRepository = meRepo;
      this.accessTokenRepository = accessTokenRepo;
      this.infoRepository = infoRepo;
      this.geoRepository = geoRepo;
      this.loadingState = new MutableLiveData<>();
      this.verifyState = new MutableLiveData<>();
      this.geocodeState = new MutableLiveData<>();
      this.placesState = new MutableLiveData<>();
      this.placeDetailsState = new MutableLiveData<>();
      this.repository = meRepo;
      this.registerResult = this.loadingState;
      this.placeDetailsResults = this.placeDetailsState;
      new MutableLiveData<>();
      Boolean initial = Boolean.FALSE;
      // LiveData's setValue must run on the main thread, so this view model has to be constructed
      // there.
      this.loadingState.setValue(new StatefulData(0, initial));
      this.verifyState.setValue(new StatefulData(0, initial));
      this.geocodeState.setValue(new StatefulData(0, (Object)null));
      this.placeDetailsState.setValue(new StatefulData(0, (Object)null));
      this.placesState.setValue(new StatefulData(0, (Object)null));
   }
}
