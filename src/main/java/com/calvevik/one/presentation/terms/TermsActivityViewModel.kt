/*
 * Hands the terms choice to TermsStateStore, whose hasAcceptedTerms flag SplashViewModel reads.
 */
package com.calvevik.one.presentation.terms

import com.calvevik.one.core.base.BaseViewModel
import com.calvevik.one.core.model.state.terms.TermsStateStore

class TermsActivityViewModel(private val store: TermsStateStore) : BaseViewModel() {

    fun putHasAcceptedTerms(hasAcceptedTerms: Boolean) {
        store.putHasAcceptedTerms(accepted = hasAcceptedTerms)
    }
}
