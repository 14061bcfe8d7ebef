/*
 * Builds the onboarding view model for ViewModelProvider: create ignores modelClass and always
 * returns a new OnboardingViewModel cast to the requested type.
 */
package com.calvevik.one.onboarding.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.calvevik.one.onboarding.presentation.OnboardingViewModel

class OnboardingViewModelFactory : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return OnboardingViewModel() as T
    }
}
