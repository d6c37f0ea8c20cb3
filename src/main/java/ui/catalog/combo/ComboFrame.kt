/*
 * Shows a titled horizontal carousel of combo cards, built from a list of combos and reporting
 * taps back to the caller. CombosFrame filters the list, sets up a pager state and maps each page
 * index onto a combo, then hands that combo's preview to ComboFrame, which draws one card. The
 * pager's drag state is shared with an auto-scroll effect, so automatic paging runs only while the
 * user is not dragging. ComboFrame overlays text on a bottom-right picture inside a clickable card
 * whose background comes from the preview's color string.
 */
package ui.catalog.combo

import android.graphics.Color as AndroidColor
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.network.HttpClientFactory
import com.ru.rennonor.R
import app.ui.icons.AppIcons
import app.ui.icons.AppPalette
import app.ui.icons.AppTypography
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import com.rennonor.data.model.remote.combo.Combo
import com.rennonor.data.model.remote.combo.ComboPreview
import kotlinx.coroutines.delay
import app.ui.icons.baseBlack
import app.ui.icons.baseBlue1
import app.ui.icons.Ic24CartMDefault

/**
 * Emits nothing at all, not even the title, when the list is null, empty, or has no combo that is
 * both available and has a preview; otherwise lays out a title, a 20dp gap and the pager in the
 * caller's scope.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun CombosFrame(
    modifier: Modifier,
    combos: List<Combo>?,
    onClick: (Combo) -> Unit
) {
    if (combos.isNullOrEmpty()) return

    // isAvailable is nullable, so both null and false drop a combo; the non-null preview kept here
    // is what makes the checkNotNull inside the pager hold.
    val availableCombos = combos.filter { it.isAvailable == true && it.comboPreview != null }
    if (availableCombos.isEmpty()) return

    // Several combos are shown as an endless carousel, starting far from the first page
    val pagerState = rememberPagerState(if (availableCombos.size == 1) 0 else 999 - 999 % availableCombos.size)
    // Read as state, so a drag starting or ending recomposes this function and switches the
    // auto-scroll block below in or out.
    val isDragged by pagerState.interactionSource.collectIsDraggedAsState()

    // The caller's modifier is applied to both this title and the pager, with extra horizontal
    // padding added only for the title.
    Text(
        text = "Комбо-набор",
        modifier = modifier.then(Modifier.padding(horizontal = 16.dp)),
        color = AppPalette.baseBlack(),
        style = AppTypography.text20ExtraBold
    )

    Spacer(modifier = Modifier.height(20.dp))

    // The count is Int.MAX_VALUE so the pager never reaches an end with two or more combos. Each
    // page maps to a combo by page % size. The start page is 999 rounded down to a multiple of the
    // size (998 with 2 combos, 999 with 3), so the first combo shows first.
    HorizontalPager(
        count = if (availableCombos.size == 1) 1 else Int.MAX_VALUE,
        modifier = modifier,
        state = pagerState,
        itemSpacing = 8.dp,
        contentPadding = PaddingValues(horizontal = 16.dp)
    ) { page ->
        val combo = availableCombos[page % availableCombos.size]
        // Turns the nullable preview into a non-null value; the filter above has already removed
        // combos without one.
        val comboPreview = checkNotNull(combo.comboPreview)
        ComboFrame(comboPreview = comboPreview, onClick = { onClick(combo) })
    }

    // When a drag starts, the LaunchedEffect leaves composition and its coroutine is cancelled.
    // When the drag ends, it is launched again, so the next automatic step waits a full 4 seconds
    // from that point. With 4 combos the start page is 996, and each step moves to 997, 998 and so
    // on, which cycles combos 2, 3, 4 and then 1.
    if (!isDragged) {
        // Advance to the next page every 4 seconds while the user is not dragging the pager
        LaunchedEffect(Unit) {
            // The loop has no exit of its own and stops only when the effect is cancelled.
            repeat(Int.MAX_VALUE) {
                delay(4000L)
                pagerState.animateScrollToPage(pagerState.currentPage + 1)
            }
        }
    }
}

/**
 * Draws one combo preview as a rounded card whose whole surface is a single button that calls
 * onClick.
 */
