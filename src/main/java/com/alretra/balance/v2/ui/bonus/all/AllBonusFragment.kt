/*
 * Shows the bonus screen, which has a list of bonuses, a QR code and the stored card number. When
 * the view is created, three independent steps start. The bonus list is fetched in a coroutine and
 * bound to the recycler. The QR code is generated asynchronously, and its callback swaps the
 * progress bar for the image. The card number text copies itself to the clipboard when tapped.
 * Tapping a bonus packs its fields into a bundle and navigates to the description screen.
 */
package com.alretra.balance.v2.ui.bonus.all

import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.ui.bindings.FragmentAllBonusBinding
import app.bonus.BonusAdapter
import app.bonus.BonusClickListener
import app.bonus2.BelleDorBundleModel
import bundle.BundleMapper
import com.alretra.balance.v2.core.BaseFragment
import kotlinx.coroutines.launch
import prefs.PreferencesStore
import app.resources.QrCallback
import app.resources.QrCodeGenerator
import com.ru.rennonor.R
import app.session.prefs.QrCodePrefs
import app.session.prefs.UserBarcodePrefs
import androidx.navigation.fragment.NavHostFragment

class AllBonusFragment :
    BaseFragment<FragmentAllBonusBinding, AllBonusViewModel>(
        AllBonusViewModel::class.java,
        AllBonusViewModel.BonusViewModelFactory(PreferencesStore.getSharedPreferences()),
    ) {

    /**
     * Returns false when the controller has no current destination. The click handler checks this
     * so the action, which is defined from this destination, is used only while the controller is
     * still on it.
     */
    private fun isOnAllBonusDestination(): Boolean {
        val currentDestination = NavHostFragment.findNavController(this).currentDestination ?: return false
        return currentDestination.id === R.id.allBonusFragment
    }

    private fun loadBonuses() {
        lifecycleScope.launch {
            val bonusViewModel = vm
            // The adapter is created only after the suspend fetch returns, so the list stays empty
            // until then.
            binding.rvBonuses.adapter = BonusAdapter(bonusViewModel.fetchBonuses(), object : BonusClickListener {
                override fun onBonusClicked(id: String, imageLink: String, timeStart: String, timeEnd: String) {
                    if (isOnAllBonusDestination()) {
                        NavHostFragment.findNavController(this@AllBonusFragment).navigate(
                            R.id.action_allBonusFragment_to_bonusDescriptionFragment,
                            BundleMapper().toBundle(BelleDorBundleModel(id, imageLink, timeStart, timeEnd)),
                        )
                    }
                }
            })
        }
    }

    private fun loadBannerImage() {
        val display = requireActivity().windowManager.defaultDisplay

        val width = display.width
        val height = display.width

        // The QR code is a square of a third of the screen width
        val targetHeight = height / 3
        // Both sides are derived from the screen width, so a 1080 px wide screen gives a 360 by
        // 360 target.
        val targetWidth = width / 3
        QrCodeGenerator().generate(
            QrCodePrefs(PreferencesStore.getSharedPreferences()).getQrCode(),
            targetWidth,
            targetHeight,
            object : QrCallback {
                // On success the progress bar is hidden and the generated bitmap is shown in the
                // image view.
                override fun onBitmap(bitmap: Bitmap) {
                    binding.pbLoadQrCode.visibility = View.GONE
                    binding.ivQrCode.visibility = View.VISIBLE
                    binding.ivQrCode.setImageBitmap(bitmap)
                }

                // On failure the progress bar is hidden and the drawable resource id passed by the
                // generator is set as the image.
                override fun onFailure(placeholder: Int) {
                    binding.pbLoadQrCode.visibility = View.GONE
                    binding.ivQrCode.setImageDrawable(ContextCompat.getDrawable(requireContext(), placeholder))
                }
            },
        )
    }

    private fun initViews() {
        loadBonuses()
        loadBannerImage()
        setupCopyButton()
    }

    private fun setupCopyButton() {
        // The barcode is read once from preferences when the views are set up.
        binding.tvCardNumber.text = UserBarcodePrefs(PreferencesStore.getSharedPreferences()).getBarcode()

        binding.tvCardNumber.setOnClickListener { view ->
            copyTextToClipboard(view)
        }
    }

    private fun copyTextToClipboard(view: View) {
        val clipboard = ContextCompat.getSystemService(requireContext(), ClipboardManager::class.java)
        // The clip text is read from the view at click time, so it is the barcode set in
        // setupCopyButton.
        val clip = ClipData.newPlainText("Copied Text", binding.tvCardNumber.text.toString())
        clipboard?.setPrimaryClip(clip)

        Toast.makeText(requireContext(), R.string.copied, Toast.LENGTH_SHORT).show()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }
}
