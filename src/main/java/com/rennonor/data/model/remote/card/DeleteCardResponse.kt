/*
 * Carries the result of a card deletion request as two optional error fields, decoded by Moshi and
 * parceled as two nullable strings.
 */
package com.rennonor.data.model.remote.card

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class DeleteCardResponse(
  @Json(name = "errorCode") val errorCode: String? = null,
  @Json(name = "errorMessage") val errorMessage: String? = null
) : Parcelable {

  companion object {

    @JvmField
    val CREATOR: Parcelable.Creator<DeleteCardResponse> = object : Parcelable.Creator<DeleteCardResponse> {
      override fun newArray(size: Int): Array<DeleteCardResponse?> = arrayOfNulls(size)

      // Reads errorCode before errorMessage to match the write order, since swapping one side
      // would swap the fields.
      override fun createFromParcel(parcel: Parcel): DeleteCardResponse = DeleteCardResponse(
        errorCode = parcel.readString(),
        errorMessage = parcel.readString()
      )
    }
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(
    parcel: Parcel,
    flags: Int
  ): Unit = with(parcel) {
    // Both strings may be null, and the parcel stores null directly without a flag.
    writeString(errorCode)
    writeString(errorMessage)
  }
}
