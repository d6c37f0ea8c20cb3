/*
 * Feeds a ViewPager2 with one or two rating pages for a receipt. Every page is built from the same
 * ChequeEntity and onDismiss callback. rateScreenOrder sets both the page count and which page
 * comes first: RECEIPT puts ReceiptRateFragment before RatingStoreFragment, and any other non-null
 * value except PROMO reverses that order. PROMO gives only ReceiptRateFragment, and null gives a
 * single page chosen by receiptExists.
 */
package app.receipt.adapters

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ru.rennonor.ui.main.fragment.rating.store.RatingStoreFragment
import com.ru.rennonor.ui.main.fragment.receipt_details.ReceiptDetailsFragment.RateSource
import com.ru.rennonor.ui.main.fragment.receipt_details.ReceiptRateFragment
import com.rennonor.data.model.entity.history.ChequeEntity
import com.rennonor.data.model.remote.history.ChequeLineEntity

class ReceiptPagerAdapter(
    parentFragment: Fragment,
    private val receiptExists: Boolean?,
    private val rateScreenOrder: RateSource?,
    private val chequeEntity: ChequeEntity,
    private val chequeLineEntity: ChequeLineEntity?,
    private val onDismiss: () -> Unit,
) : FragmentStateAdapter(parentFragment) {


    /**
     * This count must agree with createFragment: null and PROMO build one page, and every other
     * source builds two.
     */
    override fun getItemCount(): Int = if (rateScreenOrder == null || rateScreenOrder == RateSource.PROMO) 1 else 2

    override fun createFragment(position: Int): Fragment {
        // For example, RECEIPT at position 1 returns RatingStoreFragment, while any other two-page
        // source at position 1 returns ReceiptRateFragment.
        return when (rateScreenOrder) {
            RateSource.RECEIPT -> {
                if (position == 0) {
                    ReceiptRateFragment.newInstance(
                        chequeEntity = chequeEntity,
                        chequeLineEntity = chequeLineEntity,
                        onDismiss = onDismiss,
                        rateScreenOrder = rateScreenOrder
                    )
                } else {
                    // RatingStoreFragment is never given chequeLineEntity; only
                    // ReceiptRateFragment receives the line.
                    RatingStoreFragment.newInstance(
                        chequeEntity = chequeEntity,
                        onDismiss = onDismiss,
                        rateScreenOrder = rateScreenOrder
                    )
                }
            }

            RateSource.PROMO -> ReceiptRateFragment.newInstance(
                chequeEntity = chequeEntity,
                chequeLineEntity = chequeLineEntity,
                onDismiss = onDismiss,
                rateScreenOrder = rateScreenOrder
            )

            // A receiptExists of true or null both lead to ReceiptRateFragment. Only an explicit
            // false shows RatingStoreFragment.
            null -> if (receiptExists != false) {
                ReceiptRateFragment.newInstance(
                    chequeEntity = chequeEntity,
                    chequeLineEntity = chequeLineEntity,
                    onDismiss = onDismiss,
                    rateScreenOrder = null
                )
            } else {
                RatingStoreFragment.newInstance(
                    chequeEntity = chequeEntity,
                    onDismiss = onDismiss,
                    rateScreenOrder = null
                )
            }

            else -> {
                // Any source other than RECEIPT, PROMO or null lands here, which puts the store
                // rating page first.
                if (position == 0) {
                    RatingStoreFragment.newInstance(
                        chequeEntity = chequeEntity,
                        onDismiss = onDismiss,
                        rateScreenOrder = rateScreenOrder
                    )
                } else {
                    ReceiptRateFragment.newInstance(
                        chequeEntity = chequeEntity,
                        chequeLineEntity = chequeLineEntity,
                        onDismiss = onDismiss,
                        rateScreenOrder = rateScreenOrder
                    )
                }
            }
        }
    }
}
