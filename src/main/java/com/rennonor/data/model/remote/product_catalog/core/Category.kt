/*
 * Open base for category models, where every property is open so subclasses such as CategoryDTO
 * can override it.
 */
package com.rennonor.data.model.remote.product_catalog.core

import java.io.Serializable

open class Category(
    open val id: Int,
    open val parentId: String,
    open val name: String,
    open val displayName: String?,
    open val productAmount: Int,
    open val image: String?,
) : Serializable
