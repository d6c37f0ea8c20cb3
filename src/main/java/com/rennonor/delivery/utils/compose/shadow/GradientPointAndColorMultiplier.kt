/*
 * Parcelable gradient stop that pairs a position along the gradient with a factor applied to the
 * base alpha.
 */
package com.rennonor.delivery.utils.compose.shadow

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GradientPointAndColorMultiplier(
    val point: Float,
    val colorMultiplier: Float,
) : Parcelable
