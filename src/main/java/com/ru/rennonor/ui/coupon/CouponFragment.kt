/*
 * Shows one coupon in a bottom sheet dialog that fills nearly the whole screen height and raises
 * the activity window to full brightness while open. The coupon comes from an activity-scoped view
 * model: each selected-coupon event is stored in a field and rendered, either as a promo code with
 * a copy button or as a QR image. The same field later supplies the code that is copied.
 * Brightness set in onCreate is handed back to the system in onDismiss.
 */
package com.ru.rennonor.ui.coupon

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ru.rennonor.R
import app.extensions.getScreenSize
import com.ru.rennonor.util.extention.px
import com.ru.rennonor.util.extention.setupBarCodeImage
import com.ru.rennonor.util.extention.showCustomToast
import com.ru.rennonor.util.loadPhoto
import com.rennonor.data.model.entity.coupon.CouponModel
import com.rennonor.data.model.entity.coupon.EmissionType
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.MeltavoCouponBinding
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import app.session.MeltavoPreferences

@AndroidEntryPoint
class CouponFragment : Hilt_CouponFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _binding: MeltavoCouponBinding? = null

    @Inject
    lateinit var injector: MeltavoPreferences
    /**
     * Activity-scoped, so the coupon selected elsewhere in the same activity reaches this dialog
     * through the shared instance.
     */
    private val viewModel: CouponsViewModel by activityViewModels()

    /**
     * Latest coupon from the observer; read later by the copy button.
     */
    private var coupon: CouponModel? = null
    private val disposables = CompositeDisposable()

    /**
     * Throws if read before onCreateView or after onDestroyView has cleared _binding.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = MeltavoCouponBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupCloseButton()
        observeCoupon()
        setupCopyButton()
        // The fetch starts only after the observer is registered.
        viewModel.fetchCoupons()
    }

    private fun setupCloseButton() {
        binding.btnClose.setOnClickListener { dismiss() }
    }

    private fun setupCopyButton() {
        binding.copyCodeButton.setOnClickListener {
            val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The clip holds only the coupon code, under the label "promo".
            val clip = ClipData.newPlainText("promo", coupon?.code) // Используем данные купона
            clipboard.setPrimaryClip(clip)
            showCustomToast(
                requireContext(),
                layoutInflater,
                "Промокод успешно скопирован",
                ContextCompat.getColor(requireContext(), R.color.green)
            )
        }
    }

    private fun observeCoupon() {
        viewModel.selectedCouponEvents.observe(viewLifecycleOwner) {
            coupon = it
            showCoupon(it)
        }
    }

    private fun showCoupon(coupon: CouponModel) {
        // Each type shows one group and hides the other, because the same layout holds both; any
        // other type keeps the current visibility and goes straight to the image and title.
        when (coupon.emissionType) {
            EmissionType.PROMO -> {
                binding.promoCodeGroup.isVisible = true
                binding.qrCodeGroup.isVisible = false

                binding.description2.text = coupon.description
                binding.promoCode.text = coupon.code
            }

            EmissionType.QR -> {
                binding.promoCodeGroup.isVisible = false
                binding.qrCodeGroup.isVisible = true

                binding.description.text = coupon.description
                // Without QR content the image and title are left as they are
                val qrContent = coupon.qrContent ?: return
                showBarcode(qrContent)
            }

            else -> {}
        }

        // Removing "/api" from the base leaves the host root with its trailing slash, so an imgUrl
        // of "img/a.png" becomes the root followed by "img/a.png".
        val url = "https://mobapp.example/api/".replace("/api", "") + coupon.imgUrl
        binding.image.apply {
            loadPhoto(imageUrl = url)
            isVisible = true
        }
        binding.title.text = coupon.title
    }

    private fun showBarcode(code: String) {
        // The square side is the first value of getScreenSize divided by 1.8; for 1080 it is (1080
        // / 1.8).toInt() = 600, giving a 600 by 600 code.
        val size = (getScreenSize().first / 1.8).toInt()
        binding.qrCode.setupBarCodeImage(code, R.color.black, size, size)
    }


    private fun configureBottomSheet(dialog: BottomSheetDialog) {
        // The sheet container exists only once the dialog is shown, which is why this runs from
        // the show listener.
        val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
        bottomSheet.apply {
            val behavior = BottomSheetBehavior.from(this)
            val params = layoutParams
            // The sheet height is the second value of getScreenSize minus 80.px. It is used as
            // both the layout height and the peek height, so the sheet opens and rests at this
            // full height.
            val height = getScreenSize().second - 80.px
            params?.height = height
            layoutParams = params
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.peekHeight = height
            behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Dragging the sheet away hides it without removing the fragment; dismissing
                    // here closes the fragment as well.
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        dismiss()
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener {
            configureBottomSheet(it as BottomSheetDialog)
        }
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.RoundedBottomSheetDialogTheme)
        activity?.apply {
            // Reassigning the attributes makes the window apply them; 1F asks for full brightness.
            window?.attributes = window?.attributes?.apply { screenBrightness = 1F }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposables.clear()
        _binding = null
    }

    companion object {}

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        activity?.apply {
            // -1F hands brightness back to the user's system setting.
            window?.attributes = window?.attributes?.apply { screenBrightness = -1F }
        }
    }
}
