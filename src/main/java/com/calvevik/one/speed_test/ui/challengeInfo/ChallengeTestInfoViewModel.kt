/*
 * Writes to ChallengeTestStateStore that the challenge introduction was seen; the only value this
 * code ever stores is true.
 */
package com.calvevik.one.speed_test.ui.challengeInfo

import com.calvevik.one.core.base.BaseViewModel
import com.calvevik.one.core.model.state.challenge.ChallengeTestStateStore

class ChallengeTestInfoViewModel(private val store: ChallengeTestStateStore) : BaseViewModel() {

    fun setHasSeenInfo() {
        store.putHasSeenInfo(true)
    }
}
