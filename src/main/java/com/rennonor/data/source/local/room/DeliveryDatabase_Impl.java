package com.rennonor.data.source.local.room;

import a5.j_2;
import a5.k_2;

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

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import w4.q_2;
import w4.y_2;
import w4.h_2;

import y4.e_2;

/**
 * Room database for six catalog and sync tables. Each store getter hands out one shared instance,
 * created on first use.
 */
public final class DeliveryDatabase_Impl extends DeliveryDatabase {
  private volatile CategoryStore categoryDao;

  private volatile GoodsStore goodsDao;

  private volatile PricelistStore priceListDao;

  private volatile StockStore stocksDao;

  private volatile SyncTimeRepository syncTimeDao;

  @Override
  public CategoryStore getCategoryDao() {
    if (this.categoryDao != null) {
      return this.categoryDao;
    }
    synchronized (this) {
      if (this.categoryDao == null) {
        this.categoryDao = new CategoryDaoImpl(this);
      }
      return this.categoryDao;
    }
  }

  @Override
  public GoodsStore getGoodsDao() {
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

  @Override
  public PricelistStore getPricelistDao() {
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

  @Override
  public StockStore getStockDao() {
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

  @Override
  public SyncTimeRepository getSyncTimeDao() {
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
   * Empties all six tables in one block while keeping their schema. room_master_table is not
   * touched.
   */
  @Override
  public void f() {
    super.c();
    final j_2 db = super.o().j();
    try {
      super.e();
      // No foreign keys are declared on any table, since every foreign-key set below is empty, so
      // the order of these DELETEs does not matter.
      db.s("DELETE FROM `categories`");
      db.s("DELETE FROM `goods`");
      db.s("DELETE FROM `price_list`");
      db.s("DELETE FROM `stocks`");
      db.s("DELETE FROM `sync_time_goods_categories`");
      db.s("DELETE FROM `sync_time_stocks_prices`");
      super.C();
    } finally {
      super.j();
      // wal_checkpoint(FULL) copies write-ahead log contents back into the main file before any
      // VACUUM. The returned cursor is closed at once because only the side effect is wanted.
      db.J0("PRAGMA wal_checkpoint(FULL)").close();
      if (!db.V0()) {
        db.s("VACUUM");
      }
    }
  }

  @Override
  protected q_2 h() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must list exactly the tables created in the open callback. Both maps stay empty
    // because the schema declares no views.
    return new q_2(this, _shadowTablesMap, _viewTables, "categories", "goods", "price_list", "stocks", "sync_time_goods_categories", "sync_time_stocks_prices");
  }

  @Override
  protected k_2 i(final h_2 config) {
    final y_2 _openCallback = new y_2(config,new y_2.b_2(12){
      @Override
      public void a(final j_2 db) {
        // IF NOT EXISTS makes a repeated run leave existing tables and their rows as they are.
        db.s("CREATE TABLE IF NOT EXISTS `categories` (`id` TEXT NOT NULL, `parent_id` TEXT, `short_name` TEXT, `full_name` TEXT NOT NULL, `description` TEXT, `images` TEXT, `sort_order` INTEGER, `color` TEXT, PRIMARY KEY(`id`))");
        db.s("CREATE TABLE IF NOT EXISTS `goods` (`id` TEXT NOT NULL, `category_ids` TEXT NOT NULL, `unit` TEXT NOT NULL, `type` TEXT NOT NULL, `display_name` TEXT, `full_name` TEXT NOT NULL, `main_image` TEXT, `full_description` TEXT, `sort_order` INTEGER, `quantum` REAL, `composition` TEXT, `characteristics` TEXT, `energy_values` TEXT, `item_code` TEXT, PRIMARY KEY(`id`))");
        // price_list and stocks are keyed on the (goods_id, store_id) pair, so each goods item has
        // at most one row per store, and a second row for the same pair conflicts.
        db.s("CREATE TABLE IF NOT EXISTS `price_list` (`goods_id` TEXT NOT NULL, `store_id` TEXT NOT NULL, `sale_percent` INTEGER, `price_for_unit` REAL NOT NULL, `with_sale` REAL, `price_for_quantum` REAL, `sale_for_quantum` REAL, PRIMARY KEY(`goods_id`, `store_id`))");
        db.s("CREATE TABLE IF NOT EXISTS `stocks` (`goods_id` TEXT NOT NULL, `store_id` TEXT NOT NULL, `max_count` INTEGER NOT NULL, PRIMARY KEY(`goods_id`, `store_id`))");
        db.s("CREATE TABLE IF NOT EXISTS `sync_time_goods_categories` (`table_name` TEXT NOT NULL, `last_update` TEXT NOT NULL, PRIMARY KEY(`table_name`))");
        db.s("CREATE TABLE IF NOT EXISTS `sync_time_stocks_prices` (`store_id` TEXT NOT NULL, `table_name` TEXT NOT NULL, `last_update` TEXT NOT NULL, PRIMARY KEY(`table_name`, `store_id`))");
        db.s("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The row id is fixed at 42, so every run of this callback replaces the same single row.
        // The hash written here must equal the first hash string passed alongside this callback.
        db.s("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bd28a1662f325cc21dd2b37c477f03ae')");
      }

      @Override
      public void b(j_2 db) {
        // All six data tables are dropped, but room_master_table is kept. The registered callbacks
        // run only after the drops.
        db.s("DROP TABLE IF EXISTS `categories`");
        db.s("DROP TABLE IF EXISTS `goods`");
        db.s("DROP TABLE IF EXISTS `price_list`");
        db.s("DROP TABLE IF EXISTS `stocks`");
        db.s("DROP TABLE IF EXISTS `sync_time_goods_categories`");
        db.s("DROP TABLE IF EXISTS `sync_time_stocks_prices`");
        // The list is only walked when present, and its size is read once before the loop.
        if (DeliveryDatabase_Impl.this.h != null) {
          int size = DeliveryDatabase_Impl.this.h.size();
          for (int i = 0; i < size; i++) {
            DeliveryDatabase_Impl.this.h.get(i).b(db);
          }
        }
      }

      @Override
      public void c(j_2 db) {
        if (DeliveryDatabase_Impl.this.h != null) {
          int size = DeliveryDatabase_Impl.this.h.size();
          for (int i = 0; i < size; i++) {
            DeliveryDatabase_Impl.this.h.get(i).a(db);
          }
        }
      }

      @Override
      public void d(j_2 db) {
        DeliveryDatabase_Impl.this.a = db;
        DeliveryDatabase_Impl.this.x(db);
        if (DeliveryDatabase_Impl.this.h != null) {
          int size = DeliveryDatabase_Impl.this.h.size();
          for (int i = 0; i < size; i++) {
            DeliveryDatabase_Impl.this.h.get(i).c(db);
          }
        }
      }

      @Override
      public void e(j_2 db) {
      }

      @Override
      public void f(j_2 db) {
        y4.b_2.b(db);
      }

      // Each table is compared against the columns declared in its CREATE statement. The first
      // mismatch returns false with an expected/found message, and later tables are not checked.
      // Changing a column means changing both the CREATE text and the matching entry here.
      @Override
      public y_2.c_2 g(final j_2 db) {
        final HashMap<String, e_2.a_2> _columnsCategories = new HashMap<String, e_2.a_2>(8);
        // The third argument mirrors NOT NULL and the fourth is the column's place in the primary
        // key, where 0 means it is not part of it; id is the sole key, so it is 1.
        _columnsCategories.put("id", new e_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsCategories.put("parent_id", new e_2.a_2("parent_id", "TEXT", false, 0, null, 1));
        _columnsCategories.put("short_name", new e_2.a_2("short_name", "TEXT", false, 0, null, 1));
        _columnsCategories.put("full_name", new e_2.a_2("full_name", "TEXT", true, 0, null, 1));
        _columnsCategories.put("description", new e_2.a_2("description", "TEXT", false, 0, null, 1));
        _columnsCategories.put("images", new e_2.a_2("images", "TEXT", false, 0, null, 1));
        _columnsCategories.put("sort_order", new e_2.a_2("sort_order", "INTEGER", false, 0, null, 1));
        _columnsCategories.put("color", new e_2.a_2("color", "TEXT", false, 0, null, 1));
        final HashSet<e_2.c_2> _foreignKeysCategories = new HashSet<e_2.c_2>(0);
        final HashSet<e_2.e_3> _indicesCategories = new HashSet<e_2.e_3>(0);
        final e_2 _infoCategories = new e_2("categories", _columnsCategories, _foreignKeysCategories, _indicesCategories);
        final e_2 _existingCategories = e_2.a(db, "categories");
        if (!_infoCategories.equals(_existingCategories)) {
          return new y_2.c_2(false, "categories(com.rennonor.data.model.entity.delivery.catalog.Category).\n"
                  + " Expected:\n" + _infoCategories + "\n"
                  + " Found:\n" + _existingCategories);
        }
        final HashMap<String, e_2.a_2> _columnsGoods = new HashMap<String, e_2.a_2>(14);
        _columnsGoods.put("id", new e_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsGoods.put("category_ids", new e_2.a_2("category_ids", "TEXT", true, 0, null, 1));
        _columnsGoods.put("unit", new e_2.a_2("unit", "TEXT", true, 0, null, 1));
        _columnsGoods.put("type", new e_2.a_2("type", "TEXT", true, 0, null, 1));
        _columnsGoods.put("display_name", new e_2.a_2("display_name", "TEXT", false, 0, null, 1));
        _columnsGoods.put("full_name", new e_2.a_2("full_name", "TEXT", true, 0, null, 1));
        _columnsGoods.put("main_image", new e_2.a_2("main_image", "TEXT", false, 0, null, 1));
        _columnsGoods.put("full_description", new e_2.a_2("full_description", "TEXT", false, 0, null, 1));
        _columnsGoods.put("sort_order", new e_2.a_2("sort_order", "INTEGER", false, 0, null, 1));
        _columnsGoods.put("quantum", new e_2.a_2("quantum", "REAL", false, 0, null, 1));
        _columnsGoods.put("composition", new e_2.a_2("composition", "TEXT", false, 0, null, 1));
        _columnsGoods.put("characteristics", new e_2.a_2("characteristics", "TEXT", false, 0, null, 1));
        _columnsGoods.put("energy_values", new e_2.a_2("energy_values", "TEXT", false, 0, null, 1));
        _columnsGoods.put("item_code", new e_2.a_2("item_code", "TEXT", false, 0, null, 1));
        final HashSet<e_2.c_2> _foreignKeysGoods = new HashSet<e_2.c_2>(0);
        final HashSet<e_2.e_3> _indicesGoods = new HashSet<e_2.e_3>(0);
        final e_2 _infoGoods = new e_2("goods", _columnsGoods, _foreignKeysGoods, _indicesGoods);
        final e_2 _existingGoods = e_2.a(db, "goods");
        if (!_infoGoods.equals(_existingGoods)) {
          return new y_2.c_2(false, "goods(com.rennonor.data.model.entity.delivery.catalog.Goods).\n"
                  + " Expected:\n" + _infoGoods + "\n"
                  + " Found:\n" + _existingGoods);
        }
        final HashMap<String, e_2.a_2> _columnsPriceList = new HashMap<String, e_2.a_2>(7);
        _columnsPriceList.put("goods_id", new e_2.a_2("goods_id", "TEXT", true, 1, null, 1));
        _columnsPriceList.put("store_id", new e_2.a_2("store_id", "TEXT", true, 2, null, 1));
        _columnsPriceList.put("sale_percent", new e_2.a_2("sale_percent", "INTEGER", false, 0, null, 1));
        _columnsPriceList.put("price_for_unit", new e_2.a_2("price_for_unit", "REAL", true, 0, null, 1));
        _columnsPriceList.put("with_sale", new e_2.a_2("with_sale", "REAL", false, 0, null, 1));
        _columnsPriceList.put("price_for_quantum", new e_2.a_2("price_for_quantum", "REAL", false, 0, null, 1));
        _columnsPriceList.put("sale_for_quantum", new e_2.a_2("sale_for_quantum", "REAL", false, 0, null, 1));
        final HashSet<e_2.c_2> _foreignKeysPriceList = new HashSet<e_2.c_2>(0);
        final HashSet<e_2.e_3> _indicesPriceList = new HashSet<e_2.e_3>(0);
        final e_2 _infoPriceList = new e_2("price_list", _columnsPriceList, _foreignKeysPriceList, _indicesPriceList);
        final e_2 _existingPriceList = e_2.a(db, "price_list");
        if (!_infoPriceList.equals(_existingPriceList)) {
          return new y_2.c_2(false, "price_list(com.rennonor.data.model.entity.delivery.catalog.Pricelist).\n"
                  + " Expected:\n" + _infoPriceList + "\n"
                  + " Found:\n" + _existingPriceList);
        }
        final HashMap<String, e_2.a_2> _columnsStocks = new HashMap<String, e_2.a_2>(3);
        _columnsStocks.put("goods_id", new e_2.a_2("goods_id", "TEXT", true, 1, null, 1));
        _columnsStocks.put("store_id", new e_2.a_2("store_id", "TEXT", true, 2, null, 1));
        _columnsStocks.put("max_count", new e_2.a_2("max_count", "INTEGER", true, 0, null, 1));
        final HashSet<e_2.c_2> _foreignKeysStocks = new HashSet<e_2.c_2>(0);
        final HashSet<e_2.e_3> _indicesStocks = new HashSet<e_2.e_3>(0);
        final e_2 _infoStocks = new e_2("stocks", _columnsStocks, _foreignKeysStocks, _indicesStocks);
        final e_2 _existingStocks = e_2.a(db, "stocks");
        if (!_infoStocks.equals(_existingStocks)) {
          return new y_2.c_2(false, "stocks(com.rennonor.data.model.entity.delivery.catalog.Stocks).\n"
                  + " Expected:\n" + _infoStocks + "\n"
                  + " Found:\n" + _existingStocks);
        }
        final HashMap<String, e_2.a_2> _columnsSyncTimeGoodsCategories = new HashMap<String, e_2.a_2>(2);
        _columnsSyncTimeGoodsCategories.put("table_name", new e_2.a_2("table_name", "TEXT", true, 1, null, 1));
        _columnsSyncTimeGoodsCategories.put("last_update", new e_2.a_2("last_update", "TEXT", true, 0, null, 1));
        final HashSet<e_2.c_2> _foreignKeysSyncTimeGoodsCategories = new HashSet<e_2.c_2>(0);
        final HashSet<e_2.e_3> _indicesSyncTimeGoodsCategories = new HashSet<e_2.e_3>(0);
        final e_2 _infoSyncTimeGoodsCategories = new e_2("sync_time_goods_categories", _columnsSyncTimeGoodsCategories, _foreignKeysSyncTimeGoodsCategories, _indicesSyncTimeGoodsCategories);
        final e_2 _existingSyncTimeGoodsCategories = e_2.a(db, "sync_time_goods_categories");
        if (!_infoSyncTimeGoodsCategories.equals(_existingSyncTimeGoodsCategories)) {
          return new y_2.c_2(false, "sync_time_goods_categories(com.rennonor.data.model.entity.delivery.catalog.SyncTimeGoodsCategories).\n"
                  + " Expected:\n" + _infoSyncTimeGoodsCategories + "\n"
                  + " Found:\n" + _existingSyncTimeGoodsCategories);
        }
        final HashMap<String, e_2.a_2> _columnsSyncTimeStocksPrices = new HashMap<String, e_2.a_2>(3);
        // The primary-key positions follow the PRIMARY KEY clause, (table_name, store_id), not the
        // column order, so store_id is 2 here even though it is declared first.
        _columnsSyncTimeStocksPrices.put("store_id", new e_2.a_2("store_id", "TEXT", true, 2, null, 1));
        _columnsSyncTimeStocksPrices.put("table_name", new e_2.a_2("table_name", "TEXT", true, 1, null, 1));
        _columnsSyncTimeStocksPrices.put("last_update", new e_2.a_2("last_update", "TEXT", true, 0, null, 1));
        final HashSet<e_2.c_2> _foreignKeysSyncTimeStocksPrices = new HashSet<e_2.c_2>(0);
        final HashSet<e_2.e_3> _indicesSyncTimeStocksPrices = new HashSet<e_2.e_3>(0);
        final e_2 _infoSyncTimeStocksPrices = new e_2("sync_time_stocks_prices", _columnsSyncTimeStocksPrices, _foreignKeysSyncTimeStocksPrices, _indicesSyncTimeStocksPrices);
        final e_2 _existingSyncTimeStocksPrices = e_2.a(db, "sync_time_stocks_prices");
        if (!_infoSyncTimeStocksPrices.equals(_existingSyncTimeStocksPrices)) {
          return new y_2.c_2(false, "sync_time_stocks_prices(com.rennonor.data.model.entity.delivery.catalog.SyncTimeStocksPrices).\n"
                  + " Expected:\n" + _infoSyncTimeStocksPrices + "\n"
                  + " Found:\n" + _existingSyncTimeStocksPrices);
        }
        return new y_2.c_2(true, null);
      }
    },"bd28a1662f325cc21dd2b37c477f03ae", "e9493805689375dc5fb87b68a8fb083f");
    final k_2.b_2 _sqliteConfig = k_2.b_2.a(config.a)
        .c(config.b)
        .b(_openCallback)
        .a();
    final k_2 _helper = config.c.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public List<x4.a_2> k(final Map<Class<Object>, Object> autoMigrationSpecsMap) {
    // No auto-migration objects are ever returned, so the spec map argument is not read.
    return Arrays.asList(new x4.a_2[0]);
  }

  @Override
  public Set<Class<Object>> q() {
    // The set is always empty.
    final HashSet<Class<Object>> _autoMigrationSpecs = new HashSet<Class<Object>>();
    return _autoMigrationSpecs;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> r() {
    // One entry per store interface, keyed by its class.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CategoryStore.class, CategoryDaoImpl.emptyList());
    _typeConvertersMap.put(GoodsStore.class, GoodsDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(PricelistStore.class, PricelistDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(StockStore.class, StocksDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SyncTimeRepository.class, SyncTimeDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
