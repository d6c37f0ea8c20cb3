/*
 * Draws a category banner in the category's color, with a horizontally scrolling flow of
 * selectable chips at the top left (one per product group) and the category image loaded over the
 * network at the bottom right. ChipGroup holds the only local state, an expanded flag that starts
 * false. While it is false, ChipsContent shows at most five groups plus a "+N" chip, and tapping
 * that chip sets the flag so every group is shown. Selection is not stored here: the caller passes
 * the selected group in and receives taps through onSelectedChanged, and a chip is highlighted
 * when its group equals the one passed in.
 */
package chip

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.network.HttpClientFactory
import app.resources3.DrawableRes
import app.ui.icons.AppPalette
import app.ui.icons.AppTypography
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.google.accompanist.flowlayout.FlowRow
import com.rennonor.data.model.remote.category.CategoryResponseDTO
import com.rennonor.data.model.remote.category.ProductsGroup
import com.rennonor.data.model.remote.v2.sync.categories.Category
import androidx.compose.ui.graphics.Color
import app.ui.icons.baseBlack
import app.ui.icons.baseBlue2
import app.ui.icons.baseRed
import app.ui.icons.white

/**
 * A rounded surface that turns gray when selected. The whole row is selectable, and a tap reports
 * the chip's own label rather than a group, so callers that need the group capture it in their own
 * lambda.
 */
@Composable
fun Chip(
    label: String = "Chip",
    selected: Boolean = false,
    onSelectedChanged: (String) -> Unit = { _, -> } ) {

    Surface(
        modifier = Modifier.padding(4.dp),
        shape = RoundedCornerShape(8.dp),
        color = if(selected) Color.Gray else AppPalette.white(),
        tonalElevation = 8.dp
    ) {
        Row(
            modifier = Modifier.selectable(
                selected = selected,
                onClick = {
                    onSelectedChanged(label)
                }
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
           Text(text = label,
                modifier = Modifier.padding( 8.dp),
                color = AppPalette.baseBlack(),
                style = AppTypography.text14Medium)
        }
    }
}

/**
 * Fixed banner height. The 159dp image box is pinned to the bottom of this area, so the space
 * above it is left for the chips.
 */
private val rowHeight = 270.dp

@Composable
fun ChipGroup(
    categoryInfo: Category?,
    category: CategoryResponseDTO,
    group: ProductsGroup? = null,
    onSelectedChanged: (ProductsGroup) -> Unit,
) {

    // Starts collapsed. Nothing here sets it back to false, so once expanded the list stays
    // expanded while this ChipGroup remains in composition.
    var isExpandedState by remember { mutableStateOf(false) }

    val context = LocalContext.current
    // Keyed only on the category id, so the request is rebuilt when the id changes. A new image
    // URL under the same id reuses the old request.
    val imageRequest = remember(categoryInfo?.id) {
        ImageRequest.Builder(context = context)
            .data(categoryInfo?.image)
            .crossfade(true)
            .build()
    }
    // Created once and reused across recompositions, so the painter below does not get a new
    // loader on every redraw.
    val imageLoader = remember { HttpClientFactory.createImageLoader(context) }
    val painter = rememberAsyncImagePainter(
        model = imageRequest,
        imageLoader = imageLoader
    )
    // The color string goes through Android's parseColor, for example "#FF0000" becomes red. A
    // missing value or a string that makes parsing throw falls back to baseBlue2.
    val colorBg = categoryInfo?.color?.let {
        try {
            androidx.compose.ui.graphics.Color(android.graphics.Color.parseColor(it))
        } catch (e: Exception) {
            AppPalette.baseBlue2()
        }
    } ?: AppPalette.baseBlue2()

    ConstraintLayout(modifier = Modifier
        .background( colorBg )
        .fillMaxWidth()
        .height(rowHeight)
    )  {
        // Two references: image is pinned bottom-right and text (the chips) top-left.
        val (image, text) = createRefs()

        Box(
            modifier = Modifier
                .constrainAs(image) {
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                }
                .size(191.dp, 159.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // While loading, a spinner is shown. In every other painter state the gray placeholder
            // is drawn first, and the network painter drawn after it paints over it once an image
            // is available.
            when (painter.state) {
                is AsyncImagePainter.State.Loading -> {
                    Box(modifier = Modifier.fillMaxSize()) {
                        CircularProgressIndicator(
                            modifier = Modifier
                                .size(24.dp)
                                .align(Alignment.Center),
                            color = AppPalette.baseRed(),
                            strokeWidth = 3.dp
                        )
                    }
                }
                else -> {
                    Image(
                        painter = painterResource(DrawableRes.ic_64_no_catalog_pic_x_l_gray),
                        contentDescription = null, // Декоративное изображение
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop
                    )
                }
            }
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
        }

        // The "+N" chip's callback sets the expanded flag, which recomposes this content with
        // every group visible.
        ChipsContent(
            modifier = Modifier
                .padding(10.dp)
                .constrainAs(text) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                },
            isExpanded = isExpandedState,
            category = category,
            selectedGroup = group,
            onSelectedChanged = onSelectedChanged,
            onSelectedMore = {isExpandedState = true})
    }
}

@Composable
fun ChipsContent(
    modifier: Modifier,
    isExpanded: Boolean,
    category: CategoryResponseDTO,
    selectedGroup: ProductsGroup?,
    onSelectedChanged: (ProductsGroup) -> Unit,
    onSelectedMore: () -> Unit,
) {
    FlowRow(
        modifier = modifier.horizontalScroll(rememberScrollState()),
        mainAxisSpacing = 6.dp,
        crossAxisSpacing = 6.dp,
    ) {
        // When expanded, every group in the list is shown. A label comes from name.toString(), so
        // a null name would show as the text "null".
        if (isExpanded) {
            category.groupsList?.forEach { group ->
                Chip(
                    label = group?.name.toString(),
                    selected = selectedGroup == group,
                    onSelectedChanged = { onSelectedChanged(group) }
                )
            }
        } else {
            if (!category.groupsList.isNullOrEmpty()) {
                // The non-empty check just above is what makes the !! here hold. At most the first
                // five groups are kept, in list order.
                val groups = category.groupsList!!.take(5)
                // One step past the last shown group adds the "+N" chip for the hidden rest
                for (i in 0..groups.size) {
                    // Only the final pass, at index groups.size, reaches past the end, where
                    // getOrNull yields null and control goes to the "+N" branch.
                    val group = groups.getOrNull(i)
                    if (group != null) {
                        Chip(
                            label = group.name.toString(),
                            selected = selectedGroup == group,
                            onSelectedChanged = { onSelectedChanged(group) }
                        )
                    } else {
                        // Counts the hidden groups. With 8 groups, take(5) keeps 5 and this gives
                        // 8 - 5 = 3, so the chip reads "+3".
                        val allGroupsSubtitle = category.groupsList!!.size - groups.size
                        // With five or fewer groups the difference is 0, and no extra chip is
                        // added.
                        if (allGroupsSubtitle != 0) {
                            // This chip is never shown as selected. Its tap ignores the label and
                            // only asks the parent to expand.
                            Chip(
                                label = "+$allGroupsSubtitle",
                                selected = false,
                                onSelectedChanged = { onSelectedMore() }
                            )
                        }
                    }

                }
            }
        }
    }
}
