/*
 * Defines one row of the contact table, where every contact field is nullable and id 0 lets Room
 * assign a new key on insert.
 */
package com.calvevik.one.core.data.contact.cache

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "contact")
data class ContactEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long,
    val firstName: String?,
    val lastName: String?,
    val email: String?,
    val phone: String?
) {
    companion object {
        fun create(
            firstName: String?,
            lastName: String?,
            email: String?,
            phone: String?
        ) = ContactEntity(
            id = 0,
            firstName = firstName,
            lastName = lastName,
            email = email,
            phone = phone
        )

        /**
         * Placeholder that ContactRepository.getContact emits when no contact row is stored; all
         * fields are null.
         */
        fun empty() = ContactEntity(
            id = 0,
            firstName = null,
            lastName = null,
            email = null,
            phone = null
        )
    }
}
