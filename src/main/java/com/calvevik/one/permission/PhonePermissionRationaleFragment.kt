/*
 * Shows the phone permission rationale layout. Its positive button tells the shared view model
 * that the rationale was seen, which stores that fact and emits the finish event that closes the
 * host activity.
 */
package com.calvevik.one.permission

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

class PhonePermissionRationaleFragment : Fragment() {

    companion object {
        fun newInstance(): Fragment {
            return PhonePermissionRationaleFragment()
        }
    }

    /**
     * activityViewModels returns the host activity's instance, so events raised here are seen by
     * PhonePermissionActivity's observers.
     */
    private val viewModel by activityViewModels<PhonePermissionViewModel>()

    private fun setupClickListeners(view: View) {
        val view = view.findViewById<TextView>(R.id.permission_positive)
        // A tap records the rationale as seen and then triggers the finish event.
        view.setOnClickListener {
            viewModel.onPermissionRationaleSeen()
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.phone_permission_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners(view)
    }

}
