/*
 * Animator listener that hides its view when an animation ends, while the other callbacks do
 * nothing.
 */
package com.ru.rennonor.ui.main

import android.animation.Animator
import android.view.View
import androidx.core.view.isVisible

class HideOnAnimationEndListener(
    private val view: View,
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) = Unit

    override fun onAnimationEnd(animation: Animator) {
        // Setting isVisible to false makes the view GONE, so it stops taking layout space.
        view.isVisible = false
    }

    override fun onAnimationCancel(animation: Animator) = Unit

    override fun onAnimationRepeat(animation: Animator) = Unit
}
