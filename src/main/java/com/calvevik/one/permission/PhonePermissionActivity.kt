/*
 * Hosts the phone permission rationale screen and reacts to events from its shared
 * PhonePermissionViewModel. onCreate registers the observers, adds
 * PhonePermissionRationaleFragment to the container and sets the title. A finish event closes the
 * activity. A rationale-shown event reads the current READ_PHONE_STATE status and passes it back
 * to the view model, which decides the next event. Results for request code 102 also go to the
 * view model, and onDestroy removes the observers that onCreate added.
 */
package com.calvevik.one.permission

import android.Manifest
import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.calvevik.one.core.ext.permissionStatus
import com.calvevik.one.core.model.state.PermissionStatus
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PhonePermissionActivity : Hilt_PhonePermissionActivity() {
    /**
     * The view model is scoped to this activity, so the fragment's activityViewModels call gets
     * the same instance and its events reach the observers here.
     */
    private val viewModelPermission by viewModels<PhonePermissionViewModel>()

    private lateinit var titleText: TextView

    /**
     * The Boolean value is ignored, so any finish event closes the activity.
     */
    private val finishPermissionRationaleObserver = Observer<Boolean> { finish() }

    private val permissionRationalShownObserver = Observer<Boolean> {
        checkPermissions()
    }

    private val showPermissionRequestObserver = Observer<PermissionStatus> {
    }

    /**
     * The status comes from the permissionStatus extension. The view model acts only on some
     * statuses and only while requiresPhonePermission returns true.
     */
    private fun checkPermissions() {
        val status = permissionStatus(Manifest.permission.READ_PHONE_STATE)
        viewModelPermission.checkPermission(status)
    }

    /**
     * The observers are kept as fields so the exact instances registered in initialiseObservers
     * can be removed here.
     */
    private fun disposeObservers() {
        viewModelPermission.finishPermissionScreen.removeObserver(finishPermissionRationaleObserver)
        viewModelPermission.permissionRationalShown.removeObserver(permissionRationalShownObserver)
        viewModelPermission.showPermissionRequest.removeObserver(showPermissionRequestObserver)
    }

    private fun initialiseObservers() {
        viewModelPermission.finishPermissionScreen.observe(this, finishPermissionRationaleObserver)
        viewModelPermission.permissionRationalShown.observe(this, permissionRationalShownObserver)
        viewModelPermission.showPermissionRequest.observe(this, showPermissionRequestObserver)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.phone_permission_activity)
        initialiseObservers()
        titleText = findViewById(R.id.title)
        // replace leaves only the rationale fragment in the container.
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, PhonePermissionRationaleFragment.newInstance()).commit()
        titleText.text = getString(R.string.phone_permission_title)
    }

    override fun onDestroy() {
        super.onDestroy()
        disposeObservers()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // For code 102 the permissions and grantResults arrays are not read, and the view model
        // simply finishes the screen. Other codes go to the default handling.
        when (requestCode) {
            102 -> {
                viewModelPermission.onPermissionRequestResult()
            }
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

}
