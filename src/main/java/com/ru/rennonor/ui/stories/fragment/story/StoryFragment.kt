/*
 * Plays one story as a ViewPager2 of slide pages timed by a StoriesProgressView. The progress view
 * owns the timing: its onNext and onPrev callbacks move the pager without animation. Past the last
 * slide, or before the first, they hand control to the host activity through StoryNavigation.
 * Holding the left or right tap zone pauses the timer and any video slide, and a short tap falls
 * through to click listeners that reverse or skip. The progress view is destroyed in onPause and
 * rebuilt from the slide durations in onResume, so that order matters.
 */
package com.ru.rennonor.ui.stories.fragment.story

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ru.rennonor.ui.stories.StoryNavigation
import com.ru.rennonor.ui.stories.fragment.slide.StorySlideFragment
import com.ru.rennonor.ui.stories.fragment.video.StoryVideoFragment
import com.teresaholfeld.stories.StoriesProgressView
import com.rennonor.data.model.entity.stories.StoryWithSlides
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.StoryFragmentBinding

@AndroidEntryPoint
class StoryFragment : Hilt_StoryFragment(), StoriesProgressView.StoriesListener {

    private var _binding: StoryFragmentBinding? = null

    private val binding get() = _binding!!

    private var story: StoryWithSlides? = null

    /**
     * Time of the last ACTION_DOWN on either tap zone, in milliseconds. ACTION_UP compares it with
     * the current time to tell a hold from a tap.
     */
    private var lastTouchTime: Long = 0L

    /**
     * pauseStory and resumeStory touch only the progress timer; a playing video slide is not
     * paused or resumed by them.
     */
    fun pauseStory() {
        binding.storySlidesProgress.pause()
    }

    fun resumeStory() {
        binding.storySlidesProgress.resume()
    }

