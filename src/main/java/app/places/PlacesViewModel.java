package app.places;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.o_2;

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
     * PlaceSuggestionClickListener reads this directly to fetch place details.
     */
    public final PlacesService geoRepository;
    public final o_2<StatefulData<GeocoderResult>> geocoderResults;
    public final InfoRepository infoRepository;
    public final o_2<StatefulData<Info>> infoResults;
    public final o_2<StatefulData<Boolean>> initialized;
    public final o_2<StatefulData<PlaceDetailsResult>> placeDetailsResults;
    public final o_2<StatefulData<PlacesResult>> placesResults;

    /**
     * Both repositories are required, and a null argument throws at construction.
     */
    public PlacesViewModel(PlacesService geoRepo, InfoRepository infoRepo) {
        Intrinsics.checkNotNullParameter(geoRepo, "geoRepo");
        Intrinsics.checkNotNullParameter(infoRepo, "infoRepo");

        this.geoRepository = geoRepo;
        this.infoRepository = infoRepo;
        // Each holder is created before its starting value is set below.
        geocoderResults = new o_2<StatefulData<GeocoderResult>>();
        placesResults = new o_2<StatefulData<PlacesResult>>();
        placeDetailsResults = new o_2<StatefulData<PlaceDetailsResult>>();
        infoResults = new o_2<StatefulData<Info>>();
        initialized = new o_2<StatefulData<Boolean>>();

        // Every result starts in state 0 without data
        geocoderResults.i(new StatefulData<GeocoderResult>(0, null));
        placeDetailsResults.i(new StatefulData<PlaceDetailsResult>(0, null));
        placesResults.i(new StatefulData<PlacesResult>(0, null));
        infoResults.i(new StatefulData<Info>(0, null));
        // Unlike the other holders, initialized starts with false as its data instead of null.
        initialized.i(new StatefulData<Boolean>(0, false));
    }
}
