/*
 * Loads chat bot items and the stored chat history through the repository with RxJava and exposes
 * them, plus loading and error signals, as LiveData. Reading tags and retryVisible during
 * construction forces the lazy items, so items are fetched as soon as the view model is created;
 * history loads only when historyItems is first read. That first read needs greetingMessage to be
 * set, because an empty history stores a greeting built from it. Selecting a tag writes the
 * matching item into history, and every subscription is kept in disposables until onCleared.
 */
package com.ru.rennonor.ui.main.fragment.chat_bot

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import auth.AuthRepository
import chatbot.ChatBotRepository
import com.ru.rennonor.util.addSources
import com.ru.rennonor.util.isInternetError
import com.ru.rennonor.util.plus
import com.rennonor.data.model.remote.chat_bot.ChatBotItemDTO
import com.rennonor.data.model.remote.chat_bot.ChatBotItemHistoryDTO
import com.rennonor.data.model.remote.chat_bot.ChatBotQuestion
import com.rennonor.data.model.remote.chat_bot.ChatBotTagDTO
import com.rennonor.data.model.remote.chat_bot.toChatBotAnswer
import com.rennonor.data.model.remote.chat_bot.toChatBotQuestion
import livedata.SingleLiveEvent
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.disposables.CompositeDisposable

class ChatBotFragmentViewModel(
    private val chatBotRepository: ChatBotRepository,
    private val authRepository: AuthRepository
) : ViewModel() {
    private val disposables = CompositeDisposable()

    val loading = MutableLiveData<Boolean>()
    val onShowError = SingleLiveEvent<Throwable>()

    private val items by lazy {
        MutableLiveData<List<ChatBotItemDTO>>().apply {
            fetchItems()
        }
    }

    val historyItems by lazy {
        MutableLiveData<List<Any>>().apply {
            loadHistory()
        }
    }

    val tags = items.map(ChatBotTagMapper)
    /**
     * Shows retry when the last error is an internet error or no items are loaded yet, recomputed
     * whenever either source changes.
     */
    val retryVisible = MediatorLiveData<Boolean>().addSources(onShowError, items) {
        onShowError.value.isInternetError() || items.value.isNullOrEmpty()
    }

    lateinit var greetingMessage: String

    private fun fetchItems() {
        chatBotRepository.getChatBotItems()
            .doOnSubscribe { loading.value = true }
            .doFinally { loading.value = false }
            .subscribeBy(
                onError = { onShowError.value = it },
                onSuccess = { items.value = it }
            )
            .also {
                disposables.plus(it)
            }
    }

    // Adds a date entry only when no entry with the same date fields exists yet, followed by the question and answer
    private fun buildHistoryMessages(history: List<ChatBotItemHistoryDTO>): List<Any> {
        // A set, so entries equal to one already added are not added twice.
        val items = mutableSetOf<Any>()

        history.forEach {
            // Dates are matched by day, month and year only, so history entries at 09:00 and 18:00
            // on the same day produce one date entry.
            val hasDate = items.any { chatItem ->
                chatItem is org.joda.time.DateTime && chatItem.dayOfMonth == it.date.dayOfMonth && chatItem.monthOfYear == it.date.monthOfYear && chatItem.year == it.date.year
            }

            if (!hasDate) {
                items += it.date
            }
            items += it.toChatBotQuestion()
            items += it.toChatBotAnswer()
        }

        // Drops questions with empty text, such as those of items that carry only an answer, like
        // the greeting.
        return items.filterNot {
            it is ChatBotQuestion && it.question.isEmpty()
        }
    }

    private fun storeHistory(chatBotItem: ChatBotItemDTO) {
        chatBotRepository.storeHistory(chatBotItem)
            .doOnError { onShowError.value = it }
            .subscribeBy(onError = {})
            .also { disposables.plus(it) }
    }

    private fun loadHistory() {
        chatBotRepository.getChatBotHistory()
            .doOnSubscribe { loading.value = true }
            .doAfterNext { loading.value = false }
            .doOnError {
                loading.value = false
                onShowError.value = it
            }
            .doOnNext {
                // An empty history does not update historyItems here; a greeting item is stored
                // instead.
                if (it.isEmpty()) {
                    val greeting = ChatBotItemDTO(1, answer = greetingMessage, isActive = true)
                    storeHistory(greeting)
                } else {
                    historyItems.value = buildHistoryMessages(it).reversed()
                }
            }.subscribeBy(onError = {})
            .also { disposables.plus(it) }
    }

    fun onTagSelected(tag: ChatBotTagDTO) {
        // Does nothing when items are not loaded yet or no item has the selected tag.
        val matchingItem = items.value?.firstOrNull {
            it.tag == tag.tagText
        } ?: return

        storeHistory(matchingItem)
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
