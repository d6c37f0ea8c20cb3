/*
 * Puts each story's slides in ascending order value. sortStorySlides replaces storySlides on the
 * given story objects themselves and returns a new list holding those same objects in input order.
 */
package app.story

import com.rennonor.data.model.entity.stories.StorySlideEntity
import com.rennonor.data.model.entity.stories.StoryWithSlides

object SlidesSorter {

    fun sortStorySlides(stories: List<StoryWithSlides>): List<StoryWithSlides> {
        val newWithSlides = ArrayList<StoryWithSlides>(stories.size)
        stories.forEach {
            it.storySlides = it.storySlides.sortedWith(SlideOrderComparator)
            newWithSlides.add(it)
        }
        return newWithSlides
    }


    object SlideOrderComparator : Comparator<StorySlideEntity> {
        override fun compare(
            first: StorySlideEntity,
            second: StorySlideEntity
        ): Int {
            // Ascending, so a slide with order 1 sorts before one with order 3.
            return compareValues(first.order, second.order)
        }
    }

}
