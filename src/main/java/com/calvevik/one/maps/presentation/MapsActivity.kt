/*
 * Shows stored results as clustered markers on a Google map above a list with sticky headers, and
 * opens ResultDetailsActivity when a list row is tapped. Entities from model.data become marker
 * items, and tapping a marker or a cluster asks MapsViewModel to filter, which model.filtered then
 * pushes into the adapter. Marker items are buffered in resultMarkerItems, and the mapLoaded flag
 * decides whether new items also go straight into clusterManager or wait for the map-loaded
 * callback to add the whole buffer. On every resume the fine and background location statuses go
 * to LocationPermissionViewModel, whose LiveData drives the rationale and request observers.
 */
package com.calvevik.one.maps.presentation

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import com.brandongogetap.stickyheaders.StickyLayoutManager
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.maps.android.clustering.ClusterManager
import com.calvevik.one.core.base.BaseActivity
import com.calvevik.one.core.base.BaseApplication
import com.calvevik.one.core.configuration.analytics.AnalyticsManager
import com.calvevik.one.core.ext.correctFont
import com.calvevik.one.core.ext.permissionStatus
import com.calvevik.one.core.model.persistence.entity.ResultEntity
import com.calvevik.one.core.model.repository.ResultRepository
import com.calvevik.one.core.model.state.PermissionStatus
import com.calvevik.one.maps.R
import com.calvevik.one.maps.databinding.ActivityMapsBinding
import com.calvevik.one.maps.ext.toMarkerItem
import com.calvevik.one.maps.factory.MapsViewModelFactory
import com.calvevik.one.maps.presentation.view.CustomClusterRenderer
import com.calvevik.one.maps.presentation.view.ResultMarkerItem
import com.calvevik.one.permission.IBackgroundLocationPermission
import com.calvevik.one.permission.ILocationBackgroundPermissionRationaleHelper
import com.calvevik.one.permission.ILocationPermissionRequestHelper
import com.calvevik.one.permission.ILocationPermissionState
import com.calvevik.one.permission.LocationPermissionViewModel
import com.calvevik.one.permission.LocationPermissionViewModelFactory
import com.calvevik.one.permission.ShowBackgroundPermissionRationaleObserver
import com.calvevik.one.permission.ShowLocationPermissionRationaleObserver
import com.calvevik.one.permission.ShowLocationPermissionRequestObserver
import com.calvevik.one.result.details.presentation.ResultDetailsActivity
import com.calvevik.one.results.model.IListItem
import com.calvevik.one.results.model.impl.ResultItem
import com.calvevik.one.results.presentation.adapter.ResultAdapter
import kotlinx.coroutines.launch

@SuppressLint("Registered")
class MapsActivity : BaseActivity(), ResultAdapter.Listener {

    companion object {
        /**
         * Sent to AnalyticsManager only; the permission helpers get screenName instead.
         */
        private const val SCREEN_NAME = "screen-results-map"
    }

    /**
     * Assigned only inside the getMapAsync callback, so it can be read only after the map is
     * ready; dataObserver touches it only once mapLoaded is true.
     */
    private lateinit var clusterManager: ClusterManager<ResultMarkerItem>
    private var adapter: ResultAdapter? = null
    /**
     * Created on first access with no locking, so it must only be touched on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityMapsBinding.inflate(layoutInflater) }
    private var currentLocation: LatLng? = null
    private var toolbar: Toolbar? = null
    private var toolbarTitle: TextView? = null
    private val screenName = "OTHER"
    /**
     * Lazy so the activity is fully constructed before it is passed in.
     */
    private val backgroundLocationPermission: IBackgroundLocationPermission by lazy {
        IBackgroundLocationPermission.newInstance(this, screenName)
    }
    private val viewModelPermission: LocationPermissionViewModel by viewModels {
        LocationPermissionViewModelFactory(
            ILocationPermissionState.getInstance(this),
            screenName
        )
    }

    lateinit var model: MapsViewModel
    /**
     * Only appended to, across every data emission, and handed to both filter calls as the full
     * set of markers.
     */
    val resultMarkerItems = ArrayList<ResultMarkerItem>()
    /**
     * Set inside the map-loaded callback; until then dataObserver only buffers items.
     */
    private var mapLoaded = false

    override fun activityViewBinding() = binding

    @SuppressLint("MissingPermission")
    override fun initialiseListeners() {
        // Does nothing if setupResultItemsView has not yet created the adapter.
        adapter?.setListener(this)
        // The last location is only requested when fine location is already granted. A failed
        // task or a null result means no location is known, and currentLocation stays null.
        if (permissionStatus(Manifest.permission.ACCESS_FINE_LOCATION) == PermissionStatus.PERMISSION_GRANTED) {
            val fusedLocationClient: FusedLocationProviderClient =
                LocationServices.getFusedLocationProviderClient(this)
            fusedLocationClient.lastLocation
                .addOnCompleteListener { task ->
                    if (task.isSuccessful) task.result?.let {
                        currentLocation = LatLng(it.latitude, it.longitude)
                    }
                }
        }
    }

