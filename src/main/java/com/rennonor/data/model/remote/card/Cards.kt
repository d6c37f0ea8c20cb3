/*
 * Wraps a card list response made of optional error fields and an optional list of bindings,
 * decoded by Moshi and passed as a Parcelable. The list is parceled as a presence flag, a count,
 * then each Binding in order. createFromParcel reads them back the same way, so a null list and an
 * empty list stay distinct after a round trip.
 */
package com.rennonor.data.model.remote.card

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Cards(
  @Json(name = "errorCode") val errorCode: String? = null,
  @Json(name = "errorMessage") val errorMessage: String? = null,
  @Json(name = "bindings") val cards: List<Binding>? = null
) : Parcelable {

  companion object {

    @JvmField
    val CREATOR: Parcelable.Creator<Cards> = object : Parcelable.Creator<Cards> {
      override fun newArray(size: Int): Array<Cards?> = arrayOfNulls(size)

      override fun createFromParcel(parcel: Parcel): Cards = Cards(
        errorCode = parcel.readString(),
        errorMessage = parcel.readString(),
        cards = if (parcel.readInt() == 0) null
        else {
          // The count presizes the list and sets how many Binding reads follow; flag 1 and count
          // 2, for example, yield two bindings.
          val size = parcel.readInt()
          ArrayList<Binding>(size).apply {
            repeat(size) {
              add(Binding.CREATOR.createFromParcel(parcel))
            }
          }
        }
      )
    }
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(
    parcel: Parcel,
    flags: Int
  ) {
    with(parcel) {
      writeString(errorCode)
      writeString(errorMessage)
      // A null list writes only 0, while an empty list writes 1 then 0.
      if (cards == null) writeInt(0)
      else {
        writeInt(1)
        writeInt(cards.size)
        cards.forEach {
          it.writeToParcel(parcel, flags)
        }
      }
    }
  }
}
