/*
 * Holds the trainer-upgrade form and keeps a selected map point in step with what the screen
 * shows. onCreate binds the layout, observes five LiveData streams of the view model and wires the
 * search box and the map. Typed text goes to a places search whose answers arrive in placesState.
 * When the camera settles, its target becomes selectedLatLng, which is geocoded into
 * geocoderState. Device location updates run only between onResume and onPause, and the map must
 * be ready (map non-null) before the camera can be moved.
 */
package net.jalvovel.pt.ui.upgrate_pt;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

import app.callbacks.ResultObserver;
import app.click.ClickDispatcher;
import app.click.SwitchClickListener;
import app.databinding.RegisterBindingBase;
import app.di.ViewModelFactory;
import app.dispatch.CallbackDispatcher;
import app.places.PlaceSuggestionClickListener;
import app.places.PlacesAdapter;
import app.signup.PlaceDetailsObserver;
import app.upgrade.UpgradeActivityObserver;
import app.upgrade.UpgradeLocationCallback;
import app.upgrade.UpgradeViewModel;
import app.util2.AlertDialogHelper;
import app.util2.AppHelper;

import androidx.appcompat.app.AppCompatActivity;
import dagger.android.AndroidInjection;

import net.jalvovel.pt.R;

/**
 * Upgrades a client account to a trainer: the "is PT" box and a training address found through
 * the places search or the map. The form, the address lookups and the results are handled by the
 * numbered handlers (CD, SW, UpgradeActivityObserver, CBD, PlaceDetailsObserver, RO), whose
 * default cases serve this screen; after the upgrade the info is reloaded and the tutorial opens.
 */
