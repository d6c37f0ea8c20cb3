/*
 * Draws one catalog category as a clickable rounded card. The card's background comes from the
 * category's color string, and the category's full name is shown at its top. The picture is loaded
 * asynchronously through the supplied Coil ImageLoader. While the request loads, a red spinner
 * fills the picture slot, and on Empty or Error a bundled gray placeholder fills it instead. The
 * async image is composed in every state over that same slot. A click passes the whole item back
 * through onClick.
 */
package com.rennonor.delivery.ui.catalog.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.Image
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.ImageLoader
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.rennonor.data.model.remote.v2.sync.categories.Category
import com.ru.rennonor.R
import app.ui.icons.AppPalette
import app.ui.icons.AppTypography
import app.ui.icons.baseBlack
import app.ui.icons.baseBlue2
import app.ui.icons.baseRed

/**
 * modifier sizes the card, while imgModifier is reused for the spinner box, the placeholder and
 * the loaded image, so all three sit in the same bottom-end spot.
 */
@Composable
fun CatalogCategoryView(
    item: Category,
    modifier: Modifier,
    imgModifier: Modifier,
    coilImageLoader: ImageLoader,
    onClick: (Category) -> Unit
) {
    val context = LocalContext.current

    // The request is rebuilt when item.id or its image URL changes, so a new image URL under the
    // same id loads the new picture.
    val imageRequest = remember(item.id, item.image) {
        ImageRequest.Builder(context)
            .data(item.image)
            .crossfade(true)
            .build()
    }

    val painter = rememberAsyncImagePainter(
        model = imageRequest,
        imageLoader = coilImageLoader
    )

    val elevation = 2.dp
    val shape = RoundedCornerShape(12.dp)
    // цвет категории, при отсутствии или ошибке разбора — цвет по умолчанию
    val cardColor = item.color?.let {
        try {
            Color(android.graphics.Color.parseColor(it))
        } catch (e: Exception) {
            AppPalette.baseBlue2()
        }
    } ?: AppPalette.baseBlue2()

    Card(
        modifier = modifier,
        shape = shape,
        backgroundColor = cardColor,
        elevation = elevation
    ) {
        // The click sits on this inner Box, so the bounded ripple is clipped to the Box's bounds.
        // The remembered interaction source keeps one instance across recompositions.
        Box(
            modifier = Modifier.clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(bounded = true),
                role = Role.Button,
                onClick = { onClick.invoke(item) }
            )
        ) {
            // Reading painter.state here recomposes this branch as the request moves between
            // Empty, Loading, Success and Error. Success adds nothing beyond the image below.
            when (painter.state) {
                is AsyncImagePainter.State.Loading -> {
                    Box(modifier = imgModifier.align(Alignment.BottomEnd)) {
                        CircularProgressIndicator(
                            modifier = Modifier
                                .size(24.dp)
                                .align(Alignment.Center),
                            color = AppPalette.baseRed(),
                            strokeWidth = 3.dp
                        )
                    }
                }

                is AsyncImagePainter.State.Empty, is AsyncImagePainter.State.Error -> {
                    // Empty and Error share the gray no-picture drawable, for example when the
                    // image URL cannot be loaded.
                    Image(
                        painter = painterResource(R.drawable.ic_64_no_catalog_pic_x_l_gray),
                        contentDescription = null,
                        modifier = imgModifier.align(Alignment.BottomEnd),
                        contentScale = ContentScale.Crop
                    )
                }

                else -> { /* Success */
                }
            }

            // This image comes after the state branch, so it draws on top of the spinner or
            // placeholder. In Success neither of those is composed, so this is the only picture
            // left.
            Image(
                painter = painter,
                contentDescription = null,
                modifier = imgModifier.align(Alignment.BottomEnd),
                contentScale = ContentScale.Crop,
            )

            // The name is the last child of the Box, so it draws above the images. It is inset 10
            // dp from the top and sides and cut to two lines with an ellipsis.
            Text(
                text = item.fullName,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp)
                    .padding(horizontal = 10.dp),
                color = AppPalette.baseBlack(),
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = AppTypography.text14Medium
            )
        }
    }
}
