/*
 * Holds the repositories for the upgrade screen and the LiveData streams the screen observes: item
 * creation, info reload, geocoder lookups, place details and place search. Every stream starts
 * with state 0 and no data, so an observer gets a value as soon as it subscribes. Several fields
 * are second names for the same objects.
 */
package app.upgrade;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.data.DataRepositories;
import app.data.InfoRepository;
import app.data.StatefulErrorData;
import app.data.StatefulData;

import app.geo.PlacesService;

import net.jalvovel.pt.data.CreatedItemResponse;
import net.jalvovel.pt.data.GeocoderResult;
import net.jalvovel.pt.data.PlaceDetailsResult;
import net.jalvovel.pt.data.PlacesResult;
import net.jalvovel.pt.entity.Info;

public final class UpgradeViewModel extends ViewModel {

    public final  DataRepositories meRepo;
    public final  InfoRepository  infoRepo;
    public final  PlacesService geoRepo;

    /**
     * The screen's observer reads states 3 and 4 from StatefulErrorData values like these. Here
     * every stream starts at 0.
     */
    public final MutableLiveData<StatefulErrorData<CreatedItemResponse<String>>>   createItemState;
    public final MutableLiveData<StatefulErrorData<Info>>                          infoState;
    public final MutableLiveData<StatefulData<GeocoderResult>>                     geocoderState;
    public final MutableLiveData<StatefulData<PlaceDetailsResult>>                 placeDetailsState;
    public final MutableLiveData<StatefulData<PlacesResult>>                       placesState;
    /** The names the screen's handlers use: the repositories, the upgrade result, the place details. */
    public final DataRepositories repository;
    public final PlacesService geoRepository;
    public final MutableLiveData<StatefulErrorData<CreatedItemResponse<String>>>   upgradeResult;
    public final MutableLiveData<StatefulData<PlaceDetailsResult>>                 placeDetailsResults;

    public UpgradeViewModel(DataRepositories meRepo, InfoRepository infoRepo, PlacesService geoRepo){
        super();

        this.meRepo = meRepo;
        this.infoRepo = infoRepo;
        this.geoRepo = geoRepo;
        this.createItemState = new MutableLiveData();
        this.infoState = new MutableLiveData();
        this.geocoderState = new MutableLiveData();
        this.placeDetailsState = new MutableLiveData();
        this.placesState = new MutableLiveData();
        // These assignments share objects rather than copying them. A value set through
        // upgradeResult therefore reaches observers of createItemState, and placeDetailsResults
        // works the same way with placeDetailsState.
        this.repository = meRepo;
        this.geoRepository = geoRepo;
        this.upgradeResult = this.createItemState;
        this.placeDetailsResults = this.placeDetailsState;
        // setValue must run on the main thread, so this view model has to be constructed there.
        this.createItemState.setValue(new StatefulErrorData(0, null));
        this.infoState.setValue(new StatefulErrorData(0, null));
        this.geocoderState.setValue(new StatefulData(0, null));
        this.placeDetailsState.setValue(new StatefulData(0, null));
        this.placesState.setValue(new StatefulData(0, null));
    }

}