@Composable
fun ComboFrame(
    comboPreview: ComboPreview,
    onClick: () -> Unit
) {
    val context = LocalContext.current
    // Remembered with no key, so the loader is built once when this card enters composition and is
    // reused on recomposition, even if the context value changes later.
    val imageLoader = remember { HttpClientFactory.createImageLoader(context) }
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        shape = RoundedCornerShape(16.dp),
        backgroundColor = try {
            // A null color goes straight to the fallback string, and a string that parseColor
            // rejects throws IllegalArgumentException and lands on the same fallback.
            Color(AndroidColor.parseColor(comboPreview.color ?: "#9BB0C3"))
        } catch (e: IllegalArgumentException) {
            Color(AndroidColor.parseColor("#9BB0C3"))
        },
        elevation = 2.dp
    ) {
        // The Box holds both layers. The picture is declared first, so the Column declared after
        // it is drawn on top of it.
        Box(
            modifier = Modifier.clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(bounded = true),
                role = Role.Button,
                onClick = { onClick() }
            )
        ) {

            // The placeholder drawable is shown while the picture loads. The picture is cropped to
            // a 137dp square pinned to the card's bottom-right corner.
            Image(
                rememberAsyncImagePainter(
                    ImageRequest.Builder(context)
                        .placeholder(R.drawable.ic_64_no_catalog_pic_x_l_gray)
                        .data(
                            data = comboPreview.picture
                        )
                        .crossfade(true)
                        .build(),
                    imageLoader = imageLoader
                ),
                contentDescription = null,
                modifier = Modifier
                    .size(137.dp)
                    .align(Alignment.BottomEnd),
                contentScale = ContentScale.Crop
            )

            Column {
                // Padding before the background offsets the pill from the card edge, and padding
                // after it spaces the icon and text inside the pill.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .padding(top = 12.dp, start = 12.dp)
                        .background(AppPalette.baseBlue1(), RoundedCornerShape(16.dp))
                        .padding(5.dp)
                ) {
                    AppIcons.Ic24CartMDefault(
                        contentDescription = null,
                        modifier = Modifier
                            .padding(end = 8.dp)
                    )

                    // Both times must be non-empty to form a range. For example, timeFrom "10:00"
                    // with timeTo null shows the fixed fallback text.
                    Text(
                        text = if (comboPreview.timeFrom.isNullOrEmpty() || comboPreview.timeTo.isNullOrEmpty()) {
                            "Период не указан"
                        } else "${comboPreview.timeFrom} - ${comboPreview.timeTo}",
                        modifier = Modifier.wrapContentWidth(),
                        style = AppTypography.text12Medium,
                        color = AppPalette.baseBlack(),
                    )
                }

                // A null name becomes an empty string, so the row still takes its padding and the
                // layout below does not shift.
                Text(
                    text = comboPreview.name ?: "",
                    modifier = Modifier
                        .wrapContentWidth()
                        .padding(
                            start = 16.dp,
                            top = 16.dp
                        ),
                    color = AppPalette.baseBlue1(),
                    style = AppTypography.text16SemiBold
                )

                Spacer(modifier = Modifier.height(9.dp))

                // The fixed 77dp height keeps cards the same height whether zero, one, two or
                // three tags are present.
                Column(modifier = Modifier.height(77.dp)) {

                    // Only null hides a tag, so an empty string still shows a lone dash. Each tag
                    // is cut to one ellipsized line, and its 153dp end padding is wider than the
                    // 137dp picture beside it.
                    if (comboPreview.firstTag != null) {
                        Text(
                            text = "- ${comboPreview.firstTag}",
                            color = AppPalette.baseBlue1(),
                            style = AppTypography.text14Medium,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            modifier = Modifier.wrapContentWidth().padding(start = 16.dp, end = 153.dp)
                        )
                    }

                    // Same layout as the first tag, shown independently of it, so a missing first
                    // tag lets the second move up.
                    if (comboPreview.secondTag != null) {
                        Text(
                            text = "- ${comboPreview.secondTag}",
                            color = AppPalette.baseBlue1(),
                            style = AppTypography.text14Medium,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            modifier = Modifier.wrapContentWidth().padding(start = 16.dp, end = 153.dp)
                        )
                    }

                    // Same rules as the other two tags, drawn last within the fixed-height column.
                    if (comboPreview.thirdTag != null) {
                        Text(
                            text = "- ${comboPreview.thirdTag}",
                            color = AppPalette.baseBlue1(),
                            style = AppTypography.text14Medium,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            modifier = Modifier.wrapContentWidth().padding(start = 16.dp, end = 153.dp)
                        )
                    }
                }
            }
        }
    }
}
