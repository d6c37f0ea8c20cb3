/*
 * Two composables tint a system bar with a given color and switch its icons between dark and light
 * to match. Each does its work in a DisposableEffect keyed on the color, so it runs on first
 * composition and again whenever the color changes; onDispose restores nothing, so the last color
 * stays in place.
 */
package com.rennonor.delivery.ui

import android.os.Build
import android.view.View
import android.view.Window
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.toArgb

@Composable
fun NavigationBar(window: Window, color: Color) {
    // Light navigation bar icons need API 26, so older versions are left untouched.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        DisposableEffect(color) {
            window.navigationBarColor = color.toArgb()
            // Luminance above one half counts as light: white (1.0) sets the flag for dark icons,
            // while black (0.0) clears it.
            if (color.luminance() > 0.5f) {
                var flags = window.decorView.systemUiVisibility
                flags = flags or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR

                window.decorView.systemUiVisibility = flags
            } else {
                window.decorView.systemUiVisibility =
                    window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
            }

            onDispose {}
        }
    }
}

@Composable
fun StatusBar(window: Window, color: Color) {
    // Only API 23 and above are changed; below that the status bar keeps its color.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        DisposableEffect(color) {
            window.statusBarColor = color.toArgb()
            val isLightMode = color.luminance() > 0.5f
            // Keeps the other visibility flags: a light color sets the light status bar flag, any
            // other color clears it.
            val flags = window.decorView.systemUiVisibility
            window.decorView.systemUiVisibility = if (isLightMode) {
                flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }

            onDispose {}
        }
    }
}
