/*
 * Binds one receipt line to a rating card: a star bar, a label that switches between a prompt and
 * a change-rating link, an action button that either skips or submits, a photo and a price block.
 * The rateOrder passed to the constructor decides whether the promo rating or the product rating
 * is shown and edited. The star listener stores the latest value in currentRating, and the action
 * button reads it to call either skip or onRate with whole stars and the line's item id. A shared
 * PublishSubject of item ids lets the owner lock a card after its rating is accepted, and each
 * bind swaps its own subscription in the shared CompositeDisposable.
 */
package com.ru.rennonor.ui.main.fragment.receipt_details

import android.annotation.SuppressLint
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.ru.rennonor.R
import com.ru.rennonor.ui.main.fragment.receipt_details.ReceiptDetailsFragment.RateSource
import com.ru.rennonor.util.extention.getPx
import com.ru.rennonor.util.loadPhoto
import com.rennonor.data.model.remote.history.ChequeLineEntity
import app.databinding.RateReceiptProductItemBinding
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.PublishSubject

/**
 * onRate receives (stars, itemId) and skip takes no arguments; a null rateOrder follows the
 * product path, since only PROMO is tested.
 */
class ReceiptProductViewHolder(
    private val binding: RateReceiptProductItemBinding,
    private val receiptStateChanged: PublishSubject<Int>,
    private val disposable: CompositeDisposable,
    private val onRate: (Int, Int) -> Unit,
    private val skip: () -> Unit,
    private val rateOrder: ReceiptDetailsFragment.RateSource?
): RecyclerView.ViewHolder(binding.root) {

    /**
     * Rating of the bound line at bind time, used only to decide whether the prompt text replaces
     * the label.
     */
    private var rating: Float = 0F
    /**
     * Last value reported by the star listener; the action button reads it to choose between
     * skipping and rating.
     */
    private var currentRating: Float = 0F
    /**
     * Kept so the next bind can remove just this holder's subscription from the shared container
     * and leave other holders' subscriptions in place.
     */
    private var stateSubscription: Disposable? = null

    fun bind(
        chequeLineEntity: ChequeLineEntity?
    ): Unit = binding.let {
        // Every bind replaces this holder's subscription in the shared container. It reacts only to
        // events whose id equals this line's itemId.
        stateSubscription?.let { d -> disposable.remove(d) }
        // On a matching id the card takes its rated look: stars locked, the change-rating label in
        // blue, and the action button rewired so it can only skip.
        disposable += receiptStateChanged.subscribe { itemId ->
            if (itemId == chequeLineEntity?.itemId) {
                it.rating.setIsIndicator(true)
                it.reviewCount.text = "Изменить оценку"
                it.reviewCount.setTextColor(ResourcesCompat.getColor(it.root.context.resources, R.color.blue, null))
                it.actionButton.text = "Пропустить товар"
                it.actionButton.setTextColor(ResourcesCompat.getColor(it.root.context.resources, R.color.blue, null))
                it.actionButton.background = ResourcesCompat.getDrawable(it.root.context.resources, R.drawable.button_background_shops_2, null)
                it.actionButton.setOnClickListener { skip() }
            }
        }.also { d -> stateSubscription = d }
        // A null line or a null rating field shows 0 stars here.
        it.rating.setRating(if (rateOrder == RateSource.PROMO) (chequeLineEntity?.saleRating ?: 0F) else (chequeLineEntity?.rating ?: 0F))
        rating = if (rateOrder == RateSource.PROMO) (chequeLineEntity?.saleRating ?: 0F) else (chequeLineEntity?.rating ?: 0F)

        /*** Сценарий для оценки скидки */
        if (rateOrder == RateSource.PROMO) {
            // Exactly 0F means not yet rated, so the stars stay editable and the label has no
            // click handler. A null line or null saleRating is not equal to 0F and goes to the
            // rated branch.
            if (chequeLineEntity?.saleRating == 0F) {
                it.rating.setIsIndicator(false)
                it.reviewCount.setOnClickListener(null)
                it.reviewCount.text = "Оцените скидку"
                it.reviewCount.setTextColor(ResourcesCompat.getColor(it.root.context.resources, R.color.semi_gray, null))
            } else {
                it.rating.setIsIndicator(true)
                it.reviewCount.text = "Изменить оценку"
                it.reviewCount.setTextColor(ResourcesCompat.getColor(it.root.context.resources, R.color.blue, null))
                // Tapping the label on a rated card reopens rating: the prompt comes back, the
                // stars are cleared to 0 and unlocked.
                it.reviewCount.setOnClickListener { _ ->
                    it.reviewCount.text = "Оцените скидку"
                    it.reviewCount.setTextColor(ResourcesCompat.getColor(it.root.context.resources, R.color.semi_gray, null))
                    it.rating.setRating(0F)
                    it.rating.setIsIndicator(false)
                }
            }
        /*** Сценарий для оценки товара*/
        } else {
            // Same rule as the promo branch, but applied to the product rating field.
            if (chequeLineEntity?.rating == 0F) {
                it.rating.setIsIndicator(false)
                it.reviewCount.setOnClickListener(null)
                it.reviewCount.text = "Оцените товар"
                it.reviewCount.setTextColor(ResourcesCompat.getColor(it.root.context.resources, R.color.semi_gray, null))
            } else {
                it.rating.setIsIndicator(true)
                it.reviewCount.text = "Изменить оценку"
                it.reviewCount.setTextColor(ResourcesCompat.getColor(it.root.context.resources, R.color.blue, null))
                it.reviewCount.setOnClickListener { _ ->
                    it.reviewCount.text = "Оцените товар"
                    it.reviewCount.setTextColor(ResourcesCompat.getColor(it.root.context.resources, R.color.semi_gray, null))
                    it.rating.setRating(0F)
                    it.rating.setIsIndicator(false)
                }
            }
        }

        // Non-zero stars turn the button into the filled send action. Zero returns it to the
        // outlined skip label for the current source.
        it.rating.setOnRatingChangeListener { _, newRating ->
            currentRating = newRating
            if (newRating == 0F) {
                it.actionButton.text = if (this@ReceiptProductViewHolder.rateOrder == RateSource.PROMO) "Пропустить вопрос" else "Пропустить товар"
                it.actionButton.setTextColor(ResourcesCompat.getColor(it.root.context.resources, R.color.blue, null))
                it.actionButton.background = ResourcesCompat.getDrawable(it.root.context.resources, R.drawable.button_background_shops_2, null)
            } else {
                it.actionButton.text = "Отправить оценку"
                it.actionButton.setTextColor(ResourcesCompat.getColor(it.root.context.resources, R.color.white, null))
                it.actionButton.background =  ResourcesCompat.getDrawable(it.root.context.resources, R.drawable.button_background_shops, null)
            }
        }
        it.actionButton.setOnClickListener {
            // Ratings are truncated to whole stars, so 3.5 sends 3, and anything below 1, such as
            // 0.5, counts as 0 and skips. A missing line sends item id -1.
            if (currentRating.toInt() == 0) {
                skip()
            }  else {
                onRate(currentRating.toInt(), chequeLineEntity?.itemId ?: -1)
            }
        }

        /*** Задаю начальные состояния контролов */
        val reviewPrimaryText = if (rateOrder == RateSource.PROMO) "Оцените скидку" else "Оцените товар"
        // This runs after the branches above, so only an unrated line starts with the prompt text. The
        // colour, star lock and click handler set above are kept.
        if (rating == 0F) it.reviewCount.text = reviewPrimaryText
        // The button always starts on the skip label, whatever rating was bound.
        it.actionButton.text = if (rateOrder == RateSource.PROMO) "Пропустить вопрос" else "Пропустить товар"
        it.subtitle.text = chequeLineEntity?.name
        // The photo path is built from the item id. With a null line, the text null ends up in the
        // path.
        it.photo.loadPhoto(imageUrl = "https://images.shop.example/imagedb/prods/${chequeLineEntity?.itemId}_0_1.jpg",
                               placeholder = R.drawable.ic_placeholder_no_product
                           )

        // Sets the plain price first. For a non-null line, bindPrices overwrites it in both of its
        // branches.
        chequeLineEntity?.apply { it.price.price = amount.toDouble() }
        bindPrices(chequeLineEntity)
    }

    /**
     * Shows either one black price or, with a discount, the paid amount large in red beside the
     * pre-discount amount in gray plus a percent badge. With amount 100 and discount 20 the red
     * price reads 100 and the gray one 120. A null line leaves only the gray colour set.
     */
    @SuppressLint("SetTextI18n")
    private fun bindPrices(chequeLineEntity: ChequeLineEntity?): Unit = binding.let {
        it.price.colorRes = R.color.gray
        chequeLineEntity?.let {  chequeLineEntity ->
            val defaultPrice: Double = chequeLineEntity.amount.toDouble()
            val discount: Float? = chequeLineEntity.discount
            // Null and zero discounts both take the single-price branch, which hides the badge
            // group.
            if (discount != null && discount != 0F) {
                binding.priceView.colorRes = R.color.another_red
                binding.priceView.pennySize = 20F
                binding.priceView.rubleSize = 36F
                binding.price.colorRes = R.color.gray
                binding.price.pennySize = 14F
                binding.price.rubleSize = 28F
                // The discount is added back to the paid amount as an absolute sum; the badge text
                // takes discountPercent separately.
                val oldPrice: Double = defaultPrice + discount

                it.priceView.price = defaultPrice
                it.price.price = oldPrice
                // Only the top padding changes; the other three sides keep their current values.
                it.price.setPadding(it.price.paddingLeft,
                    getPx(8),
                    it.price.paddingRight,
                    it.price.paddingBottom
                )
                it.title.text = "-" + "${chequeLineEntity.discountPercent}%"
                it.constraintGroup.visibility = View.VISIBLE
            } else {
                it.constraintGroup.visibility = View.GONE
                it.price.price = defaultPrice
                it.price.colorRes = R.color.black
                it.price.pennySize = 20F
                it.price.rubleSize = 36F
            }
        }
    }
}
