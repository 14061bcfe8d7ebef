/*
 * Shows test results with a location as clustered markers on a Huawei map, and lists a cluster's
 * results in a bottom sheet. Data flows from the view model's delegator streams into updateMap and
 * handleResultsBanner on the main thread. The map is loaded asynchronously, so the cluster manager
 * and the marker request are set up only in onMapReady, after huaweiMap is assigned. A banner
 * stored on the view model warns when some results lack a location. Tapping a marker or a list row
 * opens TestResultsFragment for that result id.
 */
package com.calvevik.one.maps.v2.map.huawei

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED
import com.huawei.clustering.Cluster
import com.huawei.clustering.ClusterManager
import com.huawei.hms.maps.CameraUpdateFactory
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.OnMapReadyCallback
import com.huawei.hms.maps.model.LatLng
import com.calvevik.one.core.ext.openSettings
import com.calvevik.one.core.navigation.ScreenNavigator
import com.calvevik.one.core.uiComponents.banner.SKExpandableBanner
import com.calvevik.one.core.uiComponents.banner.SKExpandableBannerConfig
import com.calvevik.one.core.util.analytics.model.AnalyticsScreenName
import com.calvevik.one.core.util.viewBinding.viewBinding
import com.calvevik.one.maps.v2.R
import com.calvevik.one.maps.v2.databinding.LayoutHuaweiMapBinding
import com.calvevik.one.maps.v2.map.MapViewModel
import com.calvevik.one.maps.v2.map.domain.model.MapMarkerUiItem
import com.calvevik.one.maps.v2.map.domain.model.toHuaweiMarker
import com.calvevik.one.testHistory.ui.testHistory.adapter.TestHistoryAdapter
import com.calvevik.one.testHistory.ui.testHistory.domain.model.TestHistoryUi
import com.calvevik.one.testHistory.ui.testResults.TestResultsFragment
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject

