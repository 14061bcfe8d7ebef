package com.calvevik.one.speed_test_runner.requirements

import com.calvevik.android.model.SKSubmissionCategory
import com.calvevik.android.model.requirement.SKRequirement
import com.calvevik.android.model.requirement.SKRequirementTestConditions
import com.calvevik.android.model.requirement.SKRequirementUserDetails
import javax.inject.Inject

/*
  NOTE. Below are configured the requirements used by the
  test runner
*/
class TestRequirementsBuilderImpl @Inject constructor() : TestRequirementsBuilder {

    /**
     * Challenge submissions need every user detail (name, email address and phone number), plus
     * the test conditions.
     */
    private fun consumerChallengeRequirements() = listOf(
        SKRequirementUserDetails(
            isRequired = true,
            nameRequired = true,
            emailRequired = true,
            phoneRequired = true
        ),
        SKRequirementTestConditions(
            isRequired = true
        )
    )

    /**
     * Same as challenge, except that the phone number is not required.
     */
    private fun consumerCrowdsourcedRequirements() = listOf(
        SKRequirementUserDetails(
            isRequired = true,
            nameRequired = true,
            emailRequired = true,
            phoneRequired = false
        ),
        SKRequirementTestConditions(
            isRequired = true
        )
    )

    /**
     * Only the two consumer categories have entries, so a lookup for any other category returns
     * null. Fresh lists are built on every call.
     */
    override fun build(): Map<SKSubmissionCategory, List<SKRequirement>> = mapOf(
        SKSubmissionCategory.CONSUMER_CHALLENGE to consumerChallengeRequirements(),
        SKSubmissionCategory.CONSUMER_CROWDSOURCED to consumerCrowdsourcedRequirements()
    )
}
