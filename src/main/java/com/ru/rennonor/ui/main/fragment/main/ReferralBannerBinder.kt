/*
 * Fills the referral banner in the main layout from referral program data: image, title and text.
 * The banner is visible only when bannerShow equals 1; any other value hides it.
 */
package com.ru.rennonor.ui.main.fragment.main

import androidx.core.view.isVisible
import com.ru.rennonor.R
import com.ru.rennonor.ui.main.fragment.referral_program_details.ReferralProgramResultEntity
import com.ru.rennonor.util.loadPhoto
import app.databinding.MainFragmentBinding

class ReferralBannerBinder(
    private val binding: MainFragmentBinding
) {

    fun bindBanner(data: ReferralProgramResultEntity?) {
        // Null data returns early and leaves the banner's current content and visibility
        // untouched.
        if (data == null) return
        with(binding) {
            priceInclude.iconImage.loadPhoto(
                data.bannerImagePath,
                R.drawable.referral_link_placeholder
            )
            priceInclude.titleView.text = data.bannerTitle
            priceInclude.subtitleView.text = data.bannerText
            priceInclude.root.isVisible = data.bannerShow == 1
        }
    }
}