@AndroidEntryPoint
class HuaweiMapFragment : Hilt_HuaweiMapFragment<MapViewModel>(), TestHistoryAdapter.ItemListener,
    OnMapReadyCallback {

    private val viewModel: MapViewModel by viewModels()
    private val binding: LayoutHuaweiMapBinding by viewBinding(LayoutHuaweiMapBinding::bind)
    override val layout: Int = R.layout.layout_huawei_map
    override val viewName: AnalyticsScreenName = AnalyticsScreenName.HUAWEI_MAP
    @Inject
    lateinit var screenNavigator: ScreenNavigator

    /**
     * Null until onMapReady runs and again after onDestroyView, so every use goes through safe
     * calls.
     */
    private var huaweiMap: HuaweiMap? = null
    private var clusterManager: ClusterManager<HuaweiMapMarkerUiItem>? = null
    /**
     * Kept on the fragment rather than the view, so a recreated view reuses the same adapter
     * instance.
     */
    private var testHistoryAdapter: TestHistoryAdapter? = null

    private val locationPermissionRequestLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        ActivityResultCallback { isGranted: Boolean ->
            if (isGranted) {
                initialiseBanner()
                viewModel.bannerInstance?.updateExpanded(
                    binding.banner,
                    true,
                    requireContext()
                )
            }
        }
    )

    /**
     * Each stream is moved to the main thread because every handler changes views or map state.
     */
    override fun subscriptions(): Array<Disposable> {
        with(viewModel.delegator) {
            return arrayOf(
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
                    .subscribe { handleResultsBanner(it) }
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.map.onCreate(savedInstanceState)
        // The map arrives later through onMapReady, so marker loading waits for that callback
        // instead of starting here.
        binding.map.getMapAsync(this)
        initAdapter()
    }

    override fun onMapReady(map: HuaweiMap) {
        huaweiMap = map
        initClusterManger()
        // Markers are requested only once the map and cluster manager exist, so the first marker
        // list has somewhere to go.
        viewModel.getMapMarkers()
    }

    /**
     * The MapView gets each lifecycle call forwarded so it follows the fragment's state.
     */
    override fun onStart() {
        super.onStart()
        requireToolbar(false)
        binding.map.onStart()
    }

    override fun onResume() {
        super.onResume()
        binding.map.onResume()
    }

    /**
     * On the way down, the map is paused before the fragment's own onPause runs.
     */
    override fun onPause() {
        binding.map.onPause()
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
        binding.map.onStop()
    }

    /**
     * The null check lets a recreated view attach the existing adapter instead of building a new
     * one.
     */
    private fun initAdapter() {
        if(testHistoryAdapter == null) {
            testHistoryAdapter =
                TestHistoryAdapter(this@HuaweiMapFragment)
        }
        binding.recyclerResults.apply {
            isNestedScrollingEnabled = true
            layoutManager =
                LinearLayoutManager(context)
            adapter = testHistoryAdapter
        }
    }

    private fun initClusterManger() {
        // The `!!` relies on onMapReady having set huaweiMap just before this call. Calling this
        // method any earlier would throw.
        clusterManager = ClusterManager(requireContext(), huaweiMap!!)
        // The cluster manager is the camera idle listener, so it receives every camera-idle event
        // from the map.
        huaweiMap?.setOnCameraIdleListener(clusterManager)
        clusterManager?.q(1)
        val bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet)

        // Collapsing the sheet empties the list. The next cluster tap then starts with only that
        // cluster's results.
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    testHistoryAdapter?.submitList(null)
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // No op
            }
        })

        // Tapping a single marker opens its result directly, while tapping a cluster fills the
        // bottom sheet and expands it.
        clusterManager?.p(object : ClusterManager.c_2<HuaweiMapMarkerUiItem> {
            override fun onClusterItemClick(item: HuaweiMapMarkerUiItem): Boolean {
                navToTestResult(item.result.id)
                return false
            }

            override fun onClusterClick(cluster: Cluster<HuaweiMapMarkerUiItem>): Boolean {
                // The list shows the `result` of each element returned by the cluster, in the
                // order they are returned.
                testHistoryAdapter?.submitList(cluster.b().map { it.result })
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                return false
            }
        })
    }

    /**
     * A row in the cluster list opens the same results screen as tapping a single marker.
     */
    override fun onTestHistoryItemClickListener(item: TestHistoryUi) {
        navToTestResult(item.id)
    }

    override fun onDeleteClickListener() {
        // No op
    }

    override fun onSelectClickListener(selected: Boolean, item: TestHistoryUi?) {
        // No op
    }

    override fun onSelectAllClickListener(allSelected: Boolean) {
        // No op
    }

    /**
     * The banner is rebuilt every time the stream emits true, so its text reflects the permission
     * state at that moment. When the stream emits false, the banner is only hidden.
     */
    private fun handleResultsBanner(resultsWithoutLocationExist: Boolean) {
        if (resultsWithoutLocationExist) {
            binding.banner.root.visibility = View.VISIBLE
            initialiseBanner()
        } else {
            binding.banner.root.visibility = View.GONE
        }
    }

    /**
     * The body text and requireAction are fixed when the banner is built. For example, with fine
     * location denied, the body uses location_missing_results_no_permission, requireAction is
     * true, and the button opens the app settings. With the permission granted, the button calls
     * updateExpanded on the stored banner instead.
     */
    private fun initialiseBanner() {
        val bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet)
        viewModel.bannerInstance = SKExpandableBanner.initialise(
            binding = binding.banner,
            context = requireContext(),
            config = SKExpandableBannerConfig(
                title = getString(R.string.some_results_arent_showing),
                body = getString(
                    if (locationPermissionGranted()) R.string.location_missing_results
                    else R.string.location_missing_results_no_permission,
                ),
                buttonText = R.string.enable_location_permissions,
                requireAction = !locationPermissionGranted(),
                buttonAction = {
                    if (locationPermissionGranted()) {
                        viewModel.bannerInstance?.updateExpanded(
                            binding = binding.banner,
                            animate = true,
                            context = requireContext()
                        )
                    } else context?.let { it.openSettings() }
                }
            ),
            itemListener = {
                if (bottomSheetBehavior.state != STATE_COLLAPSED) {
                    // Interacting with the banner collapses the results sheet if it is open.
                    // Collapsing also clears its list through the callback set in
                    // initClusterManger.
                    bottomSheetBehavior.state = STATE_COLLAPSED
                }
            }
        )
    }

    /**
     * Only ACCESS_FINE_LOCATION is checked, so a coarse-only grant counts as not granted.
     */
    private fun locationPermissionGranted() = ContextCompat.checkSelfPermission(
        requireContext(),
        Manifest.permission.ACCESS_FINE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED

    /**
     * The id is passed as given, including null, under the key TestResultsFragment reads.
     */
    private fun navToTestResult(resultId: String?) {
        screenNavigator.pushFragment(
            fragment = TestResultsFragment(),
            args = bundleOf("arg::test::id" to resultId),
            animate = true
        )
    }

    private fun updateMap(
        mapMarkerUiItems: List<MapMarkerUiItem>?,
    ) {
        // Both null and an empty list go to the no-results branch.
        if (!mapMarkerUiItems.isNullOrEmpty()) {

            binding.map.visibility = View.VISIBLE
            binding.viewNoResults.root.visibility = View.GONE

            // If the map is not ready yet, clusterManager is null and the markers are skipped
            // without error.
            clusterManager?.h(
                mapMarkerUiItems.map(MapMarkerUiItem::toHuaweiMarker)
            )

            // Jump to the location of the first result in the list
            huaweiMap?.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(
                        mapMarkerUiItems[0].latLng.latitude,
                        mapMarkerUiItems[0].latLng.longitude
                    ),
                    14f
                )
            )
        } else {

            // The map is hidden entirely rather than left empty.
            binding.map.visibility = View.GONE
            binding.viewNoResults.root.visibility = View.VISIBLE

            // The settings button and its explanatory copy appear only when fine location is not
            // granted. The click listener is set again on each empty update.
            if (locationPermissionGranted()) {
                binding.viewNoResults.btnEnableLocation.visibility = View.GONE
                binding.viewNoResults.txtNoLocationPermissionCopy.visibility = View.GONE
            } else {
                binding.viewNoResults.btnEnableLocation.visibility = View.VISIBLE
                binding.viewNoResults.txtNoLocationPermissionCopy.visibility = View.VISIBLE
                binding.viewNoResults.btnEnableLocation.setOnClickListener {
                    context?.let { it.openSettings() }
                }
            }
        }
    }

    /**
     * The map is destroyed first, while the binding still gives access to it.
     */
    override fun onDestroyView() {
        binding.map.onDestroy()
        super.onDestroyView()
        // This drops the banner built for this view, so the view model does not keep it after the
        // view is gone.
        viewModel.bannerInstance = null
        huaweiMap?.clear()
        // Clearing these references makes the next view start from a fresh onMapReady and a new
        // cluster manager.
        huaweiMap = null
        clusterManager?.j()
        clusterManager = null
    }
}
