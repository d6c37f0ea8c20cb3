/*
 * Shows a pager of receipt lines that the user rates one at a time. The receipt, an optional
 * starting line, a dismiss callback and the rating source all come from the arguments. Each
 * emission of matched products from the main view model rebuilds the adapter. The adapter's skip
 * callback pages forward or finishes, and its rate callback sends a product or promo rating.
 * Success and dismiss events from the product details view model cancel the receipt notification
 * and then run the adapter's skip action. Keyboard state goes into a subject, and the adapter gets
 * the position subject and the composite disposable, which is cleared with the view.
 */
package com.ru.rennonor.ui.main.fragment.receipt_details

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import com.ru.rennonor.R
import com.ru.rennonor.ui.main.MainViewModel
import com.ru.rennonor.ui.main.fragment.product_catalog.product_details.ProductDetailsFragmentViewModel
import com.ru.rennonor.ui.main.fragment.receipts_history.ReceiptsHistoryViewModel
import com.ru.rennonor.util.KeyboardStateChangeListener
import com.rennonor.data.model.entity.history.ChequeEntity
import com.rennonor.data.model.remote.history.ChequeLineEntity
import com.rennonor.data.model.remote.meltavo.CardInfo
import com.rennonor.data.model.remote.meltavo.User
import com.rennonor.data.model.remote.product.ProductRatingRequestBody
import com.rennonor.data.model.remote.product.PromoRatingRequestBody
import com.rennonor.data.model.remote.settings.RatingSettingsResultBody
import resource.Resource
import com.rennonor.user.UserViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.RateReceiptFragmentBinding
import app.session.MeltavoPreferences
import java.io.Serializable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

