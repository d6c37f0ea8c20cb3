/*
 * Holds fixed Russian-language Compose content for choosing a delivery address: two button labels,
 * plus messages for when the location is unknown and when geodata access must be allowed in
 * Settings.
 */
package com.rennonor.delivery.ui.addresses.select.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

object SelectDeliveryAddressComposables {

    /**
     * The RowScope receiver lets these two label lambdas be passed as Material Button content.
     */
    val buttonContent: @Composable RowScope.() -> Unit = {
        Text(text = "Настройки")
    }

    val okButtonContent: @Composable RowScope.() -> Unit = {
        Text(text = "Ок")
    }

    val locationUnknownContent: @Composable () -> Unit = {
        Text(text = "Местонахождение не определено")
    }

    val locationHintContent: @Composable () -> Unit = {
        Text(text = "Пожалуйста, зайдите в Настройки и разрешите нашему приложению использовать геоданные")
    }

}
