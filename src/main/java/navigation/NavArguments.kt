/*
 * Declares the typed arguments behind the braced route placeholders; each name must match its
 * placeholder exactly, and Parcelable values go through ParcelableNavType.
 */
package navigation

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.rennonor.common.utils.ParcelableNavType
import com.rennonor.data.model.remote.address.ClientAddress
import com.rennonor.data.model.remote.category.ProductsGroup
import com.rennonor.data.model.remote.product.ProductUiItem
import com.rennonor.data.model.remote.v2.sync.categories.Category

object NavArguments {

    /**
     * One list covers all placeholder names; an argument not supplied takes its default value.
     */
    val arguments: List<NamedNavArgument> =
        listOf(
            navArgument("category") {
                // ParcelableNavType gets true as its second argument here and for address and
                // product, but not for products_group.
                type = ParcelableNavType(Category::class.java, true)
                nullable = true
                defaultValue = null
            },
            navArgument("products_group") {
                type = ParcelableNavType(ProductsGroup::class.java)
                nullable = true
                defaultValue = null
            },
            navArgument("address") {
                type = ParcelableNavType(ClientAddress::class.java, true)
                nullable = true
                defaultValue = null
            },
            navArgument("init") {
                // Matches the default of selectDeliveryAddressRoute.
                type = NavType.BoolType
                defaultValue = true
            },
            navArgument("order_id") {
                type = NavType.StringType
                // Shared by ORDER_DETAILS and REPLACE_PRODUCT; string types here are not nullable,
                // so a string default stands in place of null.
                defaultValue = ""
            },
            navArgument("sber_payment_url") {
                type = NavType.StringType
                defaultValue = ""
            },
            navArgument("product") {
                type = ParcelableNavType(ProductUiItem::class.java, true)
                nullable = true
                defaultValue = null
            },
        )
}
