/*
 * Height, rotation and background-colour animations for views. expand and collapse change
 * layoutParams.height on each frame and call requestLayout, so the parent lays out again as the
 * view grows or shrinks. expand ends at WRAP_CONTENT and VISIBLE, and collapse ends by setting
 * GONE. animateRotation and animateBackground use property and value animators instead. isMoving
 * reports whether an ExpandableLayout is mid-transition.
 */
package com.ru.rennonor.util.extention

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation
import androidx.annotation.ColorRes
import androidx.core.animation.doOnEnd
import androidx.core.content.ContextCompat
import net.cachapa.expandablelayout.ExpandableLayout

fun View.expand() {
    startAnimation(expandAction())
}

fun View.collapse() {
    // Starts from the height of the last measure pass, so at interpolatedTime 0.25 a 400 px view
    // is set to 400 - 100 = 300 px.
    val actualHeight = measuredHeight

    val animation: Animation = object : Animation() {
        override fun applyTransformation(
            interpolatedTime: Float,
            t: Transformation
        ) {
            if (interpolatedTime == 1f) {
                this@collapse.visibility = View.GONE
            } else {
                this@collapse.layoutParams.height =
                    actualHeight - (actualHeight * interpolatedTime).toInt()
                this@collapse.requestLayout()
            }
        }

        override fun willChangeBounds(): Boolean {
            return true
        }
    }
    // The duration is the height in dp taken as milliseconds: 300 px at density 2.0 gives 150 ms.
    animation.duration =
        (actualHeight / context.resources.displayMetrics.density).toLong()
    startAnimation(animation)
}

private fun View.expandAction(): Animation {
    // Measures at the parent's width (0 if the parent is not a View) with unbounded height to
    // learn the full content height before the view is shrunk to 0.
    measure(
        View.MeasureSpec.makeMeasureSpec((parent as? View)?.width ?: 0, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )
    val actualHeight: Int = measuredHeight

    layoutParams.height = 0
    visibility = View.VISIBLE

    val animation: Animation = object : Animation() {
        override fun applyTransformation(
            interpolatedTime: Float,
            t: Transformation
        ) {
            // On the last frame WRAP_CONTENT replaces the fixed pixel height, so the view can
            // follow later content changes.
            this@expandAction.layoutParams.height =
                if (interpolatedTime == 1f) ViewGroup.LayoutParams.WRAP_CONTENT else (actualHeight * interpolatedTime).toInt()
            this@expandAction.requestLayout()
        }

        override fun willChangeBounds(): Boolean {
            return true
        }
    }
    animation.duration =
        (actualHeight / context.resources.displayMetrics.density).toLong()
    startAnimation(animation)
    return animation
}

fun View.animateRotation(to: Float, duration: Long) {
    animate().rotation(to).setDuration(duration).start()
}

/**
 * Fades the background from one colour resource to the other, then runs onEnd.
 */
fun View.animateBackground(@ColorRes from: Int, @ColorRes to: Int, duration: Long, onEnd: () -> Unit) {
    ValueAnimator.ofArgb(ContextCompat.getColor(context, from), ContextCompat.getColor(context, to)).apply {
        this.duration = duration
        addUpdateListener { setBackgroundColor(it.animatedValue as Int) }
        doOnEnd { onEnd() }
        start()
    }
}

fun ExpandableLayout.isMoving(): Boolean =
    state == ExpandableLayout.State.EXPANDING || state == ExpandableLayout.State.COLLAPSING
