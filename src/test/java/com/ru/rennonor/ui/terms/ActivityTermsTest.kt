/*
 * Seeds the fake backend with terms markup, opens ActivityTerms directly and waits until its text
 * view is filled. The assertion compares only the plain text, so the tags must have become
 * formatting rather than literal markup; trim drops the whitespace the paragraph leaves at the
 * end.
 */
package com.ru.rennonor.ui.terms

import com.ru.rennonor.Backend
import com.ru.rennonor.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The terms screen shows the programme's terms, loaded as HTML from the backend, as formatted text. */
@RunWith(RobolectricTestRunner::class)
class ActivityTermsTest {

    @get:Rule
    val backend = Backend()

    @Test
    fun showsTheTermsFromTheBackend() {
        backend.server.setTerms("<p><b>Правила</b> программы лояльности</p>")
        val activity = Robolectric.buildActivity(ActivityTerms::class.java).setup().get()
        val text = activity.findViewById<android.widget.TextView>(com.ru.rennonor.R.id.terms_text)!!
        idleUntil { text.text.isNotEmpty() }
        assertEquals("Правила программы лояльности", text.text.toString().trim())
    }
}
