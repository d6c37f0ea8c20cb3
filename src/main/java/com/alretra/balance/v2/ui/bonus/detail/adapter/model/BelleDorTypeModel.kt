/*
 * The three kinds a BelleDorModel row can have.
 */
package com.alretra.balance.v2.ui.bonus.detail.adapter.model

import androidx.annotation.Keep

@Keep
enum class BelleDorTypeModel {
    Title, Text, Image
}
