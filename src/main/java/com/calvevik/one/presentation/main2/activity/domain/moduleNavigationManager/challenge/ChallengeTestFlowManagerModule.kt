/*
 * Dagger module that binds ChallengeTestFlowManagerImpl as the ChallengeTestFlowManager used by
 * module navigation.
 */
package com.calvevik.one.presentation.main2.activity.domain.moduleNavigationManager.challenge

import dagger.Binds
import dagger.Module

@Module
abstract class ChallengeTestFlowManagerModule {
    @Binds
    abstract fun provideChallengeTestFlowManagerModule(challengeTestFlowManager: ChallengeTestFlowManagerImpl): ChallengeTestFlowManager
}
