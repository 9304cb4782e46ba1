package app.geo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import app.api.PtApi;
import app.data.DataManager;
import app.data.StatefulData;

import retrofit2.Response;

import java.io.IOException;
import java.math.BigDecimal;

import net.jalvovel.pt.data.GeocoderResult;
import net.jalvovel.pt.data.PlaceDetailsResult;
import net.jalvovel.pt.data.PlacesResult;

/** Performs the api calls for geocoding coordinates and for looking up Places details
 * and autocomplete results. */
public final class PlacesService {

  public final PtApi apiService;
  public final DataManager dataManager;

  public PlacesService(final PtApi apiService,
                       final DataManager dataManager) {
    this.apiService = apiService;
    this.dataManager = dataManager;
  }

  /**
   * Fetch a GeocoderResult by providing coordinates and an API key.
   *
   * @param apiKey api-key for fetching data from google maps
   * @param liveData live data on which data needs to be posted.
   */
  public final void geocode(final double lat,
                                   final double lng,
                                   final String apiKey,
                                   @NonNull final MutableLiveData<StatefulData<GeocoderResult>> liveData) {
    // shouldFetch is always true and loadFromCache returns null, so every call goes to the
    // network. saveResult keeps nothing.
    dataManager.loadCached(liveData, new DataManager.BoundNetworkSource<GeocoderResult>() {
      @Override
      public boolean shouldFetch() {
        return true;
      }

      @Override
      public final Response<GeocoderResult> fetch() throws IOException {
        // BigDecimal.toPlainString ignores locale, so the separator is always '.'. Small values
        // print without E notation, e.g. lat 52.5 and lng 0.0001 give "52.5,0.00010".
        String latLng = BigDecimal.valueOf(lat).toPlainString() + ","
            + BigDecimal.valueOf(lng).toPlainString();
        // The coordinate string comes before apiKey here, unlike the other two calls. An
        // IOException propagates to dataManager.
        return apiService.geocodeAddress(latLng, apiKey).execute();
      }

      @Nullable
      @Override
      public GeocoderResult loadFromCache() {
        return null;
      }

      @Override
      public void saveResult(GeocoderResult data) {
        // results are not cached
      }
    });
  }

  /**
   * Fetch a PlaceDetailsResult by providing placeId and an API key.
   *
   * @param placeId place identifier as required by google places api.
   * @param apiKey  api-key for fetching data from google maps
   * @param liveData live data on which data needs to be posted.
   */
  public final void fetchPlaceDetails(final String placeId,
                                     final String apiKey,
                                     @NonNull final MutableLiveData<StatefulData<PlaceDetailsResult>> liveData) {
    dataManager.loadCached(liveData, new DataManager.BoundNetworkSource<PlaceDetailsResult>() {
      @Override
      public boolean shouldFetch() {
        return true;
      }

      @Override
      public final Response<PlaceDetailsResult> fetch() throws IOException {
        // apiKey is passed before placeId, which is the reverse of this method's parameter order.
        return apiService.getPlaceDetails(apiKey, placeId).execute();
      }

      @Nullable
      @Override
      public PlaceDetailsResult loadFromCache() {
        return null;
      }

      @Override
      public void saveResult(PlaceDetailsResult data) {
        // results are not cached
      }
    });
  }

  /**
   * Provide as user types a search phrase, and get your search phrase autocompleted in google places format
   *
   * @param query   query to search
   * @param apiKey  api-key for fetching data from google maps
   * @param liveData live data on which data needs to be posted.
   */
  public final void searchPlaces(final String query,
                                 final String apiKey,
                                 @NonNull final MutableLiveData<StatefulData<PlacesResult>> liveData) {
    dataManager.loadCached(liveData, new DataManager.BoundNetworkSource<PlacesResult>() {
      @Override
      public boolean shouldFetch() {
        return true;
      }

      @Override
      public final Response<PlacesResult> fetch() throws IOException {
        // apiKey is passed before query, which is the reverse of this method's parameter order.
        return apiService.getPlacesAutocomplete(apiKey, query).execute();
      }

      @Nullable
      @Override
      public PlacesResult loadFromCache() {
        return null;
      }

      @Override
      public void saveResult(PlacesResult data) {
        // results are not cached
      }
    });
  }

}
