package codeinput

import android.view.KeyEvent
import android.view.View
import android.widget.EditText

/**
 * Delete in an empty code box clears the box before it and moves focus there; the first box has
 * no previous.
 */
class CodeInputKeyListener(
    private val current: EditText,
    private val previous: EditText?
) : View.OnKeyListener {

    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode != KeyEvent.KEYCODE_DEL || event?.action != KeyEvent.ACTION_DOWN) return false
        if (current.text.isNullOrEmpty() && previous != null) {
            previous.text?.clear()
            previous.requestFocus()
            return true
        }
        return false
    }
}
