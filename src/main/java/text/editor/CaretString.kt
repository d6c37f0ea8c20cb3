package text.editor

data class CaretString(val string: String, val caretPosition: Int, val caretGravity: CaretGravity) {
    sealed class CaretGravity {
        /**
         * True only for an Autocomplete gravity whose flag is set; an Autoskip gravity always
         * gives false.
         */
        val isAutocomplete get() = this is Autocomplete && autocompleteValue

        val isAutoskip get() = this is Autoskip && autoskipValue

        class Autoskip(val autoskipValue: Boolean) : CaretGravity()
        class Autocomplete(val autocompleteValue: Boolean) : CaretGravity()
    }

    // Mirrors the text and moves the caret to the matching position from the other end.
    fun reversed() = CaretString(string.reversed(), string.length - caretPosition, caretGravity)
}
