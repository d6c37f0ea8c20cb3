/*
 * Inflates the layouts the generated data-binding mapper knows and checks that binding fields
 * point at the right views. The first test finds mapped layouts by reflecting over the R.layout
 * fields and asking the mapper about each one. It inflates every match with a themed inflater
 * taken from a Robolectric activity, and it gathers all failures instead of stopping at the first
 * one. The other tests inflate one layout each through a helper and compare the ids of binding
 * fields with the ids they should hold.
 */
package com.ru.rennonor

import android.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import androidx.test.core.app.ApplicationProvider
import app.chat.binding.AgentImageItemBinding
import app.databinding.FaqItemBinding
import app.databinding.StorySlideBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Every layout the app's data-binding mapper maps inflates through DataBindingUtil into its binding
 * (views found by id and tag, included layouts bound). Fragments the layouts host by class name are
 * replaced by empty ones: the screens behind them are not under test here.
 */
@RunWith(RobolectricTestRunner::class)
class DataBinderMapperImplTest {

    @Test
    fun everyMappedLayoutInflatesIntoItsBinding() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The factory is set before any inflation, so every fragment tag in a layout gets a blank
        // Fragment, whatever class name it gives.
        activity.supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String) = Fragment()
        }
        // The clone keeps the activity inflater's factories, so fragment tags still reach the
        // activity's fragment manager. The theme wrapper lets theme attributes in the layouts
        // resolve.
        val inflater = activity.layoutInflater.cloneInContext(ContextThemeWrapper(activity, R.style.AppTheme))
        val mapper = DataBinderMapperImpl()
        // The mapper's keys take the form "layout/<name>_0", so item_list_faq is looked up as
        // "layout/item_list_faq_0". getLayoutId returns 0 for a key it does not know, and such
        // layouts are dropped.
        val mapped = R.layout::class.java.fields.filter { mapper.getLayoutId("layout/${it.name}_0") != 0 }
        // runCatching turns each thrown exception into a line that names the layout. The !! makes
        // a null binding count as a failure too, and mapNotNull keeps only the failures.
        val failures = mapped.mapNotNull { field ->
            runCatching { DataBindingUtil.inflate<ViewDataBinding>(inflater, field.getInt(null), null, false)!! }
                .exceptionOrNull()?.let { "${field.name}: $it" }
        }
        // This pins how many layouts the mapper covers. Adding or removing a bound layout changes
        // the number.
        assertEquals(132, mapped.size)
        // Comparing the joined text rather than a count means a failing run prints every broken
        // layout together with its exception.
        assertEquals("", failures.joinToString("\n"))
    }

    /**
     * This inflater comes from the application context with no activity, so fragment tags here
     * would not go through the blank-fragment factory. T is taken from the call site without a
     * check.
     */
    private fun <T : ViewDataBinding> inflate(layout: Int): T = DataBindingUtil.inflate(
        android.view.LayoutInflater.from(ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)),
        layout, null, false)!!

    @Test
    fun agentImageErrorFieldHoldsTheErrorView() {
        assertEquals(R.id.error, inflate<AgentImageItemBinding>(R.layout.dg_item_agent_image).errorView.id)
    }

    @Test
    fun faqItemQuestionAndAnswerFieldsHoldTheirViews() {
        // The binding fields question and answer carry other names than their view ids, so this
        // checks that each field points at its own view.
        val binding = inflate<FaqItemBinding>(R.layout.item_list_faq)
        assertEquals(listOf(R.id.tvQuestion, R.id.tvAnswer), listOf(binding.question.id, binding.answer.id))
    }

    @Test
    fun storySlideTitleAndTextFieldsHoldTheirViews() {
        val binding = inflate<StorySlideBinding>(R.layout.fragment_story_slide)
        assertEquals(listOf(R.id.title, R.id.text), listOf(binding.title.id, binding.text.id))
    }
}
