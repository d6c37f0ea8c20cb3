package com.rennonor.data.model.remote.meltavo

import androidx.annotation.Keep
import java.io.Serializable
import rf.c_2

/**
 * Serializing a Brand with images also needs each Image to be Serializable; null images and an
 * empty list are distinct.
 */
@Keep
class Brand(
    @c_2("externalId") var externalId: String? = null,
    @c_2("name") var name: String? = null,
    @c_2("images") var images: List<Image>? = null,
) : Serializable
