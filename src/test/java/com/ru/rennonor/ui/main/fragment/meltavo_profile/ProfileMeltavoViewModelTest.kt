package com.ru.rennonor.ui.main.fragment.meltavo_profile

import app.core.Result2
import com.rennonor.data.model.remote.meltavo.Answer
import com.rennonor.data.model.remote.meltavo.QuestionGroup
import com.ru.rennonor.Backend
import com.ru.rennonor.awaitUntil
import com.ru.rennonor.graphViewModel
import com.ru.rennonor.idleUntil
import com.ru.rennonor.ui.main.MainViewModel
import com.ru.rennonor.ui.main.fragment.meltavo_profile.deleteProfile.DeleteMeltavoProfileCodeViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Profile (LK): the questionnaire and its answers, a new e-mail confirmed by code, and account deletion. */
@RunWith(RobolectricTestRunner::class)
class ProfileMeltavoViewModelTest {

    @get:Rule
    val backend = Backend()

    private fun ProfileMeltavoViewModel.groups(): List<QuestionGroup> {
        loadQuestions()
        return (questionGroups.awaitUntil { it is Result2.Success } as Result2.Success).data
    }

    @Test
    fun answersAreKeptAndAWrongOneIsRefused() {
        backend.server.setQuestions("""[{"id":1,"name":"О себе","questions":[{"id":10,"name":"Имя","isRequired":true},
            {"id":11,"name":"Индекс","regexp":"\\d{6}","regexpErrorMessage":"Шесть цифр"}]}]""")
        val viewModel = graphViewModel(ProfileMeltavoViewModel::class.java)
        assertEquals(listOf("Имя", "Индекс"), viewModel.groups().single().questions!!.map { it.name })

        viewModel.saveAnswers(listOf(Answer(10, value = "Анна", questionGroupId = 1), Answer(11, value = "12", questionGroupId = 1)))
        val errors = (viewModel.saveResult.awaitUntil { it is Result2.Success } as Result2.Success).data
        assertEquals(listOf(11L to listOf("Шесть цифр")), errors.map { it.questionId to it.errors })
        assertEquals(listOf("Анна", null), viewModel.groups().single().questions!!.map { it.answer?.value })
    }

    @Test
    fun newEmailIsTakenOnlyWithTheCodeSentToIt() {
        val viewModel = graphViewModel(ProfileMeltavoViewModel::class.java)
        viewModel.sendEmail("anna@mail.example")
        assertEquals(1, viewModel.pageEvent().awaitUntil { it != null })

        var rejected: Boolean? = null
        viewModel.confirmCode("abcdef") { rejected = it }
        idleUntil { rejected != null }
        assertEquals(true, rejected)
        viewModel.confirmCode(backend.server.lastCode("")) { rejected = it }
        assertEquals(true, viewModel.emailChanged.awaitUntil { it != null })
        assertEquals(false, rejected)

        viewModel.onEmailDismissed()
        val email = viewModel.emailData.awaitUntil { it is Result2.Success && it.data.currentEmail != null }
        assertEquals("anna@mail.example", (email as Result2.Success).data.currentEmail)
    }

    @Test
    fun accountIsDeletedWithTheSmsCodeAndAReason() {
        val main = graphViewModel(MainViewModel::class.java)
        main.loadPersonalUserOffer()
        val sent = main.confirmCodeLength.awaitUntil { it is Result2.Success }
        assertEquals(6, (sent as Result2.Success).data.data!!.id)

        val viewModel = graphViewModel(DeleteMeltavoProfileCodeViewModel::class.java)
        viewModel.deleteProfile("xxxxxx", "Переезжаю")
        assertTrue(viewModel.deleteResult.awaitUntil { it is Result2.Failure } is Result2.Failure)
        viewModel.deleteProfile(backend.server.lastCode(""), "Переезжаю")
        assertTrue(viewModel.deleteResult.awaitUntil { it is Result2.Success } is Result2.Success)
    }
}
