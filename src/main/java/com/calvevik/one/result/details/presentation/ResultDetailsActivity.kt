/*
 * Shows one stored test result on screen. Intent extras supply the result id, panel id, location,
 * marker icon and a map flag. The activity builds ResultDetailsViewModel through its factory and
 * asks it to load the result. Each ResultEntity the model emits is drawn into the header, the
 * details view, the metric rows and an optional sharing fragment. The map fragment is set up only
 * when the flag is set, and HeaderView open and closed events show or hide the details view.
 * Because model is lateinit, initialiseViewModel has to run before initialiseObservers, the
 * observer or getServer touch it.
 */
package com.calvevik.one.result.details.presentation

import android.Manifest
import android.animation.LayoutTransition
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.calvevik.android.extensions.localised
import com.calvevik.one.core.base.BaseActivity
import com.calvevik.one.core.base.BaseApplication
import com.calvevik.one.core.base.IFeature
import com.calvevik.one.core.configuration.analytics.AnalyticsManager
import com.calvevik.one.core.ext.correctFont
import com.calvevik.one.core.ext.generateBitmapDescriptorFromInt
import com.calvevik.one.core.ext.isNumeric
import com.calvevik.one.core.ext.permissionStatus
import com.calvevik.one.core.model.domain.StreamingQuality
import com.calvevik.one.core.model.persistence.entity.ResultEntity
import com.calvevik.one.core.model.repository.ResultRepository
import com.calvevik.one.core.model.state.ConnectionType
import com.calvevik.one.core.model.state.PermissionStatus
import com.calvevik.one.core.view.HeaderView
import com.calvevik.one.result.details.R
import com.calvevik.one.result.details.databinding.ActivityResultDetailsBinding
import com.calvevik.one.result.details.factory.ResultDetailsViewModelFactory
import com.calvevik.one.sharing.presentation.SharingFragment
import org.joda.time.DateTime
import java.text.NumberFormat
import java.util.Locale

@SuppressLint("Registered")
class ResultDetailsActivity : BaseActivity(), IFeature, HeaderView.Listener {

    /**
     * The binding is inflated on first access and never again, and NONE skips locking, so it must
     * only be touched from the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityResultDetailsBinding.inflate(layoutInflater)
    }

    /**
     * Returns the one lazily inflated binding, so repeated calls share the same view hierarchy.
     */
    override fun activityViewBinding(): ViewBinding = binding

    companion object {
        /**
         * The keys below are read in handleExtras, so callers must store an Int, Long, LatLng
         * parcelable, Int and Boolean under them in that order.
         */
        const val EXTRA_PANEL_ID = "extra::panel::id"
        const val EXTRA_RESULT_ID = "extra::result::id"
        const val EXTRA_LOCATION = "extra::result::location"
        const val EXTRA_ICON = "extra::result::icon"
        const val SHOW_MAPS = "extra::result::includeMap"
        /**
         * Passed as the precision argument to every getFormatted call in the result observer.
         */
        const val PRECISION = 3
        private const val SCREEN_NAME = "screen-result-details"
    }


    private var toolbar: Toolbar? = null
    private var toolbarTitle: TextView? = null
    private lateinit var model: ResultDetailsViewModel
    private var panelId: Int? = null
    /**
     * -1 marks "no id" and is passed unchanged to loadResult.
     */
    private var resultId: Long = -1
    private var location: LatLng? = null
    private var icon: Int? = null
    private var shouldShowMap: Boolean = false

    override fun handleExtras(bundle: Bundle) {
        // getInt falls back to -1, so panelId is non-null once this has run, and it is forwarded
        // to SharingFragment.create.
        panelId = bundle.getInt(EXTRA_PANEL_ID, -1)
        resultId = bundle.getLong(EXTRA_RESULT_ID, -1)
        // This is null when the extra is absent, which sends the map callback into its "no
        // location" branch.
        location = bundle.getParcelable(EXTRA_LOCATION)
        // getInt returns 0 for a missing key, so icon is never null after this line.
        icon = bundle.getInt(EXTRA_ICON)
        // Defaults to false, so the map stays hidden unless the caller opts in.
        shouldShowMap = bundle.getBoolean(SHOW_MAPS)
    }