    /**
     * Unlike resumeStory, this also restarts playback when the page now showing is a video slide.
     */
    fun resumeCurrentMedia() {
        binding.storySlidesProgress.resume()
        val currentFragment = when(val adapter = binding.storySlidesPager.adapter) {
            is SlidesAdapter -> adapter.getFragment(binding.storySlidesPager.currentItem)
            else -> null
        }
        when(currentFragment) {
            is StoryVideoFragment -> currentFragment.startPlayback()
            else -> Unit
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = StoryFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        // After this, the progress view needs its counts and listener set again, which onResume
        // does before startStories.
        binding.storySlidesProgress.destroy()
    }

    override fun onResume() {
        super.onResume()
        // One duration per slide, in slide order; a missing story gives an empty array.
        binding.storySlidesProgress.setStoriesCountWithDurations(story?.storySlides?.map { entity -> entity.duration }?.toLongArray() ?: longArrayOf())
        binding.storySlidesProgress.setStoriesListener(this)
        // Starts from the pager's current page, so returning to the fragment continues at the
        // slide that was showing rather than the first.
        binding.storySlidesProgress.startStories(binding.storySlidesPager.currentItem)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        story = arguments?.getParcelable("story")
        // Only the counts and listener are set here; the timer itself is first started in
        // onResume.
        binding.storySlidesProgress.setStoriesCountWithDurations(story?.storySlides?.map { entity -> entity.duration }?.toLongArray() ?: longArrayOf())
        binding.storySlidesProgress.setStoriesListener(this)

        // Keeps up to two pages on each side of the current one created, so neighbouring slides
        // are ready before they are shown.
        binding.storySlidesPager.offscreenPageLimit = 2
        // With no story argument, the pager has no adapter and shows no pages.
        story?.let { nonNullStory ->
            binding.storySlidesPager.adapter = SlidesAdapter(nonNullStory, this)
        }
        binding.previous.setOnClickListener { view -> onPreviousClick(view = view) }
        binding.next.setOnClickListener { view -> onRightClick(view = view) }
        // Close finishes the whole host activity; btnNext does the same skip as a tap on the right
        // zone.
        binding.btnClose.setOnClickListener(::onCloseClick)
        binding.btnNext.setOnClickListener(::onSkipClick)
        // Touch listeners run before the click listeners; their return value decides whether the
        // click still fires.
        binding.previous.setOnTouchListener(::onLeftTouch)
        binding.next.setOnTouchListener(::onRightTouch)
    }

    private fun onPreviousClick(view: View) {
        binding.storySlidesProgress.reverse()
    }

    private fun onRightClick(view: View) {
        binding.storySlidesProgress.skip()
    }

    private fun onCloseClick(view: View) {
        activity?.finish()
    }

    private fun onSkipClick(view: View) {
        binding.storySlidesProgress.skip()
    }

    private fun onLeftTouch(view: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                lastTouchTime = System.currentTimeMillis()
                binding.storySlidesProgress.pause()

                // The page's fragment is found through the adapter so that a video slide can be
                // paused along with the timer.
                val currentFragment = when(val adapter = binding.storySlidesPager.adapter) {
                    is SlidesAdapter -> adapter.getFragment(binding.storySlidesPager.currentItem)
                    else -> null
                }
                when(currentFragment) {
                    is StoryVideoFragment -> currentFragment.pausePlayer()
                    else -> Unit
                }

                // Not consuming ACTION_DOWN lets the view go on tracking the gesture, so a short
                // tap still reaches onPreviousClick.
                return false
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val now = System.currentTimeMillis()
                binding.storySlidesProgress.resume()

                val currentFragment = when(val adapter = binding.storySlidesPager.adapter) {
                    is SlidesAdapter -> adapter.getFragment(binding.storySlidesPager.currentItem)
                    else -> null
                }
                when(currentFragment) {
                    is StoryVideoFragment -> currentFragment.startPlayback()
                    else -> Unit
                }

                // A hold longer than 500 ms consumes the event so it is not treated as a click
                return 500L < now - lastTouchTime
            }
        }
        return false
    }

    /**
     * Mirrors onLeftTouch and shares lastTouchTime with it; a short tap here reaches onRightClick
     * and skips forward.
     */
    private fun onRightTouch(view: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                lastTouchTime = System.currentTimeMillis()
                binding.storySlidesProgress.pause()

                val currentFragment = when(val adapter = binding.storySlidesPager.adapter) {
                    is SlidesAdapter -> adapter.getFragment(binding.storySlidesPager.currentItem)
                    else -> null
                }
                when(currentFragment) {
                    is StoryVideoFragment -> currentFragment.pausePlayer()
                    else -> Unit
                }

                return false
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val now = System.currentTimeMillis()
                binding.storySlidesProgress.resume()

                val currentFragment = when(val adapter = binding.storySlidesPager.adapter) {
                    is SlidesAdapter -> adapter.getFragment(binding.storySlidesPager.currentItem)
                    else -> null
                }
                when(currentFragment) {
                    is StoryVideoFragment -> currentFragment.startPlayback()
                    else -> Unit
                }

                // A hold longer than 500 ms consumes the event so it is not treated as a click
                return 500L < now - lastTouchTime
            }
        }
        return false
    }

    override fun onNext() {
        // Example: with 3 slides, currentItem 2 equals 3 - 1, so the story completes instead of
        // moving to page 3.
        if (binding.storySlidesPager.currentItem == (binding.storySlidesPager.adapter?.itemCount ?: 0) - 1) {
            onComplete()
        } else {
            binding.storySlidesPager.setCurrentItem(binding.storySlidesPager.currentItem + 1, false)
        }
    }

    override fun onPrev() {
        // On the first slide, going back moves to the previous story only if the host activity
        // implements StoryNavigation; otherwise nothing happens.
        if (binding.storySlidesPager.currentItem == 0) {
            (activity as? StoryNavigation)?.navigatePrevious()
        } else {
            binding.storySlidesPager.setCurrentItem(binding.storySlidesPager.currentItem - 1, false)
        }
    }

    override fun onComplete() {
        // The listener is replaced with no-ops so that any later progress callbacks cannot move
        // the pager or call navigateNext a second time.
        binding.storySlidesProgress.setStoriesListener(object : StoriesProgressView.StoriesListener {
            override fun onNext() = Unit

            override fun onPrev() = Unit

            override fun onComplete() = Unit
        })
        (activity as? StoryNavigation)?.navigateNext()
    }

    class SlidesAdapter(
        private val story: StoryWithSlides,
        private val fragment: Fragment
    ) : FragmentStateAdapter(fragment) {

        /**
         * Fragments are built once, eagerly, and createFragment hands them to the pager. getFragment
         * looks up the fragment the pager holds for a page, including restored ones.
         */
        private val fragments = mutableListOf<Fragment>().apply {
            // One page per slide, in list order, so pager positions equal indices into
            // storySlides.
            story.storySlides.forEach { slide ->
                // Slides whose media URL ends in mp4 are shown as video
                if (slide.imageUrl?.endsWith("mp4") == true) {
                    add(StoryVideoFragment.newInstance(slide))
                } else {
                    add(StorySlideFragment.newInstance(slide))
                }
            }
        }

        /**
         * Hands the pager the instance built for that position instead of creating a new one.
         */
        override fun createFragment(position: Int): Fragment = fragments[position]

        override fun getItemCount(): Int = fragments.size

        fun getFragment(position: Int): Fragment =
            fragment.childFragmentManager.findFragmentByTag("f${getItemId(position)}") ?: fragments[position]
    }

    companion object {

        fun newInstance(
            story: StoryWithSlides
        ): StoryFragment = StoryFragment().apply {
            // Stored under the key that onViewCreated reads back with getParcelable.
            arguments = bundleOf("story" to story)
        }
    }
}
