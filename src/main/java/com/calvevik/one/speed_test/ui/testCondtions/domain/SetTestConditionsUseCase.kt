/*
 * Stores whether the user's chosen test condition is the in-vehicle one through
 * TestConditionRepository, then maps the repository's result to a TestConditionSetEvent.
 */
package com.calvevik.one.speed_test.ui.testCondtions.domain

import com.calvevik.one.core.data.testCondition.TestConditionRepository
import com.calvevik.one.speed_test.ui.testCondtions.domain.model.TestConditionSetEvent
import com.calvevik.one.speed_test.ui.testCondtions.domain.model.TestConditionType
import com.calvevik.one.speed_test.ui.testCondtions.domain.model.TestConditionUi

import io.reactivex.Single

class SetTestConditionsUseCase(
    private val testConditionsRepository: TestConditionRepository
) {

    /**
     * Only the first selected item counts. A null list, no selected item, or a selected item of
     * another type all give false; for example, outdoor and vehicle both selected gives false.
     */
    private fun getIfInVehicle(testConditions: List<TestConditionUi>?): Boolean {
        return testConditions?.find {
            it.isSelected
        }?.testConditionType == TestConditionType.TYPE_IN_VEHICLE_MOBILE
    }

    /**
     * The value the insert emits is dropped, so the caller learns only success or error.
     */
    operator fun invoke(testConditions: List<TestConditionUi>?): Single<TestConditionSetEvent> {
        return testConditionsRepository.insertTestConditions(
            isInVehicle = getIfInVehicle(testConditions)
        ).map { TestConditionSetEvent() }
    }
}
