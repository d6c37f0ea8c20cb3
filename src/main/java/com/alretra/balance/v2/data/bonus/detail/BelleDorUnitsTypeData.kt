/*
 * Lists the kinds a description unit can be: title, text or image.
 */
package com.alretra.balance.v2.data.bonus.detail

import androidx.annotation.Keep

@Keep
enum class BelleDorUnitsTypeData {

    Title, Text, Image
}
