/*
 * Draws a rounded, gradient-filled promotional card for grocery delivery that acts as one button.
 * A Box layers a picture anchored at the bottom-right under a one-line title at the top-left and a
 * one-line subtitle at the bottom-left. The card's height comes from its tallest child.
 */
package com.ru.rennonor.ui.main.fragment.main

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import com.ru.rennonor.R

/**
 * This has the same name as Greeting's TitleStyle but is private to this file. It uses a smaller
 * size, with line height equal to font size for a tight single line.
 */
private val TitleStyle = TextStyle(
    fontFamily = FontFamily(Font(R.font.gilroy_extra_bold)),
    fontSize = 18.sp,
    lineHeight = 18.sp,
)

private val BodyStyle = TextStyle(
    fontFamily = FontFamily(Font(R.font.roboto_regular)),
    fontSize = 14.sp,
    lineHeight = 20.sp,
)

@Composable
fun RennonorDostavkaBanner(onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(16.dp))
            .fillMaxWidth()
            .clickable(role = Role.Button, onClick = onClick)
            .wrapContentHeight()
            .background(
                brush = Brush.horizontalGradient(
                    colors = listOf(
                        colorResource(R.color.dark_green),
                        colorResource(R.color.light_green),
                    )
                )
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        // The image is drawn first, so both texts paint over it. When it is the tallest child, its
        // 12dp top padding leaves that gap above it and sets the card's height.
        Image(
            painter = painterResource(R.drawable.bg_rennonor_dostavka_pic),
            contentDescription = null,
            modifier = Modifier
                .wrapContentSize()
                .padding(top = 12.dp)
                .align(Alignment.BottomEnd),
        )
        // The title's 16dp padding, together with the subtitle's start and bottom padding, keeps
        // both texts 16dp in from the card's edges.
        Text(
            text = "Доставка продуктов",
            modifier = Modifier
                .padding(16.dp)
                .align(Alignment.TopStart),
            color = colorResource(R.color.white),
            fontWeight = FontWeight(800),
            maxLines = 1,
            style = TitleStyle,
        )
        Text(
            text = "Быстро и удобно",
            modifier = Modifier
                .padding(start = 16.dp, bottom = 16.dp)
                .align(Alignment.BottomStart),
            color = colorResource(R.color.white),
            fontWeight = FontWeight(400),
            maxLines = 1,
            style = BodyStyle,
        )
    }
}
