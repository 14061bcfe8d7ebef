/*
 * Wraps contact DAO calls in Rx types.
 */
package com.calvevik.one.core.data.contact.cache

import com.calvevik.one.core.data.db.AppDatabase
import io.reactivex.Maybe
import io.reactivex.Single

class ContactDbService(private val db: AppDatabase) {

    /**
     * True if Room returned the entity's own id, or a positive new id when id 0 asked for
     * autogeneration.
     */
    fun insert(contactEntity: ContactEntity): Single<Boolean> = Single
        .fromCallable { db.contactDao().insert(contactEntity) }
        .map { id -> id == contactEntity.id || (contactEntity.id == 0L && id > 0L) }

    fun select(): Maybe<ContactEntity> = db.contactDao().select()

}
