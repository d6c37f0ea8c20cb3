package com.ru.rennonor.ui.main.fragment.referral_program_details

import androidx.annotation.Keep
import json.JsonName

@Keep
data class ReferralProgramResultEntity(
    @field:JsonName("about")
    var about: String? = null,
    @field:JsonName("android_link")
    var androidLink: String? = null,
    @field:JsonName("banner_image_path")
    var bannerImagePath: String? = null,
    @field:JsonName("banner_show")
    var bannerShow: Int? = null,
    @field:JsonName("banner_text")
    var bannerText: String? = null,
    @field:JsonName("banner_title")
    var bannerTitle: String? = null,
    @field:JsonName("ios_link")
    var iosLink: String? = null
)
