/*
 * Pairs a story with its slides for sending through a Parcel: the story is written as a nested
 * Parcelable and the slides as a typed list, and reading follows the same order.
 */
package com.rennonor.data.model.entity.stories

import android.os.Parcel
import android.os.Parcelable

class StoryWithSlides(
    val storyEntity: StoryEntity,
    var storySlides: List<StorySlideEntity>
) : Parcelable {

    /**
     * Missing data falls back to a default StoryEntity and an empty slide list, and isWatched on
     * the story resets to false because StoryEntity does not parcel it.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable<StoryEntity>(StoryEntity::class.java.classLoader) ?: StoryEntity(),
        parcel.createTypedArrayList(StorySlideEntity.CREATOR) ?: emptyList()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(storyEntity, flags)
        parcel.writeTypedList(storySlides)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StoryWithSlides> {
        override fun createFromParcel(parcel: Parcel): StoryWithSlides {
            return StoryWithSlides(parcel)
        }

        override fun newArray(size: Int): Array<StoryWithSlides?> {
            return arrayOfNulls(size)
        }
    }
}
