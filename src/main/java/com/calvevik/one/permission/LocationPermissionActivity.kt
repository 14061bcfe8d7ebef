/*
 * Hosts the location permission flow: it shows the rationale fragment, then reacts to view-model
 * LiveData by requesting permissions, launching the background rationale, or finishing. The screen
 * name comes from the extras given to handleExtras and keys the view model's state. Results for
 * request codes 100 and 101 go to the view model on Android 10 and later, and end the screen on
 * older versions.
 */
package com.calvevik.one.permission

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.widget.TextView

import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding

import com.calvevik.one.core.base.BaseActivity
import com.calvevik.one.core.ext.permissionStatus
import com.calvevik.one.core.model.state.PermissionStatus
import com.calvevik.one.permission.databinding.LocationPermissionActivityBinding

class LocationPermissionActivity : BaseActivity() {

    companion object {
        const val KEY_SCREEN_NAME = "KEY_SCREEN_NAME"
    }

    private val binding: LocationPermissionActivityBinding by lazy(LazyThreadSafetyMode.NONE) {
        LocationPermissionActivityBinding.inflate(layoutInflater)
    }

    private lateinit var screenName: String

    /**
     * The factory runs on first access and reads screenName, so handleExtras must run first or the
     * lateinit access throws.
     */
    private val viewModelPermission: LocationPermissionViewModel by viewModels {
        LocationPermissionViewModelFactory(
            ILocationPermissionState.getInstance(this),
            screenName
        )
    }

    private lateinit var titleText: TextView

    private val backgroundLocationPermission: IBackgroundLocationPermission by lazy {
        IBackgroundLocationPermission.newInstance(this, ILocationPermissionState.ScreenName.MAIN)
    }

    private fun checkPermissions() {
        viewModelPermission.checkPermission(
            permissionStatus(Manifest.permission.ACCESS_FINE_LOCATION),
            backgroundLocationPermission.status
        )
    }

    /**
     * Any emitted value, true or false, finishes the activity.
     */
    private fun finishLocationPermissionRationaleObserver() = Observer<Boolean> { finish() }

    /**
     * Each rationale-shown event re-checks both permission statuses with the view model.
     */
    private fun permissionRationalShownObserver() = Observer<Boolean> { checkPermissions() }

    /**
     * Composes two observers: the inner one gets a rationale helper for the MAIN screen, and the
     * outer wrapper receives this activity.
     */
    private fun showBackgroundPermissionRationaleObserver(): Observer<Boolean> = FinishActivityOnChangeShowBackgroundPermissionRationaleObserver(
        this,
        ShowBackgroundPermissionRationaleObserver(
            ILocationBackgroundPermissionRationaleHelper.newInstance(
                this,
                ILocationPermissionState.ScreenName.MAIN
            ),
        )
    )

    /**
     * The two lambdas let the request observer report back to the view model when the foreground
     * or the background system request was shown.
     */
    private fun showLocationPermissionRequestObserver(): Observer<PermissionStatus> =
        ShowLocationPermissionRequestObserver(
            ILocationPermissionRequestHelper.newInstance(this),
            { viewModelPermission.onPermissionRequestShown() },
            { viewModelPermission.onBackgroundPermissionRequestShown() })


    override fun activityViewBinding(): ViewBinding = binding

    override fun handleExtras(bundle: Bundle) {
        // The !! throws if the extra is missing, so callers must always pass KEY_SCREEN_NAME.
        screenName = bundle.getString(KEY_SCREEN_NAME)!!
    }

    override fun initialiseObservers() {
        viewModelPermission.finishPermissionScreen.observe(
            this,
            finishLocationPermissionRationaleObserver()
        )

        viewModelPermission.permissionRationaleShown.observe(
            this,
            permissionRationalShownObserver()
        )

        viewModelPermission.showLocationPermissionRequest.observe(
            this,
            showLocationPermissionRequestObserver()
        )

        // Background location is a separate permission only from Android 10 (API 29), so the
        // rationale observer is registered only there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            viewModelPermission.showBackgroundPermissionRationale.observe(
                this,
                showBackgroundPermissionRationaleObserver()
            )
        }
    }

    override fun initialiseViews(savedInstanceState: Bundle?) {
        titleText = findViewById(R.id.title)
        // Replaces any fragment already in the container.
        supportFragmentManager.beginTransaction().replace(
            R.id.container,
            LocationPermissionRationaleFragment.newInstance()
        ).commit()
        titleText.text = getString(R.string.location_permission)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            100, 101 -> {
                // Below Android 10 there is no background step to follow, so any result closes the
                // screen.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    viewModelPermission.onPermissionRequestResult(permissions, grantResults)
                } else {
                    finish()
                }
            }
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }
}
