/*
 * RecyclerView helpers that attach spacing decorations and a shimmering skeleton placeholder. The
 * divider helpers only build a decoration and add it, so calling one twice stacks the spacing.
 * getDefaultSkeleton binds a skeleton over the current adapter, and isSkeleton reports whether the
 * installed adapter is that skeleton adapter.
 */
package com.ru.rennonor.util.extention

import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonAdapter
import com.ru.rennonor.R
import com.ru.rennonor.util.dpToPx
import com.ru.rennonor.util.recyclerview.itemdecorator.GridSpaceItemDecorator
import com.ru.rennonor.util.recyclerview.itemdecorator.SpaceItemDecorator

fun RecyclerView.addEmptySpaceDivider(
    space: Int,
    isAll: Boolean = true,
    paddingTop: Int = 0,
    orientation: Int = LinearLayoutManager.VERTICAL
) {
    // This builds com.ru.rennonor.util.SpaceItemDecorator, not the imported itemdecorator class, so
    // it takes no colour or start/end padding.
    val itemDecorator =
        com.ru.rennonor.util.SpaceItemDecorator(
            space = space,
            isAll = isAll,
            paddingTop = paddingTop,
            orientation = orientation
        )
    addItemDecoration(itemDecorator)
}

fun RecyclerView.addEmptySpaceDivider(
    space: Int = dpToPx(1),
    isAll: Boolean = true,
    @ColorInt color: Int = Color.TRANSPARENT,
    paddingTop: Int = 0,
    paddingStart: Int = 0,
    paddingEnd: Int = 0,
    orientation: Int = LinearLayoutManager.VERTICAL
) {
    // color becomes the line colour; with the transparent default, items are separated only by
    // empty space.
    val itemDecorator = SpaceItemDecorator(
        space = space,
        isAll = isAll,
        top = paddingTop,
        start = paddingStart,
        end = paddingEnd,
        line = color,
        decorationOrientation = orientation
    )
    addItemDecoration(itemDecorator)
}

fun RecyclerView.addGridSpaceDivider(
    space: Int = dpToPx(1),
    spanCount: Int,
    includeCorner: Boolean = false
) {
    addItemDecoration(GridSpaceItemDecorator(space, spanCount, includeCorner))
}

/**
 * True while the adapter currently set is a SkeletonAdapter, as it is after getDefaultSkeleton
 * calls show().
 */
val RecyclerView.isSkeleton: Boolean
    get() = adapter is SkeletonAdapter


/**
 * Binds to whatever adapter is set at call time, so the real adapter must be in place first. The
 * shown screen is returned, and the caller keeps it to hide the skeleton later; angle, duration
 * and colour tune the shimmer.
 */
fun RecyclerView.getDefaultSkeleton(
    @LayoutRes itemLayout: Int,
    @ColorRes shimmerColor: Int = R.color.shimmer_gray,
    shimmer: Boolean = true,
    angle: Int = 15,
    duration: Int = 700
) = Skeleton.bind(this)
    .adapter(adapter)
    .load(itemLayout)
    .shimmer(shimmer)
    .angle(angle)
    .color(shimmerColor)
    .duration(duration)
    .show()
