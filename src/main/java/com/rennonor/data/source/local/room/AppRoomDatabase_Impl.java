package com.rennonor.data.source.local.room;

import a5.j_2;

import app.data.catalog.CatalogCategoryDataSource;
import app.data.catalog.CatalogCategoryDao;
import app.data.catalog.SubcategoryDataSource;
import app.data.catalog.SubcategoryDao;
import app.rating2.RatedProductDataSource;
import app.rating2.RatedProductDaoImpl;
import data.dao.AffiliateOfferDao;
import data.dao.AffiliateOfferDaoImpl;
import data.dao.AnimationDao;
import data.dao.AnimationDaoImpl;
import data.dao.BaseDao;
import data.dao.CategoryDao;
import data.dao.EmptyDaoImpl;
import data.dao.FavoriteCategoryDao;
import dao.FaqDao;
import data.dao.FaqDao2;
import dao.IndicatorDao;
import dao.IndicatorDao_Impl;
import data.dao.MailDao;
import data.dao.MailDataSource;
import data.dao.NotificationStubDao;
import data.dao.ProductSearchQueryDao;
import dao.ProfileDao;
import dao.ProfileDao_Impl;
import data.dao.PromoBannerDao;
import data.dao.PromoBannerDaoImpl;
import data.dao.SearchQueryDao;
import data.dao.SettingsDataSource;
import data.dao.SettingsStubDao;
import data.dao.StoryDao;
import data.dao.StoryDaoImpl;
import data.dao.SyncDao;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import w4.y_2;
import y4.e_2;

/**
 * Concrete AppRoomDatabase for 23 tables. It holds the SQL that creates, drops, checks and empties
 * them, and hands out one lazily built instance per DAO type. The table list appears five times:
 * CREATE, DROP, shape check, the names given to w4.q_2, and DELETE. All five name the same 23
 * tables in the same order, and a new table needs an entry in each.
 */
public final class AppRoomDatabase_Impl extends AppRoomDatabase {
  /**
   * Each DAO field is written at most once, by its getter under the lock, and otherwise read
   * without the lock. volatile ensures a thread taking that unlocked path sees a fully built
   * object.
   */
  private volatile PromoBannerDao _promoBannerDao;

  private volatile AffiliateOfferDao _affiliateOfferDao;

  private volatile AnimationDao _animationDao;

  private volatile CatalogCategoryDataSource _catalogCategoryDataSource;

  private volatile SubcategoryDataSource _subcategoryDataSource;

  private volatile CategoryDao _categoryDao;

  private volatile IndicatorDao _indicatorDao;

  private volatile FaqDao _faqDao;

  private volatile MailDataSource _mailDataSource;

  private volatile SearchQueryDao _searchQueryDao;

  private volatile ProfileDao _profileDao;

  private volatile RatedProductDataSource _ratedProductDataSource;

  private volatile StoryDao _storyDao;

