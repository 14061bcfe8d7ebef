/*
 * Holds two relays, each handed out twice: as an Observable to the side that listens and as a
 * Consumer to the side that pushes.
 */
package com.calvevik.one.home.ui.home

import com.jakewharton.rxrelay2.PublishRelay
import com.calvevik.one.core.base.BaseDelegator
import com.calvevik.one.home.ui.home.domain.model.PermissionStatusEvent
import io.reactivex.Observable
import io.reactivex.functions.Consumer

/**
 * Carries the home screen's permission events from the view model to the fragment.
 */
class HomeDelegator : BaseDelegator() {

    /**
     * A PublishRelay stores nothing, so a subscriber sees only events pushed after it subscribes,
     * and the relay never completes or errors.
     */
    private val permissionStatus: PublishRelay<PermissionStatusEvent> = PublishRelay.create()
    private val canRequestPermission: PublishRelay<Boolean> = PublishRelay.create()

    fun permissionStatus(): Observable<PermissionStatusEvent> = permissionStatus
    fun permissionStatusUpdated(): Consumer<PermissionStatusEvent> = permissionStatus

    fun canRequestPermission(): Observable<Boolean> = canRequestPermission
    fun canRequestPermissionUpdated(): Consumer<Boolean> = canRequestPermission
}
