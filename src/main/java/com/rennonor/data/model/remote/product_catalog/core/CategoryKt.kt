/*
 * Returns the dot-separated segment just before the last one.
 */
package com.rennonor.data.model.remote.product_catalog.core

fun String.extractPenultimateSegment(): String {
    // For example, "a.b.c" gives "b", while a string with no dot comes back whole.
    return this.substringBeforeLast(".").substringAfterLast(".")
}
