/*
 * Provides the Room database for a product catalog: categories, goods, per-store prices and stock,
 * and two tables of sync timestamps. Room calls createOpenHelper to build a helper whose delegate
 * creates, validates, drops and opens the schema at version 12. It calls createInvalidationTracker
 * to learn which tables to watch for changes. The five store accessors each lazily build one
 * implementation, passing this database so every store shares its open helper, transactions and
 * tracker. clearAllTables empties every entity table in one transaction and then compacts the
 * file.
 */
package com.rennonor.data.source.local.room;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.catalog3.CategoryDaoImpl;
import app.catalog3.CategoryStore;
import app.catalog3.GoodsDaoImpl;
import app.catalog3.GoodsStore;
import app.catalog3.PricelistDaoImpl;
import app.catalog3.PricelistStore;
import app.catalog3.StockStore;
import app.catalog3.StocksDao_Impl;
import app.sync.dao.SyncTimeDaoImpl;
import app.sync.dao.SyncTimeRepository;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.DatabaseConfiguration;

import androidx.room.util.TableInfo;

/**
 * Each accessor below overrides an abstract method of DeliveryDatabase and returns a store bound
 * to this instance.
 */
public final class DeliveryDatabase_Impl extends DeliveryDatabase {
  /**
   * Lazily created store instances, one per type. They are volatile so that a thread reading a
   * non-null reference outside the lock sees an object that was fully constructed inside it.
   */
  private volatile CategoryStore categoryDao;

  private volatile GoodsStore goodsDao;

  private volatile PricelistStore priceListDao;

  private volatile StockStore stocksDao;

  private volatile SyncTimeRepository syncTimeDao;

  @Override
  public CategoryStore categoryStore() {
    // Lock-free fast path: once the store exists, every call returns the same instance.
    if (this.categoryDao != null) {
      return this.categoryDao;
    }
    // Locks on the database object itself, the same monitor the other four accessors use. The
    // second null check stops two threads that both missed the fast path from creating two
    // instances.
    synchronized (this) {
      if (this.categoryDao == null) {
        this.categoryDao = new CategoryDaoImpl(this);
      }
      return this.categoryDao;
    }
  }

  /**
   * Same double-checked pattern as categoryStore, caching the goods store.
   */
  @Override
  public GoodsStore goodsStore() {
    if (this.goodsDao != null) {
      return this.goodsDao;
    }
    synchronized (this) {
      if (this.goodsDao == null) {
        this.goodsDao = new GoodsDaoImpl(this);
      }
      return this.goodsDao;
    }
  }

  /**
   * Same double-checked pattern, caching the price list store.
   */
  @Override
  public PricelistStore pricelistStore() {
    if (this.priceListDao != null) {
      return this.priceListDao;
    }
    synchronized (this) {
      if (this.priceListDao == null) {
        this.priceListDao = new PricelistDaoImpl(this);
      }
      return this.priceListDao;
    }
  }

  /**
   * Same double-checked pattern, caching the stock store.
   */
  @Override
  public StockStore stockStore() {
    if (this.stocksDao != null) {
      return this.stocksDao;
    }
    synchronized (this) {
      if (this.stocksDao == null) {
        this.stocksDao = new StocksDao_Impl(this);
      }
      return this.stocksDao;
    }
  }

  /**
   * Same double-checked pattern, caching the sync time store.
   */
  @Override
  public SyncTimeRepository syncTimeRepository() {
    if (this.syncTimeDao != null) {
      return this.syncTimeDao;
    }
    synchronized (this) {
      if (this.syncTimeDao == null) {
        this.syncTimeDao = new SyncTimeDaoImpl(this);
      }
      return this.syncTimeDao;
    }
  }

