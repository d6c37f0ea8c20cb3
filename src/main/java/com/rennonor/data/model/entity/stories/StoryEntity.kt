/*
 * Story header that can be sent through an Android Parcel: writeToParcel and the Parcel
 * constructor must use the same field order, and CREATOR links the two when the story is
 * unparcelled.
 */
package com.rennonor.data.model.entity.stories

import android.os.Parcel
import android.os.Parcelable

class StoryEntity(
    val id: Int = 0,
    val name: String? = null,
    val order: Int = 0,
    val previewPath: String? = null,
    val storyEvent: String? = null,
    val active: Boolean = false,
    var isWatched: Boolean = false
) : Parcelable {

    // isWatched is not parcelled and falls back to its default
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // A null name is written as null, but the Parcel constructor turns it into an empty
        // string, so a round trip does not keep null.
        parcel.writeString(name)
        parcel.writeInt(order)
        parcel.writeString(previewPath)
        parcel.writeString(storyEvent)
        // The boolean goes out as byte 1 or 0, and any non-zero byte reads back as true.
        parcel.writeByte(if (active) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable lookup
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<StoryEntity> {
        override fun createFromParcel(parcel: Parcel): StoryEntity {
            return StoryEntity(parcel)
        }

        override fun newArray(size: Int): Array<StoryEntity?> {
            return arrayOfNulls(size)
        }
    }
}