@AndroidEntryPoint
class ReceiptRateFragment : Hilt_ReceiptRateFragment(),
    KeyboardStateChangeListener.OnKeyboardStateChangeListener {

    /**
     * Activity-scoped view models are shared with the other fragments of the same activity, so
     * their LiveData can hold values that were set before this fragment opened.
     */
    private val productDetailsViewModel: ProductDetailsFragmentViewModel by activityViewModels()
    private val receiptsHistoryViewModel: ReceiptsHistoryViewModel by activityViewModels()
    private val mainViewModel: MainViewModel by activityViewModels()
    private val userViewModel: UserViewModel by activityViewModels()

    /**
     * Assigned from the arguments in onViewCreated; as a lateinit it throws if called before then.
     */
    private lateinit var onDismiss: () -> Unit
    private var chequeLineEntity: ChequeLineEntity? = null
    private lateinit var chequeEntity: ChequeEntity
    /**
     * Picks the list that is paged and the kind of rating request; null is treated like RECEIPT.
     */
    private var rateScreenOrder: ReceiptDetailsFragment.RateSource? = null
    private var pagerAdapter: ReceiptProductsRateAdapter? = null
    /**
     * Fed by onKeyboardStateChanged with true when the keyboard opens and false when it closes.
     */
    private var keyboardStateSubject = PublishSubject.create<Boolean>()
    private val disposables = CompositeDisposable()
    /**
     * Emits the position carried by a successful submit result; the adapter receives this subject.
     */
    private var positionSubject = PublishSubject.create<Int>()

    @Inject
    lateinit var settings: MeltavoPreferences

    /**
     * Parsed once, on first use; with no stored JSON Gson returns null, so both comment thresholds
     * fall back to 3.
     */
    private val ratingSettings: RatingSettingsResultBody? by lazy {
        Gson().fromJson(settings.getStringValue("RatingSettings", null), RatingSettingsResultBody::class.java)
    }

    private lateinit var binding: RateReceiptFragmentBinding
    private lateinit var navigator: NavController
    private lateinit var keyboardChangeListener: KeyboardStateChangeListener

    // The receipt notification id is built from the receipt date.
    private fun cancelReceiptNotification() {
        val dateFormat = SimpleDateFormat("MMddHHmmss", Locale.getDefault())
        val notificationManager = requireContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // With no receipt date, no notification is cancelled.
        chequeEntity.dateTime?.let { dateTime ->
            try {
                // The pattern "MMddHHmmss" peaks at 1231235959, below Int's maximum of 2147483647.
                // For example, 5 March 14:07:09 gives "0305140709", which becomes 305140709. A
                // failed conversion cancels nothing.
                val id = dateFormat.format(dateTime).toInt()
                notificationManager.cancel(id)
            } catch (e: NumberFormatException) {

            } catch (e: ParseException) {

            }
        }
    }

    /**
     * Read and parsed on each call; with no stored user it returns null, and the requests then
     * carry a null userId.
     */
    private fun getUser(): User? =
        settings.getStringValue("RENNONOR_USER", null)?.let { json ->
            val gson = Gson()
            gson.fromJson(json, User::class.java)
        }

    @SuppressLint("SetTextI18n")
    private fun updateProgress(position: Int, adapterDataList: List<ChequeLineEntity>) {
        // Positions are zero-based and the display is one-based: position 2 of 5 lines shows bar
        // value 3 and the title "3 из 5".
        binding.progressBar.progress = position + 1
        binding.titleText.text = "${position + 1} из ${adapterDataList.size}"
    }

    companion object {

        /**
         * The values are read back in onViewCreated under these same keys, so any change to a key
         * must be made in both places.
         */
        fun newInstance(chequeEntity: ChequeEntity?, chequeLineEntity: ChequeLineEntity?, onDismiss: () -> Unit, rateScreenOrder: ReceiptDetailsFragment.RateSource?): ReceiptRateFragment {
            return ReceiptRateFragment().apply {
                arguments = bundleOf(
                    "chequeEntity" to chequeEntity,
                    "chequeLineEntity" to chequeLineEntity,
                    "onDismiss" to onDismiss as Serializable,
                    "rateScreenOrder" to rateScreenOrder,
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_rate_receipt, container, false)

        // Lets bindings that observe LiveData follow the view's lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear() rather than dispose() leaves the composite usable if the view is created again.
        disposables.clear()
    }

    override fun onKeyboardStateChanged(isOpened: Boolean) {
        keyboardStateSubject.onNext(isOpened)
    }

    override fun onStop() {
        keyboardChangeListener.onStop()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        navigator = findNavController()

        keyboardChangeListener = KeyboardStateChangeListener(binding.root, this)

        // The receipt is required and cast without a null check, while the line and the source are
        // optional.
        chequeEntity = arguments?.getSerializable("chequeEntity") as ChequeEntity
        chequeLineEntity = arguments?.getSerializable("chequeLineEntity") as? ChequeLineEntity
        onDismiss = arguments?.getSerializable("onDismiss") as () -> Unit
        rateScreenOrder = arguments?.getSerializable("rateScreenOrder") as? ReceiptDetailsFragment.RateSource

        // The adapter's skip action either advances one page or, on the last page, reloads rated
        // products and dismisses.
        productDetailsViewModel.dismissEvent.observe(viewLifecycleOwner) { shouldDismiss ->
            if (shouldDismiss) {
                cancelReceiptNotification()
                pagerAdapter?.skipAction?.invoke()
            }
        }

        // The first pair value is the success flag. The optional position is emitted before paging
        // forward.
        productDetailsViewModel.submitResult.observe(viewLifecycleOwner) {
            if (it.first) {
                cancelReceiptNotification()
                it.second?.let { position -> positionSubject.onNext(position) }
                pagerAdapter?.skipAction?.invoke()
            }
        }

        // Each new list of rated products rebuilds the adapter and resets the pager.
        mainViewModel.matchedProducts.observe(viewLifecycleOwner) { ratedProducts ->
            val ratedProductsByReceipt = ratedProducts?.filter { it.receiptId == chequeEntity.chequeId }?.distinctBy { it.productId }

            // Removes lines whose itemId matches a rated productId. Lines A, B and C with B rated
            // leave A and C; a null rated list removes nothing.
            val adapterDataList = chequeEntity.chequeLines?.filter {
                !(ratedProductsByReceipt?.map { ratedProduct -> ratedProduct.productId }?.contains(it.itemId) ?: false)
            }

            // Starts on the line passed in, if there is one, looked up in the filtered list;
            // otherwise starts at the first page.
            val initialPosition =
                if (chequeLineEntity != null) adapterDataList!!.indexOfFirst { it.itemId == chequeLineEntity!!.itemId }
                else 0

            // The other sources page the lines currently held by the receipts history view model
            // instead of the filtered receipt lines.
            val data = if (rateScreenOrder == ReceiptDetailsFragment.RateSource.RECEIPT || rateScreenOrder == null || rateScreenOrder == ReceiptDetailsFragment.RateSource.STORE) {
                adapterDataList
            } else receiptsHistoryViewModel.linesLiveData.value

            pagerAdapter = ReceiptProductsRateAdapter(
                rateScreenOrder,
                data,
                positionSubject,
                disposables,
                {
                    // On the last page, the rated products are reloaded and the screen is dismissed.
                    // Otherwise the pager advances one page and the progress follows.
                    if (data?.let { binding.pager.currentItem == it.size - 1} == true) {
                        mainViewModel.getRatedProducts()
                        onDismiss()
                    } else {
                        binding.pager.setCurrentItem(binding.pager.currentItem + 1, true)
                        // Runs after setCurrentItem, so the title and bar show the new page.
                        data?.let { updateProgress(binding.pager.currentItem, it) }
                    }
                },
                rateAction@{ rating, position ->
                    val cards = userViewModel.getCardsData().value as? Resource.Success<List<CardInfo>>
                    // Only the first card from a successful card load is used.
                    val cardId = cards?.data?.firstOrNull()?.id?.toString()

                    // Promo ratings need no card. In both branches the callback's second argument
                    // is sent as productId.
                    if (rateScreenOrder == ReceiptDetailsFragment.RateSource.PROMO) {
                        val promoEntity = PromoRatingRequestBody(
                            productId = position,
                            receiptDate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(chequeEntity.dateTime!!),
                            receiptId = chequeEntity.chequeId,
                            saleRating = rating,
                            userId = getUser()?.personUid
                        )
                        // Ratings at or below the threshold are sent plainly and higher ones with
                        // a comment. With no settings, 3 is sent plainly and 4 with a comment.
                        if (rating <= (ratingSettings?.settings?.saleRatingToComment ?: 3)) {

                            productDetailsViewModel.submitPromoRating(promoEntity)
                        } else productDetailsViewModel.submitPromoRatingWithComment(promoEntity)
                    } else {
                        // Without a card id, nothing is sent for a product rating.
                        val userCard = cardId?.toInt() ?: return@rateAction

                        val productRatingRequestBody = ProductRatingRequestBody(
                            productId = position,
                            rating = rating,
                            receiptDate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(chequeEntity.dateTime!!),
                            receiptId = chequeEntity.chequeId,
                            userCard = userCard,
                            userId = getUser()?.personUid
                        )

                        // Same rule as for promos, using ratingToComment as the threshold.
                        if (rating <= (ratingSettings?.settings?.ratingToComment ?: 3)) {
                            productDetailsViewModel.submitProductRating(productRatingRequestBody)
                        } else productDetailsViewModel.submitProductRatingWithComment(productRatingRequestBody)
                    }
                }
            )

            // Swiping is off, so pages change only through the skip callback.
            binding.pager.isUserInputEnabled = false
            binding.pager.adapter = pagerAdapter
            binding.pager.setCurrentItem(initialPosition, false)

            // The bar's maximum is the number of paged lines, or 0 when there is no list.
            binding.progressBar.max = data?.size ?: 0
            data?.let { updateProgress(initialPosition, it) }
        }
    }
}
