package com.calvevik.one.datetimeutil

import java.util.Date

/**
 * The app's clock, so that date checks can be given another time.
 */
interface IAppCalendar {
    fun now(): Date

    companion object {
        fun newInstance(): IAppCalendar = object : IAppCalendar {
            override fun now(): Date = Date()
        }
    }
}
