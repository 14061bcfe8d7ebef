/*
 * Adapts the synchronous DAO writes into Rx Singles that run only on subscription and turns their
 * results into Booleans. Reads pass the DAO's Maybe through unchanged.
 */
package com.calvevik.one.core.data.onboarding.cache

import com.calvevik.one.core.data.db.AppDatabase
import com.calvevik.one.core.model.domain.OnboardingGateType
import io.reactivex.Maybe
import io.reactivex.Single

class OnboardingDbService(private val db: AppDatabase) {
    fun insert(onboardingGates: List<OnboardingGateEntity>): Single<Boolean> {
        // True when Room returns one row id per input entity; for example, 3 entities and 3 ids
        // give true.
        return Single.fromCallable { db.onboardingDao().insert(onboardingGates) }
            .map { it.size == onboardingGates.size }
    }

    fun select(): Maybe<List<OnboardingGateEntity>> = db.onboardingDao().select()

    fun selectIncomplete(): Maybe<List<OnboardingGateEntity>> = db.onboardingDao().selectIncomplete()

    fun setCompleted(type: OnboardingGateType, completed: Boolean): Single<Boolean> {
        // The check it >= 0 holds for any row count, including 0 when no row matched, so this
        // yields true whenever the update doesn't throw.
        return Single.fromCallable { db.onboardingDao().setCompleted(type, completed) }
            .map { it >= 0 }
    }
}
