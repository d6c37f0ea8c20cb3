package app.search.ui

import android.view.MotionEvent
import androidx.compose.ui.platform.z3_2
import q1.e_2
import q1.f_2

internal class TouchDownListener(
    private val keyboardController: z3_2?,
    private val focusManager: f_2
) : Function1<MotionEvent, Boolean> {
    override fun invoke(event: MotionEvent): Boolean {
        // Only ACTION_DOWN triggers the keyboard and focus calls; every other action skips them.
        if (event.action == MotionEvent.ACTION_DOWN) {
            keyboardController?.b()
            e_2.a(focusManager, false, 1, null)
        }
        // The result is always false, even after ACTION_DOWN has been handled.
        return false
    }
}
