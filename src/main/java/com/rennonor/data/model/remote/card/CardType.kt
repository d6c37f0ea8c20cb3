/*
 * Lists the payment systems a binding can report. Moshi maps each constant from the identical JSON
 * string, and the parcel form is only the constant's name.
 */
package com.rennonor.data.model.remote.card

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
enum class CardType : Parcelable {

  @Json(name = "VISA")
  VISA,

  @Json(name = "MASTERCARD")
  MASTERCARD,

  @Json(name = "MIR")
  MIR,

  @Json(name = "AMEX")
  AMEX,

  @Json(name = "JCB")
  JCB,

  @Json(name = "CUP")
  CUP,

  @Json(name = "SBER_PAY")
  SBER_PAY;

  companion object {

    @JvmField
    val CREATOR: Parcelable.Creator<CardType> = object : Parcelable.Creator<CardType> {
      override fun newArray(size: Int): Array<CardType?> = arrayOfNulls(size)

      // valueOf throws IllegalArgumentException for a name that matches no constant, and !! throws
      // on a null string.
      override fun createFromParcel(parcel: Parcel): CardType = CardType.valueOf(parcel.readString()!!)
    }
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(
    parcel: Parcel,
    flags: Int
  ): Unit = parcel.writeString(name)
}
