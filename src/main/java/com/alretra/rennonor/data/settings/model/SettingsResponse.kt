/*
 * Wraps the settings payload of four nullable answer lists and one nullable Settings, read by Gson
 * from the SerializedName keys and flattened into a Parcel. Each list is written as a presence
 * flag, its size, then one flag per element followed by that element's own writeToParcel output;
 * Settings is a flag followed by Settings.writeToParcel. SettingsResponseCreator replays the same
 * layout through each element type's CREATOR, so the field order here and in the constructor call
 * must match.
 */
package com.alretra.rennonor.data.settings.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class SettingsResponse(
    @SerializedName("app_answers")
    val appAnswers: List<AppAnswer?>? = null,
    @SerializedName("product_answers")
    val productAnswers: List<ProductAnswer?>? = null,
    @SerializedName("sale_answers")
    val saleAnswers: List<SaleAnswer?>? = null,
    @SerializedName("settings")
    val settings: Settings? = null,
    @SerializedName("shop_answers")
    val shopAnswers: List<ShopAnswer?>? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Nested objects are written inline through their own writeToParcel rather than
     * writeParcelable, so no class name goes into the parcel and the reader must know each element
     * type. Example: appAnswers = [a, null] writes 1, 2, 1, then a's fields, then 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (appAnswers == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The size tells the reader how many element flags follow; an empty list writes 1 then
            // 0 and comes back as an empty list, not null.
            out.writeInt(appAnswers.size)
            appAnswers.forEach {
                // A null element costs one flag int and no payload.
                if (it == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    it.writeToParcel(out, flags)
                }
            }
        }
        if (productAnswers == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(productAnswers.size)
            productAnswers.forEach {
                if (it == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    it.writeToParcel(out, flags)
                }
            }
        }
        if (saleAnswers == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(saleAnswers.size)
            saleAnswers.forEach {
                if (it == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    it.writeToParcel(out, flags)
                }
            }
        }
        if (settings == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Settings adds its own flag-and-value sequence here, between the sale and shop lists.
            settings.writeToParcel(out, flags)
        }
        if (shopAnswers == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(shopAnswers.size)
            shopAnswers.forEach {
                if (it == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    it.writeToParcel(out, flags)
                }
            }
        }
    }

    class SettingsResponseCreator : Parcelable.Creator<SettingsResponse> {
        override fun createFromParcel(parcel: Parcel): SettingsResponse {
            // Each argument reads one block in writing order: a 0 flag yields null, otherwise the
            // next int is the element count.
            return SettingsResponse(
                if (parcel.readInt() == 0) null else parcel.readInt().let { objSize ->
                    ArrayList<AppAnswer?>(objSize).apply {
                        // ArrayList(objSize) only presizes capacity; the loop adds exactly objSize
                        // entries, so the list size matches the written size. A negative count
                        // from a malformed parcel makes the ArrayList constructor throw
                        // IllegalArgumentException.
                        for (idx in 0 until objSize) {
                            if (parcel.readInt() == 0) {
                                add(null)
                            } else {
                                // AppAnswer.CREATOR must consume exactly what
                                // AppAnswer.writeToParcel wrote, or every later read is
                                // misaligned.
                                add(AppAnswer.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }
                },
                if (parcel.readInt() == 0) null else parcel.readInt().let { objSize ->
                    ArrayList<ProductAnswer?>(objSize).apply {
                        for (idx in 0 until objSize) {
                            if (parcel.readInt() == 0) {
                                add(null)
                            } else {
                                add(ProductAnswer.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }
                },
                if (parcel.readInt() == 0) null else parcel.readInt().let { objSize ->
                    ArrayList<SaleAnswer?>(objSize).apply {
                        for (idx in 0 until objSize) {
                            if (parcel.readInt() == 0) {
                                add(null)
                            } else {
                                add(SaleAnswer.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }
                },
                if (parcel.readInt() == 0) null else Settings.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt().let { objSize ->
                    ArrayList<ShopAnswer?>(objSize).apply {
                        for (idx in 0 until objSize) {
                            if (parcel.readInt() == 0) {
                                add(null)
                            } else {
                                add(ShopAnswer.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<SettingsResponse?> = arrayOfNulls(size)

    }

    companion object {
        /**
         * JvmField makes CREATOR a static field so the Parcelable framework can find it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SettingsResponse> = SettingsResponseCreator()
    }
}
