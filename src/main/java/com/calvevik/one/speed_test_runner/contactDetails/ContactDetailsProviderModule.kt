/*
 * Dagger module that binds ContactDetailsProviderImpl as the ContactDetailsProvider, so injecting
 * the interface yields the implementation.
 */
package com.calvevik.one.speed_test_runner.contactDetails

import dagger.Binds
import dagger.Module

@Module
abstract class ContactDetailsProviderModule {

    @Binds
    abstract fun provideContactDetailsProvider(contactDetailsProvider: ContactDetailsProviderImpl): ContactDetailsProvider

}
