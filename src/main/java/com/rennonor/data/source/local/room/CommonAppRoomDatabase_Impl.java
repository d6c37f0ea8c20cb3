/*
 * Provides the concrete Room database behind the shopping list, shop and chat bot tables: it
 * builds the schema, checks an existing file against that schema when opened, and hands out DAO
 * implementations bound to this instance. RoomOpenHelper drives the anonymous delegate built in
 * createOpenHelper, which creates tables, validates them and prepares each opened connection
 * before any user callback sees it. The DAO getters create each DAO lazily and then reuse it.
 * clearAllTables and the invalidation tracker both work over the same five table names, so a table
 * added to the schema must be added to both.
 */
package com.rennonor.data.source.local.room;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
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

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

/**
 * Implements the abstract CommonAppRoomDatabase, filling in the DAO accessors and the hooks Room
 * calls while opening, creating, validating and clearing the database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CommonAppRoomDatabase_Impl extends CommonAppRoomDatabase {
  // The DAO fields are volatile so that the double-checked locking in the getters publishes a
  // fully constructed DAO to other threads; without it a reader could see a non-null but
  // half-built object.
  private volatile ShoppingListDao _shoppingListDao;

  private volatile ShoppingItemDao _shoppingItemDao;

  private volatile ShopDao _shopDao;

  // Backs chatBotDao(); the field name differs from the accessor, but it holds the
  // ChatBotItemDao_Impl instance.
  private volatile ChatBotDao _chatBotItemDao;

  // The first null check avoids locking once the DAO exists, so only the first callers pay for
  // synchronization.
  @Override
  public ChatBotDao chatBotDao() {
    if (_chatBotItemDao != null) {
      return _chatBotItemDao;
    } else {
      synchronized(this) {
        // Rechecked under the lock because two threads can both pass the outer check; only the
        // first creates the DAO and the second returns that same object.
        if(_chatBotItemDao == null) {
          _chatBotItemDao = new ChatBotItemDao_Impl(this);
        }
        return _chatBotItemDao;
      }
    }
  }

  // Same lazy, double-checked creation as chatBotDao(), producing one ShopDaoImpl per database
  // instance.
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

  // Same lazy, double-checked creation, producing one ShoppingListDaoImpl per database instance.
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

  // Same lazy, double-checked creation, producing one ShoppingItemDaoImpl per database instance.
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

  // Empties the five tables in one transaction but keeps their schema, then compacts the file;
  // rows are gone, yet tables, the master row and the schema version stay.
  @Override
  public void clearAllTables() {
    // Rejects calls on the main thread, since the deletes and VACUUM below block on disk I/O.
    super.assertNotMainThread();
    final androidx.sqlite.db.SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Deferring foreign key checks until commit lets the parent shopping_list_table be cleared
      // before its child table; by commit both are empty, so no violation remains.
      db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      db.execSQL("DELETE FROM `shopping_list_table`");
      db.execSQL("DELETE FROM `shopping_list_item_table`");
      db.execSQL("DELETE FROM `shops`");
      db.execSQL("DELETE FROM `chat_bot_items_table`");
      db.execSQL("DELETE FROM `chat_bot_items_history_table`");
      // Only a transaction marked successful commits in endTransaction; if any DELETE throws, this
      // line is skipped and all deletes roll back.
      super.setTransactionSuccessful();
    } finally {
      // Ending the transaction in finally keeps a failed clear from leaving the connection inside
      // an open transaction.
      super.endTransaction();
      // A full WAL checkpoint copies the logged changes back into the main database file before
      // VACUUM; the cursor is closed at once because only the side effect matters.
      db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so if the caller still holds an outer
      // transaction the compaction is skipped.
      if (!db.inTransaction()) {
        db.execSQL("VACUUM");
      }
    }
  }

  // No shadow tables and no views exist in this schema, so both maps are empty.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names are the tables whose changes the tracker reports to observers; a table left out
    // here would change without notifying queries that read it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "shopping_list_table","shopping_list_item_table","shops","chat_bot_items_table","chat_bot_items_history_table");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
    // The delegate carries the schema version 8, and the first string passed with it matches the
    // identity hash that createAllTables writes into room_master_table, so RoomOpenHelper can
    // check that a stored file fits this schema.
    final androidx.room.RoomOpenHelper _openCallback = new androidx.room.RoomOpenHelper(configuration, new androidx.room.RoomOpenHelper.Delegate(8) {
      @Override
      public void createAllTables(final androidx.sqlite.db.SupportSQLiteDatabase db) {
        // created_at has no NOT NULL, so list rows may lack a creation time; onValidateSchema
        // expects exactly this.
        db.execSQL("CREATE TABLE IF NOT EXISTS `shopping_list_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `own_phone_number` TEXT NOT NULL, `created_at` INTEGER)");
        // ON DELETE CASCADE removes a list's items when the list row is deleted, but only on
        // connections where onOpen has turned foreign keys on.
        db.execSQL("CREATE TABLE IF NOT EXISTS `shopping_list_item_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `shopping_list_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `isCompleted` INTEGER NOT NULL, FOREIGN KEY(`shopping_list_id`) REFERENCES `shopping_list_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // shops uses a plain NOT NULL integer key without AUTOINCREMENT, so ids come from the rows
        // being inserted.
        db.execSQL("CREATE TABLE IF NOT EXISTS `shops` (`id` INTEGER NOT NULL, `name` TEXT, `shop_code` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `chat_bot_items_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tag` TEXT, `answer` TEXT, `isActive` INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `chat_bot_items_history_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tag` TEXT, `answer` TEXT, `isActive` INTEGER, `date` INTEGER)");
        // room_master_table holds one row whose identity hash is compared with this schema's hash
        // on later opens.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed row id with INSERT OR REPLACE keeps the table at a single row, overwriting any
        // earlier hash.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7da14bb4dd73daef4a2b9ecf893f6880')");
      }

      @Override
      public void dropAllTables(final androidx.sqlite.db.SupportSQLiteDatabase db) {
        // All five tables are dropped, and then each registered callback, if any, is given the same
        // db.
        db.execSQL("DROP TABLE IF EXISTS `shopping_list_table`");
        db.execSQL("DROP TABLE IF EXISTS `shopping_list_item_table`");
        db.execSQL("DROP TABLE IF EXISTS `shops`");
        db.execSQL("DROP TABLE IF EXISTS `chat_bot_items_table`");
        db.execSQL("DROP TABLE IF EXISTS `chat_bot_items_history_table`");
        // mCallbacks is null when no callbacks were registered, so the loop is guarded.
        if (CommonAppRoomDatabase_Impl.this.mCallbacks != null) {
          final int _size = CommonAppRoomDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            ((RoomDatabase.Callback) CommonAppRoomDatabase_Impl.this.mCallbacks.get(_i)).onDestructiveMigration(db);
          }
        }
      }

      // Tables already exist at this point; only registered callbacks are notified.
      @Override
      public void onCreate(final androidx.sqlite.db.SupportSQLiteDatabase db) {
        if (CommonAppRoomDatabase_Impl.this.mCallbacks != null) {
          final int _size = CommonAppRoomDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            ((RoomDatabase.Callback) CommonAppRoomDatabase_Impl.this.mCallbacks.get(_i)).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final androidx.sqlite.db.SupportSQLiteDatabase db) {
        // Records the open connection first so the database object and the callbacks that follow
        // work on it.
        CommonAppRoomDatabase_Impl.this.mDatabase = db;
        // SQLite starts each connection with foreign keys off, so this is needed for the cascade
        // from lists to items to take effect.
        db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up change tracking on this connection before user callbacks run, so queries they
        // start are observed.
        CommonAppRoomDatabase_Impl.this.internalInitInvalidationTracker(db);
        if (CommonAppRoomDatabase_Impl.this.mCallbacks != null) {
          final int _size = CommonAppRoomDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            ((RoomDatabase.Callback) CommonAppRoomDatabase_Impl.this.mCallbacks.get(_i)).onOpen(db);
          }
        }
      }

      // No preparation is needed before migrations for this schema.
      @Override
      public void onPreMigrate(final androidx.sqlite.db.SupportSQLiteDatabase db) {
      }

      @Override
      public void onPostMigrate(final androidx.sqlite.db.SupportSQLiteDatabase db) {
        // Removes FTS sync triggers after a migration; with no FTS tables in this schema it
        // matters only for leftovers in an older file.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public androidx.room.RoomOpenHelper.ValidationResult onValidateSchema(final androidx.sqlite.db.SupportSQLiteDatabase db) {
        // Validation builds the expected TableInfo of each table, reads the real one from the file
        // and compares them; the first mismatch stops the check with a message showing both.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsShoppingListTable = new HashMap<String, androidx.room.util.TableInfo.Column>(4);
        // The Column arguments are name, affinity, not-null flag, position in the primary key (0
        // when not part of it), default value and where the column came from.
        _columnsShoppingListTable.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsShoppingListTable.put("name", new androidx.room.util.TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsShoppingListTable.put("own_phone_number", new androidx.room.util.TableInfo.Column("own_phone_number", "TEXT", true, 0, null, 1));
        // created_at is marked nullable here, matching the CREATE statement; making it NOT NULL in
        // one place only would fail validation on every open.
        _columnsShoppingListTable.put("created_at", new androidx.room.util.TableInfo.Column("created_at", "INTEGER", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysShoppingListTable = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesShoppingListTable = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoShoppingListTable = new androidx.room.util.TableInfo("shopping_list_table", _columnsShoppingListTable, _foreignKeysShoppingListTable, _indicesShoppingListTable);
        // Reads the columns, foreign keys and indices the file actually has for this table.
        final androidx.room.util.TableInfo _existingShoppingListTable = androidx.room.util.TableInfo.read(db, "shopping_list_table");
        // The message names the table and entity class and prints expected against found, so a
        // schema mismatch can be traced to a field.
        if (!_infoShoppingListTable.equals(_existingShoppingListTable)) {
          return new androidx.room.RoomOpenHelper.ValidationResult(false, "shopping_list_table(com.rennonor.data.model.entity.shopping_list.ShoppingListEntity).\n"
                  + " Expected:\n" + _infoShoppingListTable + "\n"
                  + " Found:\n" + _existingShoppingListTable);
        }
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsShoppingListItemTable = new HashMap<String, androidx.room.util.TableInfo.Column>(4);
        _columnsShoppingListItemTable.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsShoppingListItemTable.put("shopping_list_id", new androidx.room.util.TableInfo.Column("shopping_list_id", "INTEGER", true, 0, null, 1));
        _columnsShoppingListItemTable.put("name", new androidx.room.util.TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsShoppingListItemTable.put("isCompleted", new androidx.room.util.TableInfo.Column("isCompleted", "INTEGER", true, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysShoppingListItemTable = new HashSet<androidx.room.util.TableInfo.ForeignKey>(1);
        // Expected foreign key: referenced table, ON DELETE CASCADE, ON UPDATE NO ACTION, then the
        // local and referenced column lists; it must mirror the clause in createAllTables.
        _foreignKeysShoppingListItemTable.add(new androidx.room.util.TableInfo.ForeignKey("shopping_list_table", "CASCADE", "NO ACTION", Arrays.asList("shopping_list_id"), Arrays.asList("id")));
        final HashSet<androidx.room.util.TableInfo.Index> _indicesShoppingListItemTable = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoShoppingListItemTable = new androidx.room.util.TableInfo("shopping_list_item_table", _columnsShoppingListItemTable, _foreignKeysShoppingListItemTable, _indicesShoppingListItemTable);
        final androidx.room.util.TableInfo _existingShoppingListItemTable = androidx.room.util.TableInfo.read(db, "shopping_list_item_table");
        if (!_infoShoppingListItemTable.equals(_existingShoppingListItemTable)) {
          return new androidx.room.RoomOpenHelper.ValidationResult(false, "shopping_list_item_table(com.rennonor.data.model.entity.shopping_list.ShoppingItemEntity).\n"
                  + " Expected:\n" + _infoShoppingListItemTable + "\n"
                  + " Found:\n" + _existingShoppingListItemTable);
        }
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsShops = new HashMap<String, androidx.room.util.TableInfo.Column>(3);
        // The shops id is checked as a not-null first primary key column; the table has no
        // AUTOINCREMENT clause to match.
        _columnsShops.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsShops.put("name", new androidx.room.util.TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsShops.put("shop_code", new androidx.room.util.TableInfo.Column("shop_code", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysShops = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesShops = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoShops = new androidx.room.util.TableInfo("shops", _columnsShops, _foreignKeysShops, _indicesShops);
        final androidx.room.util.TableInfo _existingShops = androidx.room.util.TableInfo.read(db, "shops");
        if (!_infoShops.equals(_existingShops)) {
          return new androidx.room.RoomOpenHelper.ValidationResult(false, "shops(com.rennonor.data.model.entity.product_catalog.ShopEntity).\n"
                  + " Expected:\n" + _infoShops + "\n"
                  + " Found:\n" + _existingShops);
        }
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsChatBotItemsTable = new HashMap<String, androidx.room.util.TableInfo.Column>(4);
        // The chat bot item columns other than id are all nullable, as in their CREATE statement.
        _columnsChatBotItemsTable.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsChatBotItemsTable.put("tag", new androidx.room.util.TableInfo.Column("tag", "TEXT", false, 0, null, 1));
        _columnsChatBotItemsTable.put("answer", new androidx.room.util.TableInfo.Column("answer", "TEXT", false, 0, null, 1));
        _columnsChatBotItemsTable.put("isActive", new androidx.room.util.TableInfo.Column("isActive", "INTEGER", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysChatBotItemsTable = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesChatBotItemsTable = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoChatBotItemsTable = new androidx.room.util.TableInfo("chat_bot_items_table", _columnsChatBotItemsTable, _foreignKeysChatBotItemsTable, _indicesChatBotItemsTable);
        final androidx.room.util.TableInfo _existingChatBotItemsTable = androidx.room.util.TableInfo.read(db, "chat_bot_items_table");
        if (!_infoChatBotItemsTable.equals(_existingChatBotItemsTable)) {
          return new androidx.room.RoomOpenHelper.ValidationResult(false, "chat_bot_items_table(com.rennonor.data.model.entity.chat_bot.ChatBotItemEntity).\n"
                  + " Expected:\n" + _infoChatBotItemsTable + "\n"
                  + " Found:\n" + _existingChatBotItemsTable);
        }
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsChatBotItemsHistoryTable = new HashMap<String, androidx.room.util.TableInfo.Column>(5);
        _columnsChatBotItemsHistoryTable.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsChatBotItemsHistoryTable.put("tag", new androidx.room.util.TableInfo.Column("tag", "TEXT", false, 0, null, 1));
        _columnsChatBotItemsHistoryTable.put("answer", new androidx.room.util.TableInfo.Column("answer", "TEXT", false, 0, null, 1));
        _columnsChatBotItemsHistoryTable.put("isActive", new androidx.room.util.TableInfo.Column("isActive", "INTEGER", false, 0, null, 1));
        // The history table differs from chat_bot_items_table only by this extra nullable date
        // column.
        _columnsChatBotItemsHistoryTable.put("date", new androidx.room.util.TableInfo.Column("date", "INTEGER", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysChatBotItemsHistoryTable = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesChatBotItemsHistoryTable = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoChatBotItemsHistoryTable = new androidx.room.util.TableInfo("chat_bot_items_history_table", _columnsChatBotItemsHistoryTable, _foreignKeysChatBotItemsHistoryTable, _indicesChatBotItemsHistoryTable);
        final androidx.room.util.TableInfo _existingChatBotItemsHistoryTable = androidx.room.util.TableInfo.read(db, "chat_bot_items_history_table");
        if (!_infoChatBotItemsHistoryTable.equals(_existingChatBotItemsHistoryTable)) {
          return new androidx.room.RoomOpenHelper.ValidationResult(false, "chat_bot_items_history_table(com.rennonor.data.model.entity.chat_bot.ChatBotItemHistoryEntity).\n"
                  + " Expected:\n" + _infoChatBotItemsHistoryTable + "\n"
                  + " Found:\n" + _existingChatBotItemsHistoryTable);
        }
        // Reached only when all five tables matched.
        return new androidx.room.RoomOpenHelper.ValidationResult(true, null);
      }
    }, "7da14bb4dd73daef4a2b9ecf893f6880", "cb6cc01dd28988ae9afbad986f342e76");
    // The helper opens the file named in the configuration and routes its lifecycle events through
    // the RoomOpenHelper built above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The helper comes from the factory in the configuration, so the builder of the database
    // decides which SQLite implementation is used.
    final SupportSQLiteOpenHelper _db = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _db;
  }

  // No automatic migrations are declared, so schema changes rely on migrations given in the
  // configuration or on destructive fallback.
  @Override
  public List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList(new Migration[0]);
  }

  // Returns an empty set because no automatic migration needs a spec object.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecs = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecs;
  }

  // Maps each DAO interface to the type converter classes its implementation says it needs, so
  // Room can check that those converters were supplied.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ShoppingListDao.class, ShoppingListDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ShoppingItemDao.class, ShoppingItemDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ShopDao.class, ShopDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ChatBotDao.class, ChatBotItemDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
