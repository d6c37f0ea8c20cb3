/*
 * Carries server settings values that Gson fills from the JSON keys named in SerializedName and
 * that can be flattened into an Android Parcel. writeToParcel stores each nullable Int as a
 * presence flag, 0 for null and 1 otherwise, followed by the value only when present, while the
 * non-null proxy is stored bare. SettingsCreator reads that same sequence back in constructor
 * order, so the writer, the reader and the parameter list must change together.
 */
package com.alretra.rennonor.data.settings.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from removing or renaming this class, which Gson builds by reflection.
 */
@Keep
data class Settings(
    @SerializedName("app_rating_days")
    val appRatingDays: Int? = null,
    @SerializedName("product_rating_days")
    val productRatingDays: Int? = null,
    @SerializedName("proxy")
    val proxy: Int = 0,
    @SerializedName("rating_to_comment")
    val ratingToComment: Int? = null,
    @SerializedName("rerequest_app_eval")
    val rerequestAppEval: Int? = null,
    @SerializedName("rerequest_shop_eval")
    val rerequestShopEval: Int? = null,
    @SerializedName("sale_rating_to_comment")
    val saleRatingToComment: Int? = null,
    @SerializedName("shop_rating_days")
    val shopRatingDays: Int? = null,
    @SerializedName("show_shop_rating")
    val showShopRating: Int? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Worked example: appRatingDays = 7 with every other nullable field null and proxy = 3 writes
     * 1, 7, 0, 3, 0, 0, 0, 0, 0, 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (appRatingDays == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(appRatingDays)
        }
        if (productRatingDays == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(productRatingDays)
        }
        // proxy has no flag because it cannot be null; adding or dropping one here without the
        // same change in createFromParcel shifts every later field.
        out.writeInt(proxy)
        if (ratingToComment == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(ratingToComment)
        }
        if (rerequestAppEval == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(rerequestAppEval)
        }
        if (rerequestShopEval == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(rerequestShopEval)
        }
        if (saleRatingToComment == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(saleRatingToComment)
        }
        if (shopRatingDays == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(shopRatingDays)
        }
        if (showShopRating == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(showShopRating)
        }
    }

    class SettingsCreator : Parcelable.Creator<Settings> {
        override fun createFromParcel(parcel: Parcel): Settings {
            // Arguments are evaluated left to right, so each pair of readInt calls consumes a flag
            // and then, only when that flag is not 0, the value; the third argument reads proxy
            // directly.
            return Settings(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Settings?> = arrayOfNulls(size)

    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, where the Parcelable framework looks it up.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Settings> = SettingsCreator()
    }
}
