/*
 * Stores and reads stories with their slides through the Room story DAO, which is taken once at
 * construction. getStories passes the DAO's Flowable through unchanged. saveStories writes whole
 * stories with their slides, while saveStory writes a single story entity only.
 */
package app.story

import com.rennonor.data.model.entity.stories.StoryEntity
import com.rennonor.data.model.entity.stories.StoryWithSlides
import com.rennonor.data.source.local.room.AppRoomDatabase
import io.reactivex.Flowable

class StoriesLocalRepository(appRoomDatabase: AppRoomDatabase) {

    private val storyDao = appRoomDatabase.storyDao()


    fun getStories(): Flowable<List<StoryWithSlides>> {
        return storyDao.getStories()
    }

    fun saveStories(stories: List<StoryWithSlides>) {
        storyDao.insertStoriesWithSlides(stories)
    }

    /**
     * A null story throws NullPointerException.
     */
    fun saveStory(story: StoryEntity?) {
        storyDao.insertStory(story!!)
    }

}
