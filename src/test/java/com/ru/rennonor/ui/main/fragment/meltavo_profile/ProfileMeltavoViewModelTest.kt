/*
 * Loads the profile questionnaire from a stubbed backend, then checks that saving answers stores
 * the valid ones and refuses the one that fails its pattern. The groups helper calls loadQuestions
 * and waits on questionGroups for a Success. It can therefore be called again after a save to read
 * back what was stored.
 */
package com.ru.rennonor.ui.main.fragment.meltavo_profile

import app.core.Result
import com.rennonor.data.model.remote.meltavo.Answer
import com.rennonor.data.model.remote.meltavo.QuestionGroup
import com.ru.rennonor.Backend
import com.ru.rennonor.awaitUntil
import com.ru.rennonor.graphViewModel
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Profile (LK): the questionnaire and its answers (the e-mail sheet and account deletion run from the cabinet in FragmentLkTest). */
@RunWith(RobolectricTestRunner::class)
class ProfileMeltavoViewModelTest {

    @get:Rule
    val backend = Backend()

    /**
     * Each call reloads from the backend, so a later call shows whatever the save kept. The cast
     * to Success holds because awaitUntil returns only a value that matched the predicate.
     */
    private fun ProfileMeltavoViewModel.groups(): List<QuestionGroup> {
        loadQuestions()
        return (questionGroups.awaitUntil { it is Result.Success } as Result.Success).data
    }

    @Test
    fun answersAreKeptAndAWrongOneIsRefused() {
        // Question 11 requires six digits. In the raw string the pattern is written as \\d, which
        // the JSON parser turns into \d.
        backend.server.setQuestions("""[{"id":1,"name":"О себе","questions":[{"id":10,"name":"Имя","isRequired":true},
            {"id":11,"name":"Индекс","regexp":"\\d{6}","regexpErrorMessage":"Шесть цифр"}]}]""")
        val viewModel = graphViewModel(ProfileMeltavoViewModel::class.java)
        assertEquals(listOf("Имя", "Индекс"), viewModel.groups().single().questions!!.map { it.name })

        // "12" has two digits, so it fails \d{6}. "Анна" answers the required question 10.
        viewModel.saveAnswers(listOf(Answer(10, value = "Анна", questionGroupId = 1), Answer(11, value = "12", questionGroupId = 1)))
        val errors = (viewModel.saveResult.awaitUntil { it is Result.Success } as Result.Success).data
        // The refusal comes back inside a successful saveResult, as per-question errors: only
        // question 11, with its regexpErrorMessage.
        assertEquals(listOf(11L to listOf("Шесть цифр")), errors.map { it.questionId to it.errors })
        // After the reload, question 10 keeps its answer and question 11 has none, so the refused
        // value was not stored.
        assertEquals(listOf("Анна", null), viewModel.groups().single().questions!!.map { it.answer?.value })
    }
}
