/*
 * Kept from shrinking, lists a user's two states: anonymous or basic.
 */
package com.rennonor.data.model

import androidx.annotation.Keep

@Keep
enum class MeltavoUserState {
    ANONYMOUS, BASIC
}
