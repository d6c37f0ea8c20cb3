/*
 * Adapts Animator.AnimatorListener to optional lambdas: each callback forwards the animation to
 * its matching function, and any left null makes that event a no-op, so callers pass only the
 * events they need, by name.
 */
package com.ru.rennonor.ui.splash

import android.animation.Animator

open class AnimatorCallbacks(
    private val onStart: ((animation: Animator) -> Unit)? = null,
    private val onRepeat: ((animation: Animator) -> Unit)? = null,
    private val onEnd: ((animation: Animator) -> Unit)? = null,
    private val onCancel: ((animation: Animator) -> Unit)? = null,
) : Animator.AnimatorListener {

    override fun onAnimationCancel(animation: Animator) {
        onCancel?.invoke(animation)
    }

    override fun onAnimationEnd(animation: Animator) {
        onEnd?.invoke(animation)
    }

    override fun onAnimationRepeat(animation: Animator) {
        onRepeat?.invoke(animation)
    }

    override fun onAnimationStart(animation: Animator) {
        onStart?.invoke(animation)
    }
}
