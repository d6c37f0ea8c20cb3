/*
 * Keeps stories and their slides in the history and slide tables. getStories reads only rows where
 * visible is true, and Room attaches each story's slides inside one transaction.
 * insertStoriesWithSlides replaces the whole set in one transaction: it clears both tables, then
 * writes the new stories and their slides, so the tables are never left holding a mix of old and
 * new sets.
 */
package data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.rennonor.data.model.entity.stories.StoryEntity
import com.rennonor.data.model.entity.stories.StorySlideEntity
import com.rennonor.data.model.entity.stories.StoryWithSlides
import io.reactivex.Flowable

/**
 * DAO для работы с историями.
 */
@Dao
interface StoryDao {

    /**
     * Сохраняет список историй
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertStories(stories: List<StoryEntity>)

    /**
     * Сохраняет одну историю
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertStory(entity: StoryEntity)

    /**
     * Сохраняет слайды историй
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertStorySlides(storySlides: List<StorySlideEntity>)

    /**
     * Возвращает список историй
     */
    @Transaction
    @Query("SELECT * FROM history WHERE visible")
    fun getStories(): Flowable<List<StoryWithSlides>>

    /**
     * Сохраняет список историй
     */
    @Transaction
    fun insertStoriesWithSlides(stories: List<StoryWithSlides>) {
        // Slides are cleared before stories, so no slide from the previous set survives the
        // replace.
        deleteStorySlides()
        deleteStories()
        insertStories(stories.map { it.storyEntity })
        // flatMap joins all slides into one insert, e.g. stories with 3 and 2 slides give 5 rows;
        // an empty list leaves both tables empty.
        insertStorySlides(stories.flatMap { it.storySlides })
    }

    /**
     * Удаляем все истории
     */
    @Query("DELETE FROM history")
    fun deleteStories()

    /**
     * Удаляем все слайды историй
     */
    @Query("DELETE FROM slide")
    fun deleteStorySlides()


}
