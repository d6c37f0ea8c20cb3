/*
 * A thin layer over ScanAndGoCartApi for one loyalty card's Scan & Go cart. Each method returns
 * the API's Single unchanged, so no request runs until a caller subscribes, and errors reach that
 * subscriber. Cart calls are keyed by card and shop id, while item and SBP calls take a cart id.
 */
package scanandgo

import app.network.api.ScanAndGoCartApi
import com.rennonor.data.model.remote.scan_and_go.Cart
import com.rennonor.data.model.remote.scan_and_go.SbpLink
import com.rennonor.data.model.remote.scan_and_go.SbpStatus
import com.rennonor.data.model.remote.scan_and_go.ScanAndGoResponse
import io.reactivex.Single

/**
 * The Scan & Go cart of a loyalty card: looked up, opened at a store's entry QR and closed at its
 * exit QR.
 */
class ScanAndGoRepository(
    private val api: ScanAndGoCartApi
) {
    fun getCart(card: String): Single<ScanAndGoResponse<Cart>> = api.checkCart(card)

    /**
     * Opening a cart goes through the API's getActiveCart, given the card and the shop id.
     */
    fun createCart(card: String, shopId: Int): Single<ScanAndGoResponse<Cart>> =
        api.getActiveCart(card, shopId)

    fun exitCart(card: String, shopId: Int): Single<ScanAndGoResponse<Cart>> =
        api.exitCart(card, shopId)

    fun addItem(cartId: Int, body: Map<String, String>): Single<ScanAndGoResponse<Cart>> =
        api.addCartItem(cartId, body)

    fun removeItem(cartId: Int, itemId: Int): Single<ScanAndGoResponse<Cart>> =
        api.removeCartItem(cartId, itemId)

    /**
     * The count is sent as a one-entry map under the key "count"; for example, count 3 sends
     * {"count": 3}.
     */
    fun setItemCount(cartId: Int, itemId: Int, count: Int): Single<ScanAndGoResponse<Cart>> =
        api.updateCartItemQuantity(cartId, itemId, mapOf("count" to count))

    fun getSbpLink(cartId: Int, email: String): Single<SbpLink> = api.getCartSbpLink(cartId, email)

    fun getSbpStatus(cartId: Int): Single<SbpStatus> = api.getSbpStatus(cartId)
}
