/*
 * Drives the registration screen from two LiveData streams, chosen by the type code. Code 0
 * handles a reverse-geocoding result, and any other value handles the register request's progress.
 * The geocode branch scans the first result's address components, builds a city line and a street
 * line on the activity, then asks it to redraw the address. The register branch swaps the submit
 * button and loader and shows an error dialog in state 4. When the data is true, it logs in with
 * the stored email and password, sets a shared-preferences flag and logs a sign_up analytics
 * event.
 */
package app.signup;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.google.firebase.analytics.FirebaseAnalytics;


import app.data.StatefulData;

import net.jalvovel.pt.R;
import net.jalvovel.pt.data.GeocoderResult;
import net.jalvovel.pt.data.GeocoderResultAddressComponent;
import net.jalvovel.pt.data.GeocoderResultItem;
import net.jalvovel.pt.data.RegisterData;
import net.jalvovel.pt.ui.register.RegisterActivity;

import app.util2.AppHelper;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.View;

public final class RegisterStateObserver implements Observer {
   /**
    * 0 selects the geocode branch, and any other value selects the register-progress branch.
    */
   public final int type;
   public final RegisterActivity activity;

   public RegisterStateObserver(RegisterActivity activity, int type) {
      this.type = type;
      this.activity = activity;
   }

   @Override
   public final void onChanged(Object value) {
      switch(this.type) {
      case 0: {
         RegisterActivity activity = this.activity;
         StatefulData resource = (StatefulData) value;
         int flag = RegisterActivity.DEFAULT_FLAG;
         Intrinsics.checkNotNullParameter(activity, "this$0");
         Object data = resource.data;
         // Null data skips everything, including updateAddressView. Non-null data always clears
         // both address lines first, so a result with no usable parts shows no old address.
         if(data != null) {
            GeocoderResult result = (GeocoderResult) data;
            StringBuilder localityBuilder = null;
            activity.addressLine1 = null;
            activity.addressLine2 = null;
            // Only the first geocoder result is used. An empty list yields null, and every part
            // stays null.
            GeocoderResultItem item = CollectionsKt.firstOrNull(result.getResults());
            String locality;
            String country;
            String postalTown;
            String region;
            String streetNumber;
            String route;
            Iterable addressComponents;
            if(item != null && (addressComponents = item.getAddressComponents()) != null) {
               locality = null;
               country = null;
               postalTown = null;
               region = null;
               streetNumber = null;
               route = null;
               // Types are tested in a fixed order and continue stops at the first match, so a
               // component tagged both locality and postal_town fills only locality. A later
               // component of the same type overwrites an earlier one.
               for(GeocoderResultAddressComponent component : (Iterable<GeocoderResultAddressComponent>) addressComponents) {
                  if(component.getTypes().contains("street_number")) {
                     streetNumber = component.getLongName();
                     continue;
                  }
                  if(component.getTypes().contains("route")) {
                     route = component.getLongName();
                     continue;
                  }
                  if(component.getTypes().contains("locality")) {
                     locality = component.getLongName();
                     continue;
                  }
                  if(component.getTypes().contains("postal_town")) {
                     postalTown = component.getLongName();
                     continue;
                  }
                  if(component.getTypes().contains("administrative_area_level_1")) {
                     // The region takes the short name, while every other part takes the long
                     // name.
                     region = component.getShortName();
                     continue;
                  }
                  if(component.getTypes().contains("country")) {
                     country = component.getLongName();
                  }
               }
            } else {
               locality = null;
               country = null;
               postalTown = null;
               region = null;
               streetNumber = null;
               route = null;
            }

            // Without a country both lines stay null, even if street parts were found, so
            // updateAddressView gets no address.
            if(country != null) {
               // City line: locality or postal town, then region; country only when nothing else is known
               StringBuilder line1 = new StringBuilder();
               if(locality != null) {
                  line1.append(locality);
                  localityBuilder = line1;
               }

               // localityBuilder is non-null only when locality was appended, so the postal town
               // is used only as a fallback. Locality "Town", postal town "Post" and region "RG"
               // give "Town, RG"; with no locality they give "Post, RG".
               if(localityBuilder == null && postalTown != null) {
                  line1.append(postalTown);
               }

               if(region != null) {
                  // The separator is added only when a locality or postal town came before, so a
                  // region alone gives just "RG".
                  if(locality != null || postalTown != null) {
                     line1.append(", ");
                  }

                  line1.append(region);
               }

               if(locality == null && region == null && postalTown == null) {
                  line1.append(country);
               }

               activity.addressLine1 = line1.toString();
               StringBuilder line2 = new StringBuilder();
               // Without a route the street line stays empty, even if a street number was found.
               // When isRestrictedCountry is true the number follows the route ("Main St 5");
               // otherwise it precedes it ("5 Main St").
               if(route != null) {
                  if(activity.getAppUtil().isRestrictedCountry()) {
                     line2.append(route);
                     if(streetNumber != null) {
                        line2.append(Intrinsics.stringPlus(" ", streetNumber));
                     }
                  } else {
                     if(streetNumber != null) {
                        line2.append(Intrinsics.stringPlus(streetNumber, " "));
                     }

                     line2.append(route);
                  }
               }

               activity.addressLine2 = line2.toString();
            }

            activity.updateAddressView();
         }
         return;
      }
      default: {
         RegisterActivity activity = this.activity;
         StatefulData resource = (StatefulData) value;
         int flag = RegisterActivity.DEFAULT_FLAG;
         Intrinsics.checkNotNullParameter(activity, "this$0");
         // State 3 hides the submit button and shows the loader. Any other
         // state reverses this.
         if(Integer.valueOf(3).equals(resource.state)) {
            activity.getBinding().submitView.setVisibility(View.GONE);
            activity.getBinding().loadingView.setVisibility(View.VISIBLE);
         } else {
            activity.getBinding().loadingView.setVisibility(View.GONE);
            activity.getBinding().submitView.setVisibility(View.VISIBLE);
         }

         // State 4 shows the message held in errorResId. Otherwise data is unboxed as a Boolean,
         // so it must be non-null here, and true triggers the login and sign-up steps.
         if(Integer.valueOf(4).equals(resource.state)) {
            activity.getDialogUtil().showDialog(activity, R.string.error, resource.errorResId);
         } else if((Boolean) resource.data) {
            RegisterViewModel viewModel = activity.getViewModel();
            RegisterData registerData = viewModel.registerData;
            String password = "";
            String email;
            // A missing registerData or email falls back to an empty string, and so does the
            // password, so login always receives two non-null strings.
            if(registerData == null || (email = registerData.getEmail()) == null) {
               email = "";
            }

            RegisterData registerData2 = viewModel.registerData;
            if(registerData2 != null) {
               String storedPassword = registerData2.getPassword();
               if(storedPassword != null) {
                  password = storedPassword;
               }
            }

            // The login outcome is delivered to verifyState, a separate stream from the one this
            // branch observes.
            viewModel.accessTokenRepository.login(viewModel.verifyState, email, password);
            AppHelper appHelper = activity.getAppUtil();
            // commit writes synchronously, so the after-registration flag is stored before the
            // analytics event is logged.
            appHelper.context.getSharedPreferences(appHelper.prefsFile, Context.MODE_PRIVATE).edit().putBoolean(appHelper.keyIsAfterReg, true).commit();
            Bundle bundle = new Bundle();
            bundle.putString("method", "email");
            FirebaseAnalytics.getInstance(activity).logEvent("sign_up", bundle);
         }
         return;
      }
      }
   }
}
