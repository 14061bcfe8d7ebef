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
     * Challenge submissions need every name part and an address, plus no download limits.
     */
    private fun consumerChallengeRequirements() = listOf(
        SKRequirementUserDetails(
            require_first_name = true,
            require_middle_name = true,
            require_surname = true,
            require_address = true
        ),
        SKRequirementTestConditions(
            require_no_download_limits = true
        )
    )

    /**
     * Same as challenge, except that the address is not required.
     */
    private fun consumerCrowdsourcedRequirements() = listOf(
        SKRequirementUserDetails(
            require_first_name = true,
            require_middle_name = true,
            require_surname = true,
            require_address = false
        ),
        SKRequirementTestConditions(
            require_no_download_limits = true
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
