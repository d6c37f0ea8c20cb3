/*
 * Room database whose generated implementation supplies the AgentDao returned by getDao.
 */
package com.fensanix.sdk.db

import androidx.room.RoomDatabase
import dao.AgentDao

abstract class SdkDb : RoomDatabase() {

    abstract fun getDao(): AgentDao

    companion object
}
