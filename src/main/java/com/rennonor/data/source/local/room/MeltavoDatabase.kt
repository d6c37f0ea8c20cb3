/*
 * Room database whose abstract accessors return the DAOs for card info, notifications, offers,
 * regions and QR codes.
 */
package com.rennonor.data.source.local.room

import app.meltavo.db.CardInfoDao
import app.meltavo.db.NotificationDao
import app.meltavo.db.OfferDao
import app.meltavo.db.QrCodeDao
import app.meltavo.db.RegionDao
import androidx.room.RoomDatabase

abstract class MeltavoDatabase : RoomDatabase() {
    abstract fun cardInfoDao(): CardInfoDao

    abstract fun notificationDao(): NotificationDao

    abstract fun offerDao(): OfferDao

    abstract fun regionDao(): RegionDao

    abstract fun qrCodeDao(): QrCodeDao
}
