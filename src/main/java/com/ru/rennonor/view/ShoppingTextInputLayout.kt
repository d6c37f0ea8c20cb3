package com.ru.rennonor.view

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import app.databinding.ShoppingTextInputBinding

import com.ru.rennonor.R
import com.ru.rennonor.util.SimpleTextWatcher
import app.extensions.dpToPx
import com.ru.rennonor.util.showKeyboard
import com.ru.rennonor.util.extention.setTextWithoutWatcher

/**
 * A text input component for shopping items.
 *
 * use this in two behaviors, creating a shopping list, or editing it.
 *
 * Declare the behavior you want:
 * either [Behavior.EDIT_LIST] or [Behavior.CREATE_LIST]. Both report to [shoppingInputListener].
 *
 * [Behavior.CREATE_LIST] has two input states:
 *
 * 1 - [InputState.EDIT_LIST] - user writes the list name.
 *
 * 2 - [InputState.CREATE_ITEM] - user submits the list items.
 */
class ShoppingTextInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : CardView(context, attrs, defStyleAttr) {

    // region private fields
    private val binding: ShoppingTextInputBinding

    /**
     * 0 means no hint attribute was given. It is read before inflation so setupViews can use it.
     */
    @StringRes
    private var hintRes = 0

    /**
     * Kept so submit can clear the field without running this watcher.
     */
    private lateinit var inputTextWatcher: TextWatcher
    // endregion

    interface ShoppingInputListener {

        /**
         * User typed something and submitted it.
         *
         * @param textValue typed-in text as [String]
         */
        fun onItemSubmitted(textValue: String)

        /** User submitted the drafted list. */
        fun onListSubmitted()

        /** Abort operation on list. */
        fun onCancel()

        /**
         * Called when an item is submitted while adding items to a list being created.
         */
        fun onNewItemSubmitted(textValue: String)
    }

    /** Two possible behaviors - editing the shopping items or creating the whole list. */
    enum class Behavior {
        EDIT_LIST,

        /** List creation algorithm. */
        CREATE_LIST
    }

    /**
     * Secondary state for [CREATE_LIST] indicating wheter user is editing the list,
     * or adding items to the list.
     */
    enum class InputState {

        /** Editing state, when user presses submit (implicitly or explicitly) the input layout
         * changes and shows the second [CREATE_ITEM] phase. */
        EDIT_LIST,

        /** Adding items to the list. */
        CREATE_ITEM
    }

    /** Behavior phase. @see [Behavior]. */
    var behavior: Behavior = Behavior.EDIT_LIST
        set(value) {
            field = value
            // Plain editing has no item phase, so the state is forced back to EDIT_LIST.
            if (value == Behavior.EDIT_LIST) {
                state = InputState.EDIT_LIST
            }
            updateInputUi()
        }

    /** Internal state of this layout specifying whether the view is showing the
     * list's name input or an item's input.
     *
     * While creating a list, a submit in [InputState.EDIT_LIST] calls
     * [ShoppingInputListener.onItemSubmitted] and moves to [InputState.CREATE_ITEM];
     * a submit in [InputState.CREATE_ITEM] calls [ShoppingInputListener.onNewItemSubmitted].
     */
    var state: InputState = InputState.EDIT_LIST
        set(value) {
            field = value
            updateInputUi()
        }

    /**
     * Where all the input text is placed.
     */
    @SuppressLint("DefaultLocale")
    var textValue: String = ""
        get() = binding.etValue.text.toString()
        set(value) {
            // The backing field is written, but the getter always reads the edit text. setText
            // also runs the input watcher.
            field = value
            binding.etValue.apply {
                setText(value)
                setSelection(text.length)
            }
        }

    /** Listener triggered when user submits an item via input text. */
    var shoppingInputListener: ShoppingInputListener? = null

    /** Invoked whenever user types, and its value changes. */
    var onTextChanged: ((text: String) -> Unit)? = null

