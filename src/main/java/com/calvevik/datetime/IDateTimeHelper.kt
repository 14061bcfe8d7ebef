package com.calvevik.datetime

import com.calvevik.android.util.toLocalStringWithUTCOffset
import com.calvevik.android.util.toUTCString

/**
 * The current time as results carry it: local time with its UTC offset, and UTC.
 */
interface IDateTimeHelper {
    fun localDateTime(): String

    fun utcDateTime(): String

    companion object {
        fun instance(): IDateTimeHelper = object : IDateTimeHelper {
            override fun localDateTime(): String = System.currentTimeMillis().toLocalStringWithUTCOffset()

            override fun utcDateTime(): String = System.currentTimeMillis().toUTCString()
        }
    }
}
