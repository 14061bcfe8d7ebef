/*
 * Adapts the four-method Animator.AnimatorListener into optional lambdas. A caller supplies only
 * the events it cares about, and each override forwards the Animator to its lambda when one was
 * given.
 */
package com.calvevik.one.core.util.animation

import android.animation.Animator

/**
 * Every callback defaults to null. An event whose callback is missing is silently ignored rather
 * than failing.
 */
class AnimatorListener(
    private val animationStart: ((Animator) -> Unit)? = null,
    private val animationCancel: ((Animator) -> Unit)? = null,
    private val animationEnd: ((Animator) -> Unit)? = null,
    private val animationRepeat: ((Animator) -> Unit)? = null
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
        animationStart?.invoke(animation)
    }

    override fun onAnimationEnd(animation: Animator) {
        animationEnd?.invoke(animation)
    }

    override fun onAnimationCancel(animation: Animator) {
        animationCancel?.invoke(animation)
    }

    override fun onAnimationRepeat(animation: Animator) {
        animationRepeat?.invoke(animation)
    }
}
