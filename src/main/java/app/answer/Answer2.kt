package app.answer

import card.AdditionalData

data class Answer2(
    val value: String?, //Будет всегда nullable
    val additionalData: AdditionalData? = null
) {
    /**
     * Prints the name Answer, not Answer2, so logs show the shorter name.
     */
    override fun toString(): String = "Answer(value=$value, additionalData=$additionalData)"
}