  /**
   * Deletes all rows from the six entity tables but keeps the schema and room_master_table, so the
   * stored identity hash survives and the next open still matches.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless main-thread queries are allowed, since the
    // deletes and VACUUM below block on disk I/O.
    super.assertNotMainThread();
    // Opening the writable database may first run the open callbacks below (create or migrate,
    // then onOpen) before any delete executes.
    final SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
    try {
      // Using the database's own beginTransaction instead of db directly keeps the invalidation
      // tracker in step, so observers of these tables are notified after the transaction ends.
      super.beginTransaction();
      // The schema declares no foreign keys, so the delete order does not matter. Any new table
      // must be added here, in dropAllTables, createAllTables, the tracker list and
      // onValidateSchema.
      db.execSQL("DELETE FROM `categories`");
      db.execSQL("DELETE FROM `goods`");
      db.execSQL("DELETE FROM `price_list`");
      db.execSQL("DELETE FROM `stocks`");
      db.execSQL("DELETE FROM `sync_time_goods_categories`");
      db.execSQL("DELETE FROM `sync_time_stocks_prices`");
      // Without this mark, endTransaction rolls back, leaving every table unchanged if any delete
      // throws.
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a delete fails, so the transaction is always closed before the cleanup
      // below.
      super.endTransaction();
      // A full WAL checkpoint copies the committed deletes from the write-ahead log into the main
      // file so VACUUM can reclaim the freed pages. The cursor is closed at once because its rows
      // are not needed.
      db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when this call was nested in an
      // outer transaction that is still open after endTransaction.
      if (!db.inTransaction()) {
        db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Registers the six tables for change tracking; the two empty maps mean no FTS shadow tables and
   * no views depend on them. A table missing from this list would not notify observers of writes
   * to it.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "categories", "goods", "price_list", "stocks", "sync_time_goods_categories", "sync_time_stocks_prices");
  }

  /**
   * Wraps the schema callbacks in a RoomOpenHelper and hands it to the configured factory, so the
   * file is created, migrated or validated when the returned helper first opens it.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // 12 is the schema version. The two hash strings are what RoomOpenHelper compares with the
    // identity stored in room_master_table to decide whether an existing file matches this schema.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config,new RoomOpenHelper.Delegate(12){
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // The NOT NULL columns here must match the notNull flags in onValidateSchema, or a file
        // created by this method would fail validation on a later open.
        db.execSQL("CREATE TABLE IF NOT EXISTS `categories` (`id` TEXT NOT NULL, `parent_id` TEXT, `short_name` TEXT, `full_name` TEXT NOT NULL, `description` TEXT, `images` TEXT, `sort_order` INTEGER, `color` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `goods` (`id` TEXT NOT NULL, `category_ids` TEXT NOT NULL, `unit` TEXT NOT NULL, `type` TEXT NOT NULL, `display_name` TEXT, `full_name` TEXT NOT NULL, `main_image` TEXT, `full_description` TEXT, `sort_order` INTEGER, `quantum` REAL, `composition` TEXT, `characteristics` TEXT, `energy_values` TEXT, `item_code` TEXT, PRIMARY KEY(`id`))");
        // price_list and stocks use composite keys, so one goods item has one row per store. For
        // example, (goods A, store 1) and (goods A, store 2) are two distinct rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `price_list` (`goods_id` TEXT NOT NULL, `store_id` TEXT NOT NULL, `sale_percent` INTEGER, `price_for_unit` REAL NOT NULL, `with_sale` REAL, `price_for_quantum` REAL, `sale_for_quantum` REAL, PRIMARY KEY(`goods_id`, `store_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `stocks` (`goods_id` TEXT NOT NULL, `store_id` TEXT NOT NULL, `max_count` INTEGER NOT NULL, PRIMARY KEY(`goods_id`, `store_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `sync_time_goods_categories` (`table_name` TEXT NOT NULL, `last_update` TEXT NOT NULL, PRIMARY KEY(`table_name`))");
        // The key order is (table_name, store_id) even though store_id is declared first.
        // onValidateSchema mirrors this by giving table_name key position 1 and store_id position
        // 2.
        db.execSQL("CREATE TABLE IF NOT EXISTS `sync_time_stocks_prices` (`store_id` TEXT NOT NULL, `table_name` TEXT NOT NULL, `last_update` TEXT NOT NULL, PRIMARY KEY(`table_name`, `store_id`))");
        // room_master_table holds one row with id 42, and INSERT OR REPLACE overwrites it, so
        // running this again never leaves two identity rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bd28a1662f325cc21dd2b37c477f03ae')");
      }

      // Drops the six entity tables but not room_master_table, then tells registered callbacks
      // about the destructive migration so they can react before the schema is rebuilt.
      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `categories`");
        db.execSQL("DROP TABLE IF EXISTS `goods`");
        db.execSQL("DROP TABLE IF EXISTS `price_list`");
        db.execSQL("DROP TABLE IF EXISTS `stocks`");
        db.execSQL("DROP TABLE IF EXISTS `sync_time_goods_categories`");
        db.execSQL("DROP TABLE IF EXISTS `sync_time_stocks_prices`");
        // mCallbacks is null when no callbacks were registered, so each loop checks it before
        // iterating.
        if (DeliveryDatabase_Impl.this.mCallbacks != null) {
          int size = DeliveryDatabase_Impl.this.mCallbacks.size();
          for (int i = 0; i < size; i++) {
            DeliveryDatabase_Impl.this.mCallbacks.get(i).onDestructiveMigration(db);
          }
        }
      }

      // Runs only when the file is newly created, after createAllTables, letting callbacks seed
      // the empty tables.
      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (DeliveryDatabase_Impl.this.mCallbacks != null) {
          int size = DeliveryDatabase_Impl.this.mCallbacks.size();
          for (int i = 0; i < size; i++) {
            DeliveryDatabase_Impl.this.mCallbacks.get(i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // Stores the open handle on the database first, so stores and the tracker working through
        // this database use this connection.
        DeliveryDatabase_Impl.this.mDatabase = db;
        // Installs the tracker's bookkeeping on this connection before user onOpen callbacks run,
        // so any writes those callbacks make are still tracked.
        DeliveryDatabase_Impl.this.internalInitInvalidationTracker(db);
        if (DeliveryDatabase_Impl.this.mCallbacks != null) {
          int size = DeliveryDatabase_Impl.this.mCallbacks.size();
          for (int i = 0; i < size; i++) {
            DeliveryDatabase_Impl.this.mCallbacks.get(i).onOpen(db);
          }
        }
      }

      // No preparation is needed before migrations run.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
        // Removes Room's FTS content-sync triggers after migrations; none of the tables declared
        // here is an FTS table.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Compares each expected table with what TableInfo.read finds in the file, in the order
      // categories, goods, price_list, stocks and the two sync tables. It returns a failure for
      // the first table that differs and does not check the rest.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsCategories = new HashMap<String, TableInfo.Column>(8);
        // The Column arguments are name, type affinity, notNull, primary-key position (0 means not
        // in the key), default value (none) and the source of the definition.
        _columnsCategories.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsCategories.put("parent_id", new TableInfo.Column("parent_id", "TEXT", false, 0, null, 1));
        _columnsCategories.put("short_name", new TableInfo.Column("short_name", "TEXT", false, 0, null, 1));
        _columnsCategories.put("full_name", new TableInfo.Column("full_name", "TEXT", true, 0, null, 1));
        _columnsCategories.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsCategories.put("images", new TableInfo.Column("images", "TEXT", false, 0, null, 1));
        _columnsCategories.put("sort_order", new TableInfo.Column("sort_order", "INTEGER", false, 0, null, 1));
        _columnsCategories.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategories = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategories = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategories = new TableInfo("categories", _columnsCategories, _foreignKeysCategories, _indicesCategories);
        final TableInfo _existingCategories = TableInfo.read(db, "categories");
        // TableInfo equality covers columns, foreign keys and indices, so an extra index or a
        // changed nullability on disk also fails this check.
        if (!_infoCategories.equals(_existingCategories)) {
          // The message names the table and its entity class, then prints the expected and found
          // layouts. RoomOpenHelper turns a failed result into an exception when the database
          // opens.
          return new RoomOpenHelper.ValidationResult(false, "categories(com.rennonor.data.model.entity.delivery.catalog.Category).\n"
                  + " Expected:\n" + _infoCategories + "\n"
                  + " Found:\n" + _existingCategories);
        }
        final HashMap<String, TableInfo.Column> _columnsGoods = new HashMap<String, TableInfo.Column>(14);
        _columnsGoods.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsGoods.put("category_ids", new TableInfo.Column("category_ids", "TEXT", true, 0, null, 1));
        _columnsGoods.put("unit", new TableInfo.Column("unit", "TEXT", true, 0, null, 1));
        _columnsGoods.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsGoods.put("display_name", new TableInfo.Column("display_name", "TEXT", false, 0, null, 1));
        _columnsGoods.put("full_name", new TableInfo.Column("full_name", "TEXT", true, 0, null, 1));
        _columnsGoods.put("main_image", new TableInfo.Column("main_image", "TEXT", false, 0, null, 1));
        _columnsGoods.put("full_description", new TableInfo.Column("full_description", "TEXT", false, 0, null, 1));
        _columnsGoods.put("sort_order", new TableInfo.Column("sort_order", "INTEGER", false, 0, null, 1));
        _columnsGoods.put("quantum", new TableInfo.Column("quantum", "REAL", false, 0, null, 1));
        _columnsGoods.put("composition", new TableInfo.Column("composition", "TEXT", false, 0, null, 1));
        _columnsGoods.put("characteristics", new TableInfo.Column("characteristics", "TEXT", false, 0, null, 1));
        _columnsGoods.put("energy_values", new TableInfo.Column("energy_values", "TEXT", false, 0, null, 1));
        _columnsGoods.put("item_code", new TableInfo.Column("item_code", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGoods = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGoods = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGoods = new TableInfo("goods", _columnsGoods, _foreignKeysGoods, _indicesGoods);
        final TableInfo _existingGoods = TableInfo.read(db, "goods");
        if (!_infoGoods.equals(_existingGoods)) {
          return new RoomOpenHelper.ValidationResult(false, "goods(com.rennonor.data.model.entity.delivery.catalog.Goods).\n"
                  + " Expected:\n" + _infoGoods + "\n"
                  + " Found:\n" + _existingGoods);
        }
        final HashMap<String, TableInfo.Column> _columnsPriceList = new HashMap<String, TableInfo.Column>(7);
        _columnsPriceList.put("goods_id", new TableInfo.Column("goods_id", "TEXT", true, 1, null, 1));
        // store_id is second in the composite key (goods_id, store_id), matching the PRIMARY KEY
        // order in createAllTables.
        _columnsPriceList.put("store_id", new TableInfo.Column("store_id", "TEXT", true, 2, null, 1));
        _columnsPriceList.put("sale_percent", new TableInfo.Column("sale_percent", "INTEGER", false, 0, null, 1));
        _columnsPriceList.put("price_for_unit", new TableInfo.Column("price_for_unit", "REAL", true, 0, null, 1));
        _columnsPriceList.put("with_sale", new TableInfo.Column("with_sale", "REAL", false, 0, null, 1));
        _columnsPriceList.put("price_for_quantum", new TableInfo.Column("price_for_quantum", "REAL", false, 0, null, 1));
        _columnsPriceList.put("sale_for_quantum", new TableInfo.Column("sale_for_quantum", "REAL", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPriceList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPriceList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPriceList = new TableInfo("price_list", _columnsPriceList, _foreignKeysPriceList, _indicesPriceList);
        final TableInfo _existingPriceList = TableInfo.read(db, "price_list");
        if (!_infoPriceList.equals(_existingPriceList)) {
          return new RoomOpenHelper.ValidationResult(false, "price_list(com.rennonor.data.model.entity.delivery.catalog.Pricelist).\n"
                  + " Expected:\n" + _infoPriceList + "\n"
                  + " Found:\n" + _existingPriceList);
        }
        final HashMap<String, TableInfo.Column> _columnsStocks = new HashMap<String, TableInfo.Column>(3);
        _columnsStocks.put("goods_id", new TableInfo.Column("goods_id", "TEXT", true, 1, null, 1));
        _columnsStocks.put("store_id", new TableInfo.Column("store_id", "TEXT", true, 2, null, 1));
        _columnsStocks.put("max_count", new TableInfo.Column("max_count", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStocks = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStocks = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStocks = new TableInfo("stocks", _columnsStocks, _foreignKeysStocks, _indicesStocks);
        final TableInfo _existingStocks = TableInfo.read(db, "stocks");
        if (!_infoStocks.equals(_existingStocks)) {
          return new RoomOpenHelper.ValidationResult(false, "stocks(com.rennonor.data.model.entity.delivery.catalog.Stocks).\n"
                  + " Expected:\n" + _infoStocks + "\n"
                  + " Found:\n" + _existingStocks);
        }
        final HashMap<String, TableInfo.Column> _columnsSyncTimeGoodsCategories = new HashMap<String, TableInfo.Column>(2);
        _columnsSyncTimeGoodsCategories.put("table_name", new TableInfo.Column("table_name", "TEXT", true, 1, null, 1));
        _columnsSyncTimeGoodsCategories.put("last_update", new TableInfo.Column("last_update", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSyncTimeGoodsCategories = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSyncTimeGoodsCategories = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSyncTimeGoodsCategories = new TableInfo("sync_time_goods_categories", _columnsSyncTimeGoodsCategories, _foreignKeysSyncTimeGoodsCategories, _indicesSyncTimeGoodsCategories);
        final TableInfo _existingSyncTimeGoodsCategories = TableInfo.read(db, "sync_time_goods_categories");
        if (!_infoSyncTimeGoodsCategories.equals(_existingSyncTimeGoodsCategories)) {
          return new RoomOpenHelper.ValidationResult(false, "sync_time_goods_categories(com.rennonor.data.model.entity.delivery.catalog.SyncTimeGoodsCategories).\n"
                  + " Expected:\n" + _infoSyncTimeGoodsCategories + "\n"
                  + " Found:\n" + _existingSyncTimeGoodsCategories);
        }
        final HashMap<String, TableInfo.Column> _columnsSyncTimeStocksPrices = new HashMap<String, TableInfo.Column>(3);
        // Insertion order into the map is irrelevant; key order comes from the position numbers,
        // table_name 1 and store_id 2.
        _columnsSyncTimeStocksPrices.put("store_id", new TableInfo.Column("store_id", "TEXT", true, 2, null, 1));
        _columnsSyncTimeStocksPrices.put("table_name", new TableInfo.Column("table_name", "TEXT", true, 1, null, 1));
        _columnsSyncTimeStocksPrices.put("last_update", new TableInfo.Column("last_update", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSyncTimeStocksPrices = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSyncTimeStocksPrices = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSyncTimeStocksPrices = new TableInfo("sync_time_stocks_prices", _columnsSyncTimeStocksPrices, _foreignKeysSyncTimeStocksPrices, _indicesSyncTimeStocksPrices);
        final TableInfo _existingSyncTimeStocksPrices = TableInfo.read(db, "sync_time_stocks_prices");
        if (!_infoSyncTimeStocksPrices.equals(_existingSyncTimeStocksPrices)) {
          return new RoomOpenHelper.ValidationResult(false, "sync_time_stocks_prices(com.rennonor.data.model.entity.delivery.catalog.SyncTimeStocksPrices).\n"
                  + " Expected:\n" + _infoSyncTimeStocksPrices + "\n"
                  + " Found:\n" + _existingSyncTimeStocksPrices);
        }
        // Reached only when all six tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    },"bd28a1662f325cc21dd2b37c477f03ae", "e9493805689375dc5fb87b68a8fb083f");
    // config.name is passed through unchanged; the helper factory uses it as the database file
    // name.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    // The factory in the configuration decides which SQLite implementation backs the helper. The
    // callback built above is what connects schema handling to it.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * No automatic migrations exist, so the list is empty and the spec map argument is not read.
   */
  @Override
  public List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList(new Migration[0]);
  }

  /**
   * Empty because no automatic migration needs a spec class.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecs = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecs;
  }

  /**
   * Maps each store interface to the converter classes its implementation reports needing, letting
   * Room check that every required converter was supplied.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CategoryStore.class, CategoryDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(GoodsStore.class, GoodsDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(PricelistStore.class, PricelistDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(StockStore.class, StocksDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SyncTimeRepository.class, SyncTimeDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
