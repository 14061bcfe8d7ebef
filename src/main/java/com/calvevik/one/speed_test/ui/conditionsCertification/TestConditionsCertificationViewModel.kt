/*
 * Holds no state or logic; it only gives the certification fragment its view model type.
 */
package com.calvevik.one.speed_test.ui.conditionsCertification

import com.calvevik.one.core.base.BaseViewModel

class TestConditionsCertificationViewModel : BaseViewModel()
