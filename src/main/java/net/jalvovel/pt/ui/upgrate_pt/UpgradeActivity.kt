/*
 * Picks an address from place search or from the settled map camera. After a yes/no confirmation,
 * it sends that address as a single string to viewModel.requestInfo. Search text flows through
 * viewModel.geoRepo into placesState, which fills the dropdown. A picked row loads coordinates
 * into placeDetailsState, which moves the camera. Each camera stop is reverse-geocoded into
 * geocoderState, which rewrites the displayed address. A true createItemState closes the screen,
 * and infoState messages appear in a dialog. Location updates follow the resume and pause
 * lifecycle once fine-location permission is granted.
 */
package net.jalvovel.pt.ui.upgrate_pt

import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import dagger.android.AndroidInjection
import app.databinding.RegisterBindingBase
import app.di.ViewModelFactory
import javax.inject.Inject
import net.jalvovel.pt.R
import app.places.PlacesAdapter
import app.upgrade.UpgradeLocationCallback
import app.upgrade.UpgradeViewModel
import app.util2.AlertDialogHelper
import app.util2.AppHelper

class UpgradeActivity : AppCompatActivity(), OnMapReadyCallback,
    GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveStartedListener {

    lateinit var binding: RegisterBindingBase
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    @Inject
    lateinit var dialogUtil: AlertDialogHelper
    @Inject
    lateinit var appUtil: AppHelper
    private var map: GoogleMap? = null
    private lateinit var locationClient: FusedLocationProviderClient
    private lateinit var locationCallback: LocationCallback
    /**
     * Used by moveCameraToLocation as the camera target when selectedLatLng is null. This class
     * never assigns it.
     */
    var lastLocation: Location? = null
    var locationReady = false
    private var addressLine1: String? = null
    private var addressLine2: String? = null
    /**
     * Set by place details or by onCameraIdle, and reverse-geocoded each time the camera settles.
     */
    private var selectedLatLng: LatLng? = null
    private var userGesture = false
    private val viewModel by viewModels<UpgradeViewModel> {
        viewModelFactory
    }
    companion object {
        private const val DEFAULT_FLAG = 0
    }
    /**
     * The camera listeners are attached before the first move, so that move's idle event already
     * triggers a geocode.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        map?.setOnCameraIdleListener(this)
        map?.setOnCameraMoveStartedListener(this)
        moveCameraToLocation()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so viewModelFactory is set before super.onCreate and before the
        // lazy viewModel is first read.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_upgrade_to_trainer)
        // Only an explicit true closes the screen; false or null keeps it open.
        viewModel.createItemState.observe(this) { created ->
            if (created == true) {
                finish()
            }
        }
        viewModel.infoState.observe(this) {
            dialogUtil.confirmDialog(this@UpgradeActivity, it.message)
        }
        // The geocoder result overwrites both lines, including a row the user just picked, once
        // the camera settles on that row's coordinates.
        viewModel.geocoderState.observe(this) { address ->
            addressLine1 = address?.addressLine1
            addressLine2 = address?.addressLine2
            updateAddressView()
        }
        viewModel.placesState.observe(this) { place ->
            place?.also {
                // Rows follow the order of predictions, so a clicked position indexes the same
                // prediction.
                val suggestions = ArrayList(it.predictions.map { item ->
                    item.primaryText
                })
                val adapter = PlacesAdapter(this,
                    android.R.layout.simple_list_item_1, suggestions)
                binding.searchInput.setAdapter(adapter)
                adapter.notifyDataSetChanged()
            }
        }
        viewModel.placeDetailsState.observe(this) { location ->
            selectedLatLng = location
            moveCameraToLocation()
        }
        binding.submitButton.setOnClickListener { handleSubmit() }
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
            override fun afterTextChanged(editable: Editable?) {
                // Whitespace-only text counts as blank: it hides the keyboard and empties the
                // dropdown without searching.
                val query = binding.searchInput.text.toString()
                val isEmptyText = query.isBlank()
                if (!isEmptyText) {
                    viewModel.geoRepo.searchPlaces(query, getString(R.string.maps_api_key),
                        viewModel.placesState)
                    binding.searchStateIcon.setImageResource(R.drawable.close_gray)
                } else {
                    hideKeyboard()
                    clearSuggestions()
                    binding.searchStateIcon.setImageResource(R.drawable.search_gray)
                }
            }
        })
        // The dropdown can appear after one character.
        binding.searchInput.threshold = 1
        binding.searchInput.onItemClickListener =
            AdapterView.OnItemClickListener { parent, _, position, _ ->
                onPlaceSelect(parent.getItemAtPosition(position).toString())
                // If the predictions have changed and the position is out of range, getOrNull
                // skips the details request, and only the row text is kept.
                viewModel.placesState.value?.predictions?.getOrNull(position)?.let {
                    viewModel.geoRepo.fetchPlaceDetails(it.placeId,
                        getString(R.string.maps_api_key), viewModel.placeDetailsState)
                }
            }
        // Clearing the text runs the watcher's blank branch, which resets the icon and
        // suggestions.
        binding.searchStateIcon.setOnClickListener { binding.searchInput.setText("") }
        (supportFragmentManager
            .findFragmentById(R.id.transportation_map) as SupportMapFragment).getMapAsync(this)
        locationClient = LocationServices.getFusedLocationProviderClient(this)
        locationCallback = UpgradeLocationCallback(this)
        updateAddressView()
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                hideKeyboard()
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
    override fun onPause() {
        super.onPause()
        // Updates stop while paused and are requested again on resume.
        locationClient.removeLocationUpdates(locationCallback)
        hideKeyboard()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>,
                                            grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 619 is this screen's location permission request code
        if (requestCode == 619) {
            // Cancelled requests deliver empty arrays; the size check keeps grantResults[0] from
            // being read then.
            if (permissions.size == 1 &&
                permissions[0] == Manifest.permission.ACCESS_FINE_LOCATION &&
                grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startLocationUpdates()
            }
        }
    }
    override fun onResume() {
        super.onResume()
        // Checked on every resume. When a rationale should be shown, the user gets a toast instead
        // of a new permission request.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION)
            != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.shouldShowRequestPermissionRationale(this,
                Manifest.permission.ACCESS_FINE_LOCATION).let {
                if (it) {
                    Toast.makeText(this, R.string.location_permissions_turned_off,
                        Toast.LENGTH_LONG).show()
                } else {
                    ActivityCompat.requestPermissions(this, arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION),
                        619)
                }
            }
        } else {
            startLocationUpdates()
        }
    }

    private fun clearSuggestions() {
        val adapter = PlacesAdapter(this,
            android.R.layout.simple_list_item_1, arrayListOf())
        binding.searchInput.setAdapter(adapter)
        adapter.notifyDataSetChanged()
    }

    private fun onPlaceSelect(place: String) {
        addressLine1 = place
        addressLine2 = null
        updateAddressView()
    }
    private fun hideKeyboard() { appUtil.hideKeyboard(binding.searchInput) }
    private fun handleSubmit() {
        if (addressLine1.isNullOrBlank()) {
            dialogUtil.confirmDialog(this, getString(R.string.no_current_address))
            return
        }
        dialogUtil.yesNoDialog(this, getString(R.string.are_you_interested_in_becoming)) { result ->
            if (result == true) {
                val locationInfo = "${addressLine1 ?: ""} ${addressLine2 ?: ""}"
                viewModel.requestInfo(locationInfo, getString(R.string.maps_api_key))
            }
        }
    }

    private fun startLocationUpdates() {
        try {
            locationClient.requestLocationUpdates(LocationRequest.create(),
                locationCallback, null)
        } catch (ex: SecurityException) {
        }
    }
    /**
     * The camera target is selectedLatLng, else lastLocation, at zoom 15, and there is no move
     * when neither exists. A SecurityException from enabling the my-location layer without
     * permission is logged rather than thrown.
     */
    fun moveCameraToLocation() {
        try {
            selectedLatLng?.also {
                map?.moveCamera(CameraUpdateFactory.newLatLngZoom(
                    LatLng(it.latitude, it.longitude), 15f))
            } ?: run {
                lastLocation?.also {
                    map?.moveCamera(CameraUpdateFactory.newLatLngZoom(
                        LatLng(it.latitude, it.longitude), 15f))
                }
            }
            fetchLocationDetails()
            map?.isMyLocationEnabled = true
        } catch (ex: SecurityException) {
            Log.e("Loc", ex.message ?: "")
        }
    }
    /**
     * Any settled camera, moved by gesture or by code, becomes the new selectedLatLng and is
     * geocoded.
     */
    override fun onCameraIdle() {
        val target = map?.cameraPosition?.target ?: return
        // A (0, 0) target means the camera has not been placed yet
        if (target.latitude == 0.0 && target.longitude == 0.0) {
            return
        }
        selectedLatLng = target
        fetchLocationDetails()
    }

    /**
     * Only gesture moves set userGesture, and this class never clears it.
     */
    override fun onCameraMoveStarted(reason: Int) {
        if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
            userGesture = true
        }
    }
    /**
     * Does nothing while selectedLatLng is null. Results reach the geocoderState observer.
     */
    private fun fetchLocationDetails() {
        selectedLatLng?.also {
            viewModel.geoRepo.geocode(it.latitude, it.longitude,
                getString(R.string.maps_api_key), viewModel.geocoderState)
        }
    }
    private fun updateAddressView() {
        if (addressLine1.isNullOrBlank()) {
            binding.cityText.visibility = View.GONE
        } else {
            binding.cityText.visibility = View.VISIBLE
            binding.cityText.text = addressLine1?.let { _addressLine1 ->
                addressLine2?.let { _addressLine2 ->
                    "$_addressLine1\n$_addressLine2"
                } ?: _addressLine1
            } ?: run {
                ""
            }
        }
    }
}
