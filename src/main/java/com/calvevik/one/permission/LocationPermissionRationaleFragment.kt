/*
 * Shows the rationale layout and turns its two buttons into an accept or a refusal sent to the
 * shared view model, which records the answer and picks the next step.
 */
package com.calvevik.one.permission

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

/**
 * The location rationale. It shares the host activity's LocationPermissionViewModel, so the answer
 * reaches the observers the activity registered.
 */
class LocationPermissionRationaleFragment : Fragment() {

    companion object {
        fun newInstance(): Fragment = LocationPermissionRationaleFragment()
    }

    /**
     * No factory is passed, and LocationPermissionViewModel needs constructor arguments, so this
     * finds the model only if the activity already created it in its own store.
     */
    private val viewModel: LocationPermissionViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.location_permission_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Accepting leads on to the request. Refusing records a foreground rejection in the state
        // and closes the screen.
        view.findViewById<TextView>(R.id.permission_positive).setOnClickListener {
            viewModel.onPermissionRationaleSeen(true)
        }
        view.findViewById<TextView>(R.id.permission_negative).setOnClickListener {
            viewModel.onPermissionRationaleSeen(false)
        }
    }
}
