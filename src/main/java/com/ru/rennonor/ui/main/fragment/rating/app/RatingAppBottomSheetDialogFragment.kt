/*
 * Shows a bottom-sheet dialog that asks the user to rate the app, then either records a skip date
 * in preferences or sends the rating through the activity-scoped product details view model.
 * onCreate sets the style, onCreateView inflates the binding, onCreateDialog sizes the sheet once
 * it is shown, and onViewCreated wires the listeners and observers. One mutable ratingRequestBody
 * is shared across these steps: the answerWithComment observer fills its answer and comment, and
 * the cancel button adds the rating and user before submitting. The cancel button reads "later" or
 * "send" depending on the rating bar. After ratingSubmitted turns true, it becomes a plain close
 * button.
 */
package com.ru.rennonor.ui.main.fragment.rating.app

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import app.databinding.FragmentRatingAppBinding
import app.extensions.getScreenSize
import app.session.MeltavoPreferences
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.ru.rennonor.R
import com.ru.rennonor.ui.main.fragment.product_catalog.product_details.ProductDetailsFragmentViewModel
import com.ru.rennonor.util.extention.getPx
import com.rennonor.data.model.remote.meltavo.User
import com.rennonor.data.model.remote.product.ProductRatingRequestBody
import com.rennonor.data.model.remote.settings.RatingSettingsResultBody
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import io.reactivex.disposables.CompositeDisposable

/**
 * Hilt fills settings during attach, so the lazy settings reader and loadUser must not run before
 * then.
 */
@AndroidEntryPoint
class RatingAppBottomSheetDialogFragment : Hilt_RatingAppBottomSheetDialogFragment() {

    @Inject
    lateinit var settings: MeltavoPreferences
    private lateinit var binding: FragmentRatingAppBinding
    /**
     * The same instance is reused for every submit, so fields set by an earlier answer or tap stay
     * in it until they are overwritten.
     */
    private var ratingRequestBody = ProductRatingRequestBody()
    /**
     * The view model is scoped to the activity, so LiveData values already posted there are
     * delivered to this view's observers as soon as they attach.
     */
    private val viewModel: ProductDetailsFragmentViewModel by activityViewModels()
    private lateinit var navController: NavController
    private val disposables = CompositeDisposable()
    /**
     * The settings are parsed only on first use, so later changes to the stored "RatingSettings"
     * string are not seen. With no stored string, Gson returns null and callers fall back to a
     * threshold of 3.
     */
    private val ratingSettingsLazy = lazy {
        Gson().fromJson(
            settings.getStringValue("RatingSettings", null),
            RatingSettingsResultBody::class.java
        )
    }
    private fun readRatingSettings(): RatingSettingsResultBody? = ratingSettingsLazy.value

    /**
     * Returns null when no user JSON is stored, and the request's userId is then sent as null.
     */
    private fun loadUser(): User? {
        val json =
            settings.getStringValue("RENNONOR_USER", null)
        return json?.let {
            Gson().fromJson(it, User::class.java)
        }
    }

    /**
     * Makes the sheet span the screen height minus the inset. For example, a 2000 px screen and a
     * 187 px result from 68.getPx() give 1813 px.
     */
    private fun setupBottomSheet(bottomSheetDialog: BottomSheetDialog) {
        val bottomSheet =
            bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout

        val behavior = BottomSheetBehavior.from(bottomSheet)

        val screenHeight = getScreenSize().second
        val bottomInset = 68.getPx()
        val targetHeight = screenHeight - bottomInset

        bottomSheet.layoutParams?.apply {
            height = targetHeight
        }.also {
            bottomSheet.layoutParams = it
        }

        // Making peekHeight equal the full height means the collapsed state shows the same height
        // as the expanded one.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.peekHeight = targetHeight

        // Without this, swiping the sheet down would hide it while the dialog fragment stayed
        // open.
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismiss()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
    }


    private fun observeViewModel() {

    }

