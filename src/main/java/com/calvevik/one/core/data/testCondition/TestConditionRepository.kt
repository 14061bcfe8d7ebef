/*
 * Wraps the test-condition DAO in Rx streams that run on the io scheduler and log any error before
 * passing it on. Reads fall back to conditions with no in-vehicle value, and writes report whether
 * a row id came back.
 */
package com.calvevik.one.core.data.testCondition

import com.calvevik.one.core.data.db.AppDatabase
import com.calvevik.one.core.data.testCondition.cache.TestConditionEntity
import com.calvevik.one.core.util.schedulersProvider.SchedulersProvider
import io.reactivex.Maybe
import io.reactivex.Single
import logging.Logger

class TestConditionRepository(
    private val db: AppDatabase,
    private val schedulers: SchedulersProvider
) {

    /**
     * Stored conditions, or conditions with no in-vehicle value when none were stored.
     */
    fun getTestConditions(): Maybe<TestConditionEntity> =
        db.testConditionsDao().select()
            .defaultIfEmpty(TestConditionEntity.create(inVehicle = null))
            .subscribeOn(schedulers.io())
            .doOnError { Logger.logThrowable(it) }

    /**
     * A failed insert gives -1 instead of a row id, so row >= 0 is true only when a row was
     * stored.
     */
    fun insertTestConditions(isInVehicle: Boolean): Single<Boolean> =
        Single.fromCallable { db.testConditionsDao().insert(TestConditionEntity.create(isInVehicle)) }
            .map { row -> row >= 0 }
            .subscribeOn(schedulers.io())
            .doOnError { Logger.logThrowable(it) }
}
