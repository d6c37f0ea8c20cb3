/*
 * Draws the tappable profile header row: an icon followed by the user's name, read from LiveData,
 * with a fixed fallback label while no name is known. The whole padded row acts as one button that
 * runs the caller's onClick.
 */
package com.ru.rennonor.ui.main.fragment.main

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.LiveData
import com.ru.rennonor.R

/**
 * This is private to the file, so the banner file's own TitleStyle of the same name does not clash
 * with it.
 */
private val TitleStyle = TextStyle(
    fontFamily = FontFamily(Font(R.font.gilroy_extra_bold)),
    fontSize = 28.sp,
    lineHeight = 32.sp,
)

@Composable
fun Greeting(nameLv: LiveData<String?>, onClick: () -> Unit) {
    // Starts at null and recomposes on each LiveData emission; a null value, whether initial or
    // emitted, shows the fallback label.
    val nameText by nameLv.observeAsState(null)

    Row(
        modifier = Modifier
            .clickable(role = Role.Button, onClick = onClick)
            .fillMaxWidth()
            .padding(
                start = 16.dp,
                end = 16.dp,
                top = 20.dp,
                bottom = 24.dp,
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The null description and Unspecified tint let the drawable keep its own colors and keep
        // accessibility from announcing it, so the text serves as the row's label.
        Icon(
            painter = painterResource(R.drawable.ic_profile),
            contentDescription = null,
            modifier = Modifier
                .padding(end = 10.dp)
                .size(28.dp),
            tint = Color.Unspecified,
        )
        Text(
            text = nameText ?: "Профиль",
            color = colorResource(R.color.white),
            fontWeight = FontWeight(800),
            maxLines = 1,
            style = TitleStyle,
        )
    }
}
