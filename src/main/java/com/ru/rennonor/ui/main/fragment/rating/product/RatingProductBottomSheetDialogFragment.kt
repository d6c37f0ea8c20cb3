/*
 * Shows a bottom-sheet rating form for a product, store, app or promo, picked by the "ratingKey2"
 * argument, and sends the result through ProductDetailsFragmentViewModel. The request bodies
 * arrive as serializable arguments. Answer choices come from MainViewModel.ratedSettings. For
 * product, store and app targets the user picks one reason in a list and may add a comment. For
 * promos a ViewPager2 walks through the sale questions one page at a time, collecting one answer
 * per question. Dismissal happens directly after most sends, or when submitStatus or
 * dismissRequest fire.
 */
package com.ru.rennonor.ui.main.fragment.rating.product

import app.answer.adapter.RatingReasonAdapter
import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ru.rennonor.R
import com.ru.rennonor.ui.main.MainViewModel
import com.ru.rennonor.ui.main.fragment.product_catalog.product_details.ProductDetailsFragmentViewModel
import com.ru.rennonor.ui.main.fragment.receipt_details.ReceiptQuestionsAdapter
import com.ru.rennonor.util.KeyboardStateChangeListener
import com.ru.rennonor.util.dpToPx
import com.ru.rennonor.util.hideSoftKeyboard
import com.ru.rennonor.util.loadPhoto
import com.ru.rennonor.util.extention.addEmptySpaceDivider
import com.ru.rennonor.util.extention.px
import com.rennonor.data.model.remote.product.ProductRatingRequestBody
import com.rennonor.data.model.remote.product.PromoRatingRequestBody
import com.rennonor.data.model.remote.product.Question
import com.rennonor.data.model.remote.product.Questions
import com.rennonor.data.model.remote.settings.RatingSettingsResultBody
import app.databinding.FragmentRatingProductBinding
import androidx.navigation.fragment.findNavController
import androidx.navigation.NavController
import io.reactivex.disposables.CompositeDisposable
import app.extensions.getScreenSize

/**
 * The dialog is created in onCreateDialog and sized in configureBottomSheet only after it is
 * shown. The keyboard listener callback is implemented but left empty.
 */
