/*
 * Request to show a fragment, with an optional Bundle payload and an animation flag.
 */
package com.calvevik.one.presentation.main2.activity.domain.model

import android.os.Bundle

import com.calvevik.one.core.base.BaseFragment

data class ShowScreenEvent(
    val screen: BaseFragment<*>,
    val payload: Bundle? = null,
    val animate: Boolean
)
