/*
 * Mirrors a paged JSON response in three parts: the page's items under data, navigation URLs under
 * links, and counters under meta. The nested Links and Meta types map snake_case keys onto
 * camelCase properties, and the type parameter T lets one shape serve any item type.
 */
package com.rennonor.data.model.remote

import com.google.gson.annotations.SerializedName

data class PaginationInfoResponse<T>(
    @SerializedName(value = "data")
    var data: List<T>,
    @SerializedName(value = "links")
    var links: Links,
    @SerializedName(value = "meta")
    var meta: Meta
) {
    /**
     * Only prev and next are nullable, while first and last are declared non-null.
     */
    data class Links(
        @SerializedName(value = "first")
        var first: String,
        @SerializedName(value = "last")
        var last: String,
        @SerializedName(value = "prev")
        var prev: String?,
        @SerializedName(value = "next")
        var next: String?
    )

    /**
     * The JSON key path is stored under the property name url.
     */
    data class Meta(
        @SerializedName(value = "current_page")
        var currentPage: Int,
        @SerializedName(value = "from")
        var from: Int,
        @SerializedName(value = "last_page")
        var lastPage: Int,
        @SerializedName(value = "path")
        var url: String,
        @SerializedName(value = "per_page")
        var perPage: Int,
        @SerializedName(value = "to")
        var to: Int,
        @SerializedName(value = "total")
        var total: Int
    )
}
