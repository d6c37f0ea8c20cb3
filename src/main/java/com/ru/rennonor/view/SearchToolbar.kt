/*
 * Builds a search bar in code: a back icon, a single-line text field and a clear icon in one row
 * inside a constraint layout. The constructor adds the three children, then constrains them by
 * generated ids, then styles them, so the ids exist before any constraint refers to them. Every
 * edit, typed or set in code, passes through one text watcher that forwards the new text to
 * onSearchQueryChanged and shows the clear icon only while the text is non-empty. Back clicks go
 * to onBackPressed, and setting the view visible asks for the keyboard on the field.
 */
package com.ru.rennonor.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.children
import com.ru.rennonor.R
import app.extensions.dpToPx
import com.ru.rennonor.util.showKeyboard
import com.ru.rennonor.util.extention.getDrawableAttributeValue
import com.ru.rennonor.util.extention.setTextColorRes

class SearchToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // private fields
    ////////////////////////////////////////////////////////////////////////////////////////////////

    private val backButton: AppCompatImageView = AppCompatImageView(context)
    /**
     * The only editable child; searchQuery reads and writes its text.
     */
    private val searchEditText: AppCompatEditText = AppCompatEditText(context)
    /**
     * Starts hidden and is shown by the text watcher only while the field holds text.
     */
    private val clearButton: AppCompatImageView = AppCompatImageView(context)

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // public fields
    ////////////////////////////////////////////////////////////////////////////////////////////////

    var onSearchQueryChanged: OnSearchQueryChangedListener? = null

    /**
     * Called with no arguments on each back icon click; nothing happens when null.
     */
    var onBackPressed: (() -> Unit)? = null

    /**
     * Reads as an empty string when the field has no text, so callers never see null.
     */
    var searchQuery: String
        get() = searchEditText.text?.toString() ?: ""
        set(value) {
            // Skips equal values so the watcher does not fire again and the cursor stays where it
            // is.
            if (searchEditText.text?.toString() != value) {
                searchEditText.setText(value)
                // Puts the cursor after the last character, e.g. at 5 for "Pizza".
                searchEditText.setSelection(value.length)
            }
        }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // override methods
    ////////////////////////////////////////////////////////////////////////////////////////////////

    init {
        // Children must be added before applyConstraints, which casts their layout params and
        // gives ids to the current children.
        addChildViews()
        applyConstraints()
        // Runs after the constraints, so styling cannot be undone by the layout setup.
        applyStyle(attrs)

        // add listeners
        backButton.setOnClickListener(::onBackButtonClick)
        searchEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            // Fires for programmatic changes too, so searchQuery, clearing and the preview text
            // all reach the listener.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Notify the listener about the new query
                onSearchQueryChanged?.onQueryChanged(s.toString())

                // Show or hide the clear button
                clearButton.visibility = if (s.isNullOrEmpty()) GONE else VISIBLE
            }
        })
        // Clearing goes through setText, so the listener is told about the empty query and the
        // icon hides itself.
        clearButton.setOnClickListener(::onClearButtonClick)

        // design-time preview
        if (isInEditMode) {
            // In the layout editor the preview text also makes the clear icon visible through the
            // watcher.
            searchQuery = "Pizza"
        }
    }

    /**
     * Each call that leaves the view visible requests the keyboard again, even if it was already
     * visible.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)

        // Show keyboard
        if (this.visibility == View.VISIBLE) {
            // Checks the value after super, so the view's final visibility decides whether the
            // keyboard is shown.
            searchEditText.showKeyboard()
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // private methods
    ////////////////////////////////////////////////////////////////////////////////////////////////

    private fun onBackButtonClick(view: View) {
        onBackPressed?.invoke()
    }

    private fun onClearButtonClick(view: View) {
        // An empty string makes the watcher report "" and hide this button.
        searchEditText.setText("")
    }

    private fun addChildViews() {
        addView(backButton, ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // A width of 0 lets the constraints stretch the field across the space between the two
        // icons.
        addView(searchEditText, ConstraintLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT))
        addView(clearButton, ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))

        // Hidden at first because the field starts empty and no text event has fired yet.
        clearButton.visibility = GONE
    }

    private fun applyStyle(attrs: AttributeSet?) {
        // Makes the bar take taps on empty space, so they do not reach views behind it.
        isClickable = true

        // Back button
        backButton.setImageResource(R.drawable.ic_back_24dp)

        // Search edit text
        searchEditText.background = null
        // Uses dip units, so the text size does not follow the user's font scale.
        searchEditText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f)
        searchEditText.setHint(R.string.product_catalog_search_hint)
        searchEditText.setTextColorRes(R.color.label)
        searchEditText.gravity = Gravity.CENTER_VERTICAL
        searchEditText.maxLines = 1
        // Together with IME_ACTION_DONE, the keyboard shows a done key instead of inserting new
        // lines.
        searchEditText.setSingleLine()
        searchEditText.imeOptions = EditorInfo.IME_ACTION_DONE

        // Clear button
        clearButton.setImageResource(R.drawable.ic_clear)
        // The ripple is read from the theme attribute with the attrs passed to the constructor.
        clearButton.background =
            clearButton.getDrawableAttributeValue(attrs, android.R.attr.selectableItemBackgroundBorderless)
    }

    /**
     * Every child gets a new id here, because the field's constraints refer to the back and clear
     * icon ids.
     */
    private fun applyConstraints() {
        // set view ids
        children.forEach { child -> child.id = View.generateViewId() }

        // Back
        val backLayoutParams = backButton.layoutParams as LayoutParams
        with(backLayoutParams) {
            topToTop = ConstraintSet.PARENT_ID
            bottomToBottom = ConstraintSet.PARENT_ID
            startToStart = ConstraintSet.PARENT_ID
            marginStart = 8.dpToPx()
        }
        val padding = 8.dpToPx()
        // Padding of 8dp on the bar itself, on top of each icon's own margin.
        setPadding(padding, padding, padding, padding)
        backButton.layoutParams = backLayoutParams

        // Search edit text
        val editTextLayoutParams = searchEditText.layoutParams as LayoutParams
        with(editTextLayoutParams) {
            // The field sits between the two icons, with 24dp after the back icon and 16dp before
            // the clear icon.
            startToEnd = backButton.id
            endToStart = clearButton.id
            topToTop = ConstraintSet.PARENT_ID
            bottomToBottom = ConstraintSet.PARENT_ID
            marginStart = 24.dpToPx()
            marginEnd = 16.dpToPx()
        }
        searchEditText.layoutParams = editTextLayoutParams

        // Clear
        val clearLayoutParams = clearButton.layoutParams as LayoutParams
        with(clearLayoutParams) {
            endToEnd = ConstraintSet.PARENT_ID
            bottomToBottom = ConstraintSet.PARENT_ID
            topToTop = ConstraintSet.PARENT_ID
            marginEnd = 8.dpToPx()
        }
        val buttonPadding = 8.dpToPx()
        setPadding(buttonPadding, buttonPadding, buttonPadding, buttonPadding)
        clearButton.layoutParams = clearLayoutParams
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // nested classes
    ////////////////////////////////////////////////////////////////////////////////////////////////

    interface OnSearchQueryChangedListener {

        /**
         * Gets the full current text after each edit, not only the changed part.
         */
        fun onQueryChanged(query: String)
    }
}