class RatingProductBottomSheetDialogFragment :
    Hilt_RatingProductBottomSheetDialogFragment(),
    KeyboardStateChangeListener.OnKeyboardStateChangeListener {
    private lateinit var keyboardChangeListener: KeyboardStateChangeListener
    private lateinit var binding: FragmentRatingProductBinding
    private lateinit var navController: NavController
    private val productViewModel by activityViewModels<ProductDetailsFragmentViewModel>()
    private val mainViewModel by activityViewModels<MainViewModel>()
    /**
     * Last non-null ratedSettings value. The positive button reads saleAnswers from here to find
     * the last page.
     */
    private var settings: RatingSettingsResultBody? = null
    private var ratingTarget: String? = null
    private var productRating: ProductRatingRequestBody? = null
    private var promoRating: PromoRatingRequestBody? = null
    private val disposables = CompositeDisposable()
    /**
     * Keyed by question id, with 0 used when the id is null. Choosing again for the same question
     * replaces the earlier answer. mutableMapOf keeps insertion order, so the values sent follow
     * first-answer order.
     */
    private val answersByQuestion = mutableMapOf<Int, Questions>()
    /**
     * The click handler collapses the list to only the chosen reason, marked checked, and reveals
     * the send button.
     */
    private val answerAdapter: RatingReasonAdapter = RatingReasonAdapter { answer ->
        answer.apply { answer.isChecked = true }
        answerAdapter.submitItems(listOf(answer))
        binding.btnNegative.isVisible = true
        // The comment field appears 500 ms later, after the list has been asked to re-layout
        // around its single remaining row.
        binding.tilInput.postDelayed({
            binding.rvItems.requestLayout()
            binding.tilInput.isVisible = true
        }, 500)
        // Sending needs productRating, even for store and app targets. Without it the button does
        // nothing.
        binding.btnNegative.setOnClickListener {
            productRating?.let { rating ->
                rating.answerId = answer.id
                rating.comment = binding.etRating.text.toString()
                // Store and app sends use only the answer id, which must be non-null, and the
                // comment, then dismiss. The product branch sends the whole body and does not
                // dismiss here; closing then relies on the submitStatus observer.
                when (ratingTarget) {
                    "for store" -> {
                        productViewModel.sendStoreRating(answer.id!!, binding.etRating.text.toString())
                        dismiss()
                    }

                    "for app" -> {
                        productViewModel.sendAppRating(answer.id!!, binding.etRating.text.toString())
                        dismiss()
                    }

                    "for product" -> productViewModel.sendProductRating(rating)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the dialog is created so the rounded bottom-sheet theme applies.
        setStyle(STYLE_NORMAL, R.style.RoundedBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<FragmentRatingProductBinding>(
            inflater,
            R.layout.fragment_rating_product,
            container,
            false,
        ).apply {
            // Binds the layout to the shared activity-scoped product view model. The lifecycle
            // owner below lets LiveData-bound views update.
            setViewModel(productViewModel)
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear() drops subscriptions but keeps the container usable if the view is recreated.
        disposables.clear()
    }

    override fun onKeyboardStateChanged(isOpened: Boolean) {
    }

    override fun onStop() {
        // keyboardChangeListener is lateinit and set in onViewCreated, so this assumes a view was
        // created before the stop.
        keyboardChangeListener.onStop()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A wrong type or a missing key yields null rather than throwing, and null hides the
        // matching views below.
        productRating =
            arguments?.getSerializable("ratingKey") as? ProductRatingRequestBody
        promoRating =
            arguments?.getSerializable("onRatePromoPage") as? PromoRatingRequestBody
        ratingTarget =
            arguments?.getString("ratingKey2")
        navController = findNavController()
        // LiveData replays its last value to new observers. Resetting here keeps a true left over
        // from an earlier submit from dismissing this sheet as soon as it is observed.
        productViewModel.submitStatus.value = Pair(false, -1)
        // The pager, progress bar and title belong to the promo flow. The reason list and send
        // button belong to the product-body flow. Each set is shown only when its request body is
        // present.
        binding.btnPositive.isVisible = promoRating != null
        binding.vpPager.isVisible = promoRating != null
        binding.pbLoading.isVisible = promoRating != null
        binding.tvTitle.isVisible = promoRating != null
        binding.rvItems.isVisible = productRating != null
        binding.btnNegative.isVisible = productRating != null

        // An unknown or missing target leaves the default description and image untouched.
        when (ratingTarget) {
            "for app" -> {
                binding.tvDescription.text = "Что изменить в приложении?"
                binding.ivPlaceholder.setImageDrawable(
                    ResourcesCompat.getDrawable(resources, R.drawable.ic_app_rating, null)
                )
            }

            "for store" -> {
                binding.tvDescription.text = "Что улучшить в магазине?"
                binding.ivPlaceholder.setImageDrawable(
                    ResourcesCompat.getDrawable(resources, R.drawable.ic_big_store_rating, null)
                )
            }

            "for product" -> {
                binding.tvDescription.text = "Что с товаром не так?"
                // Requires productRating for the product target. The image is built from its
                // productId, with a placeholder drawable on failure.
                binding.ivPlaceholder.loadPhoto(
                    "https://app.grocery.example/imagedb/prods/${productRating!!.productId}_0.jpg",
                    R.drawable.ic_placeholder_no_product
                )
            }

            "for promo" -> {
                binding.ivPlaceholder.setImageDrawable(
                    ResourcesCompat.getDrawable(resources, R.drawable.ic_promo_rating, null)
                )
            }
        }
        // Needs the inflated root, so it cannot be created before onCreateView.
        keyboardChangeListener =
            KeyboardStateChangeListener(binding.root, this)

        observeViewModel()

        val rvItems = binding.rvItems
        rvItems.setHasFixedSize(true)
        rvItems.adapter = answerAdapter
        rvItems.layoutManager = LinearLayoutManager(
            requireContext(),
            RecyclerView.VERTICAL,
            false,
        )
        rvItems.addEmptySpaceDivider(
            space = dpToPx(8),
            orientation = RecyclerView.VERTICAL
        )
        binding.ivBack.setOnClickListener {
            dismiss()
        }
        binding.etRating.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding.root.hideSoftKeyboard()
            }
            return@setOnEditorActionListener false
        }
    }

    private fun observeViewModel() {
        // All observers use viewLifecycleOwner, so they stop when the view is destroyed.
        productViewModel.navigateBackEvent.observe(viewLifecycleOwner) { navController.navigateUp() }
        // A true first value means the send finished. Rated products are reloaded after
        // dismissing.
        productViewModel.submitStatus.observe(viewLifecycleOwner) {
            if (it.first) {
                dismiss()
                mainViewModel.getRatedProducts()
            }
        }
        productViewModel.dismissRequest.observe(viewLifecycleOwner) {
            if (it) {
                dismiss()
            } else Unit
        }
        // Null settings are ignored. Each target feeds its own answer list to the adapter. The
        // promo target builds the pager instead, and only when promoRating exists.
        mainViewModel.ratedSettings.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            settings = it
            when (ratingTarget) {
                "for product" -> it.productAnswers?.let { productAnswers ->
                    answerAdapter.submitItems(productAnswers)
                }

                "for store" -> it.shopAnswers?.let { shopAnswers ->
                    answerAdapter.submitItems(shopAnswers)
                }

                "for app" -> it.appAnswers?.let { appAnswers -> answerAdapter.submitItems(appAnswers) }
                "for promo" -> if (promoRating != null) setupSaleQuestions(it)
            }
        }
    }

    @SuppressLint("SetTextI18n", "ClickableViewAccessibility")
    private fun setupSaleQuestions(ratingSettingsResultBody: RatingSettingsResultBody) {
        // Without sale questions there is nothing to ask, so the sheet closes.
        val questions = ratingSettingsResultBody.saleAnswers ?: return dismiss()
        // Swiping is off. Pages change only through the positive button, so an answer is required
        // before moving on.
        binding.vpPager.isUserInputEnabled = false
        binding.vpPager.adapter = ReceiptQuestionsAdapter(
            questions = questions,
            nextButtonEnabled = { binding.btnPositive.isEnabled = it },
            selectedAnswer = {
                answersByQuestion[it.id ?: 0] = it
            }
        )
        binding.vpPager.setCurrentItem(0, false)
        // With 3 questions, max is 3. Page 0 shows progress 1 and the title "1 из 3".
        binding.pbLoading.max = questions.size
        showQuestion(0, questions)
        updateProgress(0, questions)
        binding.btnPositive.isEnabled = false
        // On press, the parent is asked not to intercept touches, such as the sheet's drag. It is
        // released on lift. Returning true consumes every event.
        binding.vpPager.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    v.parent.requestDisallowInterceptTouchEvent(true)
                }

                MotionEvent.ACTION_UP -> {
                    v.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            v.onTouchEvent(event)
            true
        }
        binding.btnPositive.setOnClickListener {
            // Compares the current page with the last index of the stored sale questions. If
            // settings are missing it is treated as not last.
            val isLast = settings?.saleAnswers?.let { binding.vpPager.currentItem == it.size - 1 } ?: false
            if (isLast) {
                // On the last page, the collected answers are copied into the promo body, sent,
                // and the sheet is closed.
                promoRating?.let {
                    it.questions = answersByQuestion.values.toList()
                    productViewModel.sendPromoRating(it)
                    dismiss()
                }
            } else {
                // ViewPager2 updates currentItem at once even with smooth scrolling, so the lines
                // below read the new page.
                binding.vpPager.setCurrentItem(
                    binding.vpPager.currentItem + 1,
                    true
                )
                settings?.saleAnswers?.let {
                    showQuestion(binding.vpPager.currentItem, it)
                    updateProgress(binding.vpPager.currentItem, it)
                    binding.btnPositive.isEnabled = false
                    // The button label switches to the send label on the final page. Otherwise it
                    // shows the next label.
                    if (binding.vpPager.currentItem == questions.size - 1) binding.btnPositive.text = "Отправить"
                    else binding.btnPositive.text = "Далее"
                }
            }
        }
        binding.vpPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                val view = requireView()
                // Posting waits for the new page to be laid out. The root is then measured at its
                // exact width with unbounded height.
                view.post {
                    view.apply {
                        measure(
                            View.MeasureSpec.makeMeasureSpec(
                                width,
                                View.MeasureSpec.EXACTLY
                            ),
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                        )
                        // When the pager height differs from the root's measured height, the pager
                        // is set to half that height.
                        if (binding.vpPager.layoutParams.height != measuredHeight) {
                            binding.vpPager.layoutParams =
                                binding.vpPager.layoutParams.apply {
                                    (this as ConstraintLayout.LayoutParams).height = measuredHeight / 2
                                }
                        }
                    }
                }
            }
        })
    }

    @SuppressLint("SetTextI18n")
    private fun updateProgress(bindingAdapterPosition: Int, questions: List<Question>) {
        // Positions are zero-based, so one is added for display.
        binding.pbLoading.progress = bindingAdapterPosition + 1
        binding.tvTitle.text = "${bindingAdapterPosition + 1} из ${questions.size}"
    }

    @SuppressLint("SetTextI18n")
    private fun showQuestion(position: Int, questions: List<Question>) {
        binding.tvDescription.text = questions[position].questionText
    }

    private fun configureBottomSheet(bottomSheetDialog: BottomSheetDialog) {
        // The sheet container exists only after the dialog is shown, which is why this runs from
        // the show listener.
        val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
        val behavior = BottomSheetBehavior.from(bottomSheet)
        val layoutParams = bottomSheet.layoutParams
        // Sheet height is the second value of getScreenSize() minus 100.px.
        val sheetHeight = getScreenSize().second - 100.px

        layoutParams?.height = sheetHeight
        bottomSheet.layoutParams = layoutParams

        // Set initial state to expanded
        behavior.state = BottomSheetBehavior.STATE_EXPANDED

        // Set peek height to the full height minus some padding
        behavior.peekHeight = sheetHeight

        // Dragging the sheet fully away counts as closing the dialog.
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Do nothing
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismiss()
                }
            }
        })
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The cast assumes the superclass builds a BottomSheetDialog.
        dialog.setOnShowListener {
            configureBottomSheet(it as BottomSheetDialog)
        }
        return dialog
    }
}
