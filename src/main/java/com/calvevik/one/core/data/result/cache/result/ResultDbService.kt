/*
 * Wraps the Room result inserts in Singles that run the write on subscription and turn the
 * returned row ids into a Boolean.
 */
package com.calvevik.one.core.data.result.cache.result

import com.calvevik.one.core.data.db.AppDatabase
import io.reactivex.Single

class ResultDbService(
    private val db: AppDatabase
) {

    fun insert(resultEntity: ResultEntity): Single<Boolean> =
        Single
            .fromCallable {
                db.resultDao().insert(resultEntity)
            }.map { it >= 0 }

    /**
     * True when Room returned one id per input entity; an abort conflict makes the Single emit an
     * error instead.
     */
    fun insertResults(results: List<ResultEntity>): Single<Boolean> =
        Single
            .fromCallable {
                db.resultDao().insertResults(results)
            }.map { it.size == results.size }
}
