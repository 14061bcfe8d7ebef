package com.calvevik.one.core.model.persistence.crypt

import android.content.Context

/**
 * Called by BaseApplication before the V1 ResultDatabase is opened. No cipher library is among the
 * project's dependencies and every reader opens the database through plain Room, so the stored
 * database is left as it is: encrypting it here would make it unreadable to them.
 */
class Encryptor(private val context: Context) {

    fun encrypt() = Unit
}
