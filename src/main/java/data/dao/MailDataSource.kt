package data.dao

import androidx.room.Dao

/**
 * Store of mailing_table in AppRoomDatabase. Its callers call no queries on it.
 */
@Dao
interface MailDataSource
