/*
 * Collects a name, email, password and an address, then registers them along with the chosen map
 * coordinates. The address comes from a place-search box or from panning the map. Typing sends
 * queries through viewModel.geoRepository, which fills placesState and the dropdown. Picking a row
 * shows its text at once and fetches its coordinates into placeDetailsState, which moves the
 * camera. When the camera settles, its target becomes selectedLatLng and is reverse-geocoded into
 * geocodeState, which rewrites both address lines. Location updates start in onResume once
 * fine-location permission is held and stop in onPause.
 */
package net.jalvovel.pt.ui.register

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
import app.databinding.ClientDetailsBindingBase
import app.di.ViewModelFactory
import javax.inject.Inject
import net.jalvovel.pt.R
import app.places.PlacesAdapter
import app.signup.RegisterLocationCallback
import app.signup.RegisterViewModel
import app.util2.AlertDialogHelper
import app.util2.AppHelper

/**
 * The activity is its own map callback and camera listener, so every camera stop, whether from a
 * gesture or from code, goes through onCameraIdle.
 */
class RegisterActivity : AppCompatActivity(), OnMapReadyCallback,
    GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveStartedListener {

    lateinit var binding: ClientDetailsBindingBase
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
     * lastLocation is the camera's fallback target in moveCameraToLocation when no coordinates
     * have been chosen. It is not assigned anywhere in this class.
     */
    var lastLocation: Location? = null
    var locationReady = false
    private var addressLine1: String? = null
    private var addressLine2: String? = null
    /**
     * Set by place details or by the camera settling. While it is null, register is sent 0.0 for
     * both latitude and longitude.
     */
    private var selectedLatLng: LatLng? = null
    private var userGesture = false
    private var searchVisible = false
    private var pendingTitle: String? = null
    /**
     * Built lazily on first access, which happens in onCreate after injection has set
     * viewModelFactory.
     */
    private val viewModel by viewModels<RegisterViewModel> {
        viewModelFactory
    }

    companion object {
        private const val DEFAULT_FLAG = 0
    }

    /**
     * The listeners are attached before the first camera move, so the idle event that follows that
     * move already reverse-geocodes the new target.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        map?.setOnCameraIdleListener(this)
        map?.setOnCameraMoveStartedListener(this)
        moveCameraToLocation()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to run before super.onCreate and before the lazy viewModel is first read,
        // because that read needs viewModelFactory.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register)
        // A geocode result replaces both lines. So after a place is picked, its row text is shown
        // first and then overwritten once the camera settles on the fetched coordinates and they
        // are geocoded.
        viewModel.geocodeState.observe(this) { address ->
            addressLine1 = address?.addressLine1
            addressLine2 = address?.addressLine2
            updateAddressView()
        }
        viewModel.placesState.observe(this) { data ->
            data?.also {
                // Rows keep the order of predictions, which lets the click listener map a row
                // position straight back to a prediction.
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
        // The save button is disabled only while loading is true; false or null enables it.
        viewModel.loadingState.observe(this) { loading ->
            binding.saveButton.isEnabled = loading != true
        }
        viewModel.verifyState.observe(this) {
            dialogUtil.confirmDialog(this@RegisterActivity, it.message)
        }
        binding.contentLayout.setOnClickListener { toggleSearchMode() }
        binding.saveButton.setOnClickListener { requestClientDetails() }
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // isBlank treats whitespace-only input as empty, so typing only spaces clears the
                // suggestions instead of searching.
                val query = binding.searchInput.text.toString()
                val isEmptyText = query.isBlank()
                if (!isEmptyText) {
                    viewModel.geoRepository.searchPlaces(query,
                        getString(R.string.maps_api_key), viewModel.placesState)
                    binding.pickerIcon.setImageResource(R.drawable.close_gray)
                } else {
                    hideKeyboard()
                    clearSuggestions()
                    binding.pickerIcon.setImageResource(R.drawable.search_gray)
                }
            }
        })
        // A threshold of 1 lets the dropdown show after a single typed character.
        binding.searchInput.threshold = 1
        binding.searchInput.onItemClickListener =
            AdapterView.OnItemClickListener { parent, _, position, _ ->
                onPlaceSelect(parent.getItemAtPosition(position).toString())
                // getOrNull returns null when placesState has changed since the adapter was built
                // and holds fewer predictions. In that case no details request is made, and only
                // the row text is shown.
                viewModel.placesState.value?.predictions?.getOrNull(position)?.let {
                    viewModel.geoRepository.fetchPlaceDetails(it.placeId,
                        getString(R.string.maps_api_key), viewModel.placeDetailsState)
                }
            }
        // Emptying the text runs the watcher's blank branch, which hides the keyboard, clears the
        // suggestions and restores the search icon.
        binding.pickerIcon.setOnClickListener { binding.searchInput.setText("") }
        (supportFragmentManager
            .findFragmentById(R.id.transportation_map) as SupportMapFragment).getMapAsync(this)
        // Both are created here, before onResume and onPause first use them; onCreate always runs
        // before either.
        locationClient = LocationServices.getFusedLocationProviderClient(this)
        locationCallback = RegisterLocationCallback(this)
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
        // Updates are paused here and requested again by the next onResume.
        locationClient.removeLocationUpdates(locationCallback)
        hideKeyboard()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>,
                                            grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 611 is this screen's location permission request code
        if (requestCode == 611) {
            // An interrupted permission request delivers empty arrays, which the size check
            // rejects before grantResults[0] is read.
            if (permissions.size == 1 &&
                permissions[0] == Manifest.permission.ACCESS_FINE_LOCATION &&
                grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startLocationUpdates()
            }
        }
    }
    override fun onResume() {
        super.onResume()
        // This runs on every resume. When the rationale flag is set, only a toast is shown and
        // permission is not requested again; otherwise the answer comes back through
        // onRequestPermissionsResult.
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
                        611)
                }
            }
        } else {
            startLocationUpdates()
        }
    }

    /**
     * Swapping in an adapter with an empty list removes the dropdown's rows.
     */
    private fun clearSuggestions() {
        val adapter = PlacesAdapter(this,
            android.R.layout.simple_list_item_1, arrayListOf())
        binding.searchInput.setAdapter(adapter)
        adapter.notifyDataSetChanged()
    }
    private fun onPlaceSelect(place: String) {
        addressLine1 = place
        addressLine2 = null
        pendingTitle = place
        updateAddressView()
    }
    private fun hideKeyboard() {
        appUtil.hideKeyboard(binding.registerName, binding.registerEmail,
            binding.registerPassword, binding.searchInput)
    }
    /**
     * The address input is shown and the edit layout hidden on every call, whichever way
     * searchVisible flips. The keyboard is hidden only when the flag turns false.
     */
    private fun toggleSearchMode() {
        binding.addressInputLayout.visibility = View.VISIBLE
        binding.editAddressLayout.visibility = View.GONE
        searchVisible = !searchVisible
        this@RegisterActivity.invalidateOptionsMenu()
        if (!searchVisible) {
            hideKeyboard()
        }
    }
    private fun requestClientDetails() {
        val name = binding.registerName.text.toString()
        val email = binding.registerEmail.text.toString()
        val password = binding.registerPassword.text.toString()
        if (name.isBlank() || email.isBlank() ||
            password.isBlank() || addressLine1.isNullOrBlank()) {
            dialogUtil.confirmDialog(this, getString(R.string.msg_fill_out_all_fields))
            return
        }
        hideKeyboard()
        viewModel.register(name, email, password, addressLine1, addressLine2,
            selectedLatLng?.latitude ?: 0.0, selectedLatLng?.longitude ?: 0.0)
    }

    private fun startLocationUpdates() {
        try {
            locationClient.requestLocationUpdates(LocationRequest.create(),
                locationCallback, null)
        } catch (ex: SecurityException) {
        }
    }
    /**
     * The camera prefers selectedLatLng over lastLocation, at zoom 15, and stays put when both are
     * null or the map is not ready. Enabling the my-location layer throws SecurityException
     * without permission; that is caught here and logged.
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
     * Every settled camera, whether moved by a gesture or by code, replaces selectedLatLng and
     * triggers a new reverse geocode.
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
     * Only gesture moves set userGesture. Nothing in this class resets it.
     */
    override fun onCameraMoveStarted(reason: Int) {
        if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
            userGesture = true
        }
    }
    /**
     * Does nothing until coordinates exist. The result reaches the geocodeState observer.
     */
    private fun fetchLocationDetails() {
        selectedLatLng?.also {
            viewModel.geoRepository.geocode(it.latitude, it.longitude,
                getString(R.string.maps_api_key), viewModel.geocodeState)
        }
    }
    private fun updateAddressView() {
        if (addressLine1.isNullOrBlank()) {
            binding.titleView.visibility = View.GONE
        } else {
            binding.titleView.visibility = View.VISIBLE
            binding.titleView.text = addressLine1?.let { _addressLine1 ->
                addressLine2?.let { _addressLine2 ->
                    "$_addressLine1\n$_addressLine2"
                } ?: _addressLine1
            } ?: run {
                ""
            }
        }
    }
}
