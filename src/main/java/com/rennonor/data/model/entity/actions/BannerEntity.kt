package com.rennonor.data.model.entity.actions

import java.io.Serializable
import rf.c_2

/**
 * Every field has a default, so an empty instance works; gifUrl reads image_path.
 */
open class BannerEntity(
    @c_2("id") var id: Long? = null,
    @c_2("image_path") var gifUrl: String? = null,
    @c_2("mobile_image_path") var imageUrl: String? = null,
    @c_2("video_path") var videoUrl: String? = null,
    @c_2("href") var bannerUrl: String? = null,
    @c_2("status") var status : Int = 0,
    @c_2("order") var order : Int = -1,
    @c_2("branch_title") var district : String? = null
) : Serializable
