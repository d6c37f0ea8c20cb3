/*
 * Separate Room database whose abstract accessors hand out the DAOs for chat-bot, shop,
 * shopping-list and shopping-item data.
 */
package com.rennonor.data.source.local.room

import data.dao.ChatBotDao
import data.dao.ShopDao
import data.dao.ShoppingItemDao
import data.dao.ShoppingListDao
import androidx.room.RoomDatabase

abstract class CommonAppRoomDatabase : RoomDatabase() {

    abstract fun chatBotDao(): ChatBotDao

    abstract fun shopDao(): ShopDao

    abstract fun shoppingListDao(): ShoppingListDao

    abstract fun shoppingItemDao(): ShoppingItemDao
}
