/*
 * Shows stories full screen in a swipeable pager with one StoryFragment per story, opened through
 * start at a given index. Page views and finished stories are recorded in analytics and in two
 * string sets loaded from preferences in onCreate and saved in onPause. Pages step back, forward
 * or close the screen through StoryNavigation.
 */
package com.ru.rennonor.ui.stories

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.databinding.StoriesBinding
import app.session.MeltavoPreferences
import analytics.AnalyticsTracker
import com.ru.rennonor.ui.stories.fragment.story.StoryFragment
import com.ru.rennonor.util.CubeTransformer
import com.rennonor.data.model.entity.stories.StoryWithSlides
import javax.inject.Inject

class StoriesActivity : Hilt_StoriesActivity(), StoryNavigation {

	companion object {

		/**
		 * The extras "stories" and "start_at" are read back in onCreate, which throws if the
		 * stories array is missing.
		 */
		fun start(context: Context, position: Int, stories: Array<StoryWithSlides>) {
			val intent = Intent(context, StoriesActivity::class.java)
			intent.putExtra("start_at", position)
			intent.putExtra("stories", stories)
			context.startActivity(intent)
		}
	}

	@Inject
	lateinit var settings: MeltavoPreferences

	@Inject
	lateinit var analytics: AnalyticsTracker

	/**
	 * Ids of stories passed with navigateNext, persisted as "watched_stories".
	 */
	private var watchedStories: MutableList<String>? = null
	/**
	 * Event names already sent, persisted as "cached_stories" so an event sent in an earlier
	 * session is not sent again.
	 */
	private var cachedStories: MutableList<String>? = null

	/**
	 * Set when a drag starts or navigateNext runs, then compared with selectedPosition once
	 * scrolling stops.
	 */
	private var savedPosition = 0
	private var selectedPosition = 0

	private lateinit var binding: StoriesBinding

	private val viewModel by viewModels<StoriesViewModel>()

	private var stories = listOf<StoryWithSlides>()

	private fun hideSystemUi() {
		window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
				View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
				View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
				View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
				View.SYSTEM_UI_FLAG_FULLSCREEN or
				View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
	}

	/**
	 * Pages without a story or an event send nothing, and neither do events already in
	 * cachedStories.
	 */
	private fun trackStoryView(position: Int) {
		stories.getOrNull(position)?.storyEntity?.storyEvent?.let {
			if (cachedStories?.contains(it) == true) {
				return
			}
			analytics.trackEvent(it)
			cachedStories?.add(it)
		}
	}

	override fun navigatePrevious() {
		with(binding.storiesPager) {
			when (currentItem) {
				0 -> {
					finish()
				}

				else -> {
					setCurrentItem(currentItem - 1)
				}
			}
		}
	}

	override fun navigateNext() {
		// Sent on every forward step, including one that closes the screen.
		analytics.trackEvent("full_story_view")

		savedPosition = binding.storiesPager.currentItem

		with(binding.storiesPager) {
			val pagesAmount = adapter?.itemCount ?: 0

			stories.getOrNull(savedPosition)?.let { story ->
				watchedStories?.add(story.storyEntity.id.toString())
				story.storyEntity.isWatched = true
				viewModel.markStoryWatched(story.storyEntity)
			}

			when (savedPosition) {
				// With 5 pages, leaving position 4 finishes, while leaving position 2 moves to 3.
				pagesAmount - 1 -> {
					finish()
				}

				else -> {
					setCurrentItem(currentItem + 1)
				}
			}
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		binding = StoriesBinding.inflate(layoutInflater)
		setContentView(binding.root)

		// The extra comes back as a Parcelable array, hence the unchecked cast to the story list.
		@Suppress("UNCHECKED_CAST")
		stories = (intent.getParcelableArrayExtra("stories")?.toList() as List<StoryWithSlides>?)!!

		cachedStories =
			settings.getStringSet("cached_stories")?.toMutableList() ?: mutableListOf()
		watchedStories =
			settings.getStringSet("watched_stories")?.toMutableList() ?: mutableListOf()

		binding.storiesPager.let {
			it.offscreenPageLimit = 1
			it.setPageTransformer(CubeTransformer())
			it.adapter = StoriesPagerAdapter(activity = this).apply {
				setItems(stories)
			}

			// Jumps without animation, and a missing "start_at" gives getInt's default of 0.
			intent.extras?.let { extras ->
				it.setCurrentItem(extras.getInt("start_at"), false)
			}

			(it.getChildAt(0) as RecyclerView).overScrollMode = RecyclerView.OVER_SCROLL_NEVER

			it.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
				override fun onPageScrollStateChanged(state: Int) {
					// Example: on page 2 a drag sets savedPosition to 2. If the pager settles
					// back, selectedPosition is still 2 and that page's media resumes. A swipe to
					// page 3 makes selectedPosition 3, and nothing resumes here.
					if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
						savedPosition = binding.storiesPager.currentItem
					}
					// Settled back on the same page without switching: resume its playback
					if (state == ViewPager2.SCROLL_STATE_IDLE && savedPosition == selectedPosition) {
						(binding.storiesPager.adapter as? StoriesPagerAdapter)
							?.getFragment(savedPosition)
							?.resumeCurrentMedia()
					}
				}

				override fun onPageSelected(position: Int) {
					selectedPosition = position
					trackStoryView(position)
				}
			})
		}
	}

	override fun onPause() {
		super.onPause()

		// cachedStories is always written, as an empty set if it was never loaded, while
		// watchedStories is written only when non-null.
		settings.putStringSet(
			"cached_stories",
			HashSet<String>().also { set -> cachedStories?.let { set.addAll(it) } },
		)
		watchedStories?.let {
			settings.putStringSet(
				"watched_stories",
				it.toHashSet(),
			)
		}
	}

	override fun onWindowFocusChanged(hasFocus: Boolean) {
		super.onWindowFocusChanged(hasFocus)
		// Reapplied each time the window regains focus.
		if (hasFocus) {
			hideSystemUi()
		}
	}

	/**
	 * Builds one StoryFragment per story up front. createFragment returns those same instances, and
	 * getFragment looks up the fragment the pager holds for a page, including restored ones.
	 */
	private class StoriesPagerAdapter(
		private val activity: FragmentActivity,
	) : FragmentStateAdapter(activity) {

		private val items: MutableList<StoryWithSlides> = mutableListOf()
		private val fragments: MutableList<StoryFragment> = mutableListOf()

		override fun createFragment(position: Int): Fragment {
			return fragments[position]
		}

		override fun getItemCount(): Int {
			return fragments.size
		}

		fun getFragment(position: Int): StoryFragment {
			// FragmentStateAdapter tags the fragments it adds as "f" plus the item id, so this
			// finds the attached instance, including one restored after recreation. Otherwise it
			// falls back to the prebuilt list.
			return activity.supportFragmentManager
				.findFragmentByTag("f${getItemId(position)}") as? StoryFragment
				?: fragments[position]
		}

		fun setItems(items: List<StoryWithSlides>) {
			this.items.clear()
			this.items.addAll(items)

			// Every call rebuilds all fragments and refreshes the whole pager.
			fragments.clear()
			for (item in items) {
				fragments.add(StoryFragment.newInstance(item))
			}

			notifyDataSetChanged()
		}
	}
}
