/*
 * Shop identified by id, name and shop code, Serializable for Java serialization.
 */
package com.rennonor.data.model.remote.product_catalog

import java.io.Serializable

data class ShopDTO(
    var id: Int,
    var name: String,
    var shopCode: String
): Serializable
