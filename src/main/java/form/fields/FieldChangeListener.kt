/*
 * Adapts TextWatcher to one callback, onFieldChanged, run after every text change; the other two
 * TextWatcher callbacks do nothing.
 */
package form.fields

import android.text.Editable
import android.text.TextWatcher

fun interface FieldChangeListener : TextWatcher {

    fun onFieldChanged()

    override fun afterTextChanged(s: Editable?) = onFieldChanged()

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
}
