/*
 * Holds the stories overlay visibility, which is true from creation, and saves a story's watched
 * state through the repository.
 */
package com.ru.rennonor.ui.stories

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.story.StoriesRepository
import com.rennonor.data.model.entity.stories.StoryEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class StoriesViewModel @Inject constructor(
	private val storiesRepository: StoriesRepository,
) : ViewModel() {

	val overlayVisible = MutableLiveData<Boolean>()

	fun markStoryWatched(storyEntity: StoryEntity) {
		// The update is subscribed to, but its result is not observed.
		storiesRepository.updateStory(storyEntity).subscribe()
	}

	init {
		overlayVisible.value = true
	}
}
