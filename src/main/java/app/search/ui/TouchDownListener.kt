/*
 * On each ACTION_DOWN, hides the software keyboard if a controller was supplied and clears focus;
 * returns false for every event, including the ones it acts on.
 */
package app.search.ui

import android.view.MotionEvent
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.focus.FocusManager

internal class TouchDownListener(
    private val keyboardController: SoftwareKeyboardController?,
    private val focusManager: FocusManager
) : Function1<MotionEvent, Boolean> {
    override fun invoke(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            keyboardController?.hide()
            focusManager.clearFocus()
        }
        return false
    }
}