public final class UpgradeActivity extends AppCompatActivity implements OnMapReadyCallback,
        GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveStartedListener {
    public static final int DEFAULT_FLAG = 0;
    public static final int DEFAULT_INT = 0;
    public RegisterBindingBase binding;
    public ViewModelFactory viewModelFactory;
    public AlertDialogHelper dialogUtil;
    public AppHelper appUtil;
    public UpgradeViewModel viewModel;
    public GoogleMap map;
    public FusedLocationProviderClient locationClient;
    public LocationCallback locationCallback;
    public Location lastLocation;
    public boolean locationReady;
    public String addressLine1;
    public String addressLine2;
    public LatLng selectedLatLng;
    public boolean userGesture;
    /**
     * This flag keeps the permission request to once per activity instance. The permission dialog
     * pauses and resumes the screen, so without it a denial would prompt again on every onResume.
     */
    private boolean permissionRequested;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        // Without an action bar, the Up arrow is skipped; onOptionsItemSelected still handles
        // android.R.id.home if it arrives.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        this.binding = (RegisterBindingBase) DataBindingUtil.setContentView(this, R.layout.activity_upgrade_to_trainer);
        this.viewModel = new ViewModelProvider(this, this.viewModelFactory).get(UpgradeViewModel.class);
        // Each stream is observed with this activity as lifecycle owner, so updates stop once it
        // is destroyed.
        this.viewModel.geocoderState.observe(this, new UpgradeActivityObserver(this, 0));
        this.viewModel.upgradeResult.observe(this, new UpgradeActivityObserver(this, 1));
        this.viewModel.infoState.observe(this, new ResultObserver(this, 26));
        this.viewModel.placesState.observe(this, new CallbackDispatcher(this, 22));
        this.viewModel.placeDetailsState.observe(this, new PlaceDetailsObserver(this, 2));

        this.binding.submitButton.setOnClickListener(new ClickDispatcher(this, 22));
        this.binding.searchStateIcon.setOnClickListener(new SwitchClickListener(this, 22));
        this.binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Non-blank text searches places and shows the close icon; blank text hides the
                // keyboard, clears the suggestions and shows the search icon.
                String query = binding.searchInput.getText().toString();
                if (!query.trim().isEmpty()) {
                    // The query goes out with the Maps API key, and the answer is posted to
                    // placesState, which the CallbackDispatcher registered above observes.
                    viewModel.geoRepository.searchPlaces(query, getString(R.string.maps_api_key), viewModel.placesState);
                    binding.searchStateIcon.setImageResource(R.drawable.close_gray);
                } else {
                    hideKeyboard();
                    clearSuggestions();
                    binding.searchStateIcon.setImageResource(R.drawable.search_gray);
                }
            }
        });
        // With a threshold of 1, suggestions may drop down after a single typed character.
        this.binding.searchInput.setThreshold(1);
        this.binding.searchInput.setOnItemClickListener(new PlaceSuggestionClickListener(this, 2));
        ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.transportation_map)).getMapAsync(this);
        this.locationClient = LocationServices.getFusedLocationProviderClient(this);
        this.locationCallback = new UpgradeLocationCallback(this);
        // On a fresh start addressLine1 is still null, so this hides cityText until an address is
        // known.
        updateAddressView();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.map = googleMap;
        googleMap.setOnCameraIdleListener(this);
        googleMap.setOnCameraMoveStartedListener(this);
        // Called here because the camera can only move once map is set. Any location or point
        // found earlier is applied now.
        moveCameraToLocation();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The keyboard is hidden before finishing, so it does not stay open over the previous
            // screen.
            hideKeyboard();
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // 611 is this screen's location permission request code.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            if (!this.permissionRequested) {
                this.permissionRequested = true;
                // Denial is not retried in this activity instance; location updates then never
                // start.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 611);
            }
        } else {
            startLocationUpdates();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // This pairs with startLocationUpdates in onResume, so the callback gets no fixes while
        // the screen is in the background.
        this.locationClient.removeLocationUpdates(this.locationCallback);
        hideKeyboard();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Updates start only when this screen's own request came back with its single permission
        // granted.
        if (requestCode == 611 && permissions.length == 1 && grantResults.length == 1
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startLocationUpdates();
        }
    }

    private void startLocationUpdates() {
        try {
            // Passing a null looper delivers callbacks on the calling thread's looper, here the
            // main thread. A SecurityException, raised when the permission is missing, leaves the
            // screen without updates.
            this.locationClient.requestLocationUpdates(LocationRequest.create(), this.locationCallback, null);
        } catch (SecurityException e) {
        }
    }

    /** The selected point wins over the last known location; both centre the map at zoom 15. */
    public final void moveCameraToLocation() {
        try {
            if (this.map != null) {
                if (this.selectedLatLng != null) {
                    this.map.moveCamera(CameraUpdateFactory.newLatLngZoom(this.selectedLatLng, 15f));
                } else if (this.lastLocation != null) {
                    this.map.moveCamera(CameraUpdateFactory.newLatLngZoom(
                            new LatLng(this.lastLocation.getLatitude(), this.lastLocation.getLongitude()), 15f));
                }
                // Without the location permission this throws SecurityException. The catch below
                // then logs it, and fetchLocationDetails is skipped for that call.
                this.map.setMyLocationEnabled(true);
            }
            // This runs even when map is still null, so a point already selected is geocoded
            // again.
            fetchLocationDetails();
        } catch (SecurityException e) {
            Log.e("Loc", String.valueOf(e.getMessage()));
        }
    }

    @Override
    public void onCameraIdle() {
        // map is non-null here, because this listener is only registered in onMapReady.
        LatLng target = this.map.getCameraPosition().target;
        // (0, 0) means the camera has not been placed yet.
        if (target.latitude == 0.0 && target.longitude == 0.0) {
            return;
        }
        // Any settled camera becomes the selection, including one moved by moveCameraToLocation.
        // For example, a move to (49.84, 24.03) settles, sets selectedLatLng to that point and
        // geocodes it.
        this.selectedLatLng = target;
        fetchLocationDetails();
    }

    @Override
    public void onCameraMoveStarted(int reason) {
        if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
            // Only gesture moves are recorded; moves made in code or by animation leave the flag
            // as it is.
            this.userGesture = true;
        }
    }

    private void fetchLocationDetails() {
        if (this.selectedLatLng != null) {
            // The answer is posted to geocoderState, which the first UpgradeActivityObserver
            // registered in onCreate observes.
            this.viewModel.geoRepository.geocode(this.selectedLatLng.latitude, this.selectedLatLng.longitude,
                    getString(R.string.maps_api_key), this.viewModel.geocoderState);
        }
    }

    /** Shows "line1\nline2" (or line1 alone) under the map; no first line hides it. */
    public final void updateAddressView() {
        // A blank first line, such as "  ", also hides cityText. For example, "Market Square 1"
        // with a null second line shows alone, and with "Lviv" it shows as two lines.
        if (this.addressLine1 == null || this.addressLine1.trim().isEmpty()) {
            this.binding.cityText.setVisibility(View.GONE);
            return;
        }
        this.binding.cityText.setVisibility(View.VISIBLE);
        this.binding.cityText.setText(this.addressLine2 != null ? this.addressLine1 + "\n" + this.addressLine2 : this.addressLine1);
    }

    /** An empty adapter clears the suggestions. */
    public final void clearSuggestions() {
        // A new adapter over an empty list replaces the previous one, which drops the old
        // suggestions from the dropdown.
        PlacesAdapter adapter = new PlacesAdapter(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        this.binding.searchInput.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    public final void hideKeyboard() {
        this.appUtil.hideKeyboard(this.binding.searchInput);
    }

    public final RegisterBindingBase getBinding() {
        return this.binding;
    }

    public final UpgradeViewModel getViewModel() {
        return this.viewModel;
    }

    public final AppHelper getAppUtil() {
        return this.appUtil;
    }

    public final AlertDialogHelper getDialogUtil() {
        return this.dialogUtil;
    }
}
