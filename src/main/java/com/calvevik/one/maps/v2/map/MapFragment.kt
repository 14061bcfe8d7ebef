/*
 * Shows test results as clustered markers on a map, with a bottom sheet listing the results of a
 * tapped multi-item cluster and a banner when some results have no location. onViewCreated
 * forwards lifecycle to the MapView and requests the map asynchronously. Once the map is ready,
 * the cluster manager and theme are set up, and only then is the view model asked for markers,
 * which reach updateMap through the mapMarkers stream. Location permission results feed back into
 * the banner and the empty-state view.
 */
package com.calvevik.one.maps.v2.map

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.maps.android.clustering.ClusterManager
import com.calvevik.one.core.navigation.ScreenNavigator
import com.calvevik.one.core.uiComponents.banner.SKExpandableBanner
import com.calvevik.one.core.uiComponents.banner.SKExpandableBannerConfig
import com.calvevik.one.core.util.analytics.model.AnalyticsScreenName
import com.calvevik.one.core.util.viewBinding.viewBinding
import com.calvevik.one.maps.v2.R
import com.calvevik.one.maps.v2.databinding.LayoutMapBinding
import com.calvevik.one.maps.v2.map.domain.model.MapMarkerUiItem
import com.calvevik.one.maps.v2.map.helper.CustomClusterRenderer
import com.calvevik.one.testHistory.ui.testHistory.adapter.TestHistoryAdapter
import com.calvevik.one.testHistory.ui.testHistory.domain.model.TestHistoryUi
import com.calvevik.one.testHistory.ui.testResults.TestResultsFragment
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

@AndroidEntryPoint
class MapFragment : Hilt_MapFragment<MapViewModel>(), TestHistoryAdapter.ItemListener {

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    private val viewModel: MapViewModel by viewModels()

    /**
     * Set only in the getMapAsync callback and nulled in onDestroyView, so every later use goes
     * through a null-safe call.
     */
    private var googleMap: GoogleMap? = null

    private val binding: LayoutMapBinding by viewBinding(LayoutMapBinding::bind)

    /**
     * Created once and reused across view recreations, because initAdapter only builds it when it
     * is still null.
     */
    private var testHistoryAdapter: TestHistoryAdapter? = null

    private lateinit var clusterManager: ClusterManager<MapMarkerUiItem>

    /**
     * When permission is granted, the banner is rebuilt so its copy and action match the new
     * state, then expanded. A denial leaves the banner as it is.
     */
    private val locationPermissionRequestLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { result ->
            if (result) {
                initialiseBanner()
                viewModel.bannerInstance?.updateExpanded(binding.banner, true, requireContext())
            }
        }

    override val layout: Int
        get() = R.layout.layout_map

    override val viewName: AnalyticsScreenName
        get() = AnalyticsScreenName.MAP

    /**
     * Each stream is moved to the main thread before it touches views, and the resulting
     * disposables are returned as an array.
     */
    override fun subscriptions() = with(viewModel.delegator) {
        arrayOf(
            loading()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { handleLoading(it) },
            error()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { showErrorMessage(it) },
            mapMarkers()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { updateMap(it) },
            resultsWithoutLocation()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { handleResultsBanner(it) },
        )
    }

    private fun handleResultsBanner(resultsWithoutLocationExist: Boolean) {
        if (resultsWithoutLocationExist) {
            binding.banner.root.visibility = View.VISIBLE
            initialiseBanner()
        } else {
            binding.banner.root.visibility = View.GONE
        }
    }

