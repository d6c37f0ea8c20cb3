/*
 * Shows a product's details in a bottom sheet stretched to almost the full screen and, when the
 * product appears on one of the user's receipts, lets the user rate it. Everything comes from
 * activity-scoped view models. productIdLiveData picks the product, the receipt list supplies the
 * matching cheque, and matchedProducts tells whether a rating already exists. A rating change
 * builds a ProductRatingRequestBody from the selected cheque, the first card and the stored user,
 * then sends it through one of two view model calls depending on the score. Every dismissal is
 * reported to the hosting activity.
 */
package com.ru.rennonor.ui.main.fragment.product_catalog.product_details

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import me.zhanghai.android.materialratingbar.MaterialRatingBar
import com.ru.rennonor.R
import com.ru.rennonor.ui.main.MainViewModel
import com.ru.rennonor.ui.main.fragment.product_catalog.host.ProductCatalogNavListener
import com.ru.rennonor.ui.main.fragment.receipts_history.ReceiptsHistoryViewModel
import com.ru.rennonor.util.extention.getPx
import com.rennonor.data.model.entity.history.ChequeEntity
import com.rennonor.data.model.remote.history.ChequeLineEntity
import com.rennonor.data.model.remote.meltavo.CardInfo
import com.rennonor.data.model.remote.meltavo.User
import com.rennonor.data.model.remote.product.ProductRatingRequestBody
import com.rennonor.data.model.remote.settings.RatingSettingsResultBody
import com.rennonor.user.UserViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.extensions.getScreenSize
import app.session.MeltavoPreferences
import app.databinding.FragmentProductDetailsBinding
import productdetails.ProductImagesAdapter
import resource.Resource
import io.reactivex.disposables.CompositeDisposable
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class ProductDetailsBottomSheetDialogFragment : Hilt_ProductDetailsBottomSheetDialogFragment() {
    private lateinit var binding: FragmentProductDetailsBinding

    /**
     * Set in onAttach only when the activity implements ProductCatalogNavListener; otherwise it
     * stays null and dismissals are not reported.
     */
    private var host: ProductCatalogNavListener? = null

    private lateinit var navController: NavController

    /**
     * The view models are scoped to the activity, so the product id, receipts, cards and matched
     * products are whatever other screens of the same activity have loaded.
     */
    private val productDetailsViewModel: ProductDetailsFragmentViewModel by activityViewModels()

    private val receiptsViewModel: ReceiptsHistoryViewModel by activityViewModels()

    private val mainViewModel : MainViewModel by activityViewModels()

    private val userViewModel: UserViewModel by activityViewModels()

    @Inject
    lateinit var settings: MeltavoPreferences

    private val disposables = CompositeDisposable()

    /**
     * The productIdLiveData observer fills these with the last receipt line that matches the
     * product and with that line's receipt; onRatingChange sends nothing while selectedCheque is
     * null.
     */
    private var selectedChequeLine : ChequeLineEntity? = null
    private var selectedCheque : ChequeEntity? = null
    /**
     * Parsed once, on first use, from the stored JSON; Gson returns null for a null string, which
     * is why the reads below use safe calls.
     */
    private val ratingSettings by lazy {
        Gson().fromJson(
            settings.getStringValue("RatingSettings",null),
            RatingSettingsResultBody::class.java
        )
    }
    /**
     * Stays -1 until productIdLiveData delivers a product.
     */
    private var selectedProductId = -1
    /**
     * Re-parsed from preferences on every read; null when no user JSON is stored.
     */
    private val user : User?
        get() {
            val userRaw = settings.getStringValue("RENNONOR_USER", null)
            return if (userRaw != null)
                (Gson().fromJson(
                    userRaw,
                    User::class.java
                ))
            else null
        }
    private val adapter: ProductImagesAdapter by lazy {
        ProductImagesAdapter()
    }

    /**
     * The bottom sheet container only exists once the dialog is shown, so sizing is deferred to
     * the show listener.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener { onDialogShow(it) }
        }
    }

    private fun onDialogShow(dialogInterface: DialogInterface) {
        setupBottomSheet(dialogInterface as BottomSheetDialog)
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    /**
     * Returns early unless the cards resource is a Success whose first card has an id. The score
     * is truncated, so 3.5 stars sends 3. The threshold is ratingToComment, or 3 when the settings
     * or that value are missing. With the default, 2.0 goes to rateWithComment and 4.0 goes to
     * rateProduct.
     */
    private fun onRatingChange(ratingBar: MaterialRatingBar, rating: Float) {
        val cards = (userViewModel.getCardsData().value
                as? Resource.Success<List<CardInfo>>) ?: return
        val cardId = cards.data.firstOrNull()?.id?.toString() ?: return
        selectedCheque?.let {
            // The product id from productIdLiveData fills this argument.
            val selectedLineId = selectedProductId
            val score = binding.ratingBar.rating.toInt()
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            // The cheque must carry a dateTime, formatted here with the device locale.
            val formattedDate = sdf.format(it.dateTime!!)
            val chequeId = selectedCheque?.chequeId
            val req = ProductRatingRequestBody(
                null,
                "",
                selectedLineId,
                score,
                formattedDate,
                chequeId,
                cardId.toInt(),
                user?.personUid,
                null
            )
            if(rating<= ratingSettings?.settings?.ratingToComment ?: 3) productDetailsViewModel.rateWithComment(req)
            else productDetailsViewModel.rateProduct(req)
        }
    }

    private fun observeViewModel() {
        productDetailsViewModel.run {
            closeEvent.observe(viewLifecycleOwner) {
                navController.navigateUp()
            }

            imageUrls.observe(viewLifecycleOwner) {
                adapter.setItems(it)
            }

            // Every cheque is scanned without breaking, so the last matching cheque wins. If
            // cheques A and B both hold product 7, B and its last matching line are kept.
            productIdLiveData.observe(viewLifecycleOwner) { productId ->
                selectedProductId = productId
                selectedChequeLine = null
                receiptsViewModel.cheques.value?.forEach {
                    val chequeLine = it.chequeLines?.findLast { it.itemId == productId }
                    if(chequeLine != null) {
                        selectedChequeLine = chequeLine
                        selectedCheque = it
                    }
                }
                // The rating box is only made visible for a product found on a receipt; otherwise
                // its visibility is left as it was.
                if(selectedChequeLine != null) {
                    binding.ratingBox.visibility = View.VISIBLE
                    val productRating = mainViewModel.matchedProducts.value?.firstOrNull { it.productId == productId }
                    if(productRating != null) {
                        binding.reviewsCount.text = "Ваша оценка"
                        // The listener is detached while the stored rating is set, so this
                        // programmatic change does not call onRatingChange and resend the rating.
                        // The bar is then disabled so an existing rating cannot be changed.
                        binding.ratingBar.setOnRatingChangeListener(null)
                        binding.ratingBar.rating = productRating?.rating?.toFloat() ?: 0f
                        binding.ratingBar.setOnRatingChangeListener(::onRatingChange)
                        binding.ratingBar.isEnabled = false
                    } else {
                        binding.reviewsCount.text = "Оцените товар"
                        binding.ratingBar.isEnabled = true
                    }
                }

            }
        }
    }

    private fun setupRecyclerView() {
        binding.imagePager.adapter = adapter
    }

    private fun setupBottomSheet(bottomSheetDialog: BottomSheetDialog) {

        // The height is the screen height minus getPx(68). Setting the peek height to the same
        // value keeps the whole sheet visible even in the collapsed state.
        val bottomSheet: FrameLayout = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
        val behavior: BottomSheetBehavior<FrameLayout> = BottomSheetBehavior.from<FrameLayout>(bottomSheet)
        val layoutParams = bottomSheet.layoutParams

        val height = getScreenSize().second - getPx(68)
        layoutParams?.height = height

        bottomSheet.layoutParams = layoutParams
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        behavior.setPeekHeight(height)

        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}

            // Dragging the sheet down to hidden closes the dialog, which in turn triggers
            // onDismiss.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismiss()
                }
            }
        })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        host = (context as? ProductCatalogNavListener)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Every dismissal reaches here: a cancel (back press, outside tap) as well as dismiss()
        // from the close tap or the hidden state, so the host can open the next sheet.
        host?.onDismissed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the rounded bottom sheet theme; this must happen in onCreate, before
        // onCreateDialog builds the dialog.
        setStyle(STYLE_NORMAL, R.style.RoundedBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate<FragmentProductDetailsBinding>(
            inflater,
            R.layout.fragment_product_details,
            container,
            false
        ).apply {
            setViewModel(productDetailsViewModel)
            // Binding to the view lifecycle lets the layout's LiveData expressions update and stop
            // with the view.
            lifecycleOwner = viewLifecycleOwner
        }
        setupRecyclerView()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposables.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The observers registered here are tied to viewLifecycleOwner, so they are removed when
        // the view is destroyed. Tapping the product image closes the sheet.
        navController = findNavController()
        observeViewModel()
        binding.run {
            productImage.setOnClickListener(::onCloseClick)
            ratingBar.setOnRatingChangeListener(::onRatingChange)
        }
    }
}
