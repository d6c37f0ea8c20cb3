/*
 * Shows a placeholder screen saying the catalog is being worked on, and sends the user to the
 * catalog in an outside app or browser. The screen fires the catalog intent once when it enters
 * composition and again each time the bottom button is pressed. Both paths go through openCatalog
 * to a private helper that builds an ACTION_VIEW intent for a fixed web address.
 */
package com.rennonor.delivery.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.icons.AppPalette
import app.ui.icons.AppTypography
import app.ui.icons.baseRed
import app.ui.icons.whiteBG

@Composable
fun TempCatalogDisable() {
    val context = LocalContext.current
    // Keyed on Unit, so this runs once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        openCatalog(context) // Открытие каталога при первом показе
    }
    Box(
        Modifier
            .fillMaxSize()
            .background(AppPalette.whiteBG())
    ) {
        Text(
            text = "Ведутся работы над каталогом",
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center)
                .padding(horizontal = 16.dp),
            textAlign = TextAlign.Center,
            style = AppTypography.text14Regular20
        )
        // A 56 dp height with a 28 dp corner radius rounds the ends fully, giving a pill shape.
        Button(
            onClick = { openCatalog(context) },
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 16.dp)
                .fillMaxWidth()
                .height(56.dp)
                .align(Alignment.BottomCenter),
            shape = RoundedCornerShape(28.dp),
            colors = ButtonDefaults.buttonColors(backgroundColor = AppPalette.baseRed()),
            content = { Text(text = "Перейти в каталог") }
        )
    }
}


fun openCatalog(context: Context) {
    launchCatalogIntent(context)
}

private fun launchCatalogIntent(context: Context) {
    val intent = Intent(Intent.ACTION_VIEW).apply{
        data = Uri.parse("https://market.example/store")
    }
    // Started with whatever context the caller passes; the system picks the app that handles the
    // web link.
    context.startActivity(intent)
}
