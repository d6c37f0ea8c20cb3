/*
 * Pairs each gender's request key with its Russian label shown to users.
 */
package com.alretra.rennonor.ui.form

import androidx.annotation.Keep

@Keep
enum class GenderModel(val key: String, val displayName: String) {
    MALE("male", "Мужской"),
    FEMALE("female", "Женский")
}
