package data.dao

import androidx.room.Dao

/**
 * Базовый DAO.
 */
@Dao
interface BaseDao
