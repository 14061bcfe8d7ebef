/*
 * Connection event subtype with no data, so only its type carries meaning.
 */
package com.calvevik.one.presentation.main2.activity.domain.model

class MobileDataConnectedEvent : BaseConnectionEvent()
