/*
 * Hosts the background-location rationale. It reads the screen name from the extras, builds a
 * LocationPermissionViewModel for that name, shows the rationale fragment in the container and
 * finishes itself when the view model emits finishPermissionScreen.
 */
package com.calvevik.one.permission

import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.calvevik.one.permission.databinding.LocationPermissionActivityBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class BackgroundLocationPermissionActivity : Hilt_BackgroundLocationPermissionActivity() {

    /**
     * The factory lambda runs on first access to the view model, so screenName must already be set
     * by handleExtras by then. The fragment gets this same instance through activityViewModels.
     */
    private val viewModelPermission: LocationPermissionViewModel by viewModels {
        val locationPermissionState = ILocationPermissionState.getInstance(this)

        LocationPermissionViewModelFactory(
            locationPermissionState,
            screenName
        )
    }

    private lateinit var screenName: String

    private val binding: LocationPermissionActivityBinding by lazy(LazyThreadSafetyMode.NONE) { LocationPermissionActivityBinding.inflate(layoutInflater) }

    private lateinit var titleText: TextView

    override fun activityViewBinding(): ViewBinding = binding

    @Suppress("UnsafeCallOnNullableType")
    override fun handleExtras(bundle: Bundle) {
        // A missing KEY_SCREEN_NAME extra throws here.
        screenName = bundle.getString("KEY_SCREEN_NAME")!!
    }

    override fun initialiseObservers() {
        viewModelPermission.finishPermissionScreen.observe(this) {
            finish()
        }
    }

    override fun initialiseViews(savedInstanceState: Bundle?) {
        titleText = findViewById(R.id.title)

        val permissionFragment: Fragment =
            BackgroundLocationPermissionRationaleFragment.newInstance()

        // Using replace rather than add leaves exactly one fragment in the container.
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, permissionFragment).commit()

        titleText.text = getString(R.string.background_location_permission)
    }
}
