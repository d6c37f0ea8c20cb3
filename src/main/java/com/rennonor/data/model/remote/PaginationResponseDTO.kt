/*
 * Flat page holder pairing the items with paging counters and the next and last URLs.
 */
package com.rennonor.data.model.remote

data class PaginationResponseDTO<T>(
    val data: List<T>,
    val currentPage: Int,
    val from: Int,
    val lastPage: Int,
    val url: String,
    val perPage: Int,
    val to: Int,
    val total: Int,
    val next: String?,
    val last: String?
)
