package data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.rennonor.data.model.entity.chat_bot.ChatBotItemEntity
import com.rennonor.data.model.entity.chat_bot.ChatBotItemHistoryEntity
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * Data Access Object для работы с чат-ботом
 */
@Dao
interface ChatBotDao {

    /** Возвращает активный список вопросов для чат ботв */
    @Query("SELECT * FROM chat_bot_items ORDER BY weight ASC")
    fun getChatBotItems(): Single<List<ChatBotItemEntity>>

    /** Сохраняет список вопросов для чат-бота */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertChatBotItems(items: List<ChatBotItemEntity>): List<Long>

    /** Возвращает историю чат-бота */
    @Query("SELECT * FROM chat_bot_item_history ORDER BY addedTime ASC")
    fun getChatBotHistory(): Flowable<List<ChatBotItemHistoryEntity>>

    /** Сохраняет элемент истории чат-бота */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertChatBotHistoryItem(item: ChatBotItemHistoryEntity): Long

}
