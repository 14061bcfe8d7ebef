/*
 * Displays the current page from OnboardingViewModel and routes button presses. Next first asks
 * the model to advance, and the host hears of it only when no page follows. Skip goes straight to
 * the host. The host is looked up again on each click, so presses while the fragment is detached,
 * or from a host without the interface, do nothing.
 */
package com.calvevik.one.onboarding.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.calvevik.one.onboarding.databinding.FragmentOnboardingBinding
import com.calvevik.one.onboarding.factory.OnboardingViewModelFactory

/**
 * Shows the onboarding pages one at a time. Next on the last page and Skip on any page are passed
 * to the host activity, which must implement OnboardingFragmentListener.
 */
class OnboardingFragment : Fragment() {

    interface OnboardingFragmentListener {
        fun onNextClicked()
        fun onSkipClicked()
    }

    companion object {
        fun create(): OnboardingFragment = OnboardingFragment()
    }

    private lateinit var binding: FragmentOnboardingBinding

    private lateinit var model: OnboardingViewModel

    /**
     * Null while detached or when the activity does not implement the interface; the safe calls
     * below then drop the click.
     */
    private val listener: OnboardingFragmentListener?
        get() = activity as? OnboardingFragmentListener

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOnboardingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the page position survives configuration changes but starts
        // from the first page in a new fragment instance.
        model = ViewModelProvider(this, OnboardingViewModelFactory())[OnboardingViewModel::class.java]
        // Tied to the view lifecycle, so the observer ends with the view; a recreated view gets
        // the current page again on observe.
        model.getPage().observe(viewLifecycleOwner) { binding.pageView.bind(getString(it.textResId)) }
        binding.btnNext.setOnClickListener {
            // next returns false only on the last page; e.g. with three pages, from the first page
            // two presses advance and the third reaches the host.
            if (!model.next()) listener?.onNextClicked()
        }
        binding.btnSkip.setOnClickListener { listener?.onSkipClicked() }
    }
}
