/*
 * Handles a tap on a place suggestion for one of three screens, chosen by kind: 0 for
 * TrainLocationActivity, 1 for RegisterActivity, any other value for UpgradeActivity. Each branch
 * reads the tapped PlacesPrediction from the list adapter and writes its text into the screen's
 * searchInput. It then asks the screen's view model repository for the place's details, passing
 * the maps API key and the placeDetailsResults live data, and finally hides the keyboard. The host
 * is stored untyped, so kind and activity class must agree or the cast fails.
 */
package app.places;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import app.signup.RegisterViewModel;
import app.upgrade.UpgradeViewModel;
import app.util2.AppHelper;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import net.jalvovel.pt.R;
import net.jalvovel.pt.data.PlaceFormatting;
import net.jalvovel.pt.data.PlacesPrediction;
import net.jalvovel.pt.ui.register.RegisterActivity;
import net.jalvovel.pt.ui.upgrate_pt.UpgradeActivity;

public final class PlaceSuggestionClickListener implements AdapterView.OnItemClickListener {
    /**
     * Held as Object; each branch casts it to the activity type its kind expects.
     */
    public final Object host;
    public final int kind;

    /**
     * Any AppCompatActivity is accepted, so the caller must pair kind with the matching activity
     * class.
     */
    public PlaceSuggestionClickListener(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.host = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Every branch performs the same text, details and keyboard steps; only the host type and
        // the keyboard hiding differ.
        switch (kind) {
            case 0: {
                TrainLocationActivity activity = (TrainLocationActivity) host;
                // Fails fast if the host is null before any view is touched.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The item may be null; every later step checks for that instead of throwing.
                PlacesPrediction prediction = (PlacesPrediction) parent.getAdapter().getItem(position);

                // Show the place's main text, or its description when there is none
                Unit uv = null;
                // uv stays null when the prediction, its formatting or its main text is null, and
                // that triggers the fallback below.
                String value;
                if (prediction != null) {
                    PlaceFormatting formatting = prediction.getFormatting();
                    value = formatting != null ? formatting.getMain() : null;
                    if (value != null) {
                        activity.getBinding().searchInput.setText(value);
                        uv = Unit.INSTANCE;
                    } else {
                        uv = null;
                    }
                }
                if (uv == null) {
                    // With a null prediction this calls setText(null), which leaves the field
                    // empty.
                    activity.getBinding().searchInput.setText(prediction != null ? prediction.getDescription() : null);
                }

                // Load prediction details
                String placeId = prediction != null ? prediction.getPlaceId() : null;
                // Without a place id no details are requested, but the text has already been
                // updated.
                if (placeId != null) {
                    PlacesViewModel viewModel = activity.getViewModel();
                    String apiKey = activity.getString(R.string.maps_api_key);
                    Intrinsics.checkNotNullExpressionValue(apiKey, "getString(R.string.maps_api_key)");
                    Objects.requireNonNull(viewModel);
                    // Hands the repository the place id, the key and the view model's own
                    // placeDetailsResults live data.
                    viewModel.geoRepository.fetchPlaceDetails(placeId, apiKey, viewModel.placeDetailsResults);
                }

                // Hide Keyboard
                AppHelper companion = activity.getAppUtil();
                EditText[] editTexts = new EditText[1];
                AutoCompleteTextView autoCompleteTextView = activity.getBinding().searchInput;
                Intrinsics.checkNotNullExpressionValue(autoCompleteTextView, "binding.searchInput");
                editTexts[0] = autoCompleteTextView;
                companion.hideKeyboard(editTexts);
                return;
            }
            // Same steps as kind 0, but the register screen hides the keyboard through its own
            // method.
            case 1: {
                RegisterActivity activity = (RegisterActivity) host;
                int i = RegisterActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                PlacesPrediction prediction = (PlacesPrediction) parent.getAdapter().getItem(position);

                // Show the place's main text, or its description when there is none
                Unit uv = null;
                String value;
                if (prediction != null) {
                    PlaceFormatting formatting = prediction.getFormatting();
                    value = formatting != null ? formatting.getMain() : null;
                    if (value != null) {
                        activity.getBinding().searchInput.setText(value);
                        uv = Unit.INSTANCE;
                    } else {
                        uv = null;
                    }
                }
                if (uv == null) {
                    activity.getBinding().searchInput.setText(prediction != null ? prediction.getDescription() : null);
                }

                // Load prediction details
                String placeId = prediction != null ? prediction.getPlaceId() : null;
                if (placeId != null) {
                    RegisterViewModel viewModel = activity.getViewModel();
                    String apiKey = activity.getString(R.string.maps_api_key);
                    Intrinsics.checkNotNullExpressionValue(apiKey, "getString(R.string.maps_api_key)");
                    Objects.requireNonNull(viewModel);
                    viewModel.geoRepository.fetchPlaceDetails(placeId, apiKey, viewModel.placeDetailsResults);
                }

                // Hide Keyboard
                activity.userGesture = true;
                activity.hideKeyboard();
                return;
            }
            // Every kind other than 0 and 1 lands here, so the host must be an UpgradeActivity.
            default: {
                UpgradeActivity activity = (UpgradeActivity) host;
                int i = UpgradeActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                PlacesPrediction prediction = (PlacesPrediction) parent.getAdapter().getItem(position);

                // Show the place's main text, or its description when there is none
                Unit uv = null;
                String value;
                if (prediction != null) {
                    PlaceFormatting formatting = prediction.getFormatting();
                    value = formatting != null ? formatting.getMain() : null;
                    if (value != null) {
                        activity.getBinding().searchInput.setText(value);
                        uv = Unit.INSTANCE;
                    } else {
                        uv = null;
                    }
                }
                if (uv == null) {
                    activity.getBinding().searchInput.setText(prediction != null ? prediction.getDescription() : null);
                }

                // Load prediction details
                String placeId = prediction != null ? prediction.getPlaceId() : null;
                if (placeId != null) {
                    UpgradeViewModel viewModel = activity.getViewModel();
                    String apiKey = activity.getString(R.string.maps_api_key);
                    Intrinsics.checkNotNullExpressionValue(apiKey, "getString(R.string.maps_api_key)");
                    Objects.requireNonNull(viewModel);
                    viewModel.geoRepository.fetchPlaceDetails(placeId, apiKey, viewModel.placeDetailsResults);
                }

                // Hide Keyboard
                activity.userGesture = true;
                activity.hideKeyboard();
            }
        }
    }
}
