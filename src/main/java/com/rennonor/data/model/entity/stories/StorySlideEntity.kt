/*
 * Story slide that is parcelled field by field: writeToParcel writes all nine properties and the
 * Parcel constructor reads them back in the same order, so reordering either side shifts every
 * later value.
 */
package com.rennonor.data.model.entity.stories

import android.os.Parcel
import android.os.Parcelable

class StorySlideEntity(
    val id: Int,
    var storyId: Int,
    val imageUrl: String? = null,
    val link: String? = null,
    val title: String? = null,
    val text: String? = null,
    val whiteText: Boolean = false,
    val order: Int = 0,
    var duration: Long = 5000L
) : Parcelable {

    /**
     * Every property is read back, so unlike StoryEntity a round trip keeps storyId and duration
     * even if they were changed after construction.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readInt(),
        parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(storyId)
        parcel.writeString(imageUrl)
        parcel.writeString(link)
        parcel.writeString(title)
        parcel.writeString(text)
        // The flag is stored as byte 1 or 0, and any non-zero byte reads back as true.
        parcel.writeByte(if (whiteText) 1 else 0)
        parcel.writeInt(order)
        parcel.writeLong(duration)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StorySlideEntity> {
        override fun createFromParcel(parcel: Parcel): StorySlideEntity {
            return StorySlideEntity(parcel)
        }

        override fun newArray(size: Int): Array<StorySlideEntity?> {
            return arrayOfNulls(size)
        }
    }
}
