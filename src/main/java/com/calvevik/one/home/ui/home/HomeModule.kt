/*
 * Supplies a new HomeDelegator instance on each provideDelegator call.
 */
package com.calvevik.one.home.ui.home

object HomeModule {

    fun provideDelegator(): HomeDelegator = HomeDelegator()
}
