/*
 * A marker with no fields, emitted after a contact save succeeds.
 */
package com.calvevik.one.settings.ui.dataSharing.domain.model

class ContactSetEvent
