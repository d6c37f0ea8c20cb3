/*
 * Holds one banner read from JSON through Gson keys, and is Serializable so it can be passed as
 * one object.
 */
package com.rennonor.data.model.entity.actions

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Property names differ from keys: gifUrl reads "image_path", imageUrl reads "mobile_image_path",
 * district reads "branch_title".
 */
open class BannerEntity(
    @SerializedName("id") var id: Long? = null,
    @SerializedName("image_path") var gifUrl: String? = null,
    @SerializedName("mobile_image_path") var imageUrl: String? = null,
    @SerializedName("video_path") var videoUrl: String? = null,
    @SerializedName("href") var bannerUrl: String? = null,
    @SerializedName("status") var status : Int = 0,
    @SerializedName("order") var order : Int = -1,
    @SerializedName("branch_title") var district : String? = null
) : Serializable
