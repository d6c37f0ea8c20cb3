/*
 * Combines the remote and local story sources. fetchStories loads stories from the network and, on
 * success, converts and writes them locally before the result reaches the subscriber.
 * getLocalStories reads the stored stories and orders them, then orders each story's slides.
 * updateStory saves one story on the IO scheduler.
 */
package app.story

import com.rennonor.data.model.entity.stories.StoryEntity
import com.rennonor.data.model.entity.stories.StoryWithSlides
import com.rennonor.data.model.remote.stories.Story
import com.rennonor.data.model.remote.stories.toStoryWithSlides
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class StoriesRepository(
    private val localRepository: StoriesLocalRepository,
    private val remoteRepository: StoriesRemoteRepository,
) {

    fun fetchStories(): Single<List<Story>> {
        val storiesSingle = remoteRepository.getStories().doOnSuccess { stories ->
                localRepository.saveStories(stories.map { it.toStoryWithSlides() })
        }
        return storiesSingle
    }

    fun getLocalStories(): Flowable<List<StoryWithSlides>> {
        return localRepository.getStories()
            .map { list ->  StoriesSorter.sortStories(list)}
            .map { list -> SlidesSorter.sortStorySlides(list)}
    }

    fun updateStory(storyEntity: StoryEntity): Single<StoryEntity> {
        // Nothing is saved until the Single is subscribed.
        return Single.just(storyEntity).subscribeOn(Schedulers.io())
            .doOnEvent { story, throwable -> localRepository.saveStory(story) }
    }



}
