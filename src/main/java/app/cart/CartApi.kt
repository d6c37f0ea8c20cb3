/*
 * Declares the cart operations as a contract whose every method returns a Flow of Either, so each
 * emission carries either an Exception or a CartResponse and failures reach the caller as values
 * rather than thrown errors.
 */
package app.cart

import app.core.Either
import com.rennonor.data.model.remote.request.GoodsType
import com.rennonor.data.model.remote.v2.cart.CartResponse
import kotlinx.coroutines.flow.Flow

interface CartApi {

    fun addToCart(
        productId: String,
        productCount: Int,
        goodsType: GoodsType,
    ): Flow<Either<Exception, CartResponse>>

    fun getCart(): Flow<Either<Exception, CartResponse>>

    fun getCartState(): Flow<Either<Exception, CartResponse>>

    fun applyPromoCode(promoCode: String?): Flow<Either<Exception, CartResponse>>

    fun spendPoints(points: Int): Flow<Either<Exception, CartResponse>>

}
