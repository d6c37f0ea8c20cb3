package com.rennonor.data.source.local.room

import data.dao.ChatBotDao
import data.dao.ShopDao
import data.dao.ShoppingItemDao
import data.dao.ShoppingListDao
import storage.LocalDatabase

/**
 * Holds chat bot, shop and shopping list storage apart from AppRoomDatabase.
 */
abstract class CommonAppRoomDatabase : LocalDatabase() {

    abstract fun chatBotDao(): ChatBotDao

    abstract fun shopDao(): ShopDao

    abstract fun shoppingListDao(): ShoppingListDao

    abstract fun shoppingItemDao(): ShoppingItemDao
}
