/*
 * Click handling that drops clicks arriving within a time window after the last handled click.
 * There is also a global-layout hook that runs an action only when the view's visibility differs
 * from the value cached in its tag. That hook needs the tag to be free or to hold an Int.
 */
package app.extensions

import android.os.SystemClock
import android.view.View

fun View.setDebouncedClickListener(
    debounceMillis: Long = 600L,
    action: () -> Unit
) {
    setOnClickListener(object : View.OnClickListener {
        // Each listener keeps its own timestamp. It starts at 0, so the first click passes.
        private var lastClickTime = 0L

        override fun onClick(view: View) {
            val now = SystemClock.elapsedRealtime()

            if (now - lastClickTime < debounceMillis) {
                return
            }

            action.invoke()
            // The time is taken after the action runs, so the window starts when the action ends.
            // With the default 600 ms, a click 500 ms later is dropped.
            lastClickTime = SystemClock.elapsedRealtime()
        }
    })
}

fun View.visibilityChanged(action: View.() -> Unit) {
    // The listener runs on every layout pass and is never removed.
    viewTreeObserver.addOnGlobalLayoutListener { notifyVisibilityChanged(action) }
}

// The tag holds the last reported visibility
private fun View.notifyVisibilityChanged(action: View.() -> Unit) {
    val actVis = visibility
    // A tag holding a non-Int value makes this cast throw. With no tag yet, the action always runs
    // once.
    val lastVis = tag as Int?
    if (lastVis != null){
        if(lastVis != actVis) {
            tag = visibility
            action()
        }
    } else{
        tag = visibility
        action()
    }
}
