package com.rennonor.data.model.entity.delivery.catalog

import com.rennonor.data.model.remote.v2.sync.categories.Category as SyncCategory

/** The short name when it is non-empty, otherwise the full name. */
val Category.displayName: String
    get() = shortName.takeIf { !it.isNullOrEmpty() } ?: fullName

/** Maps this [Category] onto the remote v2 sync [SyncCategory]. */
fun Category.toCategory(): SyncCategory =
    SyncCategory(
        id,
        parentId,
        shortName,
        fullName,
        description,
        images,
        sortOrder,
        color
    )
