/*
 * Handles two kinds of update for the upgrade screen, chosen by the kind passed at construction.
 * For geocoder results it reads the first result's address components, builds a city line and a
 * street line on the activity, and asks the activity to redraw its address view. For the
 * send-request state it switches between the loading and content views and shows an error dialog
 * on failure. On success it starts a reload of the info data through the view model's repository.
 * The kind must match the stream being observed, because each branch casts the value to a
 * different type.
 */
package app.upgrade;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.collections.ListUtils;

import app.data.InfoRepository;
import app.data.InfoSyncTask;
import app.data.StatefulErrorData;
import app.data.StatefulData;

import net.jalvovel.pt.R;
import net.jalvovel.pt.data.GeocoderResult;
import net.jalvovel.pt.data.GeocoderResultAddressComponent;
import net.jalvovel.pt.data.GeocoderResultItem;
import net.jalvovel.pt.ui.upgrate_pt.UpgradeActivity;

import app.util2.AppHelper;
import android.view.View;

public final class UpgradeActivityObserver implements Observer {

    /**
     * The kind selects the branch in onChanged. If it does not match the LiveData this observer is
     * attached to, the cast of the value fails.
     */
    public final int kind;
    public final UpgradeActivity activity;

    public UpgradeActivityObserver(UpgradeActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    // Kind 0 receives geocoder results, any other kind the state of the send request
    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0: {
                UpgradeActivity upgradeActivity = activity;
                StatefulData geocoderState = (StatefulData) value;
                int flag = UpgradeActivity.DEFAULT_FLAG;
                Object data = geocoderState.data;
                // A result with null data leaves the address lines and the address view untouched.
                if (data != null) {
                    GeocoderResult geocoderResult = (GeocoderResult) data;
                    // Both lines are cleared first, so a result without a country leaves them null
                    // when updateAddressView runs.
                    upgradeActivity.addressLine1 = null;
                    upgradeActivity.addressLine2 = null;
                    GeocoderResultItem firstItem = ListUtils.first(geocoderResult.getResults());
                    String locality = null;
                    String country = null;
                    String postalTown = null;
                    String region = null;
                    String route = null;
                    String streetNumber = null;
                    Iterable addressComponents;
                    if (firstItem != null && (addressComponents = firstItem.getAddressComponents()) != null) {
                        // Each component fills at most one field, tested in this order. A later
                        // component of the same type overwrites an earlier one. The region takes
                        // the short name, while every other field takes the long name.
                        for (GeocoderResultAddressComponent component : (Iterable<GeocoderResultAddressComponent>) addressComponents) {
                            if (component.getTypes().contains("street_number")) {
                                streetNumber = component.getLongName();
                            } else if (component.getTypes().contains("route")) {
                                route = component.getLongName();
                            } else if (component.getTypes().contains("locality")) {
                                locality = component.getLongName();
                            } else if (component.getTypes().contains("postal_town")) {
                                postalTown = component.getLongName();
                            } else if (component.getTypes().contains("administrative_area_level_1")) {
                                region = component.getShortName();
                            } else if (component.getTypes().contains("country")) {
                                country = component.getLongName();
                            }
                        }
                    }

                    // Without a country, neither line is built.
                    if (country != null) {
                        StringBuilder cityLine = new StringBuilder();
                        StringBuilder withLocality;
                        if (locality == null) {
                            withLocality = null;
                        } else {
                            cityLine.append(locality);
                            withLocality = cityLine;
                        }

                        // The postal town is used only when there is no locality. For example,
                        // locality Springfield with region IL gives "Springfield, IL", while no
                        // locality, postal town Leeds and no region gives "Leeds".
                        if (withLocality == null && postalTown != null) {
                            cityLine.append(postalTown);
                        }

                        if (region != null) {
                            // The separator is added only when something comes before the region,
                            // so a region on its own yields just its short name.
                            if (locality != null || postalTown != null) {
                                cityLine.append(", ");
                            }

                            cityLine.append(region);
                        }

                        // Fall back to the country when nothing more precise is known
                        if (locality == null && region == null && postalTown == null) {
                            cityLine.append(country);
                        }

                        upgradeActivity.addressLine1 = cityLine.toString();
                        // With no route the street line stays empty, even if a street number was
                        // found.
                        StringBuilder streetLine = new StringBuilder();
                        if (route != null) {
                            AppHelper appUtil = upgradeActivity.appUtil;
                            // The order of street name and house number depends on the country
                            if (appUtil.isRestrictedCountry()) {
                                streetLine.append(route);
                                if (streetNumber != null) {
                                    streetLine.append(" " + streetNumber);
                                }
                            } else {
                                if (streetNumber != null) {
                                    streetLine.append(streetNumber + " ");
                                }

                                streetLine.append(route);
                            }
                        }

                        upgradeActivity.addressLine2 = streetLine.toString();
                    }

                    upgradeActivity.updateAddressView();
                }

                return;
            }
            default: {
                UpgradeActivity upgradeActivity = activity;
                StatefulErrorData sendState = (StatefulErrorData) value;
                int flag = UpgradeActivity.DEFAULT_FLAG;
                // State 3 (sending) shows the loading view;
                // every other state shows the content.
                if (Integer.valueOf(3).equals(sendState.state)) {
                    upgradeActivity.getBinding().contentLayout.setVisibility(View.GONE);
                    upgradeActivity.getBinding().loadingView.setVisibility(View.VISIBLE);
                } else {
                    upgradeActivity.getBinding().loadingView.setVisibility(View.GONE);
                    upgradeActivity.getBinding().contentLayout.setVisibility(View.VISIBLE);
                }

                // State 4 shows an error dialog. Otherwise, any non-null response data starts a
                // new load that uses infoState as its target, so observers of infoState receive
                // the refreshed info.
                if (Integer.valueOf(4).equals(sendState.state)) {
                    upgradeActivity.getDialogUtil().showMessageWithTitle(upgradeActivity, R.string.error, R.string.error_send);
                } else if (sendState.data != null) {
                    UpgradeViewModel vm = upgradeActivity.getViewModel();
                    InfoRepository infoRepo = vm.infoRepo;
                    MutableLiveData infoState = vm.infoState;
                    InfoSyncTask syncTask = new InfoSyncTask(infoRepo, true);
                    infoRepo.dataManager.loadResource(infoState, syncTask);
                }
                return;
            }
        }

    }
}
