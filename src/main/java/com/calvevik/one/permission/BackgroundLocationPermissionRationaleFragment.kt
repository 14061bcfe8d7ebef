/*
 * Shows the background-location rationale and turns the user's choice into a view model call: the
 * positive button reports true and the negative button reports false. It uses the host activity's
 * LocationPermissionViewModel, so it expects a host that provides one.
 */
package com.calvevik.one.permission

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

internal class BackgroundLocationPermissionRationaleFragment : Fragment() {

    /**
     * Scoped to the activity, so this is the same instance the host built with its factory and
     * observes for finishPermissionScreen.
     */
    private val viewModel: LocationPermissionViewModel by activityViewModels()

    companion object {
        fun newInstance(): Fragment =
            BackgroundLocationPermissionRationaleFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.background_permission_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners(view)
    }

    private fun setupClickListeners(view: View) {
        view.findViewById<TextView>(R.id.permission_positive).setOnClickListener {
            viewModel.onBackgroundPermissionRationaleSeen(true)
        }

        view.findViewById<TextView>(R.id.permission_negative).setOnClickListener {
            viewModel.onBackgroundPermissionRationaleSeen(false)
        }
    }
}