    /**
     * The design_bottom_sheet view exists only once the dialog is shown, which is why sizing runs
     * in the show listener.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            setupBottomSheet(bottomSheetDialog)
        }
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before onCreateDialog builds the dialog for the rounded theme to
        // apply.
        setStyle(STYLE_NORMAL, R.style.RoundedBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_rating_app, container, false)
        binding.setViewModel(viewModel)
        // Bindings in the layout that read the view model's LiveData update only while a lifecycle
        // owner is set.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear, unlike dispose, leaves the container usable if the view is created again.
        disposables.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        navController = NavHostFragment.findNavController(this)
        observeViewModel()

        // Tapping the image counts as a skip and stores today's date as month/day/year with
        // English digits.
        binding.ratingImage.setOnClickListener {
            val date = Date()
            val dateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH)
            val formattedDate = dateFormat.format(date)

            settings.putString("lastSkippedRateDaysAgo", formattedDate)

            dismiss()
        }

        binding.cancelButton.setOnClickListener {
            // A zero rating means the user chose "later", so the skip date is stored and the
            // last-rated marker is emptied.
            if (binding.ratingBar.rating.toInt() == 0)
            {
                val date = Date()
                val dateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH)
                val formattedDate = dateFormat.format(date)
                settings.putString("lastSkippedRateDaysAgo", formattedDate)
                settings.putString("lastRated30daysAgo", "")
                dismiss()
            } else {
                val rating = binding.ratingBar.rating
                // If the threshold is 3, then 3 stars counts as low and 4 stars as high. While the
                // bar is still editable, a low rating calls submitRatingOnly with the body as it
                // stands, before the bar's value is copied in, and stops here.
                val ratingToComment = readRatingSettings()?.settings?.ratingToComment ?: 3
                val isLowRating = rating <= ratingToComment
                if (isLowRating) {
                    if (binding.ratingBar.isIndicator.not()) {
                        viewModel.submitRatingOnly(ratingRequestBody)
                        return@setOnClickListener
                    }
                }
                // The star value is truncated to an Int. Reaching this point with the bar locked
                // means a low rating with an answer already chosen, and that answer and comment
                // are kept.
                ratingRequestBody.rating = binding.ratingBar.rating.toInt()
                // On an editable bar, any earlier answer is cleared so a stale comment is not sent
                // with a high rating.
                if (binding.ratingBar.isIndicator.not()) {
                    ratingRequestBody.comment = ""
                    ratingRequestBody.answerId = null
                }
                val user = loadUser()
                ratingRequestBody.userId = user?.personUid
                viewModel.submitRating(ratingRequestBody)
            }

        }

        // Receiving an answer locks the bar and shows valueText. Tapping valueText unlocks the bar
        // and resets it to 0, which also switches the button back to "later".
        viewModel.answerWithComment.observe(viewLifecycleOwner) { pair: Pair<Int?, String?> ->
            ratingRequestBody.answerId = pair.first
            ratingRequestBody.comment = pair.second ?: ""

            // Disable editing but still show rating bar
            binding.ratingBar.setIsIndicator(true)
            binding.valueText.visibility = View.VISIBLE
            // Click on ratingDescription3 to re-enable rating
            binding.valueText.setOnClickListener {
                binding.ratingBar.setIsIndicator(
                    false)  // Allow editing again
                binding.ratingBar.rating =
                    0f        // Reset rating
                binding.valueText.visibility = View.GONE
            }
        }

        // After a successful submit, the bar is locked and the outcome shown depends on the same
        // threshold check as the button.
        viewModel.ratingSubmitted.observe(viewLifecycleOwner) { submitted ->
            if (submitted) {
                binding.ratingBar.setIsIndicator(true)
                val rating = binding.ratingBar.rating
                val ratingToComment = readRatingSettings()?.settings?.ratingToComment ?: 3
                val isLowRating = rating <= ratingToComment
                // A low rating shows valueText as a way to rate again, while a high rating
                // replaces the title and message with a thank-you.
                if (isLowRating) {
                    binding.valueText.visibility = View.VISIBLE

                    // Click on ratingDescription3 to re-enable rating
                    binding.valueText.setOnClickListener {
                        binding.ratingBar.setIsIndicator(false)  // Allow editing again
                        binding.ratingBar.rating = 0f        // Reset rating
                        binding.valueText.visibility = View.GONE
                    }
                } else {
                    binding.titleText.text = "Спасибо за высокую оценку"
                    binding.messageText.text = "Мы стараемся стать лучше для вас"
                }
                binding.cancelButton.text = "Завершить"
                // This replaces the submit listener, so any later tap only closes the dialog and
                // never resubmits.
                binding.cancelButton.setOnClickListener {
                    dismiss()
                }
            }
        }

        // A rating of 0 gives the "later" look with blue text on the secondary background. Any
        // other value gives the "send" look with white text on the primary background.
        binding.ratingBar.setOnRatingChangeListener { _, newRating ->
            if (newRating == 0f) {
                binding.cancelButton.text = "Оценить позже"
                binding.cancelButton.setTextColor(
                    ResourcesCompat.getColor(
                        binding.root.context.resources,
                        R.color.blue,
                        null
                    )
                )
                binding.cancelButton.background = ResourcesCompat.getDrawable(binding.root.context.resources, R.drawable.button_background_shops_2, null)
            }
            else {
                binding.cancelButton.text = "Отправить оценку"
                binding.cancelButton.setTextColor(
                    ResourcesCompat.getColor(
                        binding.root.context.resources,
                        R.color.white,
                        null
                    )
                )
                binding.cancelButton.background = ResourcesCompat.getDrawable(binding.root.context.resources, R.drawable.button_background_shops, null)
            }
        }
        // Sets the initial button look to match an unrated bar, because the change listener fires
        // only on later changes.
        binding.cancelButton.text = "Оценить позже"
        binding.cancelButton.setTextColor(
            ResourcesCompat.getColor(
                binding.root.context.resources,
                R.color.blue,
                null
            )
        )
        binding.cancelButton.background = ResourcesCompat.getDrawable(binding.root.context.resources, R.drawable.button_background_shops_2, null)
    }
}
