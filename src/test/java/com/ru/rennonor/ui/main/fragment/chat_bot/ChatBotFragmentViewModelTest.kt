/*
 * Drives the chat bot view model against the fake server held by the Backend rule. Tags are seeded
 * on the server and the greeting is set by hand. Both LiveData fields get observers before any
 * wait so they deliver values. The test checks that only active tags are offered, that the
 * greeting leads the history, and that selecting a tag adds its question and its answer.
 */
package com.ru.rennonor.ui.main.fragment.chat_bot

import com.rennonor.data.model.remote.chat_bot.ChatBotAnswer
import com.rennonor.data.model.remote.chat_bot.ChatBotQuestion
import com.ru.rennonor.Backend
import com.ru.rennonor.awaitUntil
import com.ru.rennonor.graphViewModel
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Chat bot: a greeting first, the active tags from the backend, and a tapped tag's answer in the history. */
@RunWith(RobolectricTestRunner::class)
class ChatBotFragmentViewModelTest {

    @get:Rule
    val backend = Backend()

    @Test
    fun greetingThenTheAnswerOfATappedTag() {
        // Tag 6 has active 0, so the single title expected below shows that inactive tags are left
        // out.
        backend.server.setChatBotTags("""[{"id":5,"title":"Где мой заказ?","answer":"Заказ в пути.","active":1},
            {"id":6,"title":"Старый вопрос","answer":"-","active":0}]""")
        val viewModel = graphViewModel(ChatBotFragmentViewModel::class.java)
        viewModel.greetingMessage = "Здравствуйте!"
        viewModel.tags.observeForever {}
        viewModel.historyItems.observeForever {}

        val tags = viewModel.tags.awaitUntil { it != null }
        assertEquals(listOf("Где мой заказ?"), tags.map { it.tagText })
        val greeting = viewModel.historyItems.awaitUntil { it != null }
        assertEquals("Здравствуйте!", (greeting.first() as ChatBotAnswer).answer)

        viewModel.onTagSelected(tags.first())
        // Waiting for a history longer than the greeting snapshot skips the unchanged list.
        // Answers are compared as a set, so their order is not checked.
        val history = viewModel.historyItems.awaitUntil { it != null && it.size > greeting.size }
        assertEquals(setOf("Здравствуйте!", "Заказ в пути."), history.filterIsInstance<ChatBotAnswer>().map { it.answer }.toSet())
        assertEquals(listOf("Где мой заказ?"), history.filterIsInstance<ChatBotQuestion>().map { it.question })
    }
}
