/*
 * Runs a swipeable onboarding pager and then hands the user off to the sign screen. onCreate marks
 * onboarding as shown and wires the pager to an adapter that adds one blank page after the titled
 * pages. It also attaches the page listener, the dots indicator, the click handlers and an
 * overscroll bounce effect. PageChangeListener rewires the title button for each selected page:
 * ordinary pages advance, the last titled page becomes a start button, and reaching the blank
 * trailing page opens SignActivity. Overscrolling far enough, or tapping the description text,
 * also opens SignActivity.
 */
package com.ru.rennonor.ui.onboarding

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.ru.rennonor.R
import com.ru.rennonor.ui.onboarding.fragment.OnboardingFragment
import com.ru.rennonor.ui.sign.SignActivity
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.OnboardingActivityBinding
import app.session.MeltavoPreferences
import javax.inject.Inject
import me.everything.android.ui.overscroll.HorizontalOverScrollBounceEffectDecorator
import me.everything.android.ui.overscroll.adapters.ViewPagerOverScrollDecorAdapter

@AndroidEntryPoint
class OnboardingActivity : Hilt_OnboardingActivity() {

    private lateinit var binding: OnboardingActivityBinding

    @Inject
    lateinit var settings: MeltavoPreferences

    private val pageListener = PageChangeListener()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_onboarding)

        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN

        // The flag is cleared as soon as the screen is created, so onboarding is not offered again
        // even if the user leaves before finishing it.
        settings.shouldShowOnboarding = false

        val viewPager = binding.pager
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the visible page resumed, and the
        // pager's context lets the adapter load its string arrays.
        val pagerAdapter = OnboardingPagerAdapter(
            supportFragmentManager,
            FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,
            viewPager.context
        )
        viewPager.adapter = pagerAdapter
        viewPager.addOnPageChangeListener(pageListener)

        binding.dotsIndicator.setViewPager(binding.pager)

        binding.descriptionText.setOnClickListener { openSignActivity(it) }

        // This first handler only serves page 0, because onPageSelected is not called for the
        // starting page; the first page selection replaces it.
        binding.titleText.setOnClickListener { onNextPageClick(it) }

        ViewPagerOverScrollDecorAdapter(binding.pager)
            .let(::HorizontalOverScrollBounceEffectDecorator)
            .setOverScrollUpdateListener { _, pos, offset -> onOverscroll(pos, offset) }
    }

    /**
     * positionOffset is the offset reported by the bounce decorator, and only values below -100
     * start navigation.
     */
    private fun onOverscroll(position: Int, positionOffset: Float) {
        "$position, $positionOffset"
        // Pulling past the first page opens the sign screen
        if (positionOffset < -100) {
            openSignActivity(null)
        }
    }

    private fun onNextPageClick(v: View) {
        // Always jumps to page 1, which is the next page after the starting page this handler
        // serves.
        binding.pager.setCurrentItem(1, true)
    }

    private inner class PageChangeListener : ViewPager.OnPageChangeListener {

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            // do nothing
        }

        override fun onPageSelected(position: Int) {
            val binding = binding

            // getCount is titles.size + 1, so with six titles position 6 is the blank trailing
            // page and position 5 is the last titled page. A null adapter gives a count of 0,
            // which no selected position can match here.
            if (position == (binding.pager.adapter?.count ?: 0) - 1) {
                openSignActivity(null)
                return
            } else if (position == (binding.pager.adapter?.count ?: 0) - 2) {
                binding.descriptionText.visibility = View.INVISIBLE
                // Setting a new click listener replaces the previous one, so the title button's
                // action always follows the currently selected page.
                binding.titleText.setOnClickListener { openSignActivity(it) }
                binding.titleText.setText(R.string.start)
            } else {
                binding.descriptionText.visibility = View.VISIBLE
                binding.titleText.setOnClickListener {
                    goToNextPage(
                        position,
                        it
                    )
                }
                binding.titleText.setText(R.string.go_next)
            }
        }

        override fun onPageScrollStateChanged(state: Int) {
            // do nothing
        }

        private fun goToNextPage(position: Int, v: View) {
            val nextPosition = position + 1
            binding.pager.setCurrentItem(nextPosition, true)
        }
    }

    private fun openSignActivity(v: View?) {
        SignActivity.start(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the listener added in onCreate so the pager stops calling back into this
        // activity once it is destroyed.
        binding.pager.removeOnPageChangeListener(pageListener)
    }

    class OnboardingPagerAdapter(fm: FragmentManager, behavior: Int, context: Context) :
        FragmentPagerAdapter(fm, behavior) {

        private val titles: Array<String> = context.resources.getStringArray(R.array.onboarding_title_array)
        private val subtitles: Array<String> = context.resources.getStringArray(R.array.onboarding_subtitle_array)
        private val imageIds = listOf(
            R.drawable.image_onboard_1,
            R.drawable.image_onboard_2,
            R.drawable.image_onboard_3,
            R.drawable.image_onboard_4,
            R.drawable.image_onboard_5,
            R.drawable.image_onboard_6
        )

        override fun getCount(): Int {
            // The one page beyond the titles is the blank page whose selection opens the sign
            // screen.
            return titles.size + 1
        }

        override fun getItem(position: Int): Fragment {
            // Titled pages read titles, subtitles and imageIds at the same index, so subtitles and
            // imageIds need at least as many entries as titles.
            return if (position < titles.size) {
                val title = titles[position]
                val subtitle = subtitles[position]
                val imageRes = imageIds[position]
                OnboardingFragment.FACTORY.newInstance(imageRes, title, subtitle)
            } else {
                // The trailing page gets resource id 0 and empty strings; it exists only as a
                // swipe target whose selection navigates away.
                val imageRes = 0
                val title = ""
                val subtitle = ""
                OnboardingFragment.FACTORY.newInstance(imageRes, title, subtitle)
            }
        }
    }
}
