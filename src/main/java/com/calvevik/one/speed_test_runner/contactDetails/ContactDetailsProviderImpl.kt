/*
 * Fills a TestAgent's contact fields from the stored contact and emits that same agent instance in
 * a Single. For the crowdsourced consumer category it first reads whether the contact was skipped,
 * and if so clears the fields without reading the repository. Otherwise, as for every other
 * category, it reads the repository contact and clears the fields when none is stored. Each path
 * mutates the passed agent before emitting it, so the caller's object changes too.
 */
package com.calvevik.one.speed_test_runner.contactDetails

import com.calvevik.android.model.SKSubmissionCategory
import com.calvevik.android.model.agent.impl.TestAgent
import com.calvevik.one.core.data.contact.ContactRepository
import com.calvevik.one.core.data.contact.cache.ContactEntity
import com.calvevik.one.core.model.state.speedTest.SpeedTestStateStore

import io.reactivex.Maybe
import io.reactivex.Single

class ContactDetailsProviderImpl(private val contactRepository: ContactRepository,
                                 private val speedTestStateStore: SpeedTestStateStore
) : ContactDetailsProvider {

    private fun getContactDetails (): Maybe<ContactEntity> {
        return contactRepository.getContact()
    }

    // The full name is only set when both first and last name are present
    internal fun setContactDetails(agent: TestAgent, contact: ContactEntity?): TestAgent {
        // Email and phone are copied as they are, or null when there is no contact. For example,
        // first name "Ann" and last name "Lee" give "Ann Lee", while "Ann" with a null last name
        // gives a null name.
        agent.setContactDetails(if (contact?.firstName != null && contact.lastName != null) contact.firstName + " " + contact.lastName else null,
            contact?.let{contact.email}, contact?.let{contact.phone})
        return agent
    }

    override fun provide(agent: TestAgent, submissionCategory: SKSubmissionCategory): Single<TestAgent> {
        if(submissionCategory == SKSubmissionCategory.CONSUMER_CROWDSOURCED) {
            return speedTestStateStore.getHasSkippedContact()
                .flatMap {
                    // A true flag clears the contact fields even if a contact is stored.
                    if (it) {
                        return@flatMap Single.just(setContactDetails(agent, null))
                    } else {

                        // If no contact is stored, the details are cleared instead.
                        return@flatMap getContactDetails()
                            .map { setContactDetails(agent, it) }
                            .switchIfEmpty(Single.fromCallable { setContactDetails(agent, null) })

                    }
                }
        } else {
            // Other categories skip the skipped-contact check and use the stored contact whenever
            // one exists.
            return getContactDetails()
                .map { setContactDetails(agent, it) }
                .switchIfEmpty(Single.fromCallable { setContactDetails(agent, null) })
        }
    }
}