    override fun initialiseListeners() {
        binding.headerView.setListener(this)
    }

    override fun initialiseViewModel() {
        val firebaseRemoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

        val db = (application as BaseApplication).database
        val repository = ResultRepository(db)
        val factory = ResultDetailsViewModelFactory(firebaseRemoteConfig, repository)
        // ViewModelProvider hands back the existing model for this activity across configuration
        // changes, so the factory and repository built above are only used when none exists yet.
        model = ViewModelProvider(this, factory)[ResultDetailsViewModel::class.java]
    }

    override fun initialiseObservers() {
        // The order is: set up the model, attach the observer, then request the result, so the
        // observer is already registered when loadResult publishes.
        model.initialise()
        model.resultEntity.observe(this, resultEntityObserver())

        model.loadResult(resultId)
    }

    override fun initialiseViews(savedInstanceState: Bundle?) {
        AnalyticsManager.screenEvent(this, SCREEN_NAME)

        // INVISIBLE keeps the company logo's space while GONE removes it. With shouldShowMap true
        // the company logo is invisible, logoImage is gone and the map container is visible.
        binding.ivCompanyLogo.visibility = if (!shouldShowMap) View.VISIBLE else View.INVISIBLE
        binding.logoImage.visibility = if (!shouldShowMap) View.VISIBLE else View.GONE
        binding.mapContainer.visibility = if (shouldShowMap) View.VISIBLE else View.GONE

        if (shouldShowMap) {
            // The hard cast assumes the layout holds a SupportMapFragment with id map whenever the
            // flag is true; any other fragment throws ClassCastException.
            val mapFragment = supportFragmentManager
                .findFragmentById(R.id.map) as SupportMapFragment

            // This runs later, once the map is ready, so marker and camera changes happen after
            // initialiseViews has returned.
            mapFragment.getMapAsync { map ->
                map.uiSettings.isMapToolbarEnabled = false
                map.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.map_style))
                map.setOnMapLoadedCallback { }
                // With no location, no marker or camera move happens and only the "no location"
                // text is shown.
                location?.let {
                    // Since icon comes from getInt, this block runs whenever a location exists,
                    // passing the resource id on to generateBitmapDescriptorFromInt.
                    icon?.let { id ->
                        map.addMarker(
                            MarkerOptions()
                                .position(it)
                                .title("Test Location")
                                .icon(id.generateBitmapDescriptorFromInt(this))
                        )
                    }
                    map.moveCamera(CameraUpdateFactory.newLatLngZoom(it, 15.0F))
                    binding.tvNoLocation.visibility = View.GONE
                } ?: run {
                    binding.tvNoLocation.visibility = View.VISIBLE
                }
            }
        }

        // With APPEARING and DISAPPEARING off, rows in executorContainer appear and vanish at once
        // while their siblings still animate into the new positions.
        val layoutTransition = LayoutTransition()
        layoutTransition.disableTransitionType(LayoutTransition.DISAPPEARING)
        layoutTransition.disableTransitionType(LayoutTransition.APPEARING)

        // Looked up with findViewById rather than the binding, so both are nullable and the run
        // blocks below are skipped if either id is missing.
        toolbar = findViewById(R.id.tb_toolbar)
        toolbarTitle = findViewById(R.id.toolbar_title)

        setSupportActionBar(toolbar)
        // The action bar's own title is hidden; the visible title comes from toolbarTitle, filled
        // in below.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.executorContainer.layoutTransition = layoutTransition

        toolbar?.run {
            title = getString(R.string.result_details_title)
            setNavigationIcon(R.drawable.ic_arrow_back)
            // The back arrow behaves the same as the system back action.
            setNavigationOnClickListener { onBackPressed() }
            correctFont("fonts/Roboto-Medium.ttf")
        }
        toolbarTitle?.run {
            text = getString(R.string.result_details_title)
        }
    }

    /**
     * Any state other than OPEN or CLOSED leaves the details view as it is.
     */
    override fun onStateChanged(state: HeaderView.State) {
        when (state) {
            HeaderView.State.OPEN -> binding.detailsView.visibility = View.VISIBLE
            HeaderView.State.CLOSED -> binding.detailsView.visibility = View.GONE
            else -> {}
        }
    }

    // Business Logic -> Presentation
    private fun resultEntityObserver(): Observer<ResultEntity> {
        // The entity may be null; each safe call then falls through, hiding every metric row and
        // binding the header and details with fallback values.
        return Observer { resultEntity ->

            // Display the server id
            resultEntity?.serverId?.let {
                // Grouping is off, so a numeric id such as 1234567 shows as "1234567" rather than
                // "1,234,567", with digits from the default locale.
                val numberFormat = NumberFormat.getNumberInstance(Locale.getDefault())
                numberFormat.isGroupingUsed = false
                val displayServerIdString =
                    if (resultEntity.serverId != null) {
                        // Numeric ids are reformatted as Long; other ids are upper-cased with
                        // Locale.ROOT, so "ab12" becomes "AB12" on every device locale.
                        if (resultEntity.serverId?.isNumeric() == true) {
                            numberFormat.format(it.toLong())
                        } else {
                            resultEntity.serverId?.toUpperCase(Locale.ROOT).toString()
                        }
                    } else {
                        "---"
                    }
                // When serverId is null this block is skipped and testIdRow keeps whatever it
                // showed before.
                binding.testIdRow.bindValue(displayServerIdString)
            }

            // Manage the presentation of the sharing fragment
            val serverId = resultEntity?.serverId ?: "---"
            if (serverId != "---") {
                // The flag's value is read once per emission; a later change to
                // sharingFeatureStatus alone does not re-run this.
                if (model.sharingFeatureStatus.value == true && resultEntity != null) {
                    // Joda renders utcDatetime in its default time zone as a year-month-day string
                    // for the sharing fragment.
                    val formattedDate =
                        DateTime(resultEntity.utcDatetime).toString("yyyy-MM-dd")

                    // replace with a fixed tag means each emission swaps in a fresh
                    // SharingFragment instead of stacking another one.
                    supportFragmentManager
                        .beginTransaction()
                        .replace(
                            binding.sharingFragmentContainer.id,
                            SharingFragment.create(panelId, serverId, formattedDate), "SharingFragment"
                        )
                        .commit()

                    binding.sharingFragmentContainer.visibility = View.VISIBLE
                } else {
                    binding.sharingFragmentContainer.visibility = View.GONE
                }
            } else {
                binding.sharingFragmentContainer.visibility = View.GONE
            }

            val connectionType =
                ConnectionType.toConnectionType(resultEntity?.connectionType)

            binding.headerView.bind(
                type = connectionType,
                label = resultEntity?.connectionName?.toString() ?: getString(R.string.not_applicable)
            )

            binding.detailsView.bind(
                provider = resultEntity?.provider,
                server = getServer(resultEntity?.server),
                date = resultEntity?.localDatetime
            )

            // One latency sub-result drives three rows (latency, jitter, packet loss); every other
            // row depends on its own sub-result.
            binding.latencyRow.visibility =
                if (resultEntity?.latencyResultEntity != null) View.VISIBLE else View.GONE
            binding.jitterRow.visibility =
                if (resultEntity?.latencyResultEntity != null) View.VISIBLE else View.GONE
            binding.packetLossRow.visibility =
                if (resultEntity?.latencyResultEntity != null) View.VISIBLE else View.GONE
            binding.downloadRow.visibility =
                if (resultEntity?.downloadResultEntity != null) View.VISIBLE else View.GONE
            binding.uploadRow.visibility =
                if (resultEntity?.uploadResultEntity != null) View.VISIBLE else View.GONE
            binding.webGetRow.visibility =
                if (resultEntity?.webGetResultEntity != null) View.VISIBLE else View.GONE
            binding.youtubeRow.visibility =
                if (resultEntity?.youTubeResultEntity != null) View.VISIBLE else View.GONE

            // A missing sub-result also lands in the "failed" branch, but its row is already GONE,
            // so "failed" is only visible when the sub-result exists and success is not true.
            if (resultEntity?.latencyResultEntity?.success == true) {
                // If a formatter returns null, the row is not rebound and keeps its previous text.
                resultEntity?.latencyResultEntity?.getFormattedLatency(PRECISION)?.let {
                    binding.latencyRow.bindValue(getString(R.string.millisec_value_unit, it))
                }
                resultEntity?.latencyResultEntity?.getFormattedJitter(PRECISION)?.let {
                    binding.jitterRow.bindValue(getString(R.string.millisec_value_unit, it))
                }
                resultEntity?.latencyResultEntity?.getFormattedPacketLoss(PRECISION)?.let {
                    binding.packetLossRow.bindValue(getString(R.string.percent_value_unit, it))
                }
            } else {
                binding.latencyRow.bindValue(getString(R.string.failed))
                binding.jitterRow.bindValue(getString(R.string.failed))
                binding.packetLossRow.bindValue(getString(R.string.failed))
            }
            if (resultEntity?.downloadResultEntity?.success == true) {
                resultEntity?.downloadResultEntity?.getFormattedThroughput(PRECISION)?.let {
                    binding.downloadRow.bindValue(getString(R.string.mbps_value_unit, it))
                }
            } else {
                binding.downloadRow.bindValue(getString(R.string.failed))
            }
            if (resultEntity?.uploadResultEntity?.success == true) {
                resultEntity?.uploadResultEntity?.getFormattedThroughput(PRECISION)?.let {
                    binding.uploadRow.bindValue(getString(R.string.mbps_value_unit, it))
                }
            } else {
                binding.uploadRow.bindValue(getString(R.string.failed))
            }
            if (resultEntity?.webGetResultEntity?.success == true) {
                resultEntity?.webGetResultEntity?.getFormattedTimeToPageLoad(PRECISION)?.let {
                    binding.webGetRow.bindValue(getString(R.string.sec_value_unit, it))
                }
            } else {
                binding.webGetRow.bindValue(getString(R.string.failed))
            }
            if (resultEntity?.youTubeResultEntity?.success == true) {
                // valueOf throws IllegalArgumentException for any upper-cased quality not named in
                // StreamingQuality; a null streamQuality falls back to not_applicable.
                val text = resultEntity?.youTubeResultEntity?.streamQuality?.toUpperCase(Locale.ROOT)?.let {
                    StreamingQuality.valueOf(it).labelResId
                }?.let { getString(it) }
                binding.youtubeRow.bindValue(text ?: getString(R.string.not_applicable))
            } else {
                binding.youtubeRow.bindValue(getString(R.string.failed))
            }
        }
    }

    private fun getServer(server: String?): String {
        return when {
            // The literal string "null" is treated the same as a real null.
            server != null && server != "null" -> {
                // Format is "<id>:::<name>:::<distance in km>"
                if (server.contains(":::")) {
                    // contains guarantees at least two parts, so serverData[1] exists.
                    val serverData = server.split(":::")
                    val locationPermission =
                        permissionStatus(Manifest.permission.ACCESS_COARSE_LOCATION)

                    // Distance is appended only with coarse location permission, the
                    // displayServerDistance flag true and a stored distance (a device without a
                    // location stores "null"). Otherwise only the server name is shown, for
                    // example "London" from "7:::London:::3.2".
                    if (locationPermission == PermissionStatus.PERMISSION_GRANTED && model.displayServerDistance.value == true &&
                        serverData[2].toDoubleOrNull() != null) {
                        "${serverData[1]} (${getString(R.string.kilometres,
                            serverData[2].toDouble().localised(5))})"
                    } else {
                        serverData[1]
                    }
                } else {
                    // A value without the separator is shown exactly as stored.
                    server
                }
            }
            else -> getString(R.string.not_applicable)
        }
    }
}