    override fun initialiseObservers() {
        // Feeds the map markers.
        model.data.observe(this, dataObserver())
        // Feeds the list under the map.
        model.filtered.observe(this, listObserver())
    }

    override fun initialiseViewModel() {
        // The repository reads from the application's shared database.
        val db = (application as BaseApplication).database
        model = ViewModelProvider(this, MapsViewModelFactory(ResultRepository(db))).get(
            MapsViewModel::class.java)
        viewModelPermission.showLocationPermissionRationale.observe(
            this,
            showLocationPermissionRationaleObserver
        )
        viewModelPermission.showLocationPermissionRequest.observe(
                this,
                showLocationPermissionRequestObserver)
        // The background-location rationale is only observed from Android 10 (API 29) up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            viewModelPermission.showBackgroundPermissionRationale.observe(
                this,
                showBackgroundPermissionRationaleObserver
            )
        }
    }

    override fun initialiseViews(savedInstanceState: Bundle?) {
        AnalyticsManager.screenEvent(this, SCREEN_NAME)
        setupResultItemsView()
        setupToolbar()
        setupMap()
        // Runs in a coroutine because loadData is called from coroutine code; its return value is
        // not used here.
        launch {
            model.loadData()
        }
    }

    override fun onResultItemSelected(item: ResultItem) {
        // A location is built only when both coordinates are present, so a latitude of 59.9 with a
        // null longitude gives a null position.
        val pos: LatLng? = if (item.latitude != null && item.longitude != null) {
            LatLng(item.latitude!!.toDouble(), item.longitude!!.toDouble())
        } else {
            null
        }
        startResultDetailsActivity(pos, item.id, item.icon)
    }

    override fun onResume() {
        super.onResume()
        // Checking again on every resume means a permission granted in system settings is picked
        // up when the user returns.
        checkPermissions()
    }

    private fun checkPermissions() {
        val fineLocation: PermissionStatus = permissionStatus(Manifest.permission.ACCESS_FINE_LOCATION)
        val backgroundLocation: PermissionStatus = backgroundLocationPermission.status
        viewModelPermission.checkPermission(fineLocation, backgroundLocation)
    }

    /**
     * These observers are built as property initialisers, so they exist before initialiseViewModel
     * subscribes them.
     */
    private val showLocationPermissionRationaleObserver =
            ShowLocationPermissionRationaleObserver(this, screenName)

    private val showBackgroundPermissionRationaleObserver = ShowBackgroundPermissionRationaleObserver(
            ILocationBackgroundPermissionRationaleHelper.newInstance(this, screenName)
    )

    /**
     * The two callbacks report back to the view model that a request was shown.
     */
    private val showLocationPermissionRequestObserver = ShowLocationPermissionRequestObserver(
            ILocationPermissionRequestHelper.newInstance(this),
            onPermissionRequestShown = { viewModelPermission.onPermissionRequestShown() },
            onBackGroundPermissionRequestShown = { viewModelPermission.onBackgroundPermissionRequestShown() }
    )

    private fun dataObserver(): Observer<List<ResultEntity>> {
        return Observer { result ->
            result?.let {
                // The index is ignored. Entities that fail isValid get no marker.
                it.forEachIndexed { _, element ->
                    if (element.isValid()) {
                        val item = element.toMarkerItem()
                        resultMarkerItems.add(item)
                        // For example, with the map loaded and 3 of 5 entities valid, 3 items are
                        // appended and added to the cluster manager, then a single cluster() call
                        // re-renders them.
                        if (mapLoaded) clusterManager.addItem(item)
                    }
                }
                // Called once per emission rather than once per item.
                if (mapLoaded) clusterManager.cluster()
            }
        }
    }

    private fun listObserver(): Observer<List<IListItem>> {
        return Observer { data ->
            val size: Int = data?.size ?: 0
            if (size > 0) {
                // toList gives the adapter its own list rather than the LiveData's one.
                data?.let { adapter?.setData(it.toList()) }
                adapter?.notifyDataSetChanged()
                binding.tvNoData.visibility = View.GONE
            } else {
                binding.tvNoData.visibility = View.VISIBLE
            }
        }
    }

    @SuppressLint("MissingPermission")
    private fun setupMap() {
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync {
            setupMap(it)
            if (permissionStatus(Manifest.permission.ACCESS_FINE_LOCATION) == PermissionStatus.PERMISSION_GRANTED) {
                // The my-location layer is enabled only if fine location was already granted when
                // the map became ready.
                it.isMyLocationEnabled = true
            }
            // Everything below waits for the map to load. Markers collected in resultMarkerItems
            // by then are added here; later ones are added by dataObserver.
            it.setOnMapLoadedCallback {
                mapLoaded = true
                // From here the cluster manager is ready and can handle both marker clicks and
                // camera-idle events. This replaces the camera listener set below.
                clusterManager.let { cm ->
                    it.setOnMarkerClickListener(cm)
                    it.setOnCameraIdleListener(cm)
                    val renderer = CustomClusterRenderer(this@MapsActivity, it, cm)
                    cm.renderer = renderer
                    resultMarkerItems.forEach { item ->
                        cm.addItem(item)
                    }
                    // The renderer is configured before the first cluster() call so the initial
                    // drawing uses it.
                    renderer.setMinClusterSize(1)
                    cm.cluster()
                }

                // The camera moves only if the last known location arrived before the map finished
                // loading.
                currentLocation?.let { loc ->
                    it.animateCamera(CameraUpdateFactory.newLatLngZoom(loc, 15f))
                }

                // Click handlers are registered only after the map has loaded and the renderer is
                // in place.
                onItemClick()
                onClusterClick()
            }
            // The map-loaded callback above is only registered here; clusterManager is created
            // right after it.
            clusterManager = ClusterManager(this, it)
            // Lets the cluster manager re-cluster when the camera stops before the map has loaded.
            it.setOnCameraIdleListener(clusterManager)
        }
    }

    /**
     * Overload that only applies fixed UI settings and the raw map style to the given map.
     */
    private fun setupMap(googleMap: GoogleMap) {
        googleMap.uiSettings.isZoomControlsEnabled = true
        googleMap.uiSettings.isMyLocationButtonEnabled = true
        googleMap.uiSettings.isRotateGesturesEnabled = false
        googleMap.uiSettings.isTiltGesturesEnabled = false
        googleMap.uiSettings.isCompassEnabled = false
        googleMap.uiSettings.isIndoorLevelPickerEnabled = false
        googleMap.uiSettings.isMapToolbarEnabled = false

        googleMap.isIndoorEnabled = false
        googleMap.isTrafficEnabled = false
        googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.map_style))
    }

    private fun onItemClick() {
        // Returning true consumes the click, so the map's default marker handling does not run.
        clusterManager.setOnClusterItemClickListener {
            launch {
                model.filterForSingleItem(it, resultMarkerItems)
            }
            true
        }
    }

    private fun onClusterClick() {
        // The cluster's items are filtered against the full marker buffer. Returning true stops
        // the map's default handling.
        clusterManager.setOnClusterClickListener {
            launch {
                model.filterForList(it, resultMarkerItems)
            }
            true
        }
    }

    private fun setupResultItemsView() {
        adapter = ResultAdapter(applicationContext)
        // The non-null assertion holds because the adapter is assigned on the line before.
        val layoutManager = StickyLayoutManager(this, adapter!!)
        val dividerItem = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        // The divider drawable comes from the results module. If it cannot be loaded, the
        // decoration keeps its default divider.
        val itemDecorator = ContextCompat.getDrawable(this, com.calvevik.one.results.R.drawable.list_divider)
        itemDecorator?.let {
            dividerItem.setDrawable(it)
        }
        layoutManager.elevateHeaders(false)
        binding.mapResultRecycler.layoutManager = layoutManager
        binding.mapResultRecycler.addItemDecoration(dividerItem)
        binding.mapResultRecycler.adapter = adapter
    }

    private fun setupToolbar() {
        toolbar = findViewById(R.id.tb_toolbar)
        toolbarTitle = findViewById(R.id.toolbar_title)
        setSupportActionBar(toolbar)
        // The action bar's own title is hidden; the separate toolbarTitle TextView shows the text
        // instead.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        toolbar?.apply {
            title = getString(R.string.maps)
            setNavigationIcon(com.calvevik.one.result.details.R.drawable.ic_arrow_back)
            setNavigationOnClickListener {
                onBackPressed()
            }
            // Applies the given font asset to the toolbar.
            correctFont("fonts/Roboto-Medium.ttf")
        }

        toolbarTitle?.let {
            it.text = getString(R.string.maps)
        }
    }

    /**
     * Passes an extra telling the details screen to include a map. The position may be null, and
     * id and icon are passed as nullable values.
     */
    private fun startResultDetailsActivity(position: LatLng?, id: Long?, icon: Int?) {
        startActivity(
            Intent(this, ResultDetailsActivity::class.java).apply {
                putExtra("extra::result::location", position)
                putExtra("extra::result::includeMap", true)
                putExtra("extra::result::id", id)
                putExtra("extra::result::icon", icon)
            }
        )
    }
}
