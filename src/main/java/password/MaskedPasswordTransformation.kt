/*
 * Masks password text by wrapping the source in a CharSequence whose length matches the source and
 * whose every character is ●, so the real characters are never handed out.
 */
package password

import android.text.method.PasswordTransformationMethod
import android.view.View

class MaskedPasswordTransformation : PasswordTransformationMethod() {

    override fun getTransformation(source: CharSequence?, view: View?): CharSequence {
        return MaskedCharSequence(source)
    }

    private class MaskedCharSequence(private var source: CharSequence?) : CharSequence {

        override val length: Int
            get() = maskedLength()

        override fun get(index: Int): Char {
            return maskCharAt(index)
        }

        override fun subSequence(startIndex: Int, endIndex: Int): CharSequence {
            // Sub-sequences wrap the source's slice, so they stay masked; a null source yields
            // length 0.
            return MaskedCharSequence(source?.subSequence(startIndex, endIndex))
        }

        private fun maskCharAt(index: Int): Char {
            return '●'
        }

        private fun maskedLength(): Int {
            return source?.length ?: 0
        }
    }
}
