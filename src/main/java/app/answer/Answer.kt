package app.answer

import card.AdditionalData

data class Answer(
    val value: String?, //Будет всегда nullable
    val additionalData: AdditionalData? = null
)
