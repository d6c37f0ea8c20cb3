package com.rennonor.data.source.local.room;

import a5.k_2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import data.dao.ChatBotDao;
import dao.ChatBotItemDao_Impl;
import data.dao.ShopDao;
import dao.ShopDaoImpl;
import data.dao.ShoppingItemDao;
import data.dao.ShoppingItemDaoImpl;
import data.dao.ShoppingListDao;
import data.dao.ShoppingListDaoImpl;

import w4.h_2;
import w4.q_2;
import w4.w_2;

/**
 * This is the concrete database for the shopping lists, shops and chat-bot tables. It owns one
 * lazily created DAO of each kind.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CommonAppRoomDatabase_Impl extends CommonAppRoomDatabase {
  private volatile ShoppingListDao _shoppingListDao;

  private volatile ShoppingItemDao _shoppingItemDao;

  private volatile ShopDao _shopDao;

  private volatile ChatBotDao _chatBotItemDao;

  @Override
  public ChatBotDao chatBotDao() {
    // Double-checked locking ensures at most one DAO per database instance even under concurrent
    // calls. The fields are volatile so a thread that skips the lock still sees a fully built
    // object.
    if (_chatBotItemDao != null) {
      return _chatBotItemDao;
    } else {
      synchronized(this) {
        if(_chatBotItemDao == null) {
          _chatBotItemDao = new ChatBotItemDao_Impl(this);
        }
        return _chatBotItemDao;
      }
    }
  }

  @Override
  public ShopDao shopDao() {
    if (_shopDao != null) {
      return _shopDao;
    } else {
      synchronized(this) {
        if(_shopDao == null) {
          _shopDao = new ShopDaoImpl(this);
        }
        return _shopDao;
      }
    }
  }

  @Override
  public ShoppingListDao shoppingListDao() {
    if (_shoppingListDao != null) {
      return _shoppingListDao;
    } else {
      synchronized(this) {
        if(_shoppingListDao == null) {
          _shoppingListDao = new ShoppingListDaoImpl(this);
        }
        return _shoppingListDao;
      }
    }
  }

  @Override
  public ShoppingItemDao shoppingItemDao() {
    if (_shoppingItemDao != null) {
      return _shoppingItemDao;
    } else {
      synchronized(this) {
        if(_shoppingItemDao == null) {
          _shoppingItemDao = new ShoppingItemDaoImpl(this);
        }
        return _shoppingItemDao;
      }
    }
  }

  // This deletes every row from all five tables in one try block. The cleanup in finally runs even
  // if a DELETE fails.
  @Override
  public void f() {
    super.c();
    final a5.j_2 db = super.o().j();
    try {
      super.e();
      db.s("PRAGMA defer_foreign_keys = TRUE");
      db.s("DELETE FROM `shopping_list_table`");
      db.s("DELETE FROM `shopping_list_item_table`");
      db.s("DELETE FROM `shops`");
      db.s("DELETE FROM `chat_bot_items_table`");
      db.s("DELETE FROM `chat_bot_items_history_table`");
      super.C();
    } finally {
      super.j();
      db.J0("PRAGMA wal_checkpoint(FULL)").close();
      if (!db.V0()) {
        // SQLite cannot run VACUUM inside an open transaction, so it only runs when the check
        // above is false. Vacuuming shrinks the file after the bulk delete.
        db.s("VACUUM");
      }
    }
  }

  @Override
  protected q_2 h() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These five names must stay in step with the CREATE, DROP and DELETE statements in this
    // class. A table left out of this list is not listed here at all.
    return new q_2(this, _shadowTablesMap, _viewTables, "shopping_list_table","shopping_list_item_table","shops","chat_bot_items_table","chat_bot_items_history_table");
  }

  @Override
  protected k_2 i(final h_2 configuration) {
    final w4.y_2 _openCallback = new w4.y_2(configuration, new w4.y_2.b_2(8) {
      @Override
      public void a(final a5.j_2 db) {
        db.s("CREATE TABLE IF NOT EXISTS `shopping_list_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `own_phone_number` TEXT NOT NULL, `created_at` INTEGER)");
        // ON DELETE CASCADE means removing a shopping list also removes all its items. This only
        // happens while foreign keys are on (see the open callback).
        db.s("CREATE TABLE IF NOT EXISTS `shopping_list_item_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `shopping_list_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `isCompleted` INTEGER NOT NULL, FOREIGN KEY(`shopping_list_id`) REFERENCES `shopping_list_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.s("CREATE TABLE IF NOT EXISTS `shops` (`id` INTEGER NOT NULL, `name` TEXT, `shop_code` TEXT, PRIMARY KEY(`id`))");
        db.s("CREATE TABLE IF NOT EXISTS `chat_bot_items_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tag` TEXT, `answer` TEXT, `isActive` INTEGER)");
        db.s("CREATE TABLE IF NOT EXISTS `chat_bot_items_history_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tag` TEXT, `answer` TEXT, `isActive` INTEGER, `date` INTEGER)");
        db.s("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash must equal the first hash passed at the end of this callback. Any change to a
        // CREATE statement here needs a new hash in both places.
        db.s("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7da14bb4dd73daef4a2b9ecf893f6880')");
      }

      @Override
      public void b(final a5.j_2 db) {
        // All five tables are dropped, and then each entry in h, if h is set, is given the same
        // db.
        db.s("DROP TABLE IF EXISTS `shopping_list_table`");
        db.s("DROP TABLE IF EXISTS `shopping_list_item_table`");
        db.s("DROP TABLE IF EXISTS `shops`");
        db.s("DROP TABLE IF EXISTS `chat_bot_items_table`");
        db.s("DROP TABLE IF EXISTS `chat_bot_items_history_table`");
        if (CommonAppRoomDatabase_Impl.this.h != null) {
          final int _size = CommonAppRoomDatabase_Impl.this.h.size();
          for (int _i = 0; _i < _size; _i++) {
            ((w_2.b_2) CommonAppRoomDatabase_Impl.this.h.get(_i)).b(db);
          }
        }
      }

      @Override
      public void c(final a5.j_2 db) {
        if (CommonAppRoomDatabase_Impl.this.h != null) {
          final int _size = CommonAppRoomDatabase_Impl.this.h.size();
          for (int _i = 0; _i < _size; _i++) {
            ((w_2.b_2) CommonAppRoomDatabase_Impl.this.h.get(_i)).a(db);
          }
        }
      }

      @Override
      public void d(final a5.j_2 db) {
        CommonAppRoomDatabase_Impl.this.a = db;
        // SQLite leaves foreign-key enforcement off for each new connection, so it is switched on
        // at every open. Without this, deleting a row from shopping_list_table would not cascade
        // to its shopping_list_item_table rows.
        db.s("PRAGMA foreign_keys = ON");
        CommonAppRoomDatabase_Impl.this.x(db);
        if (CommonAppRoomDatabase_Impl.this.h != null) {
          final int _size = CommonAppRoomDatabase_Impl.this.h.size();
          for (int _i = 0; _i < _size; _i++) {
            ((w_2.b_2) CommonAppRoomDatabase_Impl.this.h.get(_i)).c(db);
          }
        }
      }

      @Override
      public void e(final a5.j_2 db) {
      }

      @Override
      public void f(final a5.j_2 db) {
        y4.b_2.b(db);
      }

      // Each table's expected columns, foreign keys and indices are compared with what the
      // database reports. The first mismatch returns failure with an "Expected/Found" message, so
      // later tables are not checked. Only a full pass returns true.
      @Override
      public w4.y_2.c_2 g(final a5.j_2 db) {
        final HashMap<String, y4.e_2.a_2> _columnsShoppingListTable = new HashMap<String, y4.e_2.a_2>(4);
        // Each expected column must agree with its CREATE statement in type and NOT NULL. For
        // example, created_at is nullable here because its column has no NOT NULL.
        _columnsShoppingListTable.put("id", new y4.e_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsShoppingListTable.put("name", new y4.e_2.a_2("name", "TEXT", true, 0, null, 1));
        _columnsShoppingListTable.put("own_phone_number", new y4.e_2.a_2("own_phone_number", "TEXT", true, 0, null, 1));
        _columnsShoppingListTable.put("created_at", new y4.e_2.a_2("created_at", "INTEGER", false, 0, null, 1));
        final HashSet<y4.e_2.c_2> _foreignKeysShoppingListTable = new HashSet<y4.e_2.c_2>(0);
        final HashSet<y4.e_2.e_3> _indicesShoppingListTable = new HashSet<y4.e_2.e_3>(0);
        final y4.e_2 _infoShoppingListTable = new y4.e_2("shopping_list_table", _columnsShoppingListTable, _foreignKeysShoppingListTable, _indicesShoppingListTable);
        final y4.e_2 _existingShoppingListTable = y4.e_2.a(db, "shopping_list_table");
        if (!_infoShoppingListTable.equals(_existingShoppingListTable)) {
          return new w4.y_2.c_2(false, "shopping_list_table(com.rennonor.data.model.entity.shopping_list.ShoppingListEntity).\n"
                  + " Expected:\n" + _infoShoppingListTable + "\n"
                  + " Found:\n" + _existingShoppingListTable);
        }
        final HashMap<String, y4.e_2.a_2> _columnsShoppingListItemTable = new HashMap<String, y4.e_2.a_2>(4);
        _columnsShoppingListItemTable.put("id", new y4.e_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsShoppingListItemTable.put("shopping_list_id", new y4.e_2.a_2("shopping_list_id", "INTEGER", true, 0, null, 1));
        _columnsShoppingListItemTable.put("name", new y4.e_2.a_2("name", "TEXT", true, 0, null, 1));
        _columnsShoppingListItemTable.put("isCompleted", new y4.e_2.a_2("isCompleted", "INTEGER", true, 0, null, 1));
        final HashSet<y4.e_2.c_2> _foreignKeysShoppingListItemTable = new HashSet<y4.e_2.c_2>(1);
        // This must mirror the FOREIGN KEY clause in the CREATE statement: the referenced table,
        // CASCADE on delete, NO ACTION on update, and shopping_list_id mapped to id. Any
        // difference makes the check below fail.
        _foreignKeysShoppingListItemTable.add(new y4.e_2.c_2("shopping_list_table", "CASCADE", "NO ACTION", Arrays.asList("shopping_list_id"), Arrays.asList("id")));
        final HashSet<y4.e_2.e_3> _indicesShoppingListItemTable = new HashSet<y4.e_2.e_3>(0);
        final y4.e_2 _infoShoppingListItemTable = new y4.e_2("shopping_list_item_table", _columnsShoppingListItemTable, _foreignKeysShoppingListItemTable, _indicesShoppingListItemTable);
        final y4.e_2 _existingShoppingListItemTable = y4.e_2.a(db, "shopping_list_item_table");
        if (!_infoShoppingListItemTable.equals(_existingShoppingListItemTable)) {
          return new w4.y_2.c_2(false, "shopping_list_item_table(com.rennonor.data.model.entity.shopping_list.ShoppingItemEntity).\n"
                  + " Expected:\n" + _infoShoppingListItemTable + "\n"
                  + " Found:\n" + _existingShoppingListItemTable);
        }
        final HashMap<String, y4.e_2.a_2> _columnsShops = new HashMap<String, y4.e_2.a_2>(3);
        _columnsShops.put("id", new y4.e_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsShops.put("name", new y4.e_2.a_2("name", "TEXT", false, 0, null, 1));
        _columnsShops.put("shop_code", new y4.e_2.a_2("shop_code", "TEXT", false, 0, null, 1));
        final HashSet<y4.e_2.c_2> _foreignKeysShops = new HashSet<y4.e_2.c_2>(0);
        final HashSet<y4.e_2.e_3> _indicesShops = new HashSet<y4.e_2.e_3>(0);
        final y4.e_2 _infoShops = new y4.e_2("shops", _columnsShops, _foreignKeysShops, _indicesShops);
        final y4.e_2 _existingShops = y4.e_2.a(db, "shops");
        if (!_infoShops.equals(_existingShops)) {
          return new w4.y_2.c_2(false, "shops(com.rennonor.data.model.entity.product_catalog.ShopEntity).\n"
                  + " Expected:\n" + _infoShops + "\n"
                  + " Found:\n" + _existingShops);
        }
        final HashMap<String, y4.e_2.a_2> _columnsChatBotItemsTable = new HashMap<String, y4.e_2.a_2>(4);
        _columnsChatBotItemsTable.put("id", new y4.e_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsChatBotItemsTable.put("tag", new y4.e_2.a_2("tag", "TEXT", false, 0, null, 1));
        _columnsChatBotItemsTable.put("answer", new y4.e_2.a_2("answer", "TEXT", false, 0, null, 1));
        _columnsChatBotItemsTable.put("isActive", new y4.e_2.a_2("isActive", "INTEGER", false, 0, null, 1));
        final HashSet<y4.e_2.c_2> _foreignKeysChatBotItemsTable = new HashSet<y4.e_2.c_2>(0);
        final HashSet<y4.e_2.e_3> _indicesChatBotItemsTable = new HashSet<y4.e_2.e_3>(0);
        final y4.e_2 _infoChatBotItemsTable = new y4.e_2("chat_bot_items_table", _columnsChatBotItemsTable, _foreignKeysChatBotItemsTable, _indicesChatBotItemsTable);
        final y4.e_2 _existingChatBotItemsTable = y4.e_2.a(db, "chat_bot_items_table");
        if (!_infoChatBotItemsTable.equals(_existingChatBotItemsTable)) {
          return new w4.y_2.c_2(false, "chat_bot_items_table(com.rennonor.data.model.entity.chat_bot.ChatBotItemEntity).\n"
                  + " Expected:\n" + _infoChatBotItemsTable + "\n"
                  + " Found:\n" + _existingChatBotItemsTable);
        }
        final HashMap<String, y4.e_2.a_2> _columnsChatBotItemsHistoryTable = new HashMap<String, y4.e_2.a_2>(5);
        _columnsChatBotItemsHistoryTable.put("id", new y4.e_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsChatBotItemsHistoryTable.put("tag", new y4.e_2.a_2("tag", "TEXT", false, 0, null, 1));
        _columnsChatBotItemsHistoryTable.put("answer", new y4.e_2.a_2("answer", "TEXT", false, 0, null, 1));
        _columnsChatBotItemsHistoryTable.put("isActive", new y4.e_2.a_2("isActive", "INTEGER", false, 0, null, 1));
        _columnsChatBotItemsHistoryTable.put("date", new y4.e_2.a_2("date", "INTEGER", false, 0, null, 1));
        final HashSet<y4.e_2.c_2> _foreignKeysChatBotItemsHistoryTable = new HashSet<y4.e_2.c_2>(0);
        final HashSet<y4.e_2.e_3> _indicesChatBotItemsHistoryTable = new HashSet<y4.e_2.e_3>(0);
        final y4.e_2 _infoChatBotItemsHistoryTable = new y4.e_2("chat_bot_items_history_table", _columnsChatBotItemsHistoryTable, _foreignKeysChatBotItemsHistoryTable, _indicesChatBotItemsHistoryTable);
        final y4.e_2 _existingChatBotItemsHistoryTable = y4.e_2.a(db, "chat_bot_items_history_table");
        if (!_infoChatBotItemsHistoryTable.equals(_existingChatBotItemsHistoryTable)) {
          return new w4.y_2.c_2(false, "chat_bot_items_history_table(com.rennonor.data.model.entity.chat_bot.ChatBotItemHistoryEntity).\n"
                  + " Expected:\n" + _infoChatBotItemsHistoryTable + "\n"
                  + " Found:\n" + _existingChatBotItemsHistoryTable);
        }
        return new w4.y_2.c_2(true, null);
      }
    }, "7da14bb4dd73daef4a2b9ecf893f6880", "cb6cc01dd28988ae9afbad986f342e76");
    final k_2.b_2 _sqliteConfig = k_2.b_2.a(configuration.a).c(configuration.b).b(_openCallback).a();
    final k_2 _db = configuration.c.a(_sqliteConfig);
    return _db;
  }

  @Override
  public List<x4.a_2> k(final Map<Class<Object>, Object> autoMigrationSpecs) {
    // No automatic migrations are declared, so this returns an empty list whatever specs are
    // passed in.
    return Arrays.asList(new x4.a_2[0]);
  }

  @Override
  public Set<Class<Object>> q() {
    // This is empty to match the empty migration list above.
    final HashSet<Class<Object>> _autoMigrationSpecs = new HashSet<Class<Object>>();
    return _autoMigrationSpecs;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> r() {
    // This maps each DAO interface to the converters its implementation declares. All four DAOs
    // above must appear here.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ShoppingListDao.class, ShoppingListDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ShoppingItemDao.class, ShoppingItemDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ShopDao.class, ShopDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ChatBotDao.class, ChatBotItemDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
