package codeinput

import android.text.Editable
import android.widget.EditText
import com.ru.rennonor.util.SimpleTextWatcher

/**
 * Moves focus from a filled code box to the next one; the last box has no next.
 */
class CodeInputTextWatcher(
    private val current: EditText,
    private val next: EditText?
) : SimpleTextWatcher() {

    override fun afterTextChanged(s: Editable?) {
        if (!s.isNullOrEmpty() && current.isFocused) next?.requestFocus()
    }
}
