/*
 * Orders stories ascending by the order value of their entity. sortStories returns a new sorted
 * list and leaves the input list as it is.
 */
package app.story

import com.rennonor.data.model.entity.stories.StoryWithSlides

object StoriesSorter {

    fun sortStories(stories: List<StoryWithSlides>): List<StoryWithSlides> {
        val sorter = StoryOrderComparator
        return stories.sortedWith(sorter)
    }

    object StoryOrderComparator : Comparator<StoryWithSlides> {
        override fun compare(
            first: StoryWithSlides,
            second: StoryWithSlides
        ): Int {
            // sortedWith is stable, so equal orders keep stored
            // sequence.
            return compareValues(first.storyEntity.order, second.storyEntity.order)
        }
    }
}
