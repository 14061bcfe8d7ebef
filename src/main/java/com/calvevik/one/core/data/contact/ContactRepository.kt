/*
 * Exposes the stored contact as Rx streams, running database work on the IO scheduler and logging
 * any error before passing it on. Each call fetches a fresh ContactDbService from the provider.
 */
package com.calvevik.one.core.data.contact

import com.calvevik.one.core.data.contact.cache.ContactDbService
import com.calvevik.one.core.data.contact.cache.ContactEntity
import com.calvevik.one.core.util.schedulersProvider.SchedulersProvider
import io.reactivex.Maybe
import io.reactivex.Single
import javax.inject.Provider
import logging.Logger

class ContactRepository constructor(
    private val contactDbService: Provider<ContactDbService>,
    private val schedulers: SchedulersProvider
) {

    /**
     * Emits the newest saved contact, or ContactEntity.empty() when no row exists, so subscribers
     * get a value instead of an empty completion.
     */
    fun getContact(): Maybe<ContactEntity> =
        contactDbService.get().select()
            .defaultIfEmpty(ContactEntity.empty())
            .subscribeOn(schedulers.io())
            .doOnError { throwable -> Logger.logThrowable(throwable) }

    fun insertContact(
        firstName: String?,
        lastName: String?,
        email: String?,
        phone: String?
    ): Single<Boolean> {
        return contactDbService.get().insert(
            ContactEntity.create(
                firstName = firstName,
                lastName = lastName,
                email = email,
                phone = phone
            )
        )
            .subscribeOn(schedulers.io())
            .doOnError { throwable -> Logger.logThrowable(throwable) }
    }
}
