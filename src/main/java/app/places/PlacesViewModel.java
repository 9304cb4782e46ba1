/*
 * Holds the places screen's two repositories and five live-data channels, each wrapping a
 * StatefulData. The constructor seeds every channel with state 0. Four channels start with null
 * data and initialized starts with false. Because LiveData.setValue must run on the main thread,
 * the object has to be constructed there.
 */
package app.places;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.data.InfoRepository;
import app.data.StatefulData;
import app.geo.PlacesService;

import kotlin.jvm.internal.Intrinsics;

import net.jalvovel.pt.data.GeocoderResult;
import net.jalvovel.pt.data.PlaceDetailsResult;
import net.jalvovel.pt.data.PlacesResult;
import net.jalvovel.pt.entity.Info;

public final class PlacesViewModel extends ViewModel {
    /**
     * Suggestion taps call fetchPlaceDetails on this, passing placeDetailsResults as the live data
     * to use.
     */
    public final PlacesService geoRepository;
    public final MutableLiveData<StatefulData<GeocoderResult>> geocoderResults;
    public final InfoRepository infoRepository;
    public final MutableLiveData<StatefulData<Info>> infoResults;
    public final MutableLiveData<StatefulData<Boolean>> initialized;
    /**
     * Handed to fetchPlaceDetails together with the place id and API key.
     */
    public final MutableLiveData<StatefulData<PlaceDetailsResult>> placeDetailsResults;
    public final MutableLiveData<StatefulData<PlacesResult>> placesResults;

    public PlacesViewModel(PlacesService geoRepo, InfoRepository infoRepo) {
        // Either null repository throws here before any field is set.
        Intrinsics.checkNotNullParameter(geoRepo, "geoRepo");
        Intrinsics.checkNotNullParameter(infoRepo, "infoRepo");

        this.geoRepository = geoRepo;
        this.infoRepository = infoRepo;
        geocoderResults = new MutableLiveData<StatefulData<GeocoderResult>>();
        placesResults = new MutableLiveData<StatefulData<PlacesResult>>();
        placeDetailsResults = new MutableLiveData<StatefulData<PlaceDetailsResult>>();
        infoResults = new MutableLiveData<StatefulData<Info>>();
        initialized = new MutableLiveData<StatefulData<Boolean>>();

        // Every result starts in state 0 without data
        geocoderResults.setValue(new StatefulData<GeocoderResult>(0, null));
        placeDetailsResults.setValue(new StatefulData<PlaceDetailsResult>(0, null));
        placesResults.setValue(new StatefulData<PlacesResult>(0, null));
        infoResults.setValue(new StatefulData<Info>(0, null));
        // Unlike the other channels, this one carries false rather than null, so observers can
        // read a boolean from the start.
        initialized.setValue(new StatefulData<Boolean>(0, false));
    }
}
