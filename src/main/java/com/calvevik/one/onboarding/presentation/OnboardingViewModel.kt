package com.calvevik.one.onboarding.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.calvevik.one.core.base.BaseViewModel
import com.calvevik.one.onboarding.model.OnboardingPage

/**
 * Walks the onboarding pages in their declared order, starting from the first.
 */
class OnboardingViewModel : BaseViewModel() {

    private val page = MutableLiveData(OnboardingPage.entries.first())

    fun getPage(): LiveData<OnboardingPage> = page

    /**
     * Moves to the following page; false when the current page is the last one.
     */
    fun next(): Boolean {
        val following = OnboardingPage.entries.getOrNull(page.value!!.ordinal + 1) ?: return false
        page.value = following
        return true
    }
}
