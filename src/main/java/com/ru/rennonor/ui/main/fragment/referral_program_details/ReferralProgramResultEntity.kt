/*
 * Holds referral program fields that Gson reads from the network response and from the JSON cached
 * in SharedPreferences. Every field is nullable and defaults to null, so missing keys stay null.
 */
package com.ru.rennonor.ui.main.fragment.referral_program_details

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ReferralProgramResultEntity(
    @field:SerializedName("about")
    var about: String? = null,
    @field:SerializedName("android_link")
    var androidLink: String? = null,
    @field:SerializedName("banner_image_path")
    var bannerImagePath: String? = null,
    @field:SerializedName("banner_show")
    var bannerShow: Int? = null,
    @field:SerializedName("banner_text")
    var bannerText: String? = null,
    @field:SerializedName("banner_title")
    var bannerTitle: String? = null,
    @field:SerializedName("ios_link")
    var iosLink: String? = null
)
