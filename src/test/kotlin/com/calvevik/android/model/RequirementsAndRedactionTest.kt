/*
 * Unit tests of the requirement checks on contact details and test conditions, and of RedactorImpl
 * removing identifying fields when redaction is on. isValid is an extension on nullable receivers,
 * so the null cases show what a missing value means under each requirement.
 */
package com.calvevik.android.model

import com.calvevik.android.bdc.data.api.model.request.SKContactDetails
import com.calvevik.android.bdc.data.api.model.request.isValid
import com.calvevik.android.model.metric.DeviceEnvironment
import com.calvevik.android.model.metric.Environment
import com.calvevik.android.model.metric.TestEnvironment
import com.calvevik.android.model.metric.environment.Location
import com.calvevik.android.model.redaction.SKRedactions
import com.calvevik.android.model.redactor.RedactorImpl
import com.calvevik.android.model.requirement.SKRequirementTestConditions
import com.calvevik.android.model.requirement.SKRequirementUserDetails
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class RequirementsAndRedactionTest {

    @Test
    fun contactDetailsMeetOnlyTheFieldsThatAreRequired() {
        val nameAndEmail = SKRequirementUserDetails(isRequired = true, nameRequired = true, emailRequired = true)

        assertTrue(SKContactDetails("Ann", "ann@example.com", null).isValid(nameAndEmail))
        // An empty email fails the email requirement even though the name is given.
        assertFalse(SKContactDetails("Ann", "", null).isValid(nameAndEmail))
        // A null receiver fails whenever some field is required, and passes under the default
        // requirement, which asks for none.
        assertFalse((null as SKContactDetails?).isValid(nameAndEmail))
        assertFalse((null as SKContactDetails?).isValid(SKRequirementUserDetails(phoneRequired = true)))
        assertTrue((null as SKContactDetails?).isValid(SKRequirementUserDetails()))
    }

    @Test
    fun testConditionsAreNeededOnlyWhenRequired() {
        // null fails once conditions are required, while default-built conditions pass.
        assertFalse((null as SkTestConditions?).isValid(SKRequirementTestConditions(isRequired = true)))
        assertTrue(SkTestConditions().isValid(SKRequirementTestConditions(isRequired = true)))
    }

    @Test
    fun anonymisingDropsTheDeviceIdAndTheLocationOfBothEnvironments() {
        val redactor = RedactorImpl()
        val environment = TestEnvironment(Environment(location = Location(1.0, 2.0)), Environment(location = Location(1.0, 2.0)))

        // With redaction off, the locations stay. The same object is then redacted in place, which
        // is why both locations are read from environment afterwards.
        redactor.processTestEnvironmentRedaction(SKRedactions(false), environment)
        assertEquals(1.0, environment.end?.location?.latitude)
        redactor.processTestEnvironmentRedaction(SKRedactions(true), environment)
        assertNull(environment.beginning?.location)
        assertNull(environment.end?.location)
        // Device redaction returns an environment, whose id is null once redaction is on.
        assertNull(redactor.processDeviceEnvironmentRedaction(SKRedactions(true), DeviceEnvironment(id = "id")).id)
    }
}
