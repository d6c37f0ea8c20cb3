/*
 * Shows a store rating sheet for one receipt: the user picks stars, and the confirm button either
 * dismisses, hands a low rating to the shared product-details view model so the user can choose a
 * reason, or fills and submits a rating request. The factory packs the receipt, the dismiss
 * callback and the rate source into arguments, and onViewCreated reads them back under the same
 * keys. One request object persists across clicks, so the reason chosen in the answer event is
 * still there when a later confirm sends it. Indicator events lock the bar and switch the title,
 * the texts and the button's action. The low-rating threshold and the current user come from JSON
 * strings in preferences.
 */
package com.ru.rennonor.ui.main.fragment.rating.store

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import app.databinding.FragmentRatingStoreBinding
import app.session.MeltavoPreferences
import com.google.gson.Gson
import com.ru.rennonor.R
import com.ru.rennonor.ui.main.MainViewModel
import com.ru.rennonor.ui.main.fragment.product_catalog.host.ProductCatalogNavFragmentViewModel
import com.ru.rennonor.ui.main.fragment.product_catalog.product_details.ProductDetailsFragmentViewModel
import com.ru.rennonor.ui.main.fragment.receipt_details.ReceiptDetailsFragment
import com.rennonor.data.model.entity.history.ChequeEntity
import com.rennonor.data.model.remote.meltavo.User
import com.rennonor.data.model.remote.product.ProductRatingRequestBody
import com.rennonor.data.model.remote.settings.RatingSettingsResultBody
import io.reactivex.disposables.CompositeDisposable
import me.zhanghai.android.materialratingbar.MaterialRatingBar
import androidx.navigation.fragment.findNavController
import androidx.navigation.NavController
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

class RatingStoreFragment : Hilt_RatingStoreFragment() {
    companion object Factory {
        fun newInstance(
            chequeEntity: ChequeEntity?,
            onDismiss: () -> Unit,
            rateScreenOrder: ReceiptDetailsFragment.RateSource?
        ): RatingStoreFragment {
            val ratingStoreFragment = RatingStoreFragment()
            // The keys here must match the ones read in onViewCreated; the dismiss lambda goes in
            // as a Serializable so it can sit in the Bundle.
            val bundle = bundleOf("chequeEntity" to chequeEntity, "onDismiss" to onDismiss as Serializable, "rateScreenOrder" to rateScreenOrder)
            ratingStoreFragment.arguments = bundle
            return ratingStoreFragment
        }
    }

    /**
     * Filled in by Hilt before onViewCreated runs; both the settings lazy and readUser read from
     * it.
     */
    @Inject
    lateinit var settings: MeltavoPreferences
    private val disposables = CompositeDisposable()
    private lateinit var binding: FragmentRatingStoreBinding
    private lateinit var navController: NavController
    private lateinit var onDismiss: () -> Unit
    private var cheque: ChequeEntity? = null

    private lateinit var rateScreenOrder: ReceiptDetailsFragment.RateSource

    /**
     * Parsed once, on first access; if no settings string is stored, Gson returns null and callers
     * fall back to a threshold of 3.
     */
    private val ratingSettingsLazy: RatingSettingsResultBody? by lazy {
        Gson().fromJson(
            settings.getStringValue(
                "RatingSettings",
                null
            ), RatingSettingsResultBody::class.java
        )
    }

    /**
     * Shared by onAnswerSelected, which writes the reason, and onConfirmClick, which fills the
     * remaining fields and submits.
     */
    private val ratingRequest = ProductRatingRequestBody()

    private fun readRatingSettings(): RatingSettingsResultBody? {
        return ratingSettingsLazy
    }

    private val productDetailsViewModel: ProductDetailsFragmentViewModel by activityViewModels()
    private val mainViewModel: MainViewModel by activityViewModels()
    private val catalogNavViewModel: ProductCatalogNavFragmentViewModel by activityViewModels()

