/*
 * Carries unit and quantum prices with their sale values from JSON, works out a discount
 * percentage, and is Parcelable. Every Double is written as a presence flag followed by the value.
 * The constructor reads the four pairs back in the same order: price, withSale, priceForQuantum,
 * saleForQuantum.
 */
package com.rennonor.data.model.remote.category

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Pricelist(
  @Json(name = "price_for_unit") val price: Double? = null,
  @Json(name = "with_sale") val withSale: Double? = null,
  @Json(name = "price_for_quantum") val priceForQuantum: Double? = null,
  @Json(name = "sale_for_quantum") val saleForQuantum: Double? = null,
) : Parcelable {
  /**
   * Gives the discount from the unit price to the sale price as a whole percent, truncated toward
   * zero. For example, price 200 and withSale 150 give 50 / 200 * 100 = 25, and price 3 with
   * withSale 2 gives 33.3, which becomes 33. The result is null when either value is missing or
   * withSale is 0.0.
   */
  fun getSalePercentCalculated(): Int? {
    return if(price != null && withSale != null && withSale != 0.0) {
      ((price - withSale) / price * 100).toInt()
    } else {
      null
    }
  }

  // Each value is preceded by an int flag: 0 for null, 1 for present.
  constructor(parcel: Parcel) : this(
    if (parcel.readInt() == 0) null else parcel.readDouble(),
    if (parcel.readInt() == 0) null else parcel.readDouble(),
    if (parcel.readInt() == 0) null else parcel.readDouble(),
    if (parcel.readInt() == 0) null else parcel.readDouble()
  ) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    if (price == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeDouble(price)
    }
    if (withSale == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeDouble(withSale)
    }
    if (priceForQuantum == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeDouble(priceForQuantum)
    }
    if (saleForQuantum == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeDouble(saleForQuantum)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<Pricelist> {
    override fun createFromParcel(parcel: Parcel): Pricelist {
      return Pricelist(parcel)
    }

    override fun newArray(size: Int): Array<Pricelist?> {
      return arrayOfNulls(size)
    }
  }
}
