/*
 * Builds the fixed list of test conditions offered for selection and returns it wrapped in an
 * RxJava Single. The list holds two TestConditionUi items in display order, both unselected, and
 * TYPE_INDOOR has no entry.
 */
package com.calvevik.one.speed_test.ui.testCondtions.domain

import com.calvevik.one.core.base.RecyclerItem
import com.calvevik.one.speed_test.R
import com.calvevik.one.speed_test.ui.testCondtions.domain.model.TestConditionType
import com.calvevik.one.speed_test.ui.testCondtions.domain.model.TestConditionUi

import io.reactivex.Single

class GetTestConditionsUseCase {

    private fun buildTestConditions(): List<RecyclerItem> {
        val list = arrayListOf<RecyclerItem>()
        list.add(TestConditionUi(
            title = R.string.outdoor_pedestrian,
            icon = R.drawable.ic_outdoor_pedestrian,
            testConditionType = TestConditionType.TYPE_OUTDOOR_STATIONARY,
            isSelected = false
        ))
        list.add(TestConditionUi(
            title = R.string.in_vehicle_mobile,
            icon = R.drawable.ic_in_vehicle,
            testConditionType = TestConditionType.TYPE_IN_VEHICLE_MOBILE,
            isSelected = false
        ))
        return list
    }

    /**
     * A new list is built on each call, so flipping isSelected on returned items does not carry
     * into later calls. The list is built when invoke runs, before anyone subscribes.
     */
    operator fun invoke(): Single<List<RecyclerItem>> {
        return Single.just(buildTestConditions())
    }
}