    /**
     * Returns null when no user JSON is stored; the request then goes out with a null userId.
     */
    private fun readUser(): User? {
        val userString = settings.getStringValue("RENNONOR_USER", null)
        var user: User? = null
        userString?.let {
            user = Gson().fromJson(it, User::class.java)
        }
        return user
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_rating_store, container, false)
        // The layout binds to the activity-scoped view model, the same instance whose answer and
        // indicator events are observed in onViewCreated.
        binding.setViewModel(productDetailsViewModel)
        binding.lifecycleOwner = this.viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposables.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        navController = findNavController()
        // The receipt may be absent; later reads fall back to an empty store name and receipt id,
        // and a null date.
        cheque = arguments?.getSerializable("chequeEntity") as? ChequeEntity
        onDismiss = arguments?.getSerializable("onDismiss") as () -> Unit
        rateScreenOrder =
            arguments?.getSerializable("rateScreenOrder") as ReceiptDetailsFragment.RateSource
        observeViewModel()
        binding.buttonSecond.setOnClickListener(this::onConfirmClick)
        productDetailsViewModel.answerEvent.observe(viewLifecycleOwner, this::onAnswerSelected)
        productDetailsViewModel.indicatorEvent.observe(viewLifecycleOwner, this::onIndicatorChanged)
        binding.ratingBar.setOnRatingChangeListener(this::onRatingChanged)
        // Start in the zero-star state, matching what onRatingChanged shows for a rating of 0.
        binding.buttonSecond.text = "Оценить позже"
        binding.buttonSecond.setTextColor(
            ResourcesCompat.getColor(
                binding.root.context.resources,
                R.color.blue, null
            )
        )
        binding.buttonSecond.background = ResourcesCompat.getDrawable(
            binding.root.context.resources,
            R.drawable.button_background_shops_2,
            null
        )
        binding.textRating.text = cheque?.storeName
    }

    private fun onConfirmClick(view: View) {
        // Zero stars means "rate later": dismiss and send nothing. toInt truncates, so with the
        // default threshold 3, a rating of 2 on an open bar goes to the comment step. A rating of
        // 4, or 2 on a bar locked by a chosen answer, is submitted.
        if (binding.ratingBar.rating.toInt() == 0) {
            onDismiss()
        } else {
            // Without a configured threshold, ratings up to 3 count as low
            if (binding.ratingBar.rating <= readRatingSettings()?.settings?.ratingToCommentShop ?: 3 && !binding.ratingBar.isIndicator) {
                // A low store rating first asks for a reason in the comment sheet (for store).
                productDetailsViewModel.productRatingSubject.value = ratingRequest to "for store"
            } else {
                // Stars are stored as an int, e.g. 4.0 becomes 4.
                ratingRequest.rating = binding.ratingBar.rating.toInt()
                // A locked bar keeps the answer chosen in the comment sheet.
                if (!binding.ratingBar.isIndicator) {
                    ratingRequest.comment = ""
                    ratingRequest.answerId = null
                }
                ratingRequest.userId = readUser()?.personUid
                ratingRequest.shopAddress = cheque?.storeName ?: ""
                ratingRequest.receiptId = cheque?.chequeId ?: ""
                // Uses the device's default locale; null when there is no receipt or date.
                ratingRequest.receiptDate =
                    cheque?.dateTime?.let { SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(it) }
                productDetailsViewModel.submitRatingWithComment(ratingRequest)
            }
        }
    }

    /**
     * Swaps the button between the "rate later" style at 0 stars and the "send rating" style with
     * white text for any other value.
     */
    private fun onRatingChanged(ratingBar: MaterialRatingBar, rating: Float) {
        if (rating == 0.0f) {
            binding.buttonSecond.text = "Оценить позже"
            binding.buttonSecond.setTextColor(
                ResourcesCompat.getColor(
                    binding.root.context.resources,
                    R.color.blue, null
                )
            )
            binding.buttonSecond.background = ResourcesCompat.getDrawable(
                binding.root.context.resources,
                R.drawable.button_background_shops_2,
                null
            )
        } else {
            binding.buttonSecond.text = "Отправить оценку"
            binding.buttonSecond.setTextColor(
                ResourcesCompat.getColor(
                    binding.root.context.resources,
                    R.color.white, null
                )
            )
            binding.buttonSecond.background = ResourcesCompat.getDrawable(
                binding.root.context.resources,
                R.drawable.button_background_shops,
                null
            )
        }
    }

    private fun observeViewModel() {

    }

    /**
     * Locking the bar makes the next confirm skip the comment step and submit with this answerId
     * and comment; the title becomes a control that unlocks it.
     */
    private fun onAnswerSelected(answer: Pair<Int, String>) {
        ratingRequest.answerId = answer.first
        ratingRequest.comment = answer.second
        binding.ratingBar.setIsIndicator(true)
        binding.textTitle.visibility = View.VISIBLE
        binding.textTitle.setOnClickListener(this::resetRatingState)
    }

    /**
     * Unlocks the bar and clears it to 0 stars; the stored answerId and comment stay in the
     * request until an unlocked confirm clears them.
     */
    private fun resetRatingState(view: View) {
        binding.ratingBar.setIsIndicator(false)
        binding.ratingBar.rating = 0f
        binding.textTitle.visibility = View.GONE
    }

    /**
     * Only a true value acts. At or below the threshold the bar stays locked and the title offers
     * a reset. Above it, the sheet closes at once when opened from the STORE source; otherwise it
     * shows a thank-you message.
     */
    private fun onIndicatorChanged(right: Boolean) {
        if (right) {
            binding.ratingBar.setIsIndicator(true)
            if (binding.ratingBar.rating <= readRatingSettings()?.settings?.ratingToCommentShop ?: 3) {
                binding.textTitle.visibility = View.VISIBLE
                binding.textTitle.setOnClickListener(this::onRatingResetClick)
            } else if (rateScreenOrder == ReceiptDetailsFragment.RateSource.STORE) {
                onDismiss()
            } else {
                binding.textReviews.text = "Спасибо за высокую оценку!"
                binding.textPrice.text = "Мы стараемся стать лучше для вас"
                binding.buttonSecond.text = "Завершить"
                // Replaces onConfirmClick, so from here on the button only closes the sheet.
                binding.buttonSecond.setOnClickListener(this::onDismissClick)
            }
        }

    }

    private fun onRatingResetClick(view: View) {
        resetRatingState(view)
    }

    private fun onDismissClick(view: View) {
        onDismiss()
    }

}
