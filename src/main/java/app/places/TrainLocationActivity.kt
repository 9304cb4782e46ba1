/*
 * Lets the user pick a location on a map, either from autocomplete search suggestions or by moving
 * the map. onCreate sets up the binding, observers and listeners, then asks the map fragment for
 * its controller, which arrives in H. A chosen LatLng goes into selectedLatLng and then to
 * geoRepository.geocode. Typed text and picked suggestions go to the same repository with
 * placesResults and placeDetailsResults, and addEventObserver observes all three. Location updates
 * start in onResume once fine location permission is held, and the callback goes to
 * locationClient.d in onPause.
 */
package app.places

import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.ui.dispatch.ActivityCallbacks
import app.click.ClickDispatcher
import app.click.SwitchClickListener
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import app.databinding.AutoCompleteBinding
import app.di.ViewModelFactory
import app.dispatch.ResultDispatcher
import app.util2.AlertDialogHelper
import app.util2.AppHelper
import net.jalvovel.pt.R
import net.jalvovel.pt.data.PlacesPrediction
import app.callbacks.ResultObserver

open class TrainLocationActivity : AppCompatActivity(), q4.c_2, q4.a_2.a_3 {
    lateinit var binding: AutoCompleteBinding
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var appUtil: AppHelper
    lateinit var dialogUtil: AlertDialogHelper
    /**
     * Null until H runs, so each use is a safe call that does nothing before the map is ready.
     */
    var mapController: q4.a_2? = null
    private lateinit var locationClient: p4.a_2
    private lateinit var locationCallback: com.google.android.gms.location.LocationCallback
    var lastLocation: Location? = null
    var locationReceived: Boolean = false
    var addressLine1: String? = null
    var addressLine2: String? = null
    /**
     * Set from the map in a0, and preferred over lastLocation as the camera target.
     */
    var selectedLatLng: LatLng? = null

    /**
     * Built lazily on first access, so viewModelFactory must be set before addEventObserver runs.
     */
    val viewModel: PlacesViewModel by viewModels { viewModelFactory }

    /**
     * Stores the controller, passes this activity to map.d, then centers the camera.
     */
    override fun H(map: q4.a_2) {
        mapController = map
        map.d(this)
        moveCameraToLocation()
    }

    /**
     * Stops when there is no controller or value; otherwise stores that LatLng and requests its
     * address.
     */
    override fun a0() {
        val position = mapController?.a()?.s ?: return
        // The camera reports (0, 0) before it has a real target
        if (position.s == 0.0 && position.t == 0.0) {
            return
        }
        selectedLatLng = position
        fetchAddressForSelected()
    }

