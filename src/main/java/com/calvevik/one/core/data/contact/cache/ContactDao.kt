/*
 * Declares Room access to the contact table; inserts ignore conflicting rows and reads are exposed
 * as Rx Maybe.
 */
package com.calvevik.one.core.data.contact.cache

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Maybe

@Dao
interface ContactDao {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(contactEntity: ContactEntity): Long

    /**
     * Returns only the row with the largest rowid; an empty table completes without a value.
     */
    @Query("SELECT * FROM contact ORDER BY rowid DESC LIMIT 1")
    fun select(): Maybe<ContactEntity>

    @Query("SELECT EXISTS (SELECT 1 FROM contact LIMIT 1)")
    fun exists(): Maybe<Boolean>
}
