/*
 * Saves the given fields, each of which may be null, through the repository. It swaps whatever the
 * insert emits for a new ContactSetEvent, and insert errors pass through unchanged.
 */
package com.calvevik.one.settings.ui.dataSharing.domain

import com.calvevik.one.core.data.contact.ContactRepository
import com.calvevik.one.settings.ui.dataSharing.domain.model.ContactSetEvent
import io.reactivex.Single

class SetContactUseCase(
    private val contactRepository: ContactRepository,
) {
    operator fun invoke(firstName: String?, lastName: String?, email: String?, phone: String?): Single<ContactSetEvent> =
        contactRepository.insertContact(firstName, lastName, email, phone)
            .map { ContactSetEvent() }
}
