package chatbot

import app.network.api.ChatBotTagsApi
import com.rennonor.data.model.entity.chat_bot.toChatBotItemDto
import com.rennonor.data.model.entity.chat_bot.toChatBotItemHistoryDto
import com.rennonor.data.model.remote.chat_bot.ChatBotItemDTO
import com.rennonor.data.model.remote.chat_bot.ChatBotItemHistoryDTO
import com.rennonor.data.model.remote.chat_bot.toChatBotItemHistoryEntity
import data.dao.ChatBotDao
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Chat bot answers come from the server and are kept in the local store; when the server cannot
 * be reached the stored ones are returned. The chat history lives only in the local store.
 */
class ChatBotRepository(
    private val api: ChatBotTagsApi,
    private val chatBotDao: ChatBotDao
) {
    fun getChatBotItems(): Single<List<ChatBotItemDTO>> {
        return api.getActiveChatBotTags()
            .map { it.data.orEmpty() }
            .doOnSuccess { chatBotDao.insertChatBotItems(it) }
            .onErrorResumeNext { chatBotDao.getChatBotItems() }
            .map { items -> items.map { it.toChatBotItemDto() } }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Emits the whole history again after every stored item.
     */
    fun getChatBotHistory(): Flowable<List<ChatBotItemHistoryDTO>> {
        return chatBotDao.getChatBotHistory()
            .map { items -> items.map { it.toChatBotItemHistoryDto() } }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun storeHistory(item: ChatBotItemDTO): Completable {
        return Completable.fromAction { chatBotDao.insertChatBotHistoryItem(item.toChatBotItemHistoryEntity()) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