    override fun onStart() {
        super.onStart()
        requireToolbar(true, requireBack = true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The MapView needs its lifecycle forwarded by hand, starting with onCreate before
        // getMapAsync; onResume, onPause and onDestroyView forward the rest.
        binding.map.onCreate(savedInstanceState)

        initMap()
        initAdapter()
    }

    override fun onResume() {
        super.onResume()
        binding.map.onResume()
    }

    override fun onPause() {
        binding.map.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        binding.map.onDestroy()
        super.onDestroyView()
        // The view model outlives the view, so the banner built against this binding is dropped
        // along with the cleared map.
        viewModel.bannerInstance = null
        googleMap?.clear()
        googleMap = null
    }

    override fun onSelectAllClickListener(isChecked: Boolean) {
        // no-op
    }

    override fun onSelectClickListener(isChecked: Boolean, item: TestHistoryUi?) {
        // no-op
    }

    override fun onDeleteClickListener() {
        // no-op
    }

    override fun onTestHistoryItemClickListener(item: TestHistoryUi) {
        navToTestResult(item.id)
    }

    private fun initAdapter() {
        if (testHistoryAdapter == null) testHistoryAdapter = TestHistoryAdapter(this)

        binding.recyclerResults.apply {
            // The list sits inside a bottom sheet, so nested scrolling lets the sheet and the list
            // share drag gestures.
            isNestedScrollingEnabled = true
            layoutManager = LinearLayoutManager(context)
            adapter = testHistoryAdapter
        }
    }

    @SuppressLint("PotentialBehaviorOverride")
    private fun initClusterManger() {
        clusterManager = ClusterManager<MapMarkerUiItem>(context, googleMap)

        val markerRenderer = CustomClusterRenderer(
            context = requireContext(),
            map = googleMap!!,
            clusterManager = clusterManager,
        )

        clusterManager.renderer = markerRenderer
        // A minimum cluster size of 1 renders even a single marker as a cluster. Every tap
        // therefore reaches the cluster click listener, where a size of 1 opens the result
        // directly.
        markerRenderer.minClusterSize = 1

        val bottomSheetBehaviour = BottomSheetBehavior.from(binding.bottomSheet)
        bottomSheetBehaviour.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // no-op
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Collapsing the sheet empties the list, so stale results from an earlier cluster
                // never show when it is next expanded.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    testHistoryAdapter?.submitList(null)
                }
            }
        })
        clusterManager.setOnClusterClickListener { cluster ->
            when {
                (cluster.size > 1) -> {
                    testHistoryAdapter?.submitList(cluster.items.map { it.result })
                    bottomSheetBehaviour.state = BottomSheetBehavior.STATE_EXPANDED
                }

                else -> navToTestResult(cluster.items.first().result.id)
            }

            // Returning true consumes the click, so the map's default marker handling does not
            // run.
            true
        }

        // On camera idle, the cluster manager re-clusters for the new zoom. Marker clicks are
        // routed to it so that the cluster listener above fires.
        googleMap?.setOnCameraIdleListener(clusterManager)
        googleMap?.setOnMarkerClickListener(clusterManager)
    }

    private fun initMap() {
        binding.map.getMapAsync { map ->
            googleMap = map
            // The cluster manager must exist before markers are requested, since updateMap adds
            // items to it without a check.
            initClusterManger()
            setMapTheme()
            viewModel.getMapMarkers()
        }
    }

    /**
     * Initialise the state of the expandable banner by populating with appropriate strings and
     * preparing the buttonAction lambda to ask for location permissions if not granted or expand
     * the banner if granted; clicking the banner collapses the bottom sheet
     */
    private fun initialiseBanner() {
        // Captured for the banner's item listener, which collapses the sheet when the banner is
        // clicked.
        val behaviour = BottomSheetBehavior.from(binding.bottomSheet)

        val title = getString(R.string.some_results_arent_showing)
        val copy: String
        val rightActionContent: Int
        val permissionsRequired: Boolean
        // Both branches use the same button text; only the body copy and whether the banner
        // requires an action differ.
        if (locationPermissionGranted()) {
            copy = getString(R.string.location_missing_results)
            rightActionContent = R.string.enable_location_permissions
            permissionsRequired = false
        } else {
            copy = getString(R.string.location_missing_results_no_permission)
            rightActionContent = R.string.enable_location_permissions
            permissionsRequired = true
        }

        viewModel.bannerInstance = SKExpandableBanner.initialise(
            binding = binding.banner,
            context = requireContext(),
            config = SKExpandableBannerConfig(
                title = title,
                body = copy,
                buttonText = rightActionContent,
                requireAction = permissionsRequired,
                buttonAction = {
                    if (locationPermissionGranted()) {
                        viewModel.bannerInstance?.updateExpanded(binding.banner, true, requireContext())
                    } else {
                        locationPermissionRequestLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
                    }
                },
            ),
            itemListener = {
                if (behaviour.state != BottomSheetBehavior.STATE_COLLAPSED) {
                    behaviour.state = BottomSheetBehavior.STATE_COLLAPSED
                }
            },
        )
    }

    /**
     * Only fine location is checked, matching the permission that both launch calls request.
     */
    private fun locationPermissionGranted(): Boolean = ContextCompat
        .checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

    /**
     * A null id is passed through unchanged under the "arg::test::id" key.
     */
    private fun navToTestResult(resultId: String?) {
        screenNavigator.pushFragment(
            fragment = TestResultsFragment(),
            args = bundleOf("arg::test::id" to resultId),
            animate = true,
        )
    }

    private fun setMapTheme() {
        val currentNightMode =
            context?.resources?.configuration?.let { Configuration.UI_MODE_NIGHT_MASK.and(it.uiMode) }

        if (currentNightMode == Configuration.UI_MODE_NIGHT_YES)
            googleMap?.setMapStyle(MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.night_mode_map_style))
    }

    private fun updateMap(mapMarkerUiItems: List<MapMarkerUiItem>?) {
        // Null and empty lists are treated alike: the map is hidden and the no-results view is
        // shown. Its enable-location button appears only while permission is missing.
        if (mapMarkerUiItems.isNullOrEmpty()) {
            binding.map.visibility = View.GONE
            binding.viewNoResults.root.visibility = View.VISIBLE
            if (locationPermissionGranted()) {
                binding.viewNoResults.btnEnableLocation.visibility = View.GONE
                binding.viewNoResults.txtNoLocationPermissionCopy.visibility = View.GONE
            } else {
                binding.viewNoResults.btnEnableLocation.visibility = View.VISIBLE
                binding.viewNoResults.txtNoLocationPermissionCopy.visibility = View.VISIBLE
                binding.viewNoResults.btnEnableLocation.setOnClickListener {
                    locationPermissionRequestLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
                }
            }
        } else {
            binding.map.visibility = View.VISIBLE
            binding.viewNoResults.root.visibility = View.GONE
            // All items are added before a single cluster() call, so rendering happens once for
            // the whole list.
            mapMarkerUiItems.forEach { clusterManager.addItem(it) }
            clusterManager.cluster()
            // The camera jumps without animation to the first item's position at zoom 14. The list
            // is known to be non-empty in this branch.
            googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(mapMarkerUiItems[0].latLng, 14f))
        }
    }
}
