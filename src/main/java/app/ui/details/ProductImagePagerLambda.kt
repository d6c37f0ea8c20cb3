/*
 * Draws one product image page: Coil loads the item's image link into a painter, and the painter's
 * state decides what appears centered in a full-width Box behind the image. The image is drawn in
 * every state. A red sale badge is pinned top-start when the item has a nonzero sale percent.
 * Context, item and loader are fixed at construction.
 */
package app.ui.details

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import coil.ImageLoader
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.google.accompanist.pager.PagerScope
import com.rennonor.data.model.remote.product.ProductUiItem
import app.ui.icons.AppIcons
import app.ui.icons.AppPalette
import app.ui.icons.AppTypography
import app.ui.icons.Ic64NoProductXLGray
import app.ui.icons.baseBlack
import app.ui.icons.baseRed

internal class ProductImagePagerLambda(
    private val context: Context,
    private val item: ProductUiItem,
    private val imageLoader: ImageLoader,
) {
    @Composable
    operator fun invoke(pagerScope: PagerScope, page: Int) {
        drawPagerItem(pagerScope, page)
    }

    @Composable
    private fun drawPagerItem(pagerScope: PagerScope, page: Int) {
        Box(modifier = Modifier.fillMaxWidth()) {

            // Coil remembers the painter across recompositions. The request is rebuilt from
            // item.imageLink on each pass.
            val painter = rememberAsyncImagePainter(ImageRequest.Builder(context).data(item.imageLink).build(), imageLoader)

            // The state picks the backdrop: Empty or Error shows the gray placeholder icon, and
            // Success falls to the empty else branch, leaving only the image.
            when (painter.state) {
                AsyncImagePainter.State.Empty, is AsyncImagePainter.State.Error -> {
                    AppIcons.Ic64NoProductXLGray(null, Modifier.wrapContentSize().align(Alignment.Center))
                }
                is AsyncImagePainter.State.Loading -> {
                    // The spinner is 32dp with a 3dp red stroke while loading.
                    val strokeWidth = 3.dp
                    CircularProgressIndicator(
                        Modifier.size(32.dp).align(Alignment.Center),
                        AppPalette.baseRed(),
                        strokeWidth,
                    )
                }
                else -> {
                }
            }

            // Later Box children draw over earlier ones, so the image, pushed 60dp down and 200dp
            // tall, sits above the placeholder or spinner.
            val imageModifier = Modifier.padding(top = 60.dp)
            // Used both as the image's 10dp corner radius and as the badge's horizontal padding.
            val smallSpacing = 10f
            Image(
                painter,
                null,
                imageModifier.clip(RoundedCornerShape(smallSpacing.dp)).fillMaxWidth().height(200.dp)
            )

            // Any non-null percent except zero shows the badge; for example, 25 renders as "-25%",
            // while 0 shows nothing.
            if (item.salePercent != null) {
                val salePercent = item.salePercent
                if (salePercent == null || salePercent != 0) {
                    // The 12dp top padding lies outside the background, so the red pill gets 10dp
                    // by 6dp of inner padding.
                    Column(modifier = Modifier.align(Alignment.TopStart)) {
                        val badgeTextColor = AppPalette.baseBlack()
                        val badgeTextStyle: TextStyle = AppTypography.text12SemiBold
                        Text(
                            "-" + item.salePercent.toString() + "%",
                            Modifier.padding(top = 12.dp)
                                .background(AppPalette.baseRed(), RoundedCornerShape(16.dp))
                                .padding(horizontal = smallSpacing.dp, vertical = 6.dp),
                            badgeTextColor,
                            style = badgeTextStyle
                        )
                    }
                }
            }
        }
    }

}
