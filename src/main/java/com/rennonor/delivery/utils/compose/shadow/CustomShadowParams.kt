/*
 * Bundles a named list of shadow layers into one parcelable value, with equality, hashing and text
 * built by hand from both the name and the layers. Default builds a fresh single-layer preset on
 * each access and converts its dp offsets and radius to pixels at that moment.
 */
package com.rennonor.delivery.utils.compose.shadow

import android.graphics.Color
import android.os.Parcelable
import com.rennonor.data.model.remote.rennonor_dostavka_banners.dpToPxFloat
import kotlinx.parcelize.Parcelize

@Parcelize
class CustomShadowParams(
    private val name: String,
    val layers: List<Shadow>,
) : Parcelable {
    /**
     * Two params are equal only when the names match and the layer lists are equal element by
     * element, which relies on Shadow's own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustomShadowParams) return false

        if (name != other.name) return false
        if (layers != other.layers) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + layers.hashCode()
        return result
    }

    override fun toString(): String {
        return "CustomShadowParams(name=$name, layers=$layers)"
    }

    companion object {
        /**
         * This is a getter, not a stored value, so each read allocates new objects and reruns the
         * dp conversion. Its gradient fades the multiplier from .6 at stop 0 to .1 at .75 and to 0
         * at 1.
         */
        val Default: CustomShadowParams
            get() = CustomShadowParams(
                name = "Shadow 2",
                layers = listOf(
                    Shadow(
                        dX = 0.dpToPxFloat(),
                        dY = 2.dpToPxFloat(),
                        radius = 9.dpToPxFloat(),
                        color = Color.BLACK,
                        colorAlpha = .14f,
                        linearGradientParams = GradientParams(
                            listOf(
                                GradientPointAndColorMultiplier(
                                    point = 0f,
                                    colorMultiplier = .6f,
                                ),
                                GradientPointAndColorMultiplier(
                                    point = .75f,
                                    colorMultiplier = .1f,
                                ),
                                GradientPointAndColorMultiplier(
                                    point = 1f,
                                    colorMultiplier = 0f,
                                ),
                            )
                        ),
                    )
                )
            )
    }
}
