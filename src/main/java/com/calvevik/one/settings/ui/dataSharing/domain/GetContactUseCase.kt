/*
 * Turns the repository's contact lookup into a Single, so that an empty lookup fails with the
 * NoSuchElementException the view model ignores.
 */
package com.calvevik.one.settings.ui.dataSharing.domain

import com.calvevik.one.core.data.contact.ContactRepository
import com.calvevik.one.core.data.contact.cache.ContactEntity
import io.reactivex.Single

class GetContactUseCase(
    private val contactRepository: ContactRepository,
) {
    operator fun invoke(): Single<ContactEntity> = contactRepository.getContact().toSingle()
}
