/*
 * Models one saved card binding that a Moshi-generated adapter decodes from JSON and that Android
 * passes between components as a Parcelable. writeToParcel writes four strings, then a presence
 * flag and the optional card type. CREATOR reads them back in exactly that order, so the two must
 * change together.
 */
package com.rennonor.data.model.remote.card

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Binding(
  @Json(name = "bindingId") val bindingId: String,
  @Json(name = "maskedPan") val maskedPan: String,
  @Json(name = "expiryDate") val expiryDate: String,
  @Json(name = "paymentWay") val paymentWay: String,
  @Json(name = "paymentSystem") val cardType: CardType? = null
) : Parcelable {

  companion object {

    @JvmField
    val CREATOR: Parcelable.Creator<Binding> = object : Parcelable.Creator<Binding> {
      override fun newArray(size: Int): Array<Binding?> = arrayOfNulls(size)

      // Each !! throws a NullPointerException if the parcel holds null where a required string
      // belongs.
      override fun createFromParcel(parcel: Parcel): Binding = Binding(
        bindingId = parcel.readString()!!,
        maskedPan = parcel.readString()!!,
        expiryDate = parcel.readString()!!,
        paymentWay = parcel.readString()!!,
        cardType = if (parcel.readInt() == 0) null else CardType.CREATOR.createFromParcel(parcel)
      )
    }
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(
    parcel: Parcel,
    flags: Int
  ): Unit = with(parcel) {
    writeString(bindingId)
    writeString(maskedPan)
    writeString(expiryDate)
    writeString(paymentWay)
    // A 0 marks an absent card type. A 1 precedes the type's name and tells the reader to call
    // CardType.CREATOR.
    if (cardType == null) writeInt(0)
    else {
      writeInt(1)
      cardType.writeToParcel(parcel, flags)
    }
  }
}
