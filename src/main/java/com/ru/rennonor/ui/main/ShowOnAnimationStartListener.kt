/*
 * Animator listener that reveals the rate-for-store layout as soon as an animation starts.
 */
package com.ru.rennonor.ui.main

import android.animation.Animator
import androidx.core.view.isVisible

class ShowOnAnimationStartListener(
    private val activity: MainActivity,
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
        // Does nothing when the binding is null.
        activity.binding?.rateForStoreLayout?.root?.isVisible = true
    }

    override fun onAnimationEnd(animation: Animator) = Unit

    override fun onAnimationCancel(animation: Animator) = Unit

    override fun onAnimationRepeat(animation: Animator) = Unit

}