    /**
     * An adapter over an empty list drops stale suggestions once the field is cleared.
     */
    fun resetSuggestions() {
        val adapter = PlacesAdapter(this, android.R.layout.simple_list_item_1, ArrayList())
        binding.searchInput.setAdapter(adapter)
        adapter.notifyDataSetChanged()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Must run before clickEvents and updateAddressView, which touch the binding's views;
        // addressLine1 is still null then, so the title starts hidden.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_train_location) as AutoCompleteBinding

        addEventObserver()
        clickEvents()

        (supportFragmentManager.findFragmentById(R.id.transportation_map) as SupportMapFragment)
            .M0(this)

        locationClient = p4.a_2(this)
        locationCallback = LocationUpdateCallback(this)
        updateAddressView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up cancels the screen with no result data and hides the keyboard before finishing.
        if (item.itemId == android.R.id.home) {
            setResult(RESULT_CANCELED)
            appUtil.hideKeyboard(binding.searchInput)
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        locationClient.d(locationCallback)
        appUtil.hideKeyboard(binding.searchInput)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The size check guards the index-0 reads; 687 matches the request code sent from
        // onResume.
        if (requestCode == 687 && permissions.size == 1 &&
            permissions[0] == Manifest.permission.ACCESS_FINE_LOCATION &&
            grantResults[0] == PackageManager.PERMISSION_GRANTED
        ) {
            startLocationUpdates()
        }
    }

    override fun onResume() {
        super.onResume()
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // When a rationale is due, only a toast appears and no request is made, so updates
            // stay off until a later onResume finds permission granted.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                Toast.makeText(
                    this,
                    R.string.location_permissions_turned_off,
                    Toast.LENGTH_LONG
                ).show()
            } else {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    687
                )
            }
        } else {
            startLocationUpdates()
        }
    }

    private fun addEventObserver() {
        viewModel.geocoderResults.observe(this, ActivityCallbacks(this, 18))
        viewModel.placesResults.observe(this, ResultObserver(this, 16))
        viewModel.placeDetailsResults.observe(this, ResultDispatcher(this, 23))
    }

    private fun clickEvents() {
        binding.actionButton.setOnClickListener(ClickDispatcher(this, 11))
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                val text = binding.searchInput.text.toString()
                // Non-blank text starts a search and shows the clear icon; blank or
                // whitespace-only text hides the keyboard, empties the suggestions and restores
                // the search icon.
                if (!text.isBlank()) {
                    viewModel.geoRepository.searchPlaces(
                        text,
                        getString(R.string.maps_api_key),
                        viewModel.placesResults
                    )
                    binding.imageView.setImageResource(R.drawable.close_gray)
                } else {
                    appUtil.hideKeyboard(binding.searchInput)
                    resetSuggestions()
                    binding.imageView.setImageResource(R.drawable.search_gray)
                }
            }
        })
        // Suggestions may show after one typed character.
        binding.searchInput.threshold = 1
        binding.searchInput.setOnItemClickListener { _, _, position, _ ->
            val selected =
                (binding.searchInput.adapter.getItem(position) as PlacesPrediction)
            viewModel.geoRepository.fetchPlaceDetails(
                selected.placeId,
                getString(R.string.maps_api_key),
                viewModel.placeDetailsResults
            )
            appUtil.hideKeyboard(binding.searchInput)
        }
        binding.imageView.setOnClickListener(SwitchClickListener(this, 13))
    }

    fun fetchAddressForSelected() {
        // Does nothing when selectedLatLng is null; otherwise sends its coordinates and the key
        // string, handing over geocoderResults for the reply.
        selectedLatLng?.let {
            viewModel.geoRepository.geocode(
                it.s,
                it.t,
                getString(R.string.maps_api_key),
                viewModel.geocoderResults
            )
        }
    }

    fun startLocationUpdates() {
        try {
            // A SecurityException here is caught and ignored, which leaves updates off.
            val locationRequest = LocationRequest.C()
            locationClient.e(locationRequest, locationCallback, null)
        } catch (e: SecurityException) {
        }
    }

    /**
     * Targets selectedLatLng first, then lastLocation, at zoom 15; with neither set the camera
     * stays put, though c(true) still runs.
     */
    fun moveCameraToLocation() {
        try {
            val target = selectedLatLng?.let {
                LatLng(
                    it.s,
                    it.t
                )
            }

            if (target != null) {
                mapController?.b(
                    com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(target, 15f)
                )
            } else {
                lastLocation?.let { location ->
                    val latLng =
                        LatLng(
                            location.latitude,
                            location.longitude
                        )
                    mapController?.b(
                        com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(latLng, 15f)
                    )
                }
            }
            // Acts only when selectedLatLng is set, so a move based on lastLocation alone fetches
            // no address.
            fetchAddressForSelected()
            mapController?.c(true)
        } catch (e: SecurityException) {
            Log.e("Loc", e.message ?: "")
        }
    }

    fun updateAddressView() {
        if (addressLine1.isNullOrBlank()) {
            binding.titleView.visibility = View.GONE
            return
        }
        binding.titleView.visibility = View.VISIBLE
        val text = addressLine2?.let { "$addressLine1\n$it" } ?: addressLine1
        binding.titleView.text = text
    }

    open fun onSelectionDone() {
    }

    companion object {
        const val initialValue = 0
        const val INITIAL_FLAG = 0
    }
}