  /**
   * Builds the open callback for this schema and passes it, with config.a and config.b, to
   * config.c.a. In the callback, a holds the CREATE statements, b the DROP statements and g the
   * shape check.
   */
  @Override
  protected a5.k_2 i(final w4.h_2 config) {
    // Schema version 86; the delegate creates, drops and validates every table.
    final y_2 _openCallback = new y_2(config, new y_2.b_2(86) {
      // Every statement uses IF NOT EXISTS. On a file that already has some of these tables, those
      // tables and their rows stay as they are and only missing tables are created. An existing
      // table of another shape is not altered; only the check in g would show the difference.
      @Override
      public void a(final j_2 _db) {
        _db.s("CREATE TABLE IF NOT EXISTS `animation` (`id` INTEGER NOT NULL, `isSet` INTEGER, `animation` TEXT, PRIMARY KEY(`id`))");
        _db.s("CREATE TABLE IF NOT EXISTS `store_table` (`id` INTEGER NOT NULL, `name` TEXT, `internalTitle` TEXT, `isClosed` INTEGER, `address` TEXT, `latitude` REAL, `longitude` REAL, `regionId` INTEGER, PRIMARY KEY(`id`))");
        // A single-column INTEGER primary key is the rowid alias in SQLite, even when declared as
        // a table constraint. With no NOT NULL, inserting NULL for id makes SQLite pick the next
        // id instead of storing NULL.
        _db.s("CREATE TABLE IF NOT EXISTS `promo_table` (`id` INTEGER, `imageUrl` TEXT, `title` TEXT, `description` TEXT, `oldPrice` REAL, `newPrice` REAL, `discount` TEXT, `actionType` TEXT, `expires` TEXT, `onMain` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // order is a reserved SQL word, hence the backticks; any statement naming this column
        // needs them too. AUTOINCREMENT makes SQLite remember the largest id ever used, so ids of
        // deleted rows are not handed out again.
        _db.s("CREATE TABLE IF NOT EXISTS `banner_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `gifUrl` TEXT, `imageUrl` TEXT, `videoUrl` TEXT, `bannerUrl` TEXT, `status` INTEGER NOT NULL, `order` INTEGER NOT NULL, `district` TEXT)");
        _db.s("CREATE TABLE IF NOT EXISTS `card_table` (`id` INTEGER, `number` TEXT, `isActive` INTEGER, `activationDate` INTEGER, `expirationDate` INTEGER, `isBlocked` INTEGER, `reasonBlocking` TEXT, `canPayBonuses` INTEGER, `canAccrualBonuses` INTEGER, `isVirtual` INTEGER, PRIMARY KEY(`id`))");
        // Each profile field is a group of columns prefixed by its name: value, property_id,
        // isRequired, readOnly, pattern. The value column's suffix fixes its type: valueString is
        // TEXT, valueDate and valueBoolean are INTEGER.
        _db.s("CREATE TABLE IF NOT EXISTS `profile_table` (`id` INTEGER NOT NULL, `firstnamevalueString` TEXT, `firstnameproperty_id` TEXT, `firstnameisRequired` INTEGER, `firstnamereadOnly` INTEGER, `firstnamepattern` TEXT, `middlenamevalueString` TEXT, `middlenameproperty_id` TEXT, `middlenameisRequired` INTEGER, `middlenamereadOnly` INTEGER, `middlenamepattern` TEXT, `lastnamevalueString` TEXT, `lastnameproperty_id` TEXT, `lastnameisRequired` INTEGER, `lastnamereadOnly` INTEGER, `lastnamepattern` TEXT, `emailvalueString` TEXT, `emailproperty_id` TEXT, `emailisRequired` INTEGER, `emailreadOnly` INTEGER, `emailpattern` TEXT, `phonevalueString` TEXT, `phoneproperty_id` TEXT, `phoneisRequired` INTEGER, `phonereadOnly` INTEGER, `phonepattern` TEXT, `birthdayvalueDate` INTEGER, `birthdayproperty_id` TEXT, `birthdayisRequired` INTEGER, `birthdayreadOnly` INTEGER, `birthdaypattern` TEXT, `is_malevalueBoolean` INTEGER, `is_maleproperty_id` TEXT, `is_maleisRequired` INTEGER, `is_malereadOnly` INTEGER, `is_malepattern` TEXT, `sms_sbsvalueBoolean` INTEGER, `sms_sbsproperty_id` TEXT, `sms_sbsisRequired` INTEGER, `sms_sbsreadOnly` INTEGER, `sms_sbspattern` TEXT, `email_sbsvalueBoolean` INTEGER, `email_sbsproperty_id` TEXT, `email_sbsisRequired` INTEGER, `email_sbsreadOnly` INTEGER, `email_sbspattern` TEXT, `subjectproperty_id` TEXT, `subjectisRequired` INTEGER, `subjectreadOnly` INTEGER, `subjectpattern` TEXT, `subjectsubjectregionId` INTEGER, `subjectsubjectname` TEXT, `avatarvalueString` TEXT, `avatarproperty_id` TEXT, `avatarisRequired` INTEGER, `avatarreadOnly` INTEGER, `avatarpattern` TEXT, `push_sbsvalueBoolean` INTEGER, `push_sbsproperty_id` TEXT, `push_sbsisRequired` INTEGER, `push_sbsreadOnly` INTEGER, `push_sbspattern` TEXT, `have_childrenvalueBoolean` INTEGER, `have_childrenproperty_id` TEXT, `have_childrenisRequired` INTEGER, `have_childrenreadOnly` INTEGER, `have_childrenpattern` TEXT, `child1_birthdayvalueDate` INTEGER, `child1_birthdayproperty_id` TEXT, `child1_birthdayisRequired` INTEGER, `child1_birthdayreadOnly` INTEGER, `child1_birthdaypattern` TEXT, `child1_gendervalueBoolean` INTEGER, `child1_genderproperty_id` TEXT, `child1_genderisRequired` INTEGER, `child1_genderreadOnly` INTEGER, `child1_genderpattern` TEXT, `child2_birthdayvalueDate` INTEGER, `child2_birthdayproperty_id` TEXT, `child2_birthdayisRequired` INTEGER, `child2_birthdayreadOnly` INTEGER, `child2_birthdaypattern` TEXT, `child2_gendervalueBoolean` INTEGER, `child2_genderproperty_id` TEXT, `child2_genderisRequired` INTEGER, `child2_genderreadOnly` INTEGER, `child2_genderpattern` TEXT, `child3_birthdayvalueDate` INTEGER, `child3_birthdayproperty_id` TEXT, `child3_birthdayisRequired` INTEGER, `child3_birthdayreadOnly` INTEGER, `child3_birthdaypattern` TEXT, `child3_gendervalueBoolean` INTEGER, `child3_genderproperty_id` TEXT, `child3_genderisRequired` INTEGER, `child3_genderreadOnly` INTEGER, `child3_genderpattern` TEXT, PRIMARY KEY(`id`))");
        _db.s("CREATE TABLE IF NOT EXISTS `region_table` (`regionId` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`regionId`))");
        // id is a TEXT primary key. SQLite lets a non-INTEGER primary key hold NULL unless NOT
        // NULL is stated, so that declaration is what keeps every row keyed. receipts_table's TEXT
        // ID relies on the same declaration.
        _db.s("CREATE TABLE IF NOT EXISTS `cheque_table` (`id` TEXT NOT NULL, `ChequeID` TEXT, `dateTime` INTEGER, `type` TEXT, `storeName` TEXT, `chequeLines` TEXT, `sum` REAL, `paymentGiftCard` REAL, `bonusid` INTEGER, `bonusinc` REAL, `bonusdec` REAL, `bonuspay` REAL, `chipsid` INTEGER, `chipsinc` REAL, `chipsdec` REAL, `smilesid` INTEGER, `smilesinc` REAL, `smilesdec` REAL, `discountmoney` REAL, `discountbonus` REAL, `discountamount` REAL, PRIMARY KEY(`id`))");
        _db.s("CREATE TABLE IF NOT EXISTS `receipts_table` (`ChequeID` TEXT, `Amount` REAL, `DateTime` INTEGER, `ID` TEXT NOT NULL, `StoreAddress` TEXT, `Type` TEXT, `discountmoney` REAL, `discountbonus` REAL, `discountamount` REAL, `bonusid` INTEGER, `bonusinc` REAL, `bonusdec` REAL, `bonuspay` REAL, `chipsid` INTEGER, `chipsinc` REAL, `chipsdec` REAL, `smilesid` INTEGER, `smilesinc` REAL, `smilesdec` REAL, PRIMARY KEY(`ID`))");
        _db.s("CREATE TABLE IF NOT EXISTS `bonus_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `chequeID` INTEGER, `dateTime` TEXT, `delayDateTime` TEXT, `validDateTime` TEXT, `bonus` REAL, `transactionType` TEXT)");
        _db.s("CREATE TABLE IF NOT EXISTS `indicator_table` (`id` INTEGER, `currencySign` TEXT, `rate` REAL, `amount` REAL, `inc` REAL, `dec` REAL, `pay` REAL, `rtm` REAL, `deferred` REAL, `discountAmount` REAL, `savedMoneyAmount` REAL, PRIMARY KEY(`id`))");
        _db.s("CREATE TABLE IF NOT EXISTS `mailing_table` (`DateTime` INTEGER, `ID` INTEGER NOT NULL, `IsRead` INTEGER, `Message` TEXT, `Subject` TEXT, PRIMARY KEY(`ID`))");
        _db.s("CREATE TABLE IF NOT EXISTS `favorite_category` (`id` INTEGER, `name` TEXT, `dateFrom` TEXT, `dateTo` TEXT, `description` TEXT, `dateSelect` TEXT, PRIMARY KEY(`id`))");
        _db.s("CREATE TABLE IF NOT EXISTS `personal_offer_table` (`id` INTEGER, `title` TEXT, `imageUrl` TEXT, `order` INTEGER, `newPrice` REAL, `oldPrice` REAL, PRIMARY KEY(`id`))");
        _db.s("CREATE TABLE IF NOT EXISTS `product_search_queries` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `query` TEXT NOT NULL, `created_at` INTEGER)");
        _db.s("CREATE TABLE IF NOT EXISTS `catalog_categories` (`id` INTEGER NOT NULL, `name` TEXT, `shop_code` TEXT, `display_name` TEXT, `products_amount` INTEGER, `image` TEXT, `adult` INTEGER NOT NULL, `displayType` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.s("CREATE TABLE IF NOT EXISTS `catalog_subcategories` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `complex_id` TEXT, `parent_id` TEXT, `shop_code` TEXT, `name` TEXT, `display_name` TEXT, `products_amount` INTEGER, `image` TEXT, `product` TEXT)");
        _db.s("CREATE TABLE IF NOT EXISTS `faq_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `question` TEXT NOT NULL, `answer` TEXT NOT NULL)");
        _db.s("CREATE TABLE IF NOT EXISTS `story_table` (`id` INTEGER NOT NULL, `name` TEXT, `order` INTEGER NOT NULL, `previewPath` TEXT, `storyEvent` TEXT, `active` INTEGER NOT NULL, `isWatched` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // storyId is required but has no foreign key to story_table. Deleting a story row leaves
        // its slides in place unless other code removes them.
        _db.s("CREATE TABLE IF NOT EXISTS `story_slide_table` (`id` INTEGER NOT NULL, `storyId` INTEGER NOT NULL, `imageUrl` TEXT, `link` TEXT, `title` TEXT, `text` TEXT, `whiteText` INTEGER NOT NULL, `order` INTEGER NOT NULL, `duration` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.s("CREATE TABLE IF NOT EXISTS `affiliate_offer_table` (`id` INTEGER, `order` INTEGER NOT NULL, `name` TEXT, `imageUrl` TEXT, `bannerUrl` TEXT, `description` TEXT, `active` INTEGER NOT NULL, `activeFrom` TEXT, `activeTo` TEXT, PRIMARY KEY(`id`))");
        _db.s("CREATE TABLE IF NOT EXISTS `rated_product` (`id` INTEGER, `userId` TEXT, `receiptId` TEXT, `receiptDate` TEXT, `productId` INTEGER, `rating` INTEGER, `comment` TEXT, `createdAt` TEXT, `updatedAt` TEXT, `userCard` INTEGER, `sentToMeltavo` INTEGER, `answerId` INTEGER, `saleRating` INTEGER, `question_text2` TEXT, `receiptFormattedDate` INTEGER, PRIMARY KEY(`id`))");
        _db.s("CREATE TABLE IF NOT EXISTS `coupon_info_table` (`id` INTEGER NOT NULL, `description` TEXT, `emissionId` TEXT, `emissionType` TEXT, `image` TEXT, `name` TEXT, `probability` TEXT, PRIMARY KEY(`id`))");
        // room_master_table is created here but is missing from the DROP, DELETE and table-name
        // lists. It and its single row therefore survive both b and f.
        _db.s("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The same identity hash literal is passed as the first string next to this callback, so
        // keep the two identical. Row id 42 with INSERT OR REPLACE keeps a single row, and running
        // this step again overwrites it rather than adding a second one.
        _db.s("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '738b9c483866c3a14ed6050498bb77a8')");
      }

      @Override
      public void b(final j_2 _db) {
        // Drops the same 23 tables created in a, in the same order. No table has a foreign key, so
        // the order imposes no constraint. room_master_table is not dropped.
        _db.s("DROP TABLE IF EXISTS `animation`");
        _db.s("DROP TABLE IF EXISTS `store_table`");
        _db.s("DROP TABLE IF EXISTS `promo_table`");
        _db.s("DROP TABLE IF EXISTS `banner_table`");
        _db.s("DROP TABLE IF EXISTS `card_table`");
        _db.s("DROP TABLE IF EXISTS `profile_table`");
        _db.s("DROP TABLE IF EXISTS `region_table`");
        _db.s("DROP TABLE IF EXISTS `cheque_table`");
        _db.s("DROP TABLE IF EXISTS `receipts_table`");
        _db.s("DROP TABLE IF EXISTS `bonus_table`");
        _db.s("DROP TABLE IF EXISTS `indicator_table`");
        _db.s("DROP TABLE IF EXISTS `mailing_table`");
        _db.s("DROP TABLE IF EXISTS `favorite_category`");
        _db.s("DROP TABLE IF EXISTS `personal_offer_table`");
        _db.s("DROP TABLE IF EXISTS `product_search_queries`");
        _db.s("DROP TABLE IF EXISTS `catalog_categories`");
        _db.s("DROP TABLE IF EXISTS `catalog_subcategories`");
        _db.s("DROP TABLE IF EXISTS `faq_table`");
        _db.s("DROP TABLE IF EXISTS `story_table`");
        _db.s("DROP TABLE IF EXISTS `story_slide_table`");
        _db.s("DROP TABLE IF EXISTS `affiliate_offer_table`");
        _db.s("DROP TABLE IF EXISTS `rated_product`");
        _db.s("DROP TABLE IF EXISTS `coupon_info_table`");
        // The entries of h run only after every drop, each given the same handle. h may be null,
        // and its size is read once before the loop starts.
        if (AppRoomDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = AppRoomDatabase_Impl.this.h.size(); _i < _size; _i++) {
            AppRoomDatabase_Impl.this.h.get(_i).b(_db);
          }
        }
      }

      @Override
      public void c(final j_2 _db) {
        // No SQL runs here; this only forwards the handle to method a of each entry of h when h is
        // set.
        if (AppRoomDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = AppRoomDatabase_Impl.this.h.size(); _i < _size; _i++) {
            AppRoomDatabase_Impl.this.h.get(_i).a(_db);
          }
        }
      }

      @Override
      public void d(final j_2 _db) {
        // a is assigned before x runs and before any entry of h is called, so anything they reach
        // through a already holds this handle.
        AppRoomDatabase_Impl.this.a = _db;
        AppRoomDatabase_Impl.this.x(_db);
        if (AppRoomDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = AppRoomDatabase_Impl.this.h.size(); _i < _size; _i++) {
            AppRoomDatabase_Impl.this.h.get(_i).c(_db);
          }
        }
      }

      @Override
      public void e(final j_2 _db) {
      }

      @Override
      public void f(final j_2 _db) {
        y4.b_2.b(_db);
      }

      @Override
      public y_2.c_2 g(final j_2 _db) {
        final HashMap<String, e_2.a_2> _columnsAnimation = new HashMap<String, e_2.a_2>(3);
        // The entries must mirror the CREATE statement. The third argument is true exactly where
        // the column is declared NOT NULL. The fourth is 1 only on the primary key column and 0
        // elsewhere. The last two arguments are null and 1 for every column in every table.
        _columnsAnimation.put("id", new e_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsAnimation.put("isSet", new e_2.a_2("isSet", "INTEGER", false, 0, null, 1));
        _columnsAnimation.put("animation", new e_2.a_2("animation", "TEXT", false, 0, null, 1));
        // No CREATE statement declares a foreign key or an index, so every table expects empty
        // sets here. Adding either to a CREATE statement means filling the matching set for that
        // table as well.
        final HashSet<e_2.c_2> _foreignKeysAnimation = new HashSet<e_2.c_2>(0);
        final HashSet<e_2.e_3> _indicesAnimation = new HashSet<e_2.e_3>(0);
        final e_2 _infoAnimation = new e_2("animation", _columnsAnimation, _foreignKeysAnimation, _indicesAnimation);
        final e_2 _existingAnimation = e_2.a(_db, "animation");
        // The check stops at the first table whose live shape differs from the expected one, and
        // later tables are not examined. The message names only that first table, with its entity
        // class in parentheses and then the expected and found shapes.
        if (! _infoAnimation.equals(_existingAnimation)) {
          return new y_2.c_2(false, "animation(com.rennonor.data.model.entity.animation.AnimationEntity).\n"
                  + " Expected:\n" + _infoAnimation + "\n"
                  + " Found:\n" + _existingAnimation);
        }
        // Each map's initial capacity is its column count, but in java.util.HashMap that is only a
        // sizing hint. 8 gives a table of 8 with a threshold of 6, so the seventh put still
        // resizes. 3 gives a table of 4 with a threshold of 3, so no resize.
        final HashMap<String, e_2.a_2> _columnsStoreTable = new HashMap<String, e_2.a_2>(8);
        _columnsStoreTable.put("id", new e_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsStoreTable.put("name", new e_2.a_2("name", "TEXT", false, 0, null, 1));
        _columnsStoreTable.put("internalTitle", new e_2.a_2("internalTitle", "TEXT", false, 0, null, 1));
        _columnsStoreTable.put("isClosed", new e_2.a_2("isClosed", "INTEGER", false, 0, null, 1));
        _columnsStoreTable.put("address", new e_2.a_2("address", "TEXT", false, 0, null, 1));
        _columnsStoreTable.put("latitude", new e_2.a_2("latitude", "REAL", false, 0, null, 1));
        _columnsStoreTable.put("longitude", new e_2.a_2("longitude", "REAL", false, 0, null, 1));
        _columnsStoreTable.put("regionId", new e_2.a_2("regionId", "INTEGER", false, 0, null, 1));
        final HashSet<e_2.c_2> _foreignKeysStoreTable = new HashSet<e_2.c_2>(0);
        final HashSet<e_2.e_3> _indicesStoreTable = new HashSet<e_2.e_3>(0);
        final e_2 _infoStoreTable = new e_2("store_table", _columnsStoreTable, _foreignKeysStoreTable, _indicesStoreTable);
        final e_2 _existingStoreTable = e_2.a(_db, "store_table");
        if (! _infoStoreTable.equals(_existingStoreTable)) {
          return new y_2.c_2(false, "store_table(com.rennonor.data.model.entity.StoreDTOEntity).\n"
                  + " Expected:\n" + _infoStoreTable + "\n"
                  + " Found:\n" + _existingStoreTable);
        }
        final HashMap<String, e_2.a_2> _columnsPromoTable = new HashMap<String, e_2.a_2>(10);
        // promo_table declares its id without NOT NULL, so the flag is false even though id is the
        // primary key. product_search_queries declares NOT NULL on its id and gets true. The flag
        // follows the declaration, not the key.
        _columnsPromoTable.put("id", new e_2.a_2("id", "INTEGER", false, 1, null, 1));
        _columnsPromoTable.put("imageUrl", new e_2.a_2("imageUrl", "TEXT", false, 0, null, 1));
        _columnsPromoTable.put("title", new e_2.a_2("title", "TEXT", false, 0, null, 1));
        _columnsPromoTable.put("description", new e_2.a_2("description", "TEXT", false, 0, null, 1));
        _columnsPromoTable.put("oldPrice", new e_2.a_2("oldPrice", "REAL", false, 0, null, 1));
        _columnsPromoTable.put("newPrice", new e_2.a_2("newPrice", "REAL", false, 0, null, 1));
        _columnsPromoTable.put("discount", new e_2.a_2("discount", "TEXT", false, 0, null, 1));
        _columnsPromoTable.put("actionType", new e_2.a_2("actionType", "TEXT", false, 0, null, 1));
        _columnsPromoTable.put("expires", new e_2.a_2("expires", "TEXT", false, 0, null, 1));
        _columnsPromoTable.put("onMain", new e_2.a_2("onMain", "INTEGER", true, 0, null, 1));
        final HashSet<e_2.c_2> _foreignKeysPromoTable = new HashSet<e_2.c_2>(0);
        final HashSet<e_2.e_3> _indicesPromoTable = new HashSet<e_2.e_3>(0);
        final e_2 _infoPromoTable = new e_2("promo_table", _columnsPromoTable, _foreignKeysPromoTable, _indicesPromoTable);
        final e_2 _existingPromoTable = e_2.a(_db, "promo_table");
        if (! _infoPromoTable.equals(_existingPromoTable)) {
          return new y_2.c_2(false, "promo_table(com.rennonor.data.model.entity.actions.PromoEntity).\n"
                  + " Expected:\n" + _infoPromoTable + "\n"
                  + " Found:\n" + _existingPromoTable);
        }
        final HashMap<String, e_2.a_2> _columnsBannerTable = new HashMap<String, e_2.a_2>(8);
        _columnsBannerTable.put("id", new e_2.a_2("id", "INTEGER", false, 1, null, 1));
        _columnsBannerTable.put("gifUrl", new e_2.a_2("gifUrl", "TEXT", false, 0, null, 1));
        _columnsBannerTable.put("imageUrl", new e_2.a_2("imageUrl", "TEXT", false, 0, null, 1));
        _columnsBannerTable.put("videoUrl", new e_2.a_2("videoUrl", "TEXT", false, 0, null, 1));
        _columnsBannerTable.put("bannerUrl", new e_2.a_2("bannerUrl", "TEXT", false, 0, null, 1));
        _columnsBannerTable.put("status", new e_2.a_2("status", "INTEGER", true, 0, null, 1));
        _columnsBannerTable.put("order", new e_2.a_2("order", "INTEGER", true, 0, null, 1));
        _columnsBannerTable.put("district", new e_2.a_2("district", "TEXT", false, 0, null, 1));
        final HashSet<e_2.c_2> _foreignKeysBannerTable = new HashSet<e_2.c_2>(0);
        final HashSet<e_2.e_3> _indicesBannerTable = new HashSet<e_2.e_3>(0);
        final e_2 _infoBannerTable = new e_2("banner_table", _columnsBannerTable, _foreignKeysBannerTable, _indicesBannerTable);
        final e_2 _existingBannerTable = e_2.a(_db, "banner_table");
        if (! _infoBannerTable.equals(_existingBannerTable)) {
          return new y_2.c_2(false, "banner_table(com.rennonor.data.model.entity.actions.BannerEntity).\n"
                  + " Expected:\n" + _infoBannerTable + "\n"
                  + " Found:\n" + _existingBannerTable);
        }
        final HashMap<String, e_2.a_2> _columnsCardTable = new HashMap<String, e_2.a_2>(10);
        _columnsCardTable.put("id", new e_2.a_2("id", "INTEGER", false, 1, null, 1));
        _columnsCardTable.put("number", new e_2.a_2("number", "TEXT", false, 0, null, 1));
        _columnsCardTable.put("isActive", new e_2.a_2("isActive", "INTEGER", false, 0, null, 1));
        _columnsCardTable.put("activationDate", new e_2.a_2("activationDate", "INTEGER", false, 0, null, 1));
        _columnsCardTable.put("expirationDate", new e_2.a_2("expirationDate", "INTEGER", false, 0, null, 1));
        _columnsCardTable.put("isBlocked", new e_2.a_2("isBlocked", "INTEGER", false, 0, null, 1));
        _columnsCardTable.put("reasonBlocking", new e_2.a_2("reasonBlocking", "TEXT", false, 0, null, 1));
        _columnsCardTable.put("canPayBonuses", new e_2.a_2("canPayBonuses", "INTEGER", false, 0, null, 1));
        _columnsCardTable.put("canAccrualBonuses", new e_2.a_2("canAccrualBonuses", "INTEGER", false, 0, null, 1));
        _columnsCardTable.put("isVirtual", new e_2.a_2("isVirtual", "INTEGER", false, 0, null, 1));
        final HashSet<e_2.c_2> _foreignKeysCardTable = new HashSet<e_2.c_2>(0);
        final HashSet<e_2.e_3> _indicesCardTable = new HashSet<e_2.e_3>(0);
        final e_2 _infoCardTable = new e_2("card_table", _columnsCardTable, _foreignKeysCardTable, _indicesCardTable);
        final e_2 _existingCardTable = e_2.a(_db, "card_table");
        if (! _infoCardTable.equals(_existingCardTable)) {
          return new y_2.c_2(false, "card_table(com.rennonor.data.model.entity.CardEntity).\n"
                  + " Expected:\n" + _infoCardTable + "\n"
                  + " Found:\n" + _existingCardTable);
        }
        // 97 columns = id + eighteen five-column groups (90) + six subject columns. subject has no
        // value column but adds two nested ones, subjectsubjectregionId and subjectsubjectname.
        final HashMap<String, e_2.a_2> _columnsProfileTable = new HashMap<String, e_2.a_2>(97);
        _columnsProfileTable.put("id", new e_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsProfileTable.put("firstnamevalueString", new e_2.a_2("firstnamevalueString", "TEXT", false, 0, null, 1));
        _columnsProfileTable.put("firstnameproperty_id", new e_2.a_2("firstnameproperty_id", "TEXT", false, 0, null, 1));
        _columnsProfileTable.put("firstnameisRequired", new e_2.a_2("firstnameisRequired", "INTEGER", false, 0, null, 1));
        _columnsProfileTable.put("firstnamereadOnly", new e_2.a_2("firstnamereadOnly", "INTEGER", false, 0, null, 1));
        _columnsProfileTable.put("firstnamepattern", new e_2.a_2("firstnamepattern", "TEXT", false, 0, null, 1));
        _columnsProfileTable.put("middlenamevalueString", new e_2.a_2("middlenamevalueString", "TEXT", false, 0, null, 1));
        _columnsProfileTable.put("middlenameproperty_id", new e_2.a_2("middlenameproperty_id", "TEXT", false, 0, null, 1));
        _columnsProfileTable.put("middlenameisRequired", new e_2.a_2("middlenameisRequired", "INTEGER", false, 0, null, 1));
        _columnsProfileTable.put("middlenamereadOnly", new e_2.a_2("middlenamereadOnly", "INTEGER", false, 0, null, 1));
        _columnsProfileTable.put("middlenamepattern", new e_2.a_2("middlenamepattern", "TEXT", false, 0, null, 1));
        _columnsProfileTable.put("lastnamevalueString", new e_2.a_2("lastnamevalueString", "TEXT", false, 0, null, 1));
        _columnsProfileTable.put("lastnameproperty_id", new e_2.a_2("lastnameproperty_id", "TEXT", false, 0, null, 1));
        _columnsProfileTable.put("lastnameisRequired", new e_2.a_2("lastnameisRequired", "INTEGER", false, 0, null, 1));
        _columnsProfileTable.put("lastnamereadOnly", new e_2.a_2("lastnamereadOnly", "INTEGER", false, 0, null, 1));
        _columnsProfileTable.put("lastnamepattern", new e_2.a_2("lastnamepattern", "TEXT", false, 0, null, 1));
        _columnsProfileTable.put("emailvalueString", new e_2.a_2("emailvalueString", "TEXT", false, 0, null, 1));
        _columnsProfileTable.put("emailproperty_id", new e_2.a_2("emailproperty_id", "TEXT", false, 0, null, 1));
        _columnsProfileTable.put("emailisRequired", new e_2.a_2("emailisRequired", "INTEGER", false, 0, null, 1));
        _columnsProfileTable.put("emailreadOnly", new e_2.a_2("emailreadOnly", "INTEGER", false, 0, null, 1));
        _columnsProfileTable.put("emailpattern", new e_2.a_2("emailpattern", "TEXT", false, 0, null, 1));
        _columnsProfileTable.put("phonevalueString", new e_2.a_2("phonevalueString", "TEXT", false, 0, null, 1));
        _columnsProfileTable.put("phoneproperty_id", new e_2.a_2("phoneproperty_id", "TEXT", false, 0, null, 1));
        _columnsProfileTable.put("phoneisRequired", new e_2.a_2("phoneisRequired", "INTEGER", false, 0, null, 1));
        _columnsProfileTable.put("phonereadOnly", new e_2.a_2("phonereadOnly", "INTEGER", false, 0, null, 1));
        _columnsProfileTable.put("phonepattern", new e_2.a_2("phonepattern", "TEXT", false, 0, null, 1));
        _columnsProfileTable.put("birthdayvalueDate", new e_2.a_2("birthdayvalueDate", "INTEGER", false, 0, null, 1));
        _columnsProfileTable.put("birthdayproperty_id", new e_2.a_2("birthdayproperty_id", "TEXT", false, 0, null, 1));
        _columnsProfileTable.put("birthdayisRequired", new e_2.a_2("birthdayisRequired", "INTEGER", false, 0, null, 1));
        _columnsProfileTable.put("birthdayreadOnly", new e_2.a_2("birthdayreadOnly", "INTEGER", false, 0, null, 1));
        _columnsProfileTable.put("birthdaypattern", new e_2.a_2("birthdaypattern", "TEXT", false, 0, null, 1));
        _columnsProfileTable.put("is_malevalueBoolean", new e_2.a_2("is_malevalueBoolean", "INTEGER", false, 0, null, 1));
        _columnsProfileTable.put("is_maleproperty_id", new e_2.a_2("is_maleproperty_id", "TEXT", false, 0, null, 1));
        _columnsProfileTable.put("is_maleisRequired", new e_2.a_2("is_maleisRequired", "INTEGER", false, 0, null, 1));
        _columnsProfileTable.put("is_malereadOnly", new e_2.a_2("is_malereadOnly", "INTEGER", false, 0, null, 1));
        _columnsProfileTable.put("is_malepattern", new e_2.a_2("is_malepattern", "TEXT", false, 0, null, 1));
        _columnsProfileTable.put("sms_sbsvalueBoolean", new e_2.a_2("sms_sbsvalueBoolean", "INTEGER", false, 0, null, 1));
        _columnsProfileTable.put("sms_sbsproperty_id", new e_2.a_2("sms_sbsproperty_id", "TEXT", false, 0, null, 1));
        _columnsProfileTable.put("sms_sbsisRequired", new e_2.a_2("sms_sbsisRequired", "INTEGER", false, 0, null, 1));
        _columnsProfileTable.put("sms_sbsreadOnly", new e_2.a_2("sms_sbsreadOnly", "INTEGER", false, 0, null, 1));
        _columnsProfileTable.put("sms_sbspattern", new e_2.a_2("sms_sbspattern", "TEXT", false, 0, null, 1));
        _columnsProfileTable.put("email_sbsvalueBoolean", new e_2.a_2("email_sbsvalueBoolean", "INTEGER", false, 0, null, 1));
        _columnsProfileTable.put("email_sbsproperty_id", new e_2.a_2("email_sbsproperty_id", "TEXT", false, 0, null, 1));
        _columnsProfileTable.put("email_sbsisRequired", new e_2.a_2("email_sbsisRequired", "INTEGER", false, 0, null, 1));
        _columnsProfileTable.put("email_sbsreadOnly", new e_2.a_2("email_sbsreadOnly", "INTEGER", false, 0, null, 1));
        _columnsProfileTable.put("email_sbspattern", new e_2.a_2("email_sbspattern", "TEXT", false, 0, null, 1));
        _columnsProfileTable.put("subjectproperty_id", new e_2.a_2("subjectproperty_id", "TEXT", false, 0, null, 1));
        _columnsProfileTable.put("subjectisRequired", new e_2.a_2("subjectisRequired", "INTEGER", false, 0, null, 1));
        _columnsProfileTable.put("subjectreadOnly", new e_2.a_2("subjectreadOnly", "INTEGER", false, 0, null, 1));
        _columnsProfileTable.put("subjectpattern", new e_2.a_2("subjectpattern", "TEXT", false, 0, null, 1));
        _columnsProfileTable.put("subjectsubjectregionId", new e_2.a_2("subjectsubjectregionId", "INTEGER", false, 0, null, 1));
        _columnsProfileTable.put("subjectsubjectname", new e_2.a_2("subjectsubjectname", "TEXT", false, 0, null, 1));
        _columnsProfileTable.put("avatarvalueString", new e_2.a_2("avatarvalueString", "TEXT", false, 0, null, 1));
        _columnsProfileTable.put("avatarproperty_id", new e_2.a_2("avatarproperty_id", "TEXT", false, 0, null, 1));
        _columnsProfileTable.put("avatarisRequired", new e_2.a_2("avatarisRequired", "INTEGER", false, 0, null, 1));
        _columnsProfileTable.put("avatarreadOnly", new e_2.a_2("avatarreadOnly", "INTEGER", false, 0, null, 1));
        _columnsProfileTable.put("avatarpattern", new e_2.a_2("avatarpattern", "TEXT", false, 0, null, 1));
        _columnsProfileTable.put("push_sbsvalueBoolean", new e_2.a_2("push_sbsvalueBoolean", "INTEGER", false, 0, null, 1));
        _columnsProfileTable.put("push_sbsproperty_id", new e_2.a_2("push_sbsproperty_id", "TEXT", false, 0, null, 1));
        _columnsProfileTable.put("push_sbsisRequired", new e_2.a_2("push_sbsisRequired", "INTEGER", false, 0, null, 1));
        _columnsProfileTable.put("push_sbsreadOnly", new e_2.a_2("push_sbsreadOnly", "INTEGER", false, 0, null, 1));
        _columnsProfileTable.put("push_sbspattern", new e_2.a_2("push_sbspattern", "TEXT", false, 0, null, 1));
        _columnsProfileTable.put("have_childrenvalueBoolean", new e_2.a_2("have_childrenvalueBoolean", "INTEGER", false, 0, null, 1));
        _columnsProfileTable.put("have_childrenproperty_id", new e_2.a_2("have_childrenproperty_id", "TEXT", false, 0, null, 1));
        _columnsProfileTable.put("have_childrenisRequired", new e_2.a_2("have_childrenisRequired", "INTEGER", false, 0, null, 1));
        _columnsProfileTable.put("have_childrenreadOnly", new e_2.a_2("have_childrenreadOnly", "INTEGER", false, 0, null, 1));
        _columnsProfileTable.put("have_childrenpattern", new e_2.a_2("have_childrenpattern", "TEXT", false, 0, null, 1));
        _columnsProfileTable.put("child1_birthdayvalueDate", new e_2.a_2("child1_birthdayvalueDate", "INTEGER", false, 0, null, 1));
        _columnsProfileTable.put("child1_birthdayproperty_id", new e_2.a_2("child1_birthdayproperty_id", "TEXT", false, 0, null, 1));
        _columnsProfileTable.put("child1_birthdayisRequired", new e_2.a_2("child1_birthdayisRequired", "INTEGER", false, 0, null, 1));
        _columnsProfileTable.put("child1_birthdayreadOnly", new e_2.a_2("child1_birthdayreadOnly", "INTEGER", false, 0, null, 1));
        _columnsProfileTable.put("child1_birthdaypattern", new e_2.a_2("child1_birthdaypattern", "TEXT", false, 0, null, 1));
        _columnsProfileTable.put("child1_gendervalueBoolean", new e_2.a_2("child1_gendervalueBoolean", "INTEGER", false, 0, null, 1));
        _columnsProfileTable.put("child1_genderproperty_id", new e_2.a_2("child1_genderproperty_id", "TEXT", false, 0, null, 1));
        _columnsProfileTable.put("child1_genderisRequired", new e_2.a_2("child1_genderisRequired", "INTEGER", false, 0, null, 1));
        _columnsProfileTable.put("child1_genderreadOnly", new e_2.a_2("child1_genderreadOnly", "INTEGER", false, 0, null, 1));
        _columnsProfileTable.put("child1_genderpattern", new e_2.a_2("child1_genderpattern", "TEXT", false, 0, null, 1));
        _columnsProfileTable.put("child2_birthdayvalueDate", new e_2.a_2("child2_birthdayvalueDate", "INTEGER", false, 0, null, 1));
        _columnsProfileTable.put("child2_birthdayproperty_id", new e_2.a_2("child2_birthdayproperty_id", "TEXT", false, 0, null, 1));
        _columnsProfileTable.put("child2_birthdayisRequired", new e_2.a_2("child2_birthdayisRequired", "INTEGER", false, 0, null, 1));
        _columnsProfileTable.put("child2_birthdayreadOnly", new e_2.a_2("child2_birthdayreadOnly", "INTEGER", false, 0, null, 1));
        _columnsProfileTable.put("child2_birthdaypattern", new e_2.a_2("child2_birthdaypattern", "TEXT", false, 0, null, 1));
        _columnsProfileTable.put("child2_gendervalueBoolean", new e_2.a_2("child2_gendervalueBoolean", "INTEGER", false, 0, null, 1));
        _columnsProfileTable.put("child2_genderproperty_id", new e_2.a_2("child2_genderproperty_id", "TEXT", false, 0, null, 1));
        _columnsProfileTable.put("child2_genderisRequired", new e_2.a_2("child2_genderisRequired", "INTEGER", false, 0, null, 1));
        _columnsProfileTable.put("child2_genderreadOnly", new e_2.a_2("child2_genderreadOnly", "INTEGER", false, 0, null, 1));
        _columnsProfileTable.put("child2_genderpattern", new e_2.a_2("child2_genderpattern", "TEXT", false, 0, null, 1));
        _columnsProfileTable.put("child3_birthdayvalueDate", new e_2.a_2("child3_birthdayvalueDate", "INTEGER", false, 0, null, 1));
        _columnsProfileTable.put("child3_birthdayproperty_id", new e_2.a_2("child3_birthdayproperty_id", "TEXT", false, 0, null, 1));
        _columnsProfileTable.put("child3_birthdayisRequired", new e_2.a_2("child3_birthdayisRequired", "INTEGER", false, 0, null, 1));
        _columnsProfileTable.put("child3_birthdayreadOnly", new e_2.a_2("child3_birthdayreadOnly", "INTEGER", false, 0, null, 1));
        _columnsProfileTable.put("child3_birthdaypattern", new e_2.a_2("child3_birthdaypattern", "TEXT", false, 0, null, 1));
        _columnsProfileTable.put("child3_gendervalueBoolean", new e_2.a_2("child3_gendervalueBoolean", "INTEGER", false, 0, null, 1));
        _columnsProfileTable.put("child3_genderproperty_id", new e_2.a_2("child3_genderproperty_id", "TEXT", false, 0, null, 1));
        _columnsProfileTable.put("child3_genderisRequired", new e_2.a_2("child3_genderisRequired", "INTEGER", false, 0, null, 1));
        _columnsProfileTable.put("child3_genderreadOnly", new e_2.a_2("child3_genderreadOnly", "INTEGER", false, 0, null, 1));
        _columnsProfileTable.put("child3_genderpattern", new e_2.a_2("child3_genderpattern", "TEXT", false, 0, null, 1));
        final HashSet<e_2.c_2> _foreignKeysProfileTable = new HashSet<e_2.c_2>(0);
        final HashSet<e_2.e_3> _indicesProfileTable = new HashSet<e_2.e_3>(0);
        final e_2 _infoProfileTable = new e_2("profile_table", _columnsProfileTable, _foreignKeysProfileTable, _indicesProfileTable);
        final e_2 _existingProfileTable = e_2.a(_db, "profile_table");
        if (! _infoProfileTable.equals(_existingProfileTable)) {
          return new y_2.c_2(false, "profile_table(com.rennonor.data.model.entity.profile.ProfileEntity).\n"
                  + " Expected:\n" + _infoProfileTable + "\n"
                  + " Found:\n" + _existingProfileTable);
        }
        final HashMap<String, e_2.a_2> _columnsRegionTable = new HashMap<String, e_2.a_2>(2);
        _columnsRegionTable.put("regionId", new e_2.a_2("regionId", "INTEGER", true, 1, null, 1));
        _columnsRegionTable.put("name", new e_2.a_2("name", "TEXT", true, 0, null, 1));
        final HashSet<e_2.c_2> _foreignKeysRegionTable = new HashSet<e_2.c_2>(0);
        final HashSet<e_2.e_3> _indicesRegionTable = new HashSet<e_2.e_3>(0);
        final e_2 _infoRegionTable = new e_2("region_table", _columnsRegionTable, _foreignKeysRegionTable, _indicesRegionTable);
        final e_2 _existingRegionTable = e_2.a(_db, "region_table");
        if (! _infoRegionTable.equals(_existingRegionTable)) {
          return new y_2.c_2(false, "region_table(com.rennonor.data.model.entity.profile.RegionEntity).\n"
                  + " Expected:\n" + _infoRegionTable + "\n"
                  + " Found:\n" + _existingRegionTable);
        }
        // 21 columns = eight cheque columns + four bonus (id, inc, dec, pay) + three chips + three
        // smiles + three discount. receipts_table repeats the same thirteen bonus, chips, smiles
        // and discount columns.
        final HashMap<String, e_2.a_2> _columnsChequeTable = new HashMap<String, e_2.a_2>(21);
        _columnsChequeTable.put("id", new e_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsChequeTable.put("ChequeID", new e_2.a_2("ChequeID", "TEXT", false, 0, null, 1));
        _columnsChequeTable.put("dateTime", new e_2.a_2("dateTime", "INTEGER", false, 0, null, 1));
        _columnsChequeTable.put("type", new e_2.a_2("type", "TEXT", false, 0, null, 1));
        _columnsChequeTable.put("storeName", new e_2.a_2("storeName", "TEXT", false, 0, null, 1));
        _columnsChequeTable.put("chequeLines", new e_2.a_2("chequeLines", "TEXT", false, 0, null, 1));
        _columnsChequeTable.put("sum", new e_2.a_2("sum", "REAL", false, 0, null, 1));
        _columnsChequeTable.put("paymentGiftCard", new e_2.a_2("paymentGiftCard", "REAL", false, 0, null, 1));
        _columnsChequeTable.put("bonusid", new e_2.a_2("bonusid", "INTEGER", false, 0, null, 1));
        _columnsChequeTable.put("bonusinc", new e_2.a_2("bonusinc", "REAL", false, 0, null, 1));
        _columnsChequeTable.put("bonusdec", new e_2.a_2("bonusdec", "REAL", false, 0, null, 1));
        _columnsChequeTable.put("bonuspay", new e_2.a_2("bonuspay", "REAL", false, 0, null, 1));
        _columnsChequeTable.put("chipsid", new e_2.a_2("chipsid", "INTEGER", false, 0, null, 1));
        _columnsChequeTable.put("chipsinc", new e_2.a_2("chipsinc", "REAL", false, 0, null, 1));
        _columnsChequeTable.put("chipsdec", new e_2.a_2("chipsdec", "REAL", false, 0, null, 1));
        _columnsChequeTable.put("smilesid", new e_2.a_2("smilesid", "INTEGER", false, 0, null, 1));
        _columnsChequeTable.put("smilesinc", new e_2.a_2("smilesinc", "REAL", false, 0, null, 1));
        _columnsChequeTable.put("smilesdec", new e_2.a_2("smilesdec", "REAL", false, 0, null, 1));
        _columnsChequeTable.put("discountmoney", new e_2.a_2("discountmoney", "REAL", false, 0, null, 1));
        _columnsChequeTable.put("discountbonus", new e_2.a_2("discountbonus", "REAL", false, 0, null, 1));
        _columnsChequeTable.put("discountamount", new e_2.a_2("discountamount", "REAL", false, 0, null, 1));
        final HashSet<e_2.c_2> _foreignKeysChequeTable = new HashSet<e_2.c_2>(0);
        final HashSet<e_2.e_3> _indicesChequeTable = new HashSet<e_2.e_3>(0);
        final e_2 _infoChequeTable = new e_2("cheque_table", _columnsChequeTable, _foreignKeysChequeTable, _indicesChequeTable);
        final e_2 _existingChequeTable = e_2.a(_db, "cheque_table");
        if (! _infoChequeTable.equals(_existingChequeTable)) {
          return new y_2.c_2(false, "cheque_table(com.rennonor.data.model.entity.history.ChequeEntity).\n"
                  + " Expected:\n" + _infoChequeTable + "\n"
                  + " Found:\n" + _existingChequeTable);
        }
        // 19 columns = six receipt columns + the same thirteen bonus, chips, smiles and discount
        // columns as cheque_table. The primary key is ID, the fourth column, so that entry carries
        // the 1, not the first one.
        final HashMap<String, e_2.a_2> _columnsReceiptsTable = new HashMap<String, e_2.a_2>(19);
        _columnsReceiptsTable.put("ChequeID", new e_2.a_2("ChequeID", "TEXT", false, 0, null, 1));
        _columnsReceiptsTable.put("Amount", new e_2.a_2("Amount", "REAL", false, 0, null, 1));
        _columnsReceiptsTable.put("DateTime", new e_2.a_2("DateTime", "INTEGER", false, 0, null, 1));
        _columnsReceiptsTable.put("ID", new e_2.a_2("ID", "TEXT", true, 1, null, 1));
        _columnsReceiptsTable.put("StoreAddress", new e_2.a_2("StoreAddress", "TEXT", false, 0, null, 1));
        _columnsReceiptsTable.put("Type", new e_2.a_2("Type", "TEXT", false, 0, null, 1));
        _columnsReceiptsTable.put("discountmoney", new e_2.a_2("discountmoney", "REAL", false, 0, null, 1));
        _columnsReceiptsTable.put("discountbonus", new e_2.a_2("discountbonus", "REAL", false, 0, null, 1));
        _columnsReceiptsTable.put("discountamount", new e_2.a_2("discountamount", "REAL", false, 0, null, 1));
        _columnsReceiptsTable.put("bonusid", new e_2.a_2("bonusid", "INTEGER", false, 0, null, 1));
        _columnsReceiptsTable.put("bonusinc", new e_2.a_2("bonusinc", "REAL", false, 0, null, 1));
        _columnsReceiptsTable.put("bonusdec", new e_2.a_2("bonusdec", "REAL", false, 0, null, 1));
        _columnsReceiptsTable.put("bonuspay", new e_2.a_2("bonuspay", "REAL", false, 0, null, 1));
        _columnsReceiptsTable.put("chipsid", new e_2.a_2("chipsid", "INTEGER", false, 0, null, 1));
        _columnsReceiptsTable.put("chipsinc", new e_2.a_2("chipsinc", "REAL", false, 0, null, 1));
        _columnsReceiptsTable.put("chipsdec", new e_2.a_2("chipsdec", "REAL", false, 0, null, 1));
        _columnsReceiptsTable.put("smilesid", new e_2.a_2("smilesid", "INTEGER", false, 0, null, 1));
        _columnsReceiptsTable.put("smilesinc", new e_2.a_2("smilesinc", "REAL", false, 0, null, 1));
        _columnsReceiptsTable.put("smilesdec", new e_2.a_2("smilesdec", "REAL", false, 0, null, 1));
        final HashSet<e_2.c_2> _foreignKeysReceiptsTable = new HashSet<e_2.c_2>(0);
        final HashSet<e_2.e_3> _indicesReceiptsTable = new HashSet<e_2.e_3>(0);
        final e_2 _infoReceiptsTable = new e_2("receipts_table", _columnsReceiptsTable, _foreignKeysReceiptsTable, _indicesReceiptsTable);
        final e_2 _existingReceiptsTable = e_2.a(_db, "receipts_table");
        if (! _infoReceiptsTable.equals(_existingReceiptsTable)) {
          return new y_2.c_2(false, "receipts_table(com.rennonor.data.model.entity.ReceiptEntity).\n"
                  + " Expected:\n" + _infoReceiptsTable + "\n"
                  + " Found:\n" + _existingReceiptsTable);
        }
        final HashMap<String, e_2.a_2> _columnsBonusTable = new HashMap<String, e_2.a_2>(7);
        _columnsBonusTable.put("id", new e_2.a_2("id", "INTEGER", false, 1, null, 1));
        _columnsBonusTable.put("chequeID", new e_2.a_2("chequeID", "INTEGER", false, 0, null, 1));
        _columnsBonusTable.put("dateTime", new e_2.a_2("dateTime", "TEXT", false, 0, null, 1));
        _columnsBonusTable.put("delayDateTime", new e_2.a_2("delayDateTime", "TEXT", false, 0, null, 1));
        _columnsBonusTable.put("validDateTime", new e_2.a_2("validDateTime", "TEXT", false, 0, null, 1));
        _columnsBonusTable.put("bonus", new e_2.a_2("bonus", "REAL", false, 0, null, 1));
        _columnsBonusTable.put("transactionType", new e_2.a_2("transactionType", "TEXT", false, 0, null, 1));
        final HashSet<e_2.c_2> _foreignKeysBonusTable = new HashSet<e_2.c_2>(0);
        final HashSet<e_2.e_3> _indicesBonusTable = new HashSet<e_2.e_3>(0);
        final e_2 _infoBonusTable = new e_2("bonus_table", _columnsBonusTable, _foreignKeysBonusTable, _indicesBonusTable);
        final e_2 _existingBonusTable = e_2.a(_db, "bonus_table");
        if (! _infoBonusTable.equals(_existingBonusTable)) {
          return new y_2.c_2(false, "bonus_table(com.rennonor.data.model.entity.bonuses.BonusEntity).\n"
                  + " Expected:\n" + _infoBonusTable + "\n"
                  + " Found:\n" + _existingBonusTable);
        }
        final HashMap<String, e_2.a_2> _columnsIndicatorTable = new HashMap<String, e_2.a_2>(11);
        _columnsIndicatorTable.put("id", new e_2.a_2("id", "INTEGER", false, 1, null, 1));
        _columnsIndicatorTable.put("currencySign", new e_2.a_2("currencySign", "TEXT", false, 0, null, 1));
        _columnsIndicatorTable.put("rate", new e_2.a_2("rate", "REAL", false, 0, null, 1));
        _columnsIndicatorTable.put("amount", new e_2.a_2("amount", "REAL", false, 0, null, 1));
        _columnsIndicatorTable.put("inc", new e_2.a_2("inc", "REAL", false, 0, null, 1));
        _columnsIndicatorTable.put("dec", new e_2.a_2("dec", "REAL", false, 0, null, 1));
        _columnsIndicatorTable.put("pay", new e_2.a_2("pay", "REAL", false, 0, null, 1));
        _columnsIndicatorTable.put("rtm", new e_2.a_2("rtm", "REAL", false, 0, null, 1));
        _columnsIndicatorTable.put("deferred", new e_2.a_2("deferred", "REAL", false, 0, null, 1));
        _columnsIndicatorTable.put("discountAmount", new e_2.a_2("discountAmount", "REAL", false, 0, null, 1));
        _columnsIndicatorTable.put("savedMoneyAmount", new e_2.a_2("savedMoneyAmount", "REAL", false, 0, null, 1));
        final HashSet<e_2.c_2> _foreignKeysIndicatorTable = new HashSet<e_2.c_2>(0);
        final HashSet<e_2.e_3> _indicesIndicatorTable = new HashSet<e_2.e_3>(0);
        final e_2 _infoIndicatorTable = new e_2("indicator_table", _columnsIndicatorTable, _foreignKeysIndicatorTable, _indicesIndicatorTable);
        final e_2 _existingIndicatorTable = e_2.a(_db, "indicator_table");
        if (! _infoIndicatorTable.equals(_existingIndicatorTable)) {
          return new y_2.c_2(false, "indicator_table(com.rennonor.data.model.entity.bonuses.IndicatorEntity).\n"
                  + " Expected:\n" + _infoIndicatorTable + "\n"
                  + " Found:\n" + _existingIndicatorTable);
        }
        final HashMap<String, e_2.a_2> _columnsMailingTable = new HashMap<String, e_2.a_2>(5);
        // Keys are spelled exactly as in the CREATE statement, including the capitalised DateTime,
        // ID, IsRead, Message and Subject. HashMap keys are case-sensitive, so "id" here would be
        // a different column.
        _columnsMailingTable.put("DateTime", new e_2.a_2("DateTime", "INTEGER", false, 0, null, 1));
        _columnsMailingTable.put("ID", new e_2.a_2("ID", "INTEGER", true, 1, null, 1));
        _columnsMailingTable.put("IsRead", new e_2.a_2("IsRead", "INTEGER", false, 0, null, 1));
        _columnsMailingTable.put("Message", new e_2.a_2("Message", "TEXT", false, 0, null, 1));
        _columnsMailingTable.put("Subject", new e_2.a_2("Subject", "TEXT", false, 0, null, 1));
        final HashSet<e_2.c_2> _foreignKeysMailingTable = new HashSet<e_2.c_2>(0);
        final HashSet<e_2.e_3> _indicesMailingTable = new HashSet<e_2.e_3>(0);
        final e_2 _infoMailingTable = new e_2("mailing_table", _columnsMailingTable, _foreignKeysMailingTable, _indicesMailingTable);
        final e_2 _existingMailingTable = e_2.a(_db, "mailing_table");
        if (! _infoMailingTable.equals(_existingMailingTable)) {
          return new y_2.c_2(false, "mailing_table(com.rennonor.data.model.remote.Mail).\n"
                  + " Expected:\n" + _infoMailingTable + "\n"
                  + " Found:\n" + _existingMailingTable);
        }
        final HashMap<String, e_2.a_2> _columnsFavoriteCategory = new HashMap<String, e_2.a_2>(6);
        _columnsFavoriteCategory.put("id", new e_2.a_2("id", "INTEGER", false, 1, null, 1));
        _columnsFavoriteCategory.put("name", new e_2.a_2("name", "TEXT", false, 0, null, 1));
        _columnsFavoriteCategory.put("dateFrom", new e_2.a_2("dateFrom", "TEXT", false, 0, null, 1));
        _columnsFavoriteCategory.put("dateTo", new e_2.a_2("dateTo", "TEXT", false, 0, null, 1));
        _columnsFavoriteCategory.put("description", new e_2.a_2("description", "TEXT", false, 0, null, 1));
        _columnsFavoriteCategory.put("dateSelect", new e_2.a_2("dateSelect", "TEXT", false, 0, null, 1));
        final HashSet<e_2.c_2> _foreignKeysFavoriteCategory = new HashSet<e_2.c_2>(0);
        final HashSet<e_2.e_3> _indicesFavoriteCategory = new HashSet<e_2.e_3>(0);
        final e_2 _infoFavoriteCategory = new e_2("favorite_category", _columnsFavoriteCategory, _foreignKeysFavoriteCategory, _indicesFavoriteCategory);
        final e_2 _existingFavoriteCategory = e_2.a(_db, "favorite_category");
        if (! _infoFavoriteCategory.equals(_existingFavoriteCategory)) {
          return new y_2.c_2(false, "favorite_category(com.rennonor.data.model.entity.CategoryEntity).\n"
                  + " Expected:\n" + _infoFavoriteCategory + "\n"
                  + " Found:\n" + _existingFavoriteCategory);
        }
        final HashMap<String, e_2.a_2> _columnsPersonalOfferTable = new HashMap<String, e_2.a_2>(6);
        _columnsPersonalOfferTable.put("id", new e_2.a_2("id", "INTEGER", false, 1, null, 1));
        _columnsPersonalOfferTable.put("title", new e_2.a_2("title", "TEXT", false, 0, null, 1));
        _columnsPersonalOfferTable.put("imageUrl", new e_2.a_2("imageUrl", "TEXT", false, 0, null, 1));
        _columnsPersonalOfferTable.put("order", new e_2.a_2("order", "INTEGER", false, 0, null, 1));
        _columnsPersonalOfferTable.put("newPrice", new e_2.a_2("newPrice", "REAL", false, 0, null, 1));
        _columnsPersonalOfferTable.put("oldPrice", new e_2.a_2("oldPrice", "REAL", false, 0, null, 1));
        final HashSet<e_2.c_2> _foreignKeysPersonalOfferTable = new HashSet<e_2.c_2>(0);
        final HashSet<e_2.e_3> _indicesPersonalOfferTable = new HashSet<e_2.e_3>(0);
        final e_2 _infoPersonalOfferTable = new e_2("personal_offer_table", _columnsPersonalOfferTable, _foreignKeysPersonalOfferTable, _indicesPersonalOfferTable);
        final e_2 _existingPersonalOfferTable = e_2.a(_db, "personal_offer_table");
        if (! _infoPersonalOfferTable.equals(_existingPersonalOfferTable)) {
          return new y_2.c_2(false, "personal_offer_table(com.rennonor.data.model.entity.PersonalOfferEntity).\n"
                  + " Expected:\n" + _infoPersonalOfferTable + "\n"
                  + " Found:\n" + _existingPersonalOfferTable);
        }
        final HashMap<String, e_2.a_2> _columnsProductSearchQueries = new HashMap<String, e_2.a_2>(3);
        _columnsProductSearchQueries.put("id", new e_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsProductSearchQueries.put("query", new e_2.a_2("query", "TEXT", true, 0, null, 1));
        _columnsProductSearchQueries.put("created_at", new e_2.a_2("created_at", "INTEGER", false, 0, null, 1));
        final HashSet<e_2.c_2> _foreignKeysProductSearchQueries = new HashSet<e_2.c_2>(0);
        final HashSet<e_2.e_3> _indicesProductSearchQueries = new HashSet<e_2.e_3>(0);
        final e_2 _infoProductSearchQueries = new e_2("product_search_queries", _columnsProductSearchQueries, _foreignKeysProductSearchQueries, _indicesProductSearchQueries);
        final e_2 _existingProductSearchQueries = e_2.a(_db, "product_search_queries");
        if (! _infoProductSearchQueries.equals(_existingProductSearchQueries)) {
          return new y_2.c_2(false, "product_search_queries(com.rennonor.data.model.entity.product_catalog.ProductSearchQueryEntity).\n"
                  + " Expected:\n" + _infoProductSearchQueries + "\n"
                  + " Found:\n" + _existingProductSearchQueries);
        }
        final HashMap<String, e_2.a_2> _columnsCatalogCategories = new HashMap<String, e_2.a_2>(8);
        _columnsCatalogCategories.put("id", new e_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsCatalogCategories.put("name", new e_2.a_2("name", "TEXT", false, 0, null, 1));
        _columnsCatalogCategories.put("shop_code", new e_2.a_2("shop_code", "TEXT", false, 0, null, 1));
        _columnsCatalogCategories.put("display_name", new e_2.a_2("display_name", "TEXT", false, 0, null, 1));
        _columnsCatalogCategories.put("products_amount", new e_2.a_2("products_amount", "INTEGER", false, 0, null, 1));
        _columnsCatalogCategories.put("image", new e_2.a_2("image", "TEXT", false, 0, null, 1));
        _columnsCatalogCategories.put("adult", new e_2.a_2("adult", "INTEGER", true, 0, null, 1));
        _columnsCatalogCategories.put("displayType", new e_2.a_2("displayType", "INTEGER", true, 0, null, 1));
        final HashSet<e_2.c_2> _foreignKeysCatalogCategories = new HashSet<e_2.c_2>(0);
        final HashSet<e_2.e_3> _indicesCatalogCategories = new HashSet<e_2.e_3>(0);
        final e_2 _infoCatalogCategories = new e_2("catalog_categories", _columnsCatalogCategories, _foreignKeysCatalogCategories, _indicesCatalogCategories);
        final e_2 _existingCatalogCategories = e_2.a(_db, "catalog_categories");
        if (! _infoCatalogCategories.equals(_existingCatalogCategories)) {
          return new y_2.c_2(false, "catalog_categories(com.rennonor.data.model.entity.product_catalog.CatalogCategoryEntity).\n"
                  + " Expected:\n" + _infoCatalogCategories + "\n"
                  + " Found:\n" + _existingCatalogCategories);
        }
        final HashMap<String, e_2.a_2> _columnsCatalogSubcategories = new HashMap<String, e_2.a_2>(9);
        _columnsCatalogSubcategories.put("id", new e_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsCatalogSubcategories.put("complex_id", new e_2.a_2("complex_id", "TEXT", false, 0, null, 1));
        _columnsCatalogSubcategories.put("parent_id", new e_2.a_2("parent_id", "TEXT", false, 0, null, 1));
        _columnsCatalogSubcategories.put("shop_code", new e_2.a_2("shop_code", "TEXT", false, 0, null, 1));
        _columnsCatalogSubcategories.put("name", new e_2.a_2("name", "TEXT", false, 0, null, 1));
        _columnsCatalogSubcategories.put("display_name", new e_2.a_2("display_name", "TEXT", false, 0, null, 1));
        _columnsCatalogSubcategories.put("products_amount", new e_2.a_2("products_amount", "INTEGER", false, 0, null, 1));
        _columnsCatalogSubcategories.put("image", new e_2.a_2("image", "TEXT", false, 0, null, 1));
        _columnsCatalogSubcategories.put("product", new e_2.a_2("product", "TEXT", false, 0, null, 1));
        final HashSet<e_2.c_2> _foreignKeysCatalogSubcategories = new HashSet<e_2.c_2>(0);
        final HashSet<e_2.e_3> _indicesCatalogSubcategories = new HashSet<e_2.e_3>(0);
        final e_2 _infoCatalogSubcategories = new e_2("catalog_subcategories", _columnsCatalogSubcategories, _foreignKeysCatalogSubcategories, _indicesCatalogSubcategories);
        final e_2 _existingCatalogSubcategories = e_2.a(_db, "catalog_subcategories");
        if (! _infoCatalogSubcategories.equals(_existingCatalogSubcategories)) {
          return new y_2.c_2(false, "catalog_subcategories(com.rennonor.data.model.entity.product_catalog.SubcategoryEntity).\n"
                  + " Expected:\n" + _infoCatalogSubcategories + "\n"
                  + " Found:\n" + _existingCatalogSubcategories);
        }
        final HashMap<String, e_2.a_2> _columnsFaqTable = new HashMap<String, e_2.a_2>(3);
        _columnsFaqTable.put("id", new e_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsFaqTable.put("question", new e_2.a_2("question", "TEXT", true, 0, null, 1));
        _columnsFaqTable.put("answer", new e_2.a_2("answer", "TEXT", true, 0, null, 1));
        final HashSet<e_2.c_2> _foreignKeysFaqTable = new HashSet<e_2.c_2>(0);
        final HashSet<e_2.e_3> _indicesFaqTable = new HashSet<e_2.e_3>(0);
        final e_2 _infoFaqTable = new e_2("faq_table", _columnsFaqTable, _foreignKeysFaqTable, _indicesFaqTable);
        final e_2 _existingFaqTable = e_2.a(_db, "faq_table");
        if (! _infoFaqTable.equals(_existingFaqTable)) {
          return new y_2.c_2(false, "faq_table(com.rennonor.data.model.entity.FaqEntity).\n"
                  + " Expected:\n" + _infoFaqTable + "\n"
                  + " Found:\n" + _existingFaqTable);
        }
        final HashMap<String, e_2.a_2> _columnsStoryTable = new HashMap<String, e_2.a_2>(7);
        _columnsStoryTable.put("id", new e_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsStoryTable.put("name", new e_2.a_2("name", "TEXT", false, 0, null, 1));
        _columnsStoryTable.put("order", new e_2.a_2("order", "INTEGER", true, 0, null, 1));
        _columnsStoryTable.put("previewPath", new e_2.a_2("previewPath", "TEXT", false, 0, null, 1));
        _columnsStoryTable.put("storyEvent", new e_2.a_2("storyEvent", "TEXT", false, 0, null, 1));
        _columnsStoryTable.put("active", new e_2.a_2("active", "INTEGER", true, 0, null, 1));
        _columnsStoryTable.put("isWatched", new e_2.a_2("isWatched", "INTEGER", true, 0, null, 1));
        final HashSet<e_2.c_2> _foreignKeysStoryTable = new HashSet<e_2.c_2>(0);
        final HashSet<e_2.e_3> _indicesStoryTable = new HashSet<e_2.e_3>(0);
        final e_2 _infoStoryTable = new e_2("story_table", _columnsStoryTable, _foreignKeysStoryTable, _indicesStoryTable);
        final e_2 _existingStoryTable = e_2.a(_db, "story_table");
        if (! _infoStoryTable.equals(_existingStoryTable)) {
          return new y_2.c_2(false, "story_table(com.rennonor.data.model.entity.stories.StoryEntity).\n"
                  + " Expected:\n" + _infoStoryTable + "\n"
                  + " Found:\n" + _existingStoryTable);
        }
        final HashMap<String, e_2.a_2> _columnsStorySlideTable = new HashMap<String, e_2.a_2>(9);
        _columnsStorySlideTable.put("id", new e_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsStorySlideTable.put("storyId", new e_2.a_2("storyId", "INTEGER", true, 0, null, 1));
        _columnsStorySlideTable.put("imageUrl", new e_2.a_2("imageUrl", "TEXT", false, 0, null, 1));
        _columnsStorySlideTable.put("link", new e_2.a_2("link", "TEXT", false, 0, null, 1));
        _columnsStorySlideTable.put("title", new e_2.a_2("title", "TEXT", false, 0, null, 1));
        _columnsStorySlideTable.put("text", new e_2.a_2("text", "TEXT", false, 0, null, 1));
        _columnsStorySlideTable.put("whiteText", new e_2.a_2("whiteText", "INTEGER", true, 0, null, 1));
        _columnsStorySlideTable.put("order", new e_2.a_2("order", "INTEGER", true, 0, null, 1));
        _columnsStorySlideTable.put("duration", new e_2.a_2("duration", "INTEGER", true, 0, null, 1));
        final HashSet<e_2.c_2> _foreignKeysStorySlideTable = new HashSet<e_2.c_2>(0);
        final HashSet<e_2.e_3> _indicesStorySlideTable = new HashSet<e_2.e_3>(0);
        final e_2 _infoStorySlideTable = new e_2("story_slide_table", _columnsStorySlideTable, _foreignKeysStorySlideTable, _indicesStorySlideTable);
        final e_2 _existingStorySlideTable = e_2.a(_db, "story_slide_table");
        if (! _infoStorySlideTable.equals(_existingStorySlideTable)) {
          return new y_2.c_2(false, "story_slide_table(com.rennonor.data.model.entity.stories.StorySlideEntity).\n"
                  + " Expected:\n" + _infoStorySlideTable + "\n"
                  + " Found:\n" + _existingStorySlideTable);
        }
        final HashMap<String, e_2.a_2> _columnsAffiliateOfferTable = new HashMap<String, e_2.a_2>(9);
        _columnsAffiliateOfferTable.put("id", new e_2.a_2("id", "INTEGER", false, 1, null, 1));
        _columnsAffiliateOfferTable.put("order", new e_2.a_2("order", "INTEGER", true, 0, null, 1));
        _columnsAffiliateOfferTable.put("name", new e_2.a_2("name", "TEXT", false, 0, null, 1));
        _columnsAffiliateOfferTable.put("imageUrl", new e_2.a_2("imageUrl", "TEXT", false, 0, null, 1));
        _columnsAffiliateOfferTable.put("bannerUrl", new e_2.a_2("bannerUrl", "TEXT", false, 0, null, 1));
        _columnsAffiliateOfferTable.put("description", new e_2.a_2("description", "TEXT", false, 0, null, 1));
        _columnsAffiliateOfferTable.put("active", new e_2.a_2("active", "INTEGER", true, 0, null, 1));
        _columnsAffiliateOfferTable.put("activeFrom", new e_2.a_2("activeFrom", "TEXT", false, 0, null, 1));
        _columnsAffiliateOfferTable.put("activeTo", new e_2.a_2("activeTo", "TEXT", false, 0, null, 1));
        final HashSet<e_2.c_2> _foreignKeysAffiliateOfferTable = new HashSet<e_2.c_2>(0);
        final HashSet<e_2.e_3> _indicesAffiliateOfferTable = new HashSet<e_2.e_3>(0);
        final e_2 _infoAffiliateOfferTable = new e_2("affiliate_offer_table", _columnsAffiliateOfferTable, _foreignKeysAffiliateOfferTable, _indicesAffiliateOfferTable);
        final e_2 _existingAffiliateOfferTable = e_2.a(_db, "affiliate_offer_table");
        if (! _infoAffiliateOfferTable.equals(_existingAffiliateOfferTable)) {
          return new y_2.c_2(false, "affiliate_offer_table(com.rennonor.data.model.entity.AffiliateOfferEntity).\n"
                  + " Expected:\n" + _infoAffiliateOfferTable + "\n"
                  + " Found:\n" + _existingAffiliateOfferTable);
        }
        final HashMap<String, e_2.a_2> _columnsRatedProduct = new HashMap<String, e_2.a_2>(15);
        _columnsRatedProduct.put("id", new e_2.a_2("id", "INTEGER", false, 1, null, 1));
        _columnsRatedProduct.put("userId", new e_2.a_2("userId", "TEXT", false, 0, null, 1));
        _columnsRatedProduct.put("receiptId", new e_2.a_2("receiptId", "TEXT", false, 0, null, 1));
        _columnsRatedProduct.put("receiptDate", new e_2.a_2("receiptDate", "TEXT", false, 0, null, 1));
        _columnsRatedProduct.put("productId", new e_2.a_2("productId", "INTEGER", false, 0, null, 1));
        _columnsRatedProduct.put("rating", new e_2.a_2("rating", "INTEGER", false, 0, null, 1));
        _columnsRatedProduct.put("comment", new e_2.a_2("comment", "TEXT", false, 0, null, 1));
        _columnsRatedProduct.put("createdAt", new e_2.a_2("createdAt", "TEXT", false, 0, null, 1));
        _columnsRatedProduct.put("updatedAt", new e_2.a_2("updatedAt", "TEXT", false, 0, null, 1));
        _columnsRatedProduct.put("userCard", new e_2.a_2("userCard", "INTEGER", false, 0, null, 1));
        _columnsRatedProduct.put("sentToMeltavo", new e_2.a_2("sentToMeltavo", "INTEGER", false, 0, null, 1));
        _columnsRatedProduct.put("answerId", new e_2.a_2("answerId", "INTEGER", false, 0, null, 1));
        _columnsRatedProduct.put("saleRating", new e_2.a_2("saleRating", "INTEGER", false, 0, null, 1));
        _columnsRatedProduct.put("question_text2", new e_2.a_2("question_text2", "TEXT", false, 0, null, 1));
        _columnsRatedProduct.put("receiptFormattedDate", new e_2.a_2("receiptFormattedDate", "INTEGER", false, 0, null, 1));
        final HashSet<e_2.c_2> _foreignKeysRatedProduct = new HashSet<e_2.c_2>(0);
        final HashSet<e_2.e_3> _indicesRatedProduct = new HashSet<e_2.e_3>(0);
        final e_2 _infoRatedProduct = new e_2("rated_product", _columnsRatedProduct, _foreignKeysRatedProduct, _indicesRatedProduct);
        final e_2 _existingRatedProduct = e_2.a(_db, "rated_product");
        if (! _infoRatedProduct.equals(_existingRatedProduct)) {
          return new y_2.c_2(false, "rated_product(com.rennonor.data.model.remote.product_catalog.network.RatedProduct).\n"
                  + " Expected:\n" + _infoRatedProduct + "\n"
                  + " Found:\n" + _existingRatedProduct);
        }
        final HashMap<String, e_2.a_2> _columnsCouponInfoTable = new HashMap<String, e_2.a_2>(7);
        _columnsCouponInfoTable.put("id", new e_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsCouponInfoTable.put("description", new e_2.a_2("description", "TEXT", false, 0, null, 1));
        _columnsCouponInfoTable.put("emissionId", new e_2.a_2("emissionId", "TEXT", false, 0, null, 1));
        _columnsCouponInfoTable.put("emissionType", new e_2.a_2("emissionType", "TEXT", false, 0, null, 1));
        _columnsCouponInfoTable.put("image", new e_2.a_2("image", "TEXT", false, 0, null, 1));
        _columnsCouponInfoTable.put("name", new e_2.a_2("name", "TEXT", false, 0, null, 1));
        _columnsCouponInfoTable.put("probability", new e_2.a_2("probability", "TEXT", false, 0, null, 1));
        final HashSet<e_2.c_2> _foreignKeysCouponInfoTable = new HashSet<e_2.c_2>(0);
        final HashSet<e_2.e_3> _indicesCouponInfoTable = new HashSet<e_2.e_3>(0);
        final e_2 _infoCouponInfoTable = new e_2("coupon_info_table", _columnsCouponInfoTable, _foreignKeysCouponInfoTable, _indicesCouponInfoTable);
        final e_2 _existingCouponInfoTable = e_2.a(_db, "coupon_info_table");
        if (! _infoCouponInfoTable.equals(_existingCouponInfoTable)) {
          return new y_2.c_2(false, "coupon_info_table(com.rennonor.data.model.entity.coupon.CouponEntity).\n"
                  + " Expected:\n" + _infoCouponInfoTable + "\n"
                  + " Found:\n" + _existingCouponInfoTable);
        }
        // Reached only when all 23 tables matched.
        return new y_2.c_2(true, null);
      }
    }, "738b9c483866c3a14ed6050498bb77a8", "29e2f027c940488d866c9f128cd3cf4c");
    // config.a and config.b pass through unchanged. The object returned comes from config.c, so
    // this class only adds the callback.
    final a5.k_2.b_2 _sqliteConfig = a5.k_2.b_2.a(config.a).c(config.b).b(_openCallback).a();
    final a5.k_2 _helper = config.c.a(_sqliteConfig);
    return _helper;
  }

  @Override
  protected w4.q_2 h() {
    // Both maps stay empty: nothing is entered as a shadow table, and the CREATE statements define
    // no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The same 23 names in the same order as the CREATE, DROP and DELETE lists; room_master_table
    // is left out. A table added to the schema must be named here too.
    return new w4.q_2(this, _shadowTablesMap, _viewTables, "animation","store_table","promo_table","banner_table","card_table","profile_table","region_table","cheque_table","receipts_table","bonus_table","indicator_table","mailing_table","favorite_category","personal_offer_table","product_search_queries","catalog_categories","catalog_subcategories","faq_table","story_table","story_slide_table","affiliate_offer_table","rated_product","coupon_info_table");
  }

  /**
   * Empties all 23 tables but keeps the tables and room_master_table. Afterwards it forces a full
   * write-ahead log checkpoint and may run VACUUM to shrink the file.
   */
  @Override
  public void f() {
    super.c();
    // The handle is fetched once, before try, so the finally block acts on the same handle even
    // when a DELETE throws. If fetching it throws, the try has not begun and nothing in finally
    // runs.
    final j_2 _db = super.o().j();
    try {
      // super.e() is the first call inside try. super.j() in finally therefore follows it on every
      // path that reaches this point, including a DELETE that throws.
      super.e();
      // DELETE FROM with no WHERE removes every row but does not reset AUTOINCREMENT counters. In
      // banner_table, bonus_table, product_search_queries, catalog_subcategories and faq_table,
      // new rows continue after the highest id used before the clear.
      _db.s("DELETE FROM `animation`");
      _db.s("DELETE FROM `store_table`");
      _db.s("DELETE FROM `promo_table`");
      _db.s("DELETE FROM `banner_table`");
      _db.s("DELETE FROM `card_table`");
      _db.s("DELETE FROM `profile_table`");
      _db.s("DELETE FROM `region_table`");
      _db.s("DELETE FROM `cheque_table`");
      _db.s("DELETE FROM `receipts_table`");
      _db.s("DELETE FROM `bonus_table`");
      _db.s("DELETE FROM `indicator_table`");
      _db.s("DELETE FROM `mailing_table`");
      _db.s("DELETE FROM `favorite_category`");
      _db.s("DELETE FROM `personal_offer_table`");
      _db.s("DELETE FROM `product_search_queries`");
      _db.s("DELETE FROM `catalog_categories`");
      _db.s("DELETE FROM `catalog_subcategories`");
      _db.s("DELETE FROM `faq_table`");
      _db.s("DELETE FROM `story_table`");
      _db.s("DELETE FROM `story_slide_table`");
      _db.s("DELETE FROM `affiliate_offer_table`");
      _db.s("DELETE FROM `rated_product`");
      _db.s("DELETE FROM `coupon_info_table`");
      super.C();
    } finally {
      super.j();
      // Checkpoint the WAL, then reclaim space when no transaction is open.
      _db.J0("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM while a transaction is open. This step must stay last in the finally
      // block, after super.j() and the checkpoint.
      if (!_db.V0()) {
        _db.s("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> r() {
    // Keys are DAO types. A HashMap keeps one entry per key, so a repeated key would silently
    // replace the earlier list. Where a getter exists, the value comes from the class that getter
    // builds: CategoryDao from FavoriteCategoryDao, FaqDao from FaqDao2, MailDataSource from
    // MailDao.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AnimationDao.class, AnimationDaoImpl.c());
    _typeConvertersMap.put(SyncDao.class, EmptyDaoImpl.a());
    _typeConvertersMap.put(PromoBannerDao.class, PromoBannerDaoImpl.g());
    _typeConvertersMap.put(ProfileDao.class, ProfileDao_Impl.c());
    _typeConvertersMap.put(MailDataSource.class, MailDao.b());
    _typeConvertersMap.put(BaseDao.class, NotificationStubDao.a());
    _typeConvertersMap.put(CategoryDao.class, FavoriteCategoryDao.c());
    _typeConvertersMap.put(SettingsDataSource.class, SettingsStubDao.a());
    _typeConvertersMap.put(SearchQueryDao.class, ProductSearchQueryDao.f());
    _typeConvertersMap.put(CatalogCategoryDataSource.class, CatalogCategoryDao.e());
    _typeConvertersMap.put(SubcategoryDataSource.class, SubcategoryDao.f());
    _typeConvertersMap.put(FaqDao.class, FaqDao2.d());
    _typeConvertersMap.put(StoryDao.class, StoryDaoImpl.k());
    _typeConvertersMap.put(AffiliateOfferDao.class, AffiliateOfferDaoImpl.d());
    _typeConvertersMap.put(RatedProductDataSource.class, RatedProductDaoImpl.g());
    _typeConvertersMap.put(IndicatorDao.class, IndicatorDao_Impl.h());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<Object>> q() {
    // A new empty HashSet on each call, so whatever a caller adds does not carry over to later
    // calls.
    final HashSet<Class<Object>> _autoMigrationSpecsSet = new HashSet<Class<Object>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<x4.a_2> k(
      final Map<Class<Object>, Object> autoMigrationSpecsMap) {
    // Always empty, whatever the map holds. Arrays.asList over a zero-length array is fixed-size,
    // so calling add on the result throws UnsupportedOperationException.
    return Arrays.asList(new x4.a_2[0]);
  }

  @Override
  public PromoBannerDao getFirstDao() {
    // Lazy creation with two checks. The unlocked read returns at once after the first call. The
    // check repeated under the lock stops two racing threads from each building an instance, so
    // every caller shares one PromoBannerDaoImpl.
    if (_promoBannerDao != null) {
      return _promoBannerDao;
    } else {
      // The lock is this database object, so all thirteen getters, and any other code
      // synchronizing on it, contend for one monitor.
      synchronized(this) {
        if(_promoBannerDao == null) {
          _promoBannerDao = new PromoBannerDaoImpl(this);
        }
        return _promoBannerDao;
      }
    }
  }

  @Override
  public AffiliateOfferDao getSecondDao() {
    // Same two-check creation. At most one AffiliateOfferDaoImpl is built per database object, and
    // only the first calls can ever block.
    if (_affiliateOfferDao != null) {
      return _affiliateOfferDao;
    } else {
      synchronized(this) {
        if(_affiliateOfferDao == null) {
          _affiliateOfferDao = new AffiliateOfferDaoImpl(this);
        }
        return _affiliateOfferDao;
      }
    }
  }

  @Override
  public AnimationDao getThirdDao() {
    // AnimationDaoImpl is built only on the first call that finds the field null. Later calls
    // return the stored instance without locking.
    if (_animationDao != null) {
      return _animationDao;
    } else {
      synchronized(this) {
        if(_animationDao == null) {
          _animationDao = new AnimationDaoImpl(this);
        }
        return _animationDao;
      }
    }
  }

  @Override
  public CatalogCategoryDataSource getFourthDao() {
    // The field is typed as the interface CatalogCategoryDataSource, while the object stored is a
    // CatalogCategoryDao; callers see only the interface.
    if (_catalogCategoryDataSource != null) {
      return _catalogCategoryDataSource;
    } else {
      synchronized(this) {
        if(_catalogCategoryDataSource == null) {
          _catalogCategoryDataSource = new CatalogCategoryDao(this);
        }
        return _catalogCategoryDataSource;
      }
    }
  }

  @Override
  public SubcategoryDataSource getFifthDao() {
    // SubcategoryDao is stored behind SubcategoryDataSource, built once under the same lock as
    // every other getter.
    if (_subcategoryDataSource != null) {
      return _subcategoryDataSource;
    } else {
      synchronized(this) {
        if(_subcategoryDataSource == null) {
          _subcategoryDataSource = new SubcategoryDao(this);
        }
        return _subcategoryDataSource;
      }
    }
  }

  @Override
  public CategoryDao getSixthDao() {
    // Returns a FavoriteCategoryDao typed as CategoryDao. r registers the list for CategoryDao
    // from that same class.
    if (_categoryDao != null) {
      return _categoryDao;
    } else {
      synchronized(this) {
        if(_categoryDao == null) {
          _categoryDao = new FavoriteCategoryDao(this);
        }
        return _categoryDao;
      }
    }
  }

  @Override
  public IndicatorDao getSeventhDao() {
    // IndicatorDao_Impl is built once; the null test under the lock covers a thread that waited
    // while another built it.
    if (_indicatorDao != null) {
      return _indicatorDao;
    } else {
      synchronized(this) {
        if(_indicatorDao == null) {
          _indicatorDao = new IndicatorDao_Impl(this);
        }
        return _indicatorDao;
      }
    }
  }

  @Override
  public FaqDao getEighthDao() {
    // FaqDao comes from the dao package, and the stored object is a FaqDao2 from data.dao; r pairs
    // the same two types.
    if (_faqDao != null) {
      return _faqDao;
    } else {
      synchronized(this) {
        if(_faqDao == null) {
          _faqDao = new FaqDao2(this);
        }
        return _faqDao;
      }
    }
  }

  @Override
  public MailDataSource getNinthDao() {
    // MailDao is stored behind MailDataSource, and r registers MailDataSource with a list from
    // MailDao.
    if (_mailDataSource != null) {
      return _mailDataSource;
    } else {
      synchronized(this) {
        if(_mailDataSource == null) {
          _mailDataSource = new MailDao(this);
        }
        return _mailDataSource;
      }
    }
  }

  @Override
  public SearchQueryDao getTenthDao() {
    // ProductSearchQueryDao is stored behind SearchQueryDao; it is built on first use and reused
    // for the life of this object.
    if (_searchQueryDao != null) {
      return _searchQueryDao;
    } else {
      synchronized(this) {
        if(_searchQueryDao == null) {
          _searchQueryDao = new ProductSearchQueryDao(this);
        }
        return _searchQueryDao;
      }
    }
  }

  @Override
  public ProfileDao getEleventhDao() {
    // ProfileDao_Impl is built once per database object and shared by every caller.
    if (_profileDao != null) {
      return _profileDao;
    } else {
      synchronized(this) {
        if(_profileDao == null) {
          _profileDao = new ProfileDao_Impl(this);
        }
        return _profileDao;
      }
    }
  }

  @Override
  public RatedProductDataSource getTwelfthDao() {
    // RatedProductDaoImpl is stored behind RatedProductDataSource, built once under the shared
    // lock.
    if (_ratedProductDataSource != null) {
      return _ratedProductDataSource;
    } else {
      synchronized(this) {
        if(_ratedProductDataSource == null) {
          _ratedProductDataSource = new RatedProductDaoImpl(this);
        }
        return _ratedProductDataSource;
      }
    }
  }

  @Override
  public StoryDao getThirteenthDao() {
    // StoryDaoImpl is built on first call; the unlocked read serves every later call.
    if (_storyDao != null) {
      return _storyDao;
    } else {
      synchronized(this) {
        if(_storyDao == null) {
          _storyDao = new StoryDaoImpl(this);
        }
        return _storyDao;
      }
    }
  }
}
