/*
 * Retrofit contract whose single GET to "active-chat-bot-tags" yields an InfoResponse of
 * ChatBotItemEntity through a one-shot Single.
 */
package app.network.api

import com.rennonor.data.model.entity.chat_bot.ChatBotItemEntity
import com.rennonor.data.model.remote.InfoResponse
import io.reactivex.Single
import retrofit2.http.GET

interface ChatBotTagsApi {

    @GET("active-chat-bot-tags")
    fun getActiveChatBotTags(): Single<InfoResponse<ChatBotItemEntity>>

}
