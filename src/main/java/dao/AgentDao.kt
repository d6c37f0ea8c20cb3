package dao

import androidx.room.Dao

/**
 * Access to the chat SDK's stored agents, handed out by SdkDb.getDao().
 */
@Dao
interface AgentDao
