/*
 * Draws a horizontal progress bar that fills from left to right over a set duration, can pause and
 * resume, and reports start and end to an optional callback. The layout is inflated once into this
 * frame, then start() builds a fresh scale animation on the front view, and that animation's
 * listener drives the callback. Stop and complete cancel the animation and report the end
 * themselves, while reset, hide and clearProgressAnimation cancel it without reporting. Pausing
 * works by moving the animation's start time forward on every frame so the elapsed time stays
 * frozen.
 */
package progress

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.ScaleAnimation
import android.view.animation.Transformation
import android.widget.FrameLayout
import com.ru.rennonor.R

/**
 * Only code constructors that take colors exist, so this view cannot be inflated from XML, and the
 * lint check for the standard view constructor is suppressed for that reason.
 */
@SuppressLint("ViewConstructor")
class PausableProgressBar(
        context: Context,
        attrs: AttributeSet?,
        progressColor: Int,
        progressBackgroundColor: Int
) :
        FrameLayout(context, attrs) {

    private var callback: ProgressCallback? = null


    /**
     * Nullable because findViewById returns null when the inflated layout lacks the id; every use
     * goes through a safe call.
     */
    private val backProgress: View?

    private val frontProgress: View?

    private var animation: PausableScaleAnimation? = null

    var duration: Long = 2000

    constructor(context: Context, progressColor: Int, progressBackgroundColor: Int) :
            this(context, null, progressColor, progressBackgroundColor)

    init {
        LayoutInflater.from(context).inflate(R.layout.pausable_progress, this)
        frontProgress = findViewById(R.id.front_progress)
        backProgress = findViewById(R.id.back_progress)
        backProgress?.setBackgroundColor(progressBackgroundColor)
        frontProgress?.setBackgroundColor(progressColor)
    }

    fun setCallback(callback: ProgressCallback?) {
        this.callback = callback
    }

    private fun cancelAnimation() {
        // The listener is detached before cancel so the cancellation does not fire onAnimationEnd,
        // which leaves the explicit onEnd below as the only end notification.
        animation?.setAnimationListener(null)
        animation?.cancel()
        callback?.onEnd()
    }

    fun clearProgressAnimation() {
        animation?.setAnimationListener(null)
        animation?.cancel()
        animation = null
    }

    // Method to allow caller to pause progress
    fun pause() {
        animation?.pause()
    }

    // Method to allow the caller to resume from paused state
    fun resume() {
        animation?.resume()
    }

    // Show the progress as finished
    fun complete() {
        cancelAnimation()
        frontProgress?.clearAnimation()
        frontProgress?.visibility = View.VISIBLE
    }

    // Reset animation
    fun reset() {
        // Unlike clearProgressAnimation, this keeps the canceled animation in the field, so a
        // later pause or resume still reaches it.
        animation?.setAnimationListener(null)
        animation?.cancel()
        frontProgress?.clearAnimation()
        frontProgress?.visibility = View.VISIBLE
    }

    // Stop animation at current state
    fun stop() {
        cancelAnimation()
    }

    fun hide() {
        animation?.setAnimationListener(null)
        animation?.cancel()
        frontProgress?.visibility = View.INVISIBLE
    }

    // Start the view animation
    fun start() {

        // X scales from 0 to 1 while Y stays at 1, pivoting at absolute x 0, so the front bar
        // grows from its left edge to full width.
        animation =
            PausableScaleAnimation(
                0f,
                1f,
                1f,
                1f,
                Animation.ABSOLUTE,
                0F,
                Animation.RELATIVE_TO_SELF,
                0f,
            )

        animation?.duration = duration
        animation?.interpolator = LinearInterpolator()
        animation?.setAnimationListener(
            object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    frontProgress?.visibility = View.VISIBLE
                    callback?.onStart()
                }

                override fun onAnimationEnd(animation: Animation) {
                    callback?.onEnd()
                }

                override fun onAnimationRepeat(animation: Animation) {}
            },
        )

        // fillAfter keeps the final full-width scale applied once the animation ends instead of
        // snapping back.
        animation?.fillAfter = true
        frontProgress?.startAnimation(animation)
    }

    interface ProgressCallback {
        fun onStart()

        fun onEnd()
    }

    private inner class PausableScaleAnimation(
        fromX: Float,
        toX: Float,
        fromY: Float,
        toY: Float,
        pivotXType: Int,
        pivotXValue: Float,
        pivotYType: Int,
        pivotYValue: Float,
    ) : ScaleAnimation(fromX, toX, fromY, toY, pivotXType, pivotXValue, pivotYType, pivotYValue) {
        private var paused = false
        private var pausedOffset: Long = 0

        fun pause() {
            // If the animation is already paused return
            if (paused) return

            // Otherwise init the pause offset to 0 and set paused to true
            pausedOffset = 0
            paused = true
        }

        fun resume() {
            paused = false
        }

        override fun getTransformation(
            currentTime: Long,
            outTransformation: Transformation?,
            scale: Float,
        ): Boolean {
            // If the pause offset is 0 reset it to the
            // current time (start of pause) minus the
            // time the animation started
            if (paused && pausedOffset == 0L) {
                // Example: with a duration of 2000 and a pause 500 ms after start, pausedOffset
                // becomes 500. Each later frame sets startTime to now minus 500, so progress stays
                // at 0.25 until resume clears paused and time runs on from there.
                pausedOffset = currentTime - startTime
            }

            // If we are paused set the start time to be
            // the current time minus the pause offset
            if (paused) {
                startTime = currentTime - pausedOffset
            }
            return super.getTransformation(currentTime, outTransformation, scale)
        }
    }
}
