package com.rennonor.delivery.ui

import android.view.Window
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/**
 * Colours the status bar of the window after each successful composition.
 */
@Composable
fun statusBar(window: Window, color: Color) {
    SideEffect { window.statusBarColor = color.toArgb() }
}

/**
 * Colours the navigation bar of the window after each successful composition.
 */
@Composable
fun navigationBar(window: Window, color: Color) {
    SideEffect { window.navigationBarColor = color.toArgb() }
}