    init {
        // Runs before inflation so hintRes is ready when setupViews applies it.
        readStyledAttributes(attrs, defStyleAttr, defStyleAttr)
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_shopping_text_input_layout,
            this,
            true
        )
        setupViews()
    }

    // region private methods
    private fun setupViews() {
        cardElevation = 1.dpToPx().toFloat()
        // The radius is 8 * 3 = 24dp.
        radius = (DEFAULT_SPACING * 3).dpToPx().toFloat()
        binding.apply {
            inputTextWatcher = InputTextWatcher()

            // cancel icon
            ivCancel.setOnClickListener(::onCancelClick)
            etValue.apply {
                setOnEditorActionListener(EditorActionListener())
                addTextChangedListener(inputTextWatcher)
            }
            ivNext.setOnClickListener(SubmitClickListener())

            // updateInputUi replaces this hint as soon as behavior or state is assigned.
            if (hintRes != 0) {
                etValue.setHint(hintRes)
            }
        }
    }

    private fun onCancelClick(view: View) {
        shoppingInputListener?.onCancel()
        // Setting behavior to EDIT_LIST also resets state and refreshes the UI.
        this.behavior = Behavior.EDIT_LIST
    }

    private fun readStyledAttributes(
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) {
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ShoppingTextInputLayout,
            defStyleAttr,
            defStyleRes
        ).also {
            try {
                // Index 0 is the first attribute in the styleable. If it is absent, the current 0
                // is kept.
                hintRes =
                    it.getResourceId(
                        R.styleable.ShoppingTextInputLayout_android_hint,
                        hintRes
                    )
            } finally {
                it.recycle()
            }
        }
    }

    /**
     * Updates the hint, ime action, input filters and icon rotation.
     */
    private fun updateInputUi() {
        // The next icon points one way for list-name input (180°) and another for item input
        // (90°).
        val iconRotation = if (this.isEditingList()) 180f else 90f
        // This depends only on behavior, so CREATE_LIST shows NEXT in both states.
        val imeOptions =
            if (behavior == Behavior.EDIT_LIST) EditorInfo.IME_ACTION_DONE else EditorInfo.IME_ACTION_NEXT

        // List names are capped at 50 characters. The empty array removes that cap for item names.
        val (@StringRes hint, filters) =
            if (this.isEditingList()) Pair(
                R.string.shopping_items_input_list_name_hint,
                arrayOf(InputFilter.LengthFilter(50))
            )
            else Pair(R.string.shopping_items_input_item_name_hint, arrayOf<InputFilter.LengthFilter>())

        // sets all the attrs
        binding.apply {

            // trailing icon
            ivNext.apply {
                rotation = iconRotation
            }

            // text
            etValue.apply {
                setHint(hint)
                setImeOptions(imeOptions)
                this.filters = filters
            }
        }
    }

    /**
     * True for EDIT_LIST in any state, and for CREATE_LIST only in its EDIT_LIST state.
     */
    fun isEditingList(): Boolean =
        behavior == Behavior.EDIT_LIST || (behavior == Behavior.CREATE_LIST && state == InputState.EDIT_LIST)

    fun focusInput() {
        binding.etValue.showKeyboard()
    }
    // endregion

    // region private classes
    private inner class EditorActionListener : TextView.OnEditorActionListener {

        /**
         * Returning true consumes the action, so the keyboard's default DONE/NEXT handling never
         * runs.
         */
        override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
            when (actionId) {
                // Blank or whitespace-only text is ignored. Otherwise the action takes the same
                // path as tapping next.
                EditorInfo.IME_ACTION_NEXT,
                EditorInfo.IME_ACTION_DONE -> if (!textValue.isBlank()) binding.ivNext.performClick()
            }
            return true
        }
    }

    private inner class InputTextWatcher : SimpleTextWatcher() {

        @SuppressLint("DefaultLocale")
        override fun afterTextChanged(s: Editable?) {
            val text = s?.toString().orEmpty()
            // Whitespace-only text counts as blank and shows cancel, not next.
            val shouldShowIcon = !s.isNullOrBlank()

            // Text changes are reported only while the list name is being edited, not during item
            // entry.
            if (isEditingList()) {
                onTextChanged?.invoke(text)
            }

            // cancel icon for a blank input, next icon otherwise
            with(binding) {
                ivCancel.isVisible = !shouldShowIcon
                ivNext.isVisible = shouldShowIcon
            }
        }
    }

    /**
     * Fire event to the owner of the input.
     */
    private inner class SubmitClickListener : View.OnClickListener {

        /**
         * Each branch submits first and then clears the input.
         */
        override fun onClick(v: View?) = with(this@ShoppingTextInputLayout) {
            when (behavior) {
                Behavior.EDIT_LIST -> {
                    this.shoppingInputListener?.also {
                        it.onItemSubmitted(textValue)
                        // onItemSubmitted always comes before onListSubmitted.
                        it.onListSubmitted()
                    }
                }

                Behavior.CREATE_LIST -> when (state) {
                    InputState.CREATE_ITEM -> this.shoppingInputListener?.onNewItemSubmitted(textValue)
                    InputState.EDIT_LIST -> {
                        this.shoppingInputListener?.onItemSubmitted(textValue)
                        // Moving to CREATE_ITEM switches the hint, filter and icon to item entry.
                        state = InputState.CREATE_ITEM
                    }
                }
            }

            // clear input and show close button
            with(binding) {
                // The watcher is bypassed here, so onTextChanged gets no "" and the icons are set
                // by hand below.
                etValue.setTextWithoutWatcher(String(), inputTextWatcher)
                ivCancel.isVisible = true
                ivNext.isVisible = false
            }
        }
    }
    // endregion

    companion object {

        /** Base spacing in dp. */
        const val DEFAULT_SPACING = 8
    }
}
