/*
 * A horizontal row holding an edit field and a button, both inflated into this view and configured
 * from XML attributes: an optional input mask with the decoro library, a hint, the button's
 * visibility and text, the key listener mode, the gravity and the background. The hint is the
 * explicit hint if one is set, otherwise one derived from the mask. Setting hasError adds
 * ERROR_STATE to the drawable state, and the children's states are merged into this view's state
 * as well, so the background drawable can react to both.
 */
package com.ru.rennonor.view.inputview

import android.content.Context
import android.text.Editable
import android.text.method.DigitsKeyListener
import android.text.method.TextKeyListener
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.databinding.InputViewBinding
import com.ru.rennonor.R
import com.ru.rennonor.util.SimpleTextWatcher
import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.slots.Slot
import ru.tinkoff.decoro.slots.PredefinedSlots
import ru.tinkoff.decoro.watchers.MaskFormatWatcher

class InputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(
    context,
    attrs,
    defStyleAttr
) {
    interface ValueListener

    private var maskWatcher: MaskFormatWatcher? = null
    private var _binding: InputViewBinding? = null
    /**
     * Throws if read before init assigns _binding, so every property setter needs the inflation to
     * have run.
     */
    private val binding: InputViewBinding
        get() = _binding!!
    var text: String
        get() = binding.editText.text.toString()
        set(value) {
            binding.editText.setText(value)
        }

    /**
     * A null value clears the button's listener.
     */
    var buttonClickListener: OnClickListener? = null
        set(value) {
            field = value
            binding.button.setOnClickListener(field)
        }

    /**
     * The setter calls refreshDrawableState so that onCreateDrawableState runs again and adds or
     * drops ERROR_STATE.
     */
    internal var hasError: Boolean = false
        set(value) {
            field = value
            refreshDrawableState()
        }
    var buttonEnabled: Boolean = true
        set(value) {
            field = value
            binding.button.isEnabled = field
        }
    private var mask: String? = null
    var hint: String? = null
        set(value) {
            field = value
            // Falls back to a hint built from the mask. For example, the mask "(***) ##-_" gives
            // the hint "(000) 00-X", and with no mask the hint is empty.
            binding.editText.hint = field ?: mask?.let { maskToHint(it) } ?: ""
        }
    var valueListener: ValueListener?
        get() = null
        set(value) {
        }

    /**
     * Each mask character maps to one hint character, so the hint is exactly as long as the mask.
     */
    private fun maskToHint(mask: String): String {
        return mask.map{ char ->
            when (char) {
                '*' -> '0'
                '#' -> '0'
                '_' -> 'X'
                else -> char
            }
        }.joinToString("")

    }

    /**
     * Builds one slot per mask character. Characters other than '*', '#' and '_' become hardcoded
     * slots, which the formatter inserts by itself.
     */
    private fun parseMask(mask: String): Array<Slot> {
        return mask.map { char ->
            when (char) {
                '*' -> PredefinedSlots.maskableDigit()
                '#' -> PredefinedSlots.digit()
                '_' -> PredefinedSlots.any()
                else -> PredefinedSlots.hardcodedSlot(char)
            }
        }.toTypedArray()

    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        return if (hasError) {
            // Asks for one extra slot so that mergeDrawableStates has room to write ERROR_STATE
            // into the returned array.
            val drawableState = super.onCreateDrawableState(extraSpace + 1)
            View.mergeDrawableStates(drawableState, ERROR_STATE)
            drawableState
        } else {
            super.onCreateDrawableState(extraSpace)
        }
    }

    init {
        // The layout is a <merge>: inflate adds its views to this view, which is the binding's root.
        _binding = InputViewBinding.inflate(LayoutInflater.from(context), this)
        isClickable = false
        attrs?.let{
            context.obtainStyledAttributes(it, R.styleable.InputView).run {
                mask = getString(R.styleable.InputView_inputMask)
                // An empty inputMask string installs no watcher, but it is still kept in mask for
                // the hint fallback.
                mask?.let { mask ->
                    if (mask.isNotEmpty()) {
                        maskWatcher = MaskFormatWatcher(MaskImpl.createNonTerminated(parseMask(mask)))
                    }
                }
                // Only assigned when the attribute is present, so otherwise hint stays null and
                // the mask-derived hint set further down applies.
                if (hasValue(R.styleable.InputView_inputHint)) {
                    hint = getString(R.styleable.InputView_inputHint)
                }
                // The button is hidden unless inputButtonVisible is true.
                val buttonVisibility = when (getBoolean(R.styleable.InputView_inputButtonVisible, false)) {
                    true -> VISIBLE
                    false -> GONE
                }
                binding.button.visibility = buttonVisibility
                binding.button.setText(getResourceId(R.styleable.InputView_inputButtonText, R.string.empty_string))
                // With 0, digits are restricted only when inputDigits is given; 1 allows free
                // text; any other value keeps the default listener.
                when (getInt(R.styleable.InputView_inputMode, 0)) {
                    0 -> {
                        if(hasValue(R.styleable.InputView_inputDigits)){
                            getString(R.styleable.InputView_inputDigits)?.let { digits ->
                                binding.editText.keyListener = DigitsKeyListener.getInstance(digits)
                            }
                        }
                    }
                    1 -> binding.editText.keyListener = TextKeyListener.getInstance()
                }
                binding.editText.gravity = getInt(R.styleable.InputView_inputGravity, Gravity.CENTER_VERTICAL or Gravity.START)
                // Uses the background_input drawable when no inputBackground is given.
                background = getDrawable(R.styleable.InputView_inputBackground)
                    ?: ContextCompat.getDrawable(context, R.drawable.background_input)
                // The TypedArray must not be read after recycle, so all attributes are read above
                // this call.
                recycle()
            }
        }
        // Installed only after the attributes are read, because the mask is known only then.
        // Forbidding input when filled stops typing once the last slot is used.
        maskWatcher?.run {
            installOn(binding.editText)
            getMask()?.setForbidInputWhenFilled(true)
        }
        // Repeats the hint fallback because the hint setter runs only when inputHint is given.
        binding.editText.hint = hint ?: mask?.let { maskToHint(it) } ?: ""
        binding.editText.addTextChangedListener(object : SimpleTextWatcher(){
            override fun afterTextChanged(s: Editable?) {
                valueListener
            }
        })
        orientation = HORIZONTAL
        // Lets the edit field's states, such as focus, appear in this view's drawable state.
        setAddStatesFromChildren(true)
    }
    companion object {
        @JvmField
        val ERROR_STATE = intArrayOf(R.attr.state_error)
        const val GONE_VISIBILITY = View.GONE
    }

}
