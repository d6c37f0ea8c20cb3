// Stand-in for com.santalu.maskara.widget.MaskEditText (maskara, not served): an edit text that
// formats what is typed into the mask given by the app:mask attribute (app:maskCharacter marks the
// places to fill, '_' by default) and gives the typed characters back as unMasked.
package com.santalu.maskara.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText

class MaskEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextInputEditText(context, attrs) {

    private val mask: String? = attrs?.getAttributeValue(RES_AUTO, "mask")
    private val maskCharacter: Char = attrs?.getAttributeValue(RES_AUTO, "maskCharacter")?.firstOrNull() ?: '_'

    val masked: String get() = text?.toString().orEmpty()

    val unMasked: String
        get() {
            val value = masked
            val mask = mask ?: return value
            return value.filterIndexed { i, _ -> i < mask.length && mask[i] == maskCharacter }
        }

    init {
        if (mask != null) {
            addTextChangedListener(object : TextWatcher {
                private var formatting = false

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                override fun afterTextChanged(s: Editable) {
                    if (formatting) return
                    val formatted = format(s.toString())
                    if (formatted != s.toString()) {
                        formatting = true
                        s.replace(0, s.length, formatted)
                        formatting = false
                        setSelection(formatted.length)
                    }
                }
            })
        }
    }

    /** Puts the typed characters into the mask's places; fixed characters up to the last one. */
    private fun format(value: String): String {
        val mask = mask ?: return value
        val typed = value.filterIndexed { i, c -> i >= mask.length || mask[i] == maskCharacter || c != mask[i] }
        val out = StringBuilder()
        var next = 0
        for (m in mask) {
            if (next >= typed.length) break
            if (m == maskCharacter) out.append(typed[next++]) else out.append(m)
        }
        return out.toString()
    }

    private companion object {
        const val RES_AUTO = "http://schemas.android.com/apk/res-auto"
    }
}
