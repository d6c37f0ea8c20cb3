/*
 * Builds and serves the Room database behind the app's local data. It opens the SQLite file
 * through RoomOpenHelper, defines the tables in SQL, checks the file against the expected columns,
 * empties everything on request and hands out DAO objects. Room drives the open through the
 * delegate built in createOpenHelper: createAllTables, dropAllTables and onValidateSchema run on
 * new, rebuilt or migrated files, while onCreate, onOpen and dropAllTables forward events to the
 * callbacks in mCallbacks. onOpen stores the connection and starts the invalidation tracker, which
 * is built from the table names in createInvalidationTracker. Each DAO getter creates its object
 * once, passing this database, and later calls return that same object.
 */
package com.rennonor.data.source.local.room;

import androidx.sqlite.db.SupportSQLiteDatabase;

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
import data.dao.FaqDao;
import data.dao.FaqDaoImpl;
import data.dao.CouponDao;
import data.dao.CouponDao_Impl;
import data.dao.MailDao;
import data.dao.MailDataSource;
import data.dao.NotificationStubDao;
import data.dao.ProductSearchQueryDao;
import data.dao.ProfileDao;
import dao.ProfileDao_Impl;
import data.dao.PromoBannerDao;
import data.dao.PromoBannerDaoImpl;
import data.dao.SearchQueryDao;
import data.dao.SettingsDataSource;
import data.dao.SettingsStubDao;
import data.dao.StoryDao;
import data.dao.StoryDaoImpl;
import data.dao.SyncDao;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;

/**
 * Concrete AppRoomDatabase for 23 tables. It holds the SQL that creates, drops, checks and empties
 * them, and hands out one lazily built instance per DAO type. The table list appears five times:
 * CREATE, DROP, shape check, the names given to androidx.room.InvalidationTracker, and DELETE. All five name the same 23
 * tables in the same order, and a new table needs an entry in each.
 */
public final class AppRoomDatabase_Impl extends AppRoomDatabase {
  /**
   * Stays null until promoBannerDao() first runs, then holds the one PromoBannerDaoImpl for the
   * life of this database object. Only the getter assigns it, and only while it is still null.
   */
  private volatile PromoBannerDao _promoBannerDao;

  private volatile AffiliateOfferDao _affiliateOfferDao;

  private volatile AnimationDao _animationDao;

  /**
   * Declared with the data-source interface type, but catalogCategoryDataSource() fills it with a
   * CatalogCategoryDao. Callers only ever get the interface back.
   */
  private volatile CatalogCategoryDataSource _catalogCategoryDataSource;

  private volatile SubcategoryDataSource _subcategoryDataSource;

  /**
   * Declared as CategoryDao, but categoryDao() stores a FavoriteCategoryDao here. The same class
   * supplies CategoryDao's entry in getRequiredTypeConverters.
   */
  private volatile CategoryDao _categoryDao;

  private volatile CouponDao _couponDao;

  private volatile FaqDao _faqDao;

  /**
   * Holds the MailDao built by mailDataSource(), typed as the MailDataSource interface.
   */
  private volatile MailDataSource _mailDataSource;

  /**
   * Holds a ProductSearchQueryDao once searchQueryDao() has run. The field type is the
   * SearchQueryDao interface.
   */
  private volatile SearchQueryDao _searchQueryDao;

  private volatile ProfileDao _profileDao;

  /**
   * Filled by ratedProductDataSource() with a RatedProductDaoImpl. That class's converter list
   * comes from emptyClassList() rather than getRequiredConverters().
   */
  private volatile RatedProductDataSource _ratedProductDataSource;

  private volatile StoryDao _storyDao;

  /**
   * Builds the open callback for this schema and passes it, with config.context and config.name, to
   * config.sqliteOpenHelperFactory. In the callback, createAllTables holds the CREATE statements,
   * dropAllTables the DROP statements and onValidateSchema the shape check.
   */
  @Override
  protected androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(final androidx.room.DatabaseConfiguration config) {
    // Schema version 86; the delegate creates, drops and validates every table.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(86) {
      // Every statement uses IF NOT EXISTS. On a file that already has some of these tables, those
      // tables and their rows stay as they are and only missing tables are created. An existing
      // table of another shape is not altered; only the check in onValidateSchema would show the difference.
      @Override
      public void createAllTables(final SupportSQLiteDatabase _db) {
        // Table and column names are quoted in backticks, so names that are SQL keywords, such as
        // order and query further down, are accepted as identifiers. animation is keyed on a NOT
        // NULL INTEGER id, and its other two columns accept NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `animation` (`id` INTEGER NOT NULL, `isSet` INTEGER, `animation` TEXT, PRIMARY KEY(`id`))");
        // The column list in each CREATE statement and the matching map in onValidateSchema have
        // to agree column for column. A column added to only one of them passes creation but makes
        // the open check fail, with Expected and Found text naming the table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `store_table` (`id` INTEGER NOT NULL, `name` TEXT, `internalTitle` TEXT, `isClosed` INTEGER, `address` TEXT, `latitude` REAL, `longitude` REAL, `regionId` INTEGER, PRIMARY KEY(`id`))");
        // id is INTEGER with no NOT NULL, and an INTEGER primary key is SQLite's rowid alias, so
        // an insert that leaves id null gets a fresh integer id. onMain is the only column in
        // promo_table that refuses NULL, and it has no default, so every insert must set it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `promo_table` (`id` INTEGER, `imageUrl` TEXT, `title` TEXT, `description` TEXT, `oldPrice` REAL, `newPrice` REAL, `discount` TEXT, `actionType` TEXT, `expires` TEXT, `onMain` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // AUTOINCREMENT makes SQLite record the highest id ever used in sqlite_sequence, so ids
        // freed by deletes are not handed out again. status and order are NOT NULL with no
        // default, so an insert that omits either one fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `banner_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `gifUrl` TEXT, `imageUrl` TEXT, `videoUrl` TEXT, `bannerUrl` TEXT, `status` INTEGER NOT NULL, `order` INTEGER NOT NULL, `district` TEXT)");
        // The flag columns (isActive, isBlocked, canPayBonuses, canAccrualBonuses, isVirtual) are
        // nullable INTEGERs, so each can hold NULL as well as a number. The two dates are INTEGER
        // columns, while bonus_table keeps its dates as TEXT, so the two tables store dates in
        // different SQL types.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `card_table` (`id` INTEGER, `number` TEXT, `isActive` INTEGER, `activationDate` INTEGER, `expirationDate` INTEGER, `isBlocked` INTEGER, `reasonBlocking` TEXT, `canPayBonuses` INTEGER, `canAccrualBonuses` INTEGER, `isVirtual` INTEGER, PRIMARY KEY(`id`))");
        // Each profile field except subject is flattened into five columns named after the field
        // plus a suffix: a value column (valueString, valueDate or valueBoolean), property_id,
        // isRequired, readOnly and pattern. subject has no value column and adds
        // subjectsubjectregionId and subjectsubjectname instead. That gives 1 + 18 × 5 + 6 = 97
        // columns, and only id refuses NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `profile_table` (`id` INTEGER NOT NULL, `firstnamevalueString` TEXT, `firstnameproperty_id` TEXT, `firstnameisRequired` INTEGER, `firstnamereadOnly` INTEGER, `firstnamepattern` TEXT, `middlenamevalueString` TEXT, `middlenameproperty_id` TEXT, `middlenameisRequired` INTEGER, `middlenamereadOnly` INTEGER, `middlenamepattern` TEXT, `lastnamevalueString` TEXT, `lastnameproperty_id` TEXT, `lastnameisRequired` INTEGER, `lastnamereadOnly` INTEGER, `lastnamepattern` TEXT, `emailvalueString` TEXT, `emailproperty_id` TEXT, `emailisRequired` INTEGER, `emailreadOnly` INTEGER, `emailpattern` TEXT, `phonevalueString` TEXT, `phoneproperty_id` TEXT, `phoneisRequired` INTEGER, `phonereadOnly` INTEGER, `phonepattern` TEXT, `birthdayvalueDate` INTEGER, `birthdayproperty_id` TEXT, `birthdayisRequired` INTEGER, `birthdayreadOnly` INTEGER, `birthdaypattern` TEXT, `is_malevalueBoolean` INTEGER, `is_maleproperty_id` TEXT, `is_maleisRequired` INTEGER, `is_malereadOnly` INTEGER, `is_malepattern` TEXT, `sms_sbsvalueBoolean` INTEGER, `sms_sbsproperty_id` TEXT, `sms_sbsisRequired` INTEGER, `sms_sbsreadOnly` INTEGER, `sms_sbspattern` TEXT, `email_sbsvalueBoolean` INTEGER, `email_sbsproperty_id` TEXT, `email_sbsisRequired` INTEGER, `email_sbsreadOnly` INTEGER, `email_sbspattern` TEXT, `subjectproperty_id` TEXT, `subjectisRequired` INTEGER, `subjectreadOnly` INTEGER, `subjectpattern` TEXT, `subjectsubjectregionId` INTEGER, `subjectsubjectname` TEXT, `avatarvalueString` TEXT, `avatarproperty_id` TEXT, `avatarisRequired` INTEGER, `avatarreadOnly` INTEGER, `avatarpattern` TEXT, `push_sbsvalueBoolean` INTEGER, `push_sbsproperty_id` TEXT, `push_sbsisRequired` INTEGER, `push_sbsreadOnly` INTEGER, `push_sbspattern` TEXT, `have_childrenvalueBoolean` INTEGER, `have_childrenproperty_id` TEXT, `have_childrenisRequired` INTEGER, `have_childrenreadOnly` INTEGER, `have_childrenpattern` TEXT, `child1_birthdayvalueDate` INTEGER, `child1_birthdayproperty_id` TEXT, `child1_birthdayisRequired` INTEGER, `child1_birthdayreadOnly` INTEGER, `child1_birthdaypattern` TEXT, `child1_gendervalueBoolean` INTEGER, `child1_genderproperty_id` TEXT, `child1_genderisRequired` INTEGER, `child1_genderreadOnly` INTEGER, `child1_genderpattern` TEXT, `child2_birthdayvalueDate` INTEGER, `child2_birthdayproperty_id` TEXT, `child2_birthdayisRequired` INTEGER, `child2_birthdayreadOnly` INTEGER, `child2_birthdaypattern` TEXT, `child2_gendervalueBoolean` INTEGER, `child2_genderproperty_id` TEXT, `child2_genderisRequired` INTEGER, `child2_genderreadOnly` INTEGER, `child2_genderpattern` TEXT, `child3_birthdayvalueDate` INTEGER, `child3_birthdayproperty_id` TEXT, `child3_birthdayisRequired` INTEGER, `child3_birthdayreadOnly` INTEGER, `child3_birthdaypattern` TEXT, `child3_gendervalueBoolean` INTEGER, `child3_genderproperty_id` TEXT, `child3_genderisRequired` INTEGER, `child3_genderreadOnly` INTEGER, `child3_genderpattern` TEXT, PRIMARY KEY(`id`))");
        // Both columns are NOT NULL. store_table and profile_table hold region ids in their own
        // columns, but no foreign key points here, so SQLite never checks that those ids exist in
        // region_table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `region_table` (`regionId` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`regionId`))");
        // The key is TEXT NOT NULL, so it is not a rowid alias and every insert must supply it.
        // The bonus, chips and smiles column groups and the three discount columns appear again in
        // receipts_table with the same names and types.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cheque_table` (`id` TEXT NOT NULL, `ChequeID` TEXT, `dateTime` INTEGER, `type` TEXT, `storeName` TEXT, `chequeLines` TEXT, `sum` REAL, `paymentGiftCard` REAL, `bonusid` INTEGER, `bonusinc` REAL, `bonusdec` REAL, `bonuspay` REAL, `chipsid` INTEGER, `chipsinc` REAL, `chipsdec` REAL, `smilesid` INTEGER, `smilesinc` REAL, `smilesdec` REAL, `discountmoney` REAL, `discountbonus` REAL, `discountamount` REAL, PRIMARY KEY(`id`))");
        // The primary key is ID, the fourth column, not the first. SQLite matches column names
        // without regard to case, so a new column named id would clash with ID, while ChequeID
        // stays a separate column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `receipts_table` (`ChequeID` TEXT, `Amount` REAL, `DateTime` INTEGER, `ID` TEXT NOT NULL, `StoreAddress` TEXT, `Type` TEXT, `discountmoney` REAL, `discountbonus` REAL, `discountamount` REAL, `bonusid` INTEGER, `bonusinc` REAL, `bonusdec` REAL, `bonuspay` REAL, `chipsid` INTEGER, `chipsinc` REAL, `chipsdec` REAL, `smilesid` INTEGER, `smilesinc` REAL, `smilesdec` REAL, PRIMARY KEY(`ID`))");
        // chequeID is an INTEGER here, while cheque_table and receipts_table keep ChequeID as
        // TEXT, so values compared across these tables meet different column types. The three date
        // columns are TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `bonus_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `chequeID` INTEGER, `dateTime` TEXT, `delayDateTime` TEXT, `validDateTime` TEXT, `bonus` REAL, `transactionType` TEXT)");
        // All eleven columns accept NULL, the INTEGER id key included, which SQLite fills with a
        // new rowid when it is left null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `indicator_table` (`id` INTEGER, `currencySign` TEXT, `rate` REAL, `amount` REAL, `inc` REAL, `dec` REAL, `pay` REAL, `rtm` REAL, `deferred` REAL, `discountAmount` REAL, `savedMoneyAmount` REAL, PRIMARY KEY(`id`))");
        // ID is the NOT NULL INTEGER key, although DateTime is listed before it. IsRead is a
        // nullable INTEGER, so a row may leave it NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mailing_table` (`DateTime` INTEGER, `ID` INTEGER NOT NULL, `IsRead` INTEGER, `Message` TEXT, `Subject` TEXT, PRIMARY KEY(`ID`))");
        // dateFrom, dateTo and dateSelect are TEXT, so an ORDER BY on them in SQL sorts by string
        // comparison, not by time.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `favorite_category` (`id` INTEGER, `name` TEXT, `dateFrom` TEXT, `dateTo` TEXT, `description` TEXT, `dateSelect` TEXT, PRIMARY KEY(`id`))");
        // order is nullable here, while banner_table, story_table, story_slide_table and
        // affiliate_offer_table declare their order column NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `personal_offer_table` (`id` INTEGER, `title` TEXT, `imageUrl` TEXT, `order` INTEGER, `newPrice` REAL, `oldPrice` REAL, PRIMARY KEY(`id`))");
        // id is written as INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, and the query text must be
        // non-null. created_at is a nullable INTEGER. Like banner_table, this table gets an entry
        // in sqlite_sequence once SQLite assigns an id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `product_search_queries` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `query` TEXT NOT NULL, `created_at` INTEGER)");
        // adult and displayType are NOT NULL with no default, so every insert must set both. The
        // other columns besides id may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `catalog_categories` (`id` INTEGER NOT NULL, `name` TEXT, `shop_code` TEXT, `display_name` TEXT, `products_amount` INTEGER, `image` TEXT, `adult` INTEGER NOT NULL, `displayType` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Rows get an AUTOINCREMENT id. complex_id and parent_id are separate nullable TEXT
        // columns. parent_id is not a foreign key, so nothing ties it to catalog_categories, whose
        // id is an INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `catalog_subcategories` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `complex_id` TEXT, `parent_id` TEXT, `shop_code` TEXT, `name` TEXT, `display_name` TEXT, `products_amount` INTEGER, `image` TEXT, `product` TEXT)");
        // question and answer both refuse NULL, and the AUTOINCREMENT id means ids keep rising
        // across deletes.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `faq_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `question` TEXT NOT NULL, `answer` TEXT NOT NULL)");
        // order, active and isWatched are NOT NULL INTEGER columns with no default. name,
        // previewPath and storyEvent may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `story_table` (`id` INTEGER NOT NULL, `name` TEXT, `order` INTEGER NOT NULL, `previewPath` TEXT, `storyEvent` TEXT, `active` INTEGER NOT NULL, `isWatched` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // storyId holds a story id but carries no foreign key, so deleting a story_table row
        // leaves its slides in place. whiteText, order and duration must be set on every insert.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `story_slide_table` (`id` INTEGER NOT NULL, `storyId` INTEGER NOT NULL, `imageUrl` TEXT, `link` TEXT, `title` TEXT, `text` TEXT, `whiteText` INTEGER NOT NULL, `order` INTEGER NOT NULL, `duration` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // order and active are the only columns an insert must set. activeFrom and activeTo are
        // TEXT, and id is a nullable INTEGER key that SQLite fills when it is left null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `affiliate_offer_table` (`id` INTEGER, `order` INTEGER NOT NULL, `name` TEXT, `imageUrl` TEXT, `bannerUrl` TEXT, `description` TEXT, `active` INTEGER NOT NULL, `activeFrom` TEXT, `activeTo` TEXT, PRIMARY KEY(`id`))");
        // All fifteen columns are nullable, including the INTEGER id key, which receives a new
        // rowid when an insert leaves it null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `rated_product` (`id` INTEGER, `userId` TEXT, `receiptId` TEXT, `receiptDate` TEXT, `productId` INTEGER, `rating` INTEGER, `comment` TEXT, `createdAt` TEXT, `updatedAt` TEXT, `userCard` INTEGER, `sentToMeltavo` INTEGER, `answerId` INTEGER, `saleRating` INTEGER, `question_text2` TEXT, `receiptFormattedDate` INTEGER, PRIMARY KEY(`id`))");
        // probability is stored as TEXT, not REAL, so its value goes in and comes out as a string.
        // The id key is NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `coupon_info_table` (`id` INTEGER NOT NULL, `description` TEXT, `emissionId` TEXT, `emissionType` TEXT, `image` TEXT, `name` TEXT, `probability` TEXT, PRIMARY KEY(`id`))");
        // room_master_table is not one of the 23 data tables. dropAllTables, clearAllTables and
        // the invalidation tracker all leave it out, so its row survives a clear.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash written here is the same string passed as the first hash argument to
        // RoomOpenHelper below, and RoomOpenHelper reads it back on later opens. Changing one
        // without the other makes the stored and expected hashes differ. INSERT OR REPLACE on a
        // fixed id keeps exactly one row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '738b9c483866c3a14ed6050498bb77a8')");
      }

      // Runs when Room rebuilds the file destructively. Each drop uses IF EXISTS, so a table
      // already missing does not stop the rest. RoomOpenHelper then runs createAllTables.
      // room_master_table is not dropped here; createAllTables overwrites its row.
      @Override
      public void dropAllTables(final SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `animation`");
        _db.execSQL("DROP TABLE IF EXISTS `store_table`");
        _db.execSQL("DROP TABLE IF EXISTS `promo_table`");
        _db.execSQL("DROP TABLE IF EXISTS `banner_table`");
        _db.execSQL("DROP TABLE IF EXISTS `card_table`");
        _db.execSQL("DROP TABLE IF EXISTS `profile_table`");
        _db.execSQL("DROP TABLE IF EXISTS `region_table`");
        _db.execSQL("DROP TABLE IF EXISTS `cheque_table`");
        _db.execSQL("DROP TABLE IF EXISTS `receipts_table`");
        _db.execSQL("DROP TABLE IF EXISTS `bonus_table`");
        _db.execSQL("DROP TABLE IF EXISTS `indicator_table`");
        _db.execSQL("DROP TABLE IF EXISTS `mailing_table`");
        _db.execSQL("DROP TABLE IF EXISTS `favorite_category`");
        _db.execSQL("DROP TABLE IF EXISTS `personal_offer_table`");
        _db.execSQL("DROP TABLE IF EXISTS `product_search_queries`");
        _db.execSQL("DROP TABLE IF EXISTS `catalog_categories`");
        _db.execSQL("DROP TABLE IF EXISTS `catalog_subcategories`");
        _db.execSQL("DROP TABLE IF EXISTS `faq_table`");
        _db.execSQL("DROP TABLE IF EXISTS `story_table`");
        _db.execSQL("DROP TABLE IF EXISTS `story_slide_table`");
        _db.execSQL("DROP TABLE IF EXISTS `affiliate_offer_table`");
        _db.execSQL("DROP TABLE IF EXISTS `rated_product`");
        _db.execSQL("DROP TABLE IF EXISTS `coupon_info_table`");
        // The null test lets this run when the superclass holds no callback list.
        if (AppRoomDatabase_Impl.this.mCallbacks != null) {
          // The size is read once before the loop, and callbacks run in list order, each receiving
          // the connection the tables were just dropped on.
          for (int _i = 0, _size = AppRoomDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppRoomDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Called by RoomOpenHelper after createAllTables on a new file. It only forwards onCreate to
      // each registered callback in list order, so rows a callback inserts here land in tables
      // that were just created.
      @Override
      public void onCreate(final SupportSQLiteDatabase _db) {
        if (AppRoomDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppRoomDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppRoomDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs when the file is opened, after any creation or migration has finished.
      @Override
      public void onOpen(final SupportSQLiteDatabase _db) {
        // mDatabase is set before the tracker starts and before any callback runs, so both see
        // this connection as the current database.
        AppRoomDatabase_Impl.this.mDatabase = _db;
        // Sets up change tracking on this connection for the tables named in
        // createInvalidationTracker. It runs before the callbacks, so a callback's onOpen already
        // finds the tracker in place.
        AppRoomDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (AppRoomDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppRoomDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppRoomDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Left empty: nothing runs before migrations start.
      @Override
      public void onPreMigrate(final SupportSQLiteDatabase _db) {
      }

      // Runs after every migration. createInvalidationTracker registers no shadow tables, so none
      // of these tables is declared as FTS.
      @Override
      public void onPostMigrate(final SupportSQLiteDatabase _db) {
        // Removes FTS sync triggers left in the file, so a migration cannot leave such triggers
        // behind on this schema.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Builds the expected TableInfo for each table, reads the actual one from the file, and
      // returns at the first table that differs, so tables after a failure are not checked. Each
      // TableInfo.Column gives the name, SQL type, NOT NULL flag, position in the primary key (0
      // for a non-key column) and default value, which is null everywhere here. A passing result
      // lets the open continue; a failing one carries the table, the entity class and both
      // descriptions.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase _db) {
        // The map capacity equals the column count, 3 here. It is only a starting size and plays
        // no part in the comparison.
        final HashMap<String, TableInfo.Column> _columnsAnimation = new HashMap<String, TableInfo.Column>(3);
        // notNull true with key position 1 matches `id` INTEGER NOT NULL together with PRIMARY
        // KEY(`id`) in createAllTables.
        _columnsAnimation.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsAnimation.put("isSet", new TableInfo.Column("isSet", "INTEGER", false, 0, null, 1));
        _columnsAnimation.put("animation", new TableInfo.Column("animation", "TEXT", false, 0, null, 1));
        // Foreign keys and indices take part in the comparison too. Every table in this method
        // expects both sets to be empty.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAnimation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAnimation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAnimation = new TableInfo("animation", _columnsAnimation, _foreignKeysAnimation, _indicesAnimation);
        // TableInfo.read asks SQLite for the columns, foreign keys and indices this table
        // currently has in the open file. A table missing from the file reads back with no columns
        // and so fails the comparison.
        final TableInfo _existingAnimation = TableInfo.read(_db, "animation");
        if (! _infoAnimation.equals(_existingAnimation)) {
          // The message names the table, then the entity class in parentheses, then the expected
          // and found descriptions on separate lines. The same layout repeats for every table
          // below.
          return new RoomOpenHelper.ValidationResult(false, "animation(com.rennonor.data.model.entity.animation.AnimationEntity).\n"
                  + " Expected:\n" + _infoAnimation + "\n"
                  + " Found:\n" + _existingAnimation);
        }
        // Eight columns, all nullable except the key, matching the store_table CREATE line.
        final HashMap<String, TableInfo.Column> _columnsStoreTable = new HashMap<String, TableInfo.Column>(8);
        _columnsStoreTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsStoreTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsStoreTable.put("internalTitle", new TableInfo.Column("internalTitle", "TEXT", false, 0, null, 1));
        _columnsStoreTable.put("isClosed", new TableInfo.Column("isClosed", "INTEGER", false, 0, null, 1));
        _columnsStoreTable.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, 1));
        _columnsStoreTable.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, 1));
        _columnsStoreTable.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, 1));
        _columnsStoreTable.put("regionId", new TableInfo.Column("regionId", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStoreTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStoreTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStoreTable = new TableInfo("store_table", _columnsStoreTable, _foreignKeysStoreTable, _indicesStoreTable);
        final TableInfo _existingStoreTable = TableInfo.read(_db, "store_table");
        if (! _infoStoreTable.equals(_existingStoreTable)) {
          return new RoomOpenHelper.ValidationResult(false, "store_table(com.rennonor.data.model.entity.StoreDTOEntity).\n"
                  + " Expected:\n" + _infoStoreTable + "\n"
                  + " Found:\n" + _existingStoreTable);
        }
        final HashMap<String, TableInfo.Column> _columnsPromoTable = new HashMap<String, TableInfo.Column>(10);
        // notNull is false for id because its CREATE line has no NOT NULL. Key position 1 still
        // marks it as the whole primary key.
        _columnsPromoTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsPromoTable.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1));
        _columnsPromoTable.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsPromoTable.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsPromoTable.put("oldPrice", new TableInfo.Column("oldPrice", "REAL", false, 0, null, 1));
        _columnsPromoTable.put("newPrice", new TableInfo.Column("newPrice", "REAL", false, 0, null, 1));
        _columnsPromoTable.put("discount", new TableInfo.Column("discount", "TEXT", false, 0, null, 1));
        _columnsPromoTable.put("actionType", new TableInfo.Column("actionType", "TEXT", false, 0, null, 1));
        _columnsPromoTable.put("expires", new TableInfo.Column("expires", "TEXT", false, 0, null, 1));
        // onMain is the one column here expected NOT NULL.
        _columnsPromoTable.put("onMain", new TableInfo.Column("onMain", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPromoTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPromoTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPromoTable = new TableInfo("promo_table", _columnsPromoTable, _foreignKeysPromoTable, _indicesPromoTable);
        final TableInfo _existingPromoTable = TableInfo.read(_db, "promo_table");
        if (! _infoPromoTable.equals(_existingPromoTable)) {
          return new RoomOpenHelper.ValidationResult(false, "promo_table(com.rennonor.data.model.entity.actions.PromoEntity).\n"
                  + " Expected:\n" + _infoPromoTable + "\n"
                  + " Found:\n" + _existingPromoTable);
        }
        final HashMap<String, TableInfo.Column> _columnsBannerTable = new HashMap<String, TableInfo.Column>(8);
        // id is expected nullable even though AUTOINCREMENT assigns it, because the CREATE text
        // for banner_table omits NOT NULL.
        _columnsBannerTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsBannerTable.put("gifUrl", new TableInfo.Column("gifUrl", "TEXT", false, 0, null, 1));
        _columnsBannerTable.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1));
        _columnsBannerTable.put("videoUrl", new TableInfo.Column("videoUrl", "TEXT", false, 0, null, 1));
        _columnsBannerTable.put("bannerUrl", new TableInfo.Column("bannerUrl", "TEXT", false, 0, null, 1));
        _columnsBannerTable.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        // The map key is order without backticks; the backticks in the SQL only quote the name.
        _columnsBannerTable.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, 1));
        _columnsBannerTable.put("district", new TableInfo.Column("district", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBannerTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBannerTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBannerTable = new TableInfo("banner_table", _columnsBannerTable, _foreignKeysBannerTable, _indicesBannerTable);
        final TableInfo _existingBannerTable = TableInfo.read(_db, "banner_table");
        if (! _infoBannerTable.equals(_existingBannerTable)) {
          return new RoomOpenHelper.ValidationResult(false, "banner_table(com.rennonor.data.model.entity.actions.BannerEntity).\n"
                  + " Expected:\n" + _infoBannerTable + "\n"
                  + " Found:\n" + _existingBannerTable);
        }
        final HashMap<String, TableInfo.Column> _columnsCardTable = new HashMap<String, TableInfo.Column>(10);
        // Like promo_table, the key is a nullable INTEGER, and none of the ten columns is expected
        // NOT NULL.
        _columnsCardTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsCardTable.put("number", new TableInfo.Column("number", "TEXT", false, 0, null, 1));
        _columnsCardTable.put("isActive", new TableInfo.Column("isActive", "INTEGER", false, 0, null, 1));
        _columnsCardTable.put("activationDate", new TableInfo.Column("activationDate", "INTEGER", false, 0, null, 1));
        _columnsCardTable.put("expirationDate", new TableInfo.Column("expirationDate", "INTEGER", false, 0, null, 1));
        _columnsCardTable.put("isBlocked", new TableInfo.Column("isBlocked", "INTEGER", false, 0, null, 1));
        _columnsCardTable.put("reasonBlocking", new TableInfo.Column("reasonBlocking", "TEXT", false, 0, null, 1));
        _columnsCardTable.put("canPayBonuses", new TableInfo.Column("canPayBonuses", "INTEGER", false, 0, null, 1));
        _columnsCardTable.put("canAccrualBonuses", new TableInfo.Column("canAccrualBonuses", "INTEGER", false, 0, null, 1));
        _columnsCardTable.put("isVirtual", new TableInfo.Column("isVirtual", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCardTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCardTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCardTable = new TableInfo("card_table", _columnsCardTable, _foreignKeysCardTable, _indicesCardTable);
        final TableInfo _existingCardTable = TableInfo.read(_db, "card_table");
        if (! _infoCardTable.equals(_existingCardTable)) {
          return new RoomOpenHelper.ValidationResult(false, "card_table(com.rennonor.data.model.entity.CardEntity).\n"
                  + " Expected:\n" + _infoCardTable + "\n"
                  + " Found:\n" + _existingCardTable);
        }
        // The capacity of 97 counts id, eighteen five-column groups (90) and six subject columns.
        // It is only an initial size, so a miscount would not change the result.
        final HashMap<String, TableInfo.Column> _columnsProfileTable = new HashMap<String, TableInfo.Column>(97);
        // id is the only profile column expected NOT NULL. Every field column below is nullable.
        _columnsProfileTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsProfileTable.put("firstnamevalueString", new TableInfo.Column("firstnamevalueString", "TEXT", false, 0, null, 1));
        _columnsProfileTable.put("firstnameproperty_id", new TableInfo.Column("firstnameproperty_id", "TEXT", false, 0, null, 1));
        _columnsProfileTable.put("firstnameisRequired", new TableInfo.Column("firstnameisRequired", "INTEGER", false, 0, null, 1));
        _columnsProfileTable.put("firstnamereadOnly", new TableInfo.Column("firstnamereadOnly", "INTEGER", false, 0, null, 1));
        _columnsProfileTable.put("firstnamepattern", new TableInfo.Column("firstnamepattern", "TEXT", false, 0, null, 1));
        _columnsProfileTable.put("middlenamevalueString", new TableInfo.Column("middlenamevalueString", "TEXT", false, 0, null, 1));
        _columnsProfileTable.put("middlenameproperty_id", new TableInfo.Column("middlenameproperty_id", "TEXT", false, 0, null, 1));
        _columnsProfileTable.put("middlenameisRequired", new TableInfo.Column("middlenameisRequired", "INTEGER", false, 0, null, 1));
        _columnsProfileTable.put("middlenamereadOnly", new TableInfo.Column("middlenamereadOnly", "INTEGER", false, 0, null, 1));
        _columnsProfileTable.put("middlenamepattern", new TableInfo.Column("middlenamepattern", "TEXT", false, 0, null, 1));
        _columnsProfileTable.put("lastnamevalueString", new TableInfo.Column("lastnamevalueString", "TEXT", false, 0, null, 1));
        _columnsProfileTable.put("lastnameproperty_id", new TableInfo.Column("lastnameproperty_id", "TEXT", false, 0, null, 1));
        _columnsProfileTable.put("lastnameisRequired", new TableInfo.Column("lastnameisRequired", "INTEGER", false, 0, null, 1));
        _columnsProfileTable.put("lastnamereadOnly", new TableInfo.Column("lastnamereadOnly", "INTEGER", false, 0, null, 1));
        _columnsProfileTable.put("lastnamepattern", new TableInfo.Column("lastnamepattern", "TEXT", false, 0, null, 1));
        _columnsProfileTable.put("emailvalueString", new TableInfo.Column("emailvalueString", "TEXT", false, 0, null, 1));
        _columnsProfileTable.put("emailproperty_id", new TableInfo.Column("emailproperty_id", "TEXT", false, 0, null, 1));
        _columnsProfileTable.put("emailisRequired", new TableInfo.Column("emailisRequired", "INTEGER", false, 0, null, 1));
        _columnsProfileTable.put("emailreadOnly", new TableInfo.Column("emailreadOnly", "INTEGER", false, 0, null, 1));
        _columnsProfileTable.put("emailpattern", new TableInfo.Column("emailpattern", "TEXT", false, 0, null, 1));
        _columnsProfileTable.put("phonevalueString", new TableInfo.Column("phonevalueString", "TEXT", false, 0, null, 1));
        _columnsProfileTable.put("phoneproperty_id", new TableInfo.Column("phoneproperty_id", "TEXT", false, 0, null, 1));
        _columnsProfileTable.put("phoneisRequired", new TableInfo.Column("phoneisRequired", "INTEGER", false, 0, null, 1));
        _columnsProfileTable.put("phonereadOnly", new TableInfo.Column("phonereadOnly", "INTEGER", false, 0, null, 1));
        _columnsProfileTable.put("phonepattern", new TableInfo.Column("phonepattern", "TEXT", false, 0, null, 1));
        _columnsProfileTable.put("birthdayvalueDate", new TableInfo.Column("birthdayvalueDate", "INTEGER", false, 0, null, 1));
        _columnsProfileTable.put("birthdayproperty_id", new TableInfo.Column("birthdayproperty_id", "TEXT", false, 0, null, 1));
        _columnsProfileTable.put("birthdayisRequired", new TableInfo.Column("birthdayisRequired", "INTEGER", false, 0, null, 1));
        _columnsProfileTable.put("birthdayreadOnly", new TableInfo.Column("birthdayreadOnly", "INTEGER", false, 0, null, 1));
        _columnsProfileTable.put("birthdaypattern", new TableInfo.Column("birthdaypattern", "TEXT", false, 0, null, 1));
        _columnsProfileTable.put("is_malevalueBoolean", new TableInfo.Column("is_malevalueBoolean", "INTEGER", false, 0, null, 1));
        _columnsProfileTable.put("is_maleproperty_id", new TableInfo.Column("is_maleproperty_id", "TEXT", false, 0, null, 1));
        _columnsProfileTable.put("is_maleisRequired", new TableInfo.Column("is_maleisRequired", "INTEGER", false, 0, null, 1));
        _columnsProfileTable.put("is_malereadOnly", new TableInfo.Column("is_malereadOnly", "INTEGER", false, 0, null, 1));
        _columnsProfileTable.put("is_malepattern", new TableInfo.Column("is_malepattern", "TEXT", false, 0, null, 1));
        _columnsProfileTable.put("sms_sbsvalueBoolean", new TableInfo.Column("sms_sbsvalueBoolean", "INTEGER", false, 0, null, 1));
        _columnsProfileTable.put("sms_sbsproperty_id", new TableInfo.Column("sms_sbsproperty_id", "TEXT", false, 0, null, 1));
        _columnsProfileTable.put("sms_sbsisRequired", new TableInfo.Column("sms_sbsisRequired", "INTEGER", false, 0, null, 1));
        _columnsProfileTable.put("sms_sbsreadOnly", new TableInfo.Column("sms_sbsreadOnly", "INTEGER", false, 0, null, 1));
        _columnsProfileTable.put("sms_sbspattern", new TableInfo.Column("sms_sbspattern", "TEXT", false, 0, null, 1));
        _columnsProfileTable.put("email_sbsvalueBoolean", new TableInfo.Column("email_sbsvalueBoolean", "INTEGER", false, 0, null, 1));
        _columnsProfileTable.put("email_sbsproperty_id", new TableInfo.Column("email_sbsproperty_id", "TEXT", false, 0, null, 1));
        _columnsProfileTable.put("email_sbsisRequired", new TableInfo.Column("email_sbsisRequired", "INTEGER", false, 0, null, 1));
        _columnsProfileTable.put("email_sbsreadOnly", new TableInfo.Column("email_sbsreadOnly", "INTEGER", false, 0, null, 1));
        _columnsProfileTable.put("email_sbspattern", new TableInfo.Column("email_sbspattern", "TEXT", false, 0, null, 1));
        // subject has no value column; its data sits in subjectsubjectregionId and
        // subjectsubjectname, two entries further down.
        _columnsProfileTable.put("subjectproperty_id", new TableInfo.Column("subjectproperty_id", "TEXT", false, 0, null, 1));
        _columnsProfileTable.put("subjectisRequired", new TableInfo.Column("subjectisRequired", "INTEGER", false, 0, null, 1));
        _columnsProfileTable.put("subjectreadOnly", new TableInfo.Column("subjectreadOnly", "INTEGER", false, 0, null, 1));
        _columnsProfileTable.put("subjectpattern", new TableInfo.Column("subjectpattern", "TEXT", false, 0, null, 1));
        _columnsProfileTable.put("subjectsubjectregionId", new TableInfo.Column("subjectsubjectregionId", "INTEGER", false, 0, null, 1));
        _columnsProfileTable.put("subjectsubjectname", new TableInfo.Column("subjectsubjectname", "TEXT", false, 0, null, 1));
        _columnsProfileTable.put("avatarvalueString", new TableInfo.Column("avatarvalueString", "TEXT", false, 0, null, 1));
        _columnsProfileTable.put("avatarproperty_id", new TableInfo.Column("avatarproperty_id", "TEXT", false, 0, null, 1));
        _columnsProfileTable.put("avatarisRequired", new TableInfo.Column("avatarisRequired", "INTEGER", false, 0, null, 1));
        _columnsProfileTable.put("avatarreadOnly", new TableInfo.Column("avatarreadOnly", "INTEGER", false, 0, null, 1));
        _columnsProfileTable.put("avatarpattern", new TableInfo.Column("avatarpattern", "TEXT", false, 0, null, 1));
        _columnsProfileTable.put("push_sbsvalueBoolean", new TableInfo.Column("push_sbsvalueBoolean", "INTEGER", false, 0, null, 1));
        _columnsProfileTable.put("push_sbsproperty_id", new TableInfo.Column("push_sbsproperty_id", "TEXT", false, 0, null, 1));
        _columnsProfileTable.put("push_sbsisRequired", new TableInfo.Column("push_sbsisRequired", "INTEGER", false, 0, null, 1));
        _columnsProfileTable.put("push_sbsreadOnly", new TableInfo.Column("push_sbsreadOnly", "INTEGER", false, 0, null, 1));
        _columnsProfileTable.put("push_sbspattern", new TableInfo.Column("push_sbspattern", "TEXT", false, 0, null, 1));
        _columnsProfileTable.put("have_childrenvalueBoolean", new TableInfo.Column("have_childrenvalueBoolean", "INTEGER", false, 0, null, 1));
        _columnsProfileTable.put("have_childrenproperty_id", new TableInfo.Column("have_childrenproperty_id", "TEXT", false, 0, null, 1));
        _columnsProfileTable.put("have_childrenisRequired", new TableInfo.Column("have_childrenisRequired", "INTEGER", false, 0, null, 1));
        _columnsProfileTable.put("have_childrenreadOnly", new TableInfo.Column("have_childrenreadOnly", "INTEGER", false, 0, null, 1));
        _columnsProfileTable.put("have_childrenpattern", new TableInfo.Column("have_childrenpattern", "TEXT", false, 0, null, 1));
        _columnsProfileTable.put("child1_birthdayvalueDate", new TableInfo.Column("child1_birthdayvalueDate", "INTEGER", false, 0, null, 1));
        _columnsProfileTable.put("child1_birthdayproperty_id", new TableInfo.Column("child1_birthdayproperty_id", "TEXT", false, 0, null, 1));
        _columnsProfileTable.put("child1_birthdayisRequired", new TableInfo.Column("child1_birthdayisRequired", "INTEGER", false, 0, null, 1));
        _columnsProfileTable.put("child1_birthdayreadOnly", new TableInfo.Column("child1_birthdayreadOnly", "INTEGER", false, 0, null, 1));
        _columnsProfileTable.put("child1_birthdaypattern", new TableInfo.Column("child1_birthdaypattern", "TEXT", false, 0, null, 1));
        _columnsProfileTable.put("child1_gendervalueBoolean", new TableInfo.Column("child1_gendervalueBoolean", "INTEGER", false, 0, null, 1));
        _columnsProfileTable.put("child1_genderproperty_id", new TableInfo.Column("child1_genderproperty_id", "TEXT", false, 0, null, 1));
        _columnsProfileTable.put("child1_genderisRequired", new TableInfo.Column("child1_genderisRequired", "INTEGER", false, 0, null, 1));
        _columnsProfileTable.put("child1_genderreadOnly", new TableInfo.Column("child1_genderreadOnly", "INTEGER", false, 0, null, 1));
        _columnsProfileTable.put("child1_genderpattern", new TableInfo.Column("child1_genderpattern", "TEXT", false, 0, null, 1));
        _columnsProfileTable.put("child2_birthdayvalueDate", new TableInfo.Column("child2_birthdayvalueDate", "INTEGER", false, 0, null, 1));
        _columnsProfileTable.put("child2_birthdayproperty_id", new TableInfo.Column("child2_birthdayproperty_id", "TEXT", false, 0, null, 1));
        _columnsProfileTable.put("child2_birthdayisRequired", new TableInfo.Column("child2_birthdayisRequired", "INTEGER", false, 0, null, 1));
        _columnsProfileTable.put("child2_birthdayreadOnly", new TableInfo.Column("child2_birthdayreadOnly", "INTEGER", false, 0, null, 1));
        _columnsProfileTable.put("child2_birthdaypattern", new TableInfo.Column("child2_birthdaypattern", "TEXT", false, 0, null, 1));
        _columnsProfileTable.put("child2_gendervalueBoolean", new TableInfo.Column("child2_gendervalueBoolean", "INTEGER", false, 0, null, 1));
        _columnsProfileTable.put("child2_genderproperty_id", new TableInfo.Column("child2_genderproperty_id", "TEXT", false, 0, null, 1));
        _columnsProfileTable.put("child2_genderisRequired", new TableInfo.Column("child2_genderisRequired", "INTEGER", false, 0, null, 1));
        _columnsProfileTable.put("child2_genderreadOnly", new TableInfo.Column("child2_genderreadOnly", "INTEGER", false, 0, null, 1));
        _columnsProfileTable.put("child2_genderpattern", new TableInfo.Column("child2_genderpattern", "TEXT", false, 0, null, 1));
        _columnsProfileTable.put("child3_birthdayvalueDate", new TableInfo.Column("child3_birthdayvalueDate", "INTEGER", false, 0, null, 1));
        _columnsProfileTable.put("child3_birthdayproperty_id", new TableInfo.Column("child3_birthdayproperty_id", "TEXT", false, 0, null, 1));
        _columnsProfileTable.put("child3_birthdayisRequired", new TableInfo.Column("child3_birthdayisRequired", "INTEGER", false, 0, null, 1));
        _columnsProfileTable.put("child3_birthdayreadOnly", new TableInfo.Column("child3_birthdayreadOnly", "INTEGER", false, 0, null, 1));
        _columnsProfileTable.put("child3_birthdaypattern", new TableInfo.Column("child3_birthdaypattern", "TEXT", false, 0, null, 1));
        _columnsProfileTable.put("child3_gendervalueBoolean", new TableInfo.Column("child3_gendervalueBoolean", "INTEGER", false, 0, null, 1));
        _columnsProfileTable.put("child3_genderproperty_id", new TableInfo.Column("child3_genderproperty_id", "TEXT", false, 0, null, 1));
        _columnsProfileTable.put("child3_genderisRequired", new TableInfo.Column("child3_genderisRequired", "INTEGER", false, 0, null, 1));
        _columnsProfileTable.put("child3_genderreadOnly", new TableInfo.Column("child3_genderreadOnly", "INTEGER", false, 0, null, 1));
        _columnsProfileTable.put("child3_genderpattern", new TableInfo.Column("child3_genderpattern", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProfileTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProfileTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProfileTable = new TableInfo("profile_table", _columnsProfileTable, _foreignKeysProfileTable, _indicesProfileTable);
        final TableInfo _existingProfileTable = TableInfo.read(_db, "profile_table");
        if (! _infoProfileTable.equals(_existingProfileTable)) {
          return new RoomOpenHelper.ValidationResult(false, "profile_table(com.rennonor.data.model.entity.profile.ProfileEntity).\n"
                  + " Expected:\n" + _infoProfileTable + "\n"
                  + " Found:\n" + _existingProfileTable);
        }
        final HashMap<String, TableInfo.Column> _columnsRegionTable = new HashMap<String, TableInfo.Column>(2);
        // regionId is the key and name the only other column, and both are expected NOT NULL.
        _columnsRegionTable.put("regionId", new TableInfo.Column("regionId", "INTEGER", true, 1, null, 1));
        _columnsRegionTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRegionTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRegionTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRegionTable = new TableInfo("region_table", _columnsRegionTable, _foreignKeysRegionTable, _indicesRegionTable);
        final TableInfo _existingRegionTable = TableInfo.read(_db, "region_table");
        if (! _infoRegionTable.equals(_existingRegionTable)) {
          return new RoomOpenHelper.ValidationResult(false, "region_table(com.rennonor.data.model.entity.profile.RegionEntity).\n"
                  + " Expected:\n" + _infoRegionTable + "\n"
                  + " Found:\n" + _existingRegionTable);
        }
        final HashMap<String, TableInfo.Column> _columnsChequeTable = new HashMap<String, TableInfo.Column>(21);
        // The key here is TEXT NOT NULL, so key position 1 sits on a non-integer column.
        _columnsChequeTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsChequeTable.put("ChequeID", new TableInfo.Column("ChequeID", "TEXT", false, 0, null, 1));
        _columnsChequeTable.put("dateTime", new TableInfo.Column("dateTime", "INTEGER", false, 0, null, 1));
        _columnsChequeTable.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsChequeTable.put("storeName", new TableInfo.Column("storeName", "TEXT", false, 0, null, 1));
        _columnsChequeTable.put("chequeLines", new TableInfo.Column("chequeLines", "TEXT", false, 0, null, 1));
        _columnsChequeTable.put("sum", new TableInfo.Column("sum", "REAL", false, 0, null, 1));
        _columnsChequeTable.put("paymentGiftCard", new TableInfo.Column("paymentGiftCard", "REAL", false, 0, null, 1));
        _columnsChequeTable.put("bonusid", new TableInfo.Column("bonusid", "INTEGER", false, 0, null, 1));
        _columnsChequeTable.put("bonusinc", new TableInfo.Column("bonusinc", "REAL", false, 0, null, 1));
        _columnsChequeTable.put("bonusdec", new TableInfo.Column("bonusdec", "REAL", false, 0, null, 1));
        _columnsChequeTable.put("bonuspay", new TableInfo.Column("bonuspay", "REAL", false, 0, null, 1));
        _columnsChequeTable.put("chipsid", new TableInfo.Column("chipsid", "INTEGER", false, 0, null, 1));
        _columnsChequeTable.put("chipsinc", new TableInfo.Column("chipsinc", "REAL", false, 0, null, 1));
        _columnsChequeTable.put("chipsdec", new TableInfo.Column("chipsdec", "REAL", false, 0, null, 1));
        _columnsChequeTable.put("smilesid", new TableInfo.Column("smilesid", "INTEGER", false, 0, null, 1));
        _columnsChequeTable.put("smilesinc", new TableInfo.Column("smilesinc", "REAL", false, 0, null, 1));
        _columnsChequeTable.put("smilesdec", new TableInfo.Column("smilesdec", "REAL", false, 0, null, 1));
        _columnsChequeTable.put("discountmoney", new TableInfo.Column("discountmoney", "REAL", false, 0, null, 1));
        _columnsChequeTable.put("discountbonus", new TableInfo.Column("discountbonus", "REAL", false, 0, null, 1));
        _columnsChequeTable.put("discountamount", new TableInfo.Column("discountamount", "REAL", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChequeTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChequeTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChequeTable = new TableInfo("cheque_table", _columnsChequeTable, _foreignKeysChequeTable, _indicesChequeTable);
        final TableInfo _existingChequeTable = TableInfo.read(_db, "cheque_table");
        if (! _infoChequeTable.equals(_existingChequeTable)) {
          return new RoomOpenHelper.ValidationResult(false, "cheque_table(com.rennonor.data.model.entity.history.ChequeEntity).\n"
                  + " Expected:\n" + _infoChequeTable + "\n"
                  + " Found:\n" + _existingChequeTable);
        }
        final HashMap<String, TableInfo.Column> _columnsReceiptsTable = new HashMap<String, TableInfo.Column>(19);
        // ChequeID comes first in the map but is a plain column with key position 0.
        _columnsReceiptsTable.put("ChequeID", new TableInfo.Column("ChequeID", "TEXT", false, 0, null, 1));
        _columnsReceiptsTable.put("Amount", new TableInfo.Column("Amount", "REAL", false, 0, null, 1));
        _columnsReceiptsTable.put("DateTime", new TableInfo.Column("DateTime", "INTEGER", false, 0, null, 1));
        // ID is fourth in the list but has key position 1, because the position counts within the
        // primary key, not among all columns.
        _columnsReceiptsTable.put("ID", new TableInfo.Column("ID", "TEXT", true, 1, null, 1));
        _columnsReceiptsTable.put("StoreAddress", new TableInfo.Column("StoreAddress", "TEXT", false, 0, null, 1));
        _columnsReceiptsTable.put("Type", new TableInfo.Column("Type", "TEXT", false, 0, null, 1));
        _columnsReceiptsTable.put("discountmoney", new TableInfo.Column("discountmoney", "REAL", false, 0, null, 1));
        _columnsReceiptsTable.put("discountbonus", new TableInfo.Column("discountbonus", "REAL", false, 0, null, 1));
        _columnsReceiptsTable.put("discountamount", new TableInfo.Column("discountamount", "REAL", false, 0, null, 1));
        _columnsReceiptsTable.put("bonusid", new TableInfo.Column("bonusid", "INTEGER", false, 0, null, 1));
        _columnsReceiptsTable.put("bonusinc", new TableInfo.Column("bonusinc", "REAL", false, 0, null, 1));
        _columnsReceiptsTable.put("bonusdec", new TableInfo.Column("bonusdec", "REAL", false, 0, null, 1));
        _columnsReceiptsTable.put("bonuspay", new TableInfo.Column("bonuspay", "REAL", false, 0, null, 1));
        _columnsReceiptsTable.put("chipsid", new TableInfo.Column("chipsid", "INTEGER", false, 0, null, 1));
        _columnsReceiptsTable.put("chipsinc", new TableInfo.Column("chipsinc", "REAL", false, 0, null, 1));
        _columnsReceiptsTable.put("chipsdec", new TableInfo.Column("chipsdec", "REAL", false, 0, null, 1));
        _columnsReceiptsTable.put("smilesid", new TableInfo.Column("smilesid", "INTEGER", false, 0, null, 1));
        _columnsReceiptsTable.put("smilesinc", new TableInfo.Column("smilesinc", "REAL", false, 0, null, 1));
        _columnsReceiptsTable.put("smilesdec", new TableInfo.Column("smilesdec", "REAL", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReceiptsTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReceiptsTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReceiptsTable = new TableInfo("receipts_table", _columnsReceiptsTable, _foreignKeysReceiptsTable, _indicesReceiptsTable);
        final TableInfo _existingReceiptsTable = TableInfo.read(_db, "receipts_table");
        if (! _infoReceiptsTable.equals(_existingReceiptsTable)) {
          return new RoomOpenHelper.ValidationResult(false, "receipts_table(com.rennonor.data.model.entity.ReceiptEntity).\n"
                  + " Expected:\n" + _infoReceiptsTable + "\n"
                  + " Found:\n" + _existingReceiptsTable);
        }
        final HashMap<String, TableInfo.Column> _columnsBonusTable = new HashMap<String, TableInfo.Column>(7);
        // Key position 1 with notNull false, as for the other AUTOINCREMENT id written without NOT
        // NULL.
        _columnsBonusTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsBonusTable.put("chequeID", new TableInfo.Column("chequeID", "INTEGER", false, 0, null, 1));
        _columnsBonusTable.put("dateTime", new TableInfo.Column("dateTime", "TEXT", false, 0, null, 1));
        _columnsBonusTable.put("delayDateTime", new TableInfo.Column("delayDateTime", "TEXT", false, 0, null, 1));
        _columnsBonusTable.put("validDateTime", new TableInfo.Column("validDateTime", "TEXT", false, 0, null, 1));
        _columnsBonusTable.put("bonus", new TableInfo.Column("bonus", "REAL", false, 0, null, 1));
        _columnsBonusTable.put("transactionType", new TableInfo.Column("transactionType", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBonusTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBonusTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBonusTable = new TableInfo("bonus_table", _columnsBonusTable, _foreignKeysBonusTable, _indicesBonusTable);
        final TableInfo _existingBonusTable = TableInfo.read(_db, "bonus_table");
        if (! _infoBonusTable.equals(_existingBonusTable)) {
          return new RoomOpenHelper.ValidationResult(false, "bonus_table(com.rennonor.data.model.entity.bonuses.BonusEntity).\n"
                  + " Expected:\n" + _infoBonusTable + "\n"
                  + " Found:\n" + _existingBonusTable);
        }
        final HashMap<String, TableInfo.Column> _columnsIndicatorTable = new HashMap<String, TableInfo.Column>(11);
        // All eleven indicator columns are expected nullable, the key included.
        _columnsIndicatorTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsIndicatorTable.put("currencySign", new TableInfo.Column("currencySign", "TEXT", false, 0, null, 1));
        _columnsIndicatorTable.put("rate", new TableInfo.Column("rate", "REAL", false, 0, null, 1));
        _columnsIndicatorTable.put("amount", new TableInfo.Column("amount", "REAL", false, 0, null, 1));
        _columnsIndicatorTable.put("inc", new TableInfo.Column("inc", "REAL", false, 0, null, 1));
        _columnsIndicatorTable.put("dec", new TableInfo.Column("dec", "REAL", false, 0, null, 1));
        _columnsIndicatorTable.put("pay", new TableInfo.Column("pay", "REAL", false, 0, null, 1));
        _columnsIndicatorTable.put("rtm", new TableInfo.Column("rtm", "REAL", false, 0, null, 1));
        _columnsIndicatorTable.put("deferred", new TableInfo.Column("deferred", "REAL", false, 0, null, 1));
        _columnsIndicatorTable.put("discountAmount", new TableInfo.Column("discountAmount", "REAL", false, 0, null, 1));
        _columnsIndicatorTable.put("savedMoneyAmount", new TableInfo.Column("savedMoneyAmount", "REAL", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIndicatorTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIndicatorTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIndicatorTable = new TableInfo("indicator_table", _columnsIndicatorTable, _foreignKeysIndicatorTable, _indicesIndicatorTable);
        final TableInfo _existingIndicatorTable = TableInfo.read(_db, "indicator_table");
        if (! _infoIndicatorTable.equals(_existingIndicatorTable)) {
          return new RoomOpenHelper.ValidationResult(false, "indicator_table(com.rennonor.data.model.entity.bonuses.IndicatorEntity).\n"
                  + " Expected:\n" + _infoIndicatorTable + "\n"
                  + " Found:\n" + _existingIndicatorTable);
        }
        final HashMap<String, TableInfo.Column> _columnsMailingTable = new HashMap<String, TableInfo.Column>(5);
        _columnsMailingTable.put("DateTime", new TableInfo.Column("DateTime", "INTEGER", false, 0, null, 1));
        // ID is the NOT NULL key with position 1, while DateTime, listed first, is a plain
        // nullable column.
        _columnsMailingTable.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1, null, 1));
        _columnsMailingTable.put("IsRead", new TableInfo.Column("IsRead", "INTEGER", false, 0, null, 1));
        _columnsMailingTable.put("Message", new TableInfo.Column("Message", "TEXT", false, 0, null, 1));
        _columnsMailingTable.put("Subject", new TableInfo.Column("Subject", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMailingTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMailingTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMailingTable = new TableInfo("mailing_table", _columnsMailingTable, _foreignKeysMailingTable, _indicesMailingTable);
        final TableInfo _existingMailingTable = TableInfo.read(_db, "mailing_table");
        if (! _infoMailingTable.equals(_existingMailingTable)) {
          return new RoomOpenHelper.ValidationResult(false, "mailing_table(com.rennonor.data.model.remote.Mail).\n"
                  + " Expected:\n" + _infoMailingTable + "\n"
                  + " Found:\n" + _existingMailingTable);
        }
        final HashMap<String, TableInfo.Column> _columnsFavoriteCategory = new HashMap<String, TableInfo.Column>(6);
        // The id key is nullable and the three date columns are TEXT, as in the CREATE line.
        _columnsFavoriteCategory.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsFavoriteCategory.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsFavoriteCategory.put("dateFrom", new TableInfo.Column("dateFrom", "TEXT", false, 0, null, 1));
        _columnsFavoriteCategory.put("dateTo", new TableInfo.Column("dateTo", "TEXT", false, 0, null, 1));
        _columnsFavoriteCategory.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsFavoriteCategory.put("dateSelect", new TableInfo.Column("dateSelect", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavoriteCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavoriteCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavoriteCategory = new TableInfo("favorite_category", _columnsFavoriteCategory, _foreignKeysFavoriteCategory, _indicesFavoriteCategory);
        final TableInfo _existingFavoriteCategory = TableInfo.read(_db, "favorite_category");
        if (! _infoFavoriteCategory.equals(_existingFavoriteCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "favorite_category(com.rennonor.data.model.entity.CategoryEntity).\n"
                  + " Expected:\n" + _infoFavoriteCategory + "\n"
                  + " Found:\n" + _existingFavoriteCategory);
        }
        final HashMap<String, TableInfo.Column> _columnsPersonalOfferTable = new HashMap<String, TableInfo.Column>(6);
        // order is expected nullable here, unlike the order columns of the story, slide, banner
        // and affiliate tables.
        _columnsPersonalOfferTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsPersonalOfferTable.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsPersonalOfferTable.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1));
        _columnsPersonalOfferTable.put("order", new TableInfo.Column("order", "INTEGER", false, 0, null, 1));
        _columnsPersonalOfferTable.put("newPrice", new TableInfo.Column("newPrice", "REAL", false, 0, null, 1));
        _columnsPersonalOfferTable.put("oldPrice", new TableInfo.Column("oldPrice", "REAL", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPersonalOfferTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPersonalOfferTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPersonalOfferTable = new TableInfo("personal_offer_table", _columnsPersonalOfferTable, _foreignKeysPersonalOfferTable, _indicesPersonalOfferTable);
        final TableInfo _existingPersonalOfferTable = TableInfo.read(_db, "personal_offer_table");
        if (! _infoPersonalOfferTable.equals(_existingPersonalOfferTable)) {
          return new RoomOpenHelper.ValidationResult(false, "personal_offer_table(com.rennonor.data.model.entity.PersonalOfferEntity).\n"
                  + " Expected:\n" + _infoPersonalOfferTable + "\n"
                  + " Found:\n" + _existingPersonalOfferTable);
        }
        final HashMap<String, TableInfo.Column> _columnsProductSearchQueries = new HashMap<String, TableInfo.Column>(3);
        // notNull is true because the CREATE text adds NOT NULL after AUTOINCREMENT. banner_table
        // and bonus_table omit it and expect false.
        _columnsProductSearchQueries.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        // query must be non-null in the file as well.
        _columnsProductSearchQueries.put("query", new TableInfo.Column("query", "TEXT", true, 0, null, 1));
        _columnsProductSearchQueries.put("created_at", new TableInfo.Column("created_at", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductSearchQueries = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProductSearchQueries = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProductSearchQueries = new TableInfo("product_search_queries", _columnsProductSearchQueries, _foreignKeysProductSearchQueries, _indicesProductSearchQueries);
        final TableInfo _existingProductSearchQueries = TableInfo.read(_db, "product_search_queries");
        if (! _infoProductSearchQueries.equals(_existingProductSearchQueries)) {
          return new RoomOpenHelper.ValidationResult(false, "product_search_queries(com.rennonor.data.model.entity.product_catalog.ProductSearchQueryEntity).\n"
                  + " Expected:\n" + _infoProductSearchQueries + "\n"
                  + " Found:\n" + _existingProductSearchQueries);
        }
        final HashMap<String, TableInfo.Column> _columnsCatalogCategories = new HashMap<String, TableInfo.Column>(8);
        _columnsCatalogCategories.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsCatalogCategories.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsCatalogCategories.put("shop_code", new TableInfo.Column("shop_code", "TEXT", false, 0, null, 1));
        _columnsCatalogCategories.put("display_name", new TableInfo.Column("display_name", "TEXT", false, 0, null, 1));
        _columnsCatalogCategories.put("products_amount", new TableInfo.Column("products_amount", "INTEGER", false, 0, null, 1));
        _columnsCatalogCategories.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
        // adult and displayType are the two non-key columns expected NOT NULL.
        _columnsCatalogCategories.put("adult", new TableInfo.Column("adult", "INTEGER", true, 0, null, 1));
        _columnsCatalogCategories.put("displayType", new TableInfo.Column("displayType", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCatalogCategories = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCatalogCategories = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCatalogCategories = new TableInfo("catalog_categories", _columnsCatalogCategories, _foreignKeysCatalogCategories, _indicesCatalogCategories);
        final TableInfo _existingCatalogCategories = TableInfo.read(_db, "catalog_categories");
        if (! _infoCatalogCategories.equals(_existingCatalogCategories)) {
          return new RoomOpenHelper.ValidationResult(false, "catalog_categories(com.rennonor.data.model.entity.product_catalog.CatalogCategoryEntity).\n"
                  + " Expected:\n" + _infoCatalogCategories + "\n"
                  + " Found:\n" + _existingCatalogCategories);
        }
        final HashMap<String, TableInfo.Column> _columnsCatalogSubcategories = new HashMap<String, TableInfo.Column>(9);
        // The AUTOINCREMENT key is declared NOT NULL here, so notNull is true.
        _columnsCatalogSubcategories.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsCatalogSubcategories.put("complex_id", new TableInfo.Column("complex_id", "TEXT", false, 0, null, 1));
        _columnsCatalogSubcategories.put("parent_id", new TableInfo.Column("parent_id", "TEXT", false, 0, null, 1));
        _columnsCatalogSubcategories.put("shop_code", new TableInfo.Column("shop_code", "TEXT", false, 0, null, 1));
        _columnsCatalogSubcategories.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsCatalogSubcategories.put("display_name", new TableInfo.Column("display_name", "TEXT", false, 0, null, 1));
        _columnsCatalogSubcategories.put("products_amount", new TableInfo.Column("products_amount", "INTEGER", false, 0, null, 1));
        _columnsCatalogSubcategories.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
        _columnsCatalogSubcategories.put("product", new TableInfo.Column("product", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCatalogSubcategories = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCatalogSubcategories = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCatalogSubcategories = new TableInfo("catalog_subcategories", _columnsCatalogSubcategories, _foreignKeysCatalogSubcategories, _indicesCatalogSubcategories);
        final TableInfo _existingCatalogSubcategories = TableInfo.read(_db, "catalog_subcategories");
        if (! _infoCatalogSubcategories.equals(_existingCatalogSubcategories)) {
          return new RoomOpenHelper.ValidationResult(false, "catalog_subcategories(com.rennonor.data.model.entity.product_catalog.SubcategoryEntity).\n"
                  + " Expected:\n" + _infoCatalogSubcategories + "\n"
                  + " Found:\n" + _existingCatalogSubcategories);
        }
        final HashMap<String, TableInfo.Column> _columnsFaqTable = new HashMap<String, TableInfo.Column>(3);
        // All three FAQ columns are expected NOT NULL.
        _columnsFaqTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsFaqTable.put("question", new TableInfo.Column("question", "TEXT", true, 0, null, 1));
        _columnsFaqTable.put("answer", new TableInfo.Column("answer", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFaqTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFaqTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFaqTable = new TableInfo("faq_table", _columnsFaqTable, _foreignKeysFaqTable, _indicesFaqTable);
        final TableInfo _existingFaqTable = TableInfo.read(_db, "faq_table");
        if (! _infoFaqTable.equals(_existingFaqTable)) {
          return new RoomOpenHelper.ValidationResult(false, "faq_table(com.rennonor.data.model.entity.FaqEntity).\n"
                  + " Expected:\n" + _infoFaqTable + "\n"
                  + " Found:\n" + _existingFaqTable);
        }
        final HashMap<String, TableInfo.Column> _columnsStoryTable = new HashMap<String, TableInfo.Column>(7);
        // story_table expects four NOT NULL columns: id, order, active and isWatched.
        _columnsStoryTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsStoryTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsStoryTable.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, 1));
        _columnsStoryTable.put("previewPath", new TableInfo.Column("previewPath", "TEXT", false, 0, null, 1));
        _columnsStoryTable.put("storyEvent", new TableInfo.Column("storyEvent", "TEXT", false, 0, null, 1));
        _columnsStoryTable.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, 1));
        _columnsStoryTable.put("isWatched", new TableInfo.Column("isWatched", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStoryTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStoryTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStoryTable = new TableInfo("story_table", _columnsStoryTable, _foreignKeysStoryTable, _indicesStoryTable);
        final TableInfo _existingStoryTable = TableInfo.read(_db, "story_table");
        if (! _infoStoryTable.equals(_existingStoryTable)) {
          return new RoomOpenHelper.ValidationResult(false, "story_table(com.rennonor.data.model.entity.stories.StoryEntity).\n"
                  + " Expected:\n" + _infoStoryTable + "\n"
                  + " Found:\n" + _existingStoryTable);
        }
        final HashMap<String, TableInfo.Column> _columnsStorySlideTable = new HashMap<String, TableInfo.Column>(9);
        _columnsStorySlideTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        // storyId is NOT NULL but carries key position 0 and no foreign key, in line with the
        // empty set just below.
        _columnsStorySlideTable.put("storyId", new TableInfo.Column("storyId", "INTEGER", true, 0, null, 1));
        _columnsStorySlideTable.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1));
        _columnsStorySlideTable.put("link", new TableInfo.Column("link", "TEXT", false, 0, null, 1));
        _columnsStorySlideTable.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsStorySlideTable.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, 1));
        _columnsStorySlideTable.put("whiteText", new TableInfo.Column("whiteText", "INTEGER", true, 0, null, 1));
        _columnsStorySlideTable.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, 1));
        _columnsStorySlideTable.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStorySlideTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStorySlideTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStorySlideTable = new TableInfo("story_slide_table", _columnsStorySlideTable, _foreignKeysStorySlideTable, _indicesStorySlideTable);
        final TableInfo _existingStorySlideTable = TableInfo.read(_db, "story_slide_table");
        if (! _infoStorySlideTable.equals(_existingStorySlideTable)) {
          return new RoomOpenHelper.ValidationResult(false, "story_slide_table(com.rennonor.data.model.entity.stories.StorySlideEntity).\n"
                  + " Expected:\n" + _infoStorySlideTable + "\n"
                  + " Found:\n" + _existingStorySlideTable);
        }
        final HashMap<String, TableInfo.Column> _columnsAffiliateOfferTable = new HashMap<String, TableInfo.Column>(9);
        // The key is nullable here, while order and active, below it, are expected NOT NULL.
        _columnsAffiliateOfferTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsAffiliateOfferTable.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, 1));
        _columnsAffiliateOfferTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsAffiliateOfferTable.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1));
        _columnsAffiliateOfferTable.put("bannerUrl", new TableInfo.Column("bannerUrl", "TEXT", false, 0, null, 1));
        _columnsAffiliateOfferTable.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsAffiliateOfferTable.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, 1));
        _columnsAffiliateOfferTable.put("activeFrom", new TableInfo.Column("activeFrom", "TEXT", false, 0, null, 1));
        _columnsAffiliateOfferTable.put("activeTo", new TableInfo.Column("activeTo", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAffiliateOfferTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAffiliateOfferTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAffiliateOfferTable = new TableInfo("affiliate_offer_table", _columnsAffiliateOfferTable, _foreignKeysAffiliateOfferTable, _indicesAffiliateOfferTable);
        final TableInfo _existingAffiliateOfferTable = TableInfo.read(_db, "affiliate_offer_table");
        if (! _infoAffiliateOfferTable.equals(_existingAffiliateOfferTable)) {
          return new RoomOpenHelper.ValidationResult(false, "affiliate_offer_table(com.rennonor.data.model.entity.AffiliateOfferEntity).\n"
                  + " Expected:\n" + _infoAffiliateOfferTable + "\n"
                  + " Found:\n" + _existingAffiliateOfferTable);
        }
        final HashMap<String, TableInfo.Column> _columnsRatedProduct = new HashMap<String, TableInfo.Column>(15);
        // All fifteen rated_product columns are nullable, so only the types and the key position
        // of id are checked strictly.
        _columnsRatedProduct.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsRatedProduct.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, 1));
        _columnsRatedProduct.put("receiptId", new TableInfo.Column("receiptId", "TEXT", false, 0, null, 1));
        _columnsRatedProduct.put("receiptDate", new TableInfo.Column("receiptDate", "TEXT", false, 0, null, 1));
        _columnsRatedProduct.put("productId", new TableInfo.Column("productId", "INTEGER", false, 0, null, 1));
        _columnsRatedProduct.put("rating", new TableInfo.Column("rating", "INTEGER", false, 0, null, 1));
        _columnsRatedProduct.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, 1));
        _columnsRatedProduct.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, 1));
        _columnsRatedProduct.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, 1));
        _columnsRatedProduct.put("userCard", new TableInfo.Column("userCard", "INTEGER", false, 0, null, 1));
        _columnsRatedProduct.put("sentToMeltavo", new TableInfo.Column("sentToMeltavo", "INTEGER", false, 0, null, 1));
        _columnsRatedProduct.put("answerId", new TableInfo.Column("answerId", "INTEGER", false, 0, null, 1));
        _columnsRatedProduct.put("saleRating", new TableInfo.Column("saleRating", "INTEGER", false, 0, null, 1));
        _columnsRatedProduct.put("question_text2", new TableInfo.Column("question_text2", "TEXT", false, 0, null, 1));
        _columnsRatedProduct.put("receiptFormattedDate", new TableInfo.Column("receiptFormattedDate", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRatedProduct = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRatedProduct = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRatedProduct = new TableInfo("rated_product", _columnsRatedProduct, _foreignKeysRatedProduct, _indicesRatedProduct);
        final TableInfo _existingRatedProduct = TableInfo.read(_db, "rated_product");
        if (! _infoRatedProduct.equals(_existingRatedProduct)) {
          return new RoomOpenHelper.ValidationResult(false, "rated_product(com.rennonor.data.model.remote.product_catalog.network.RatedProduct).\n"
                  + " Expected:\n" + _infoRatedProduct + "\n"
                  + " Found:\n" + _existingRatedProduct);
        }
        final HashMap<String, TableInfo.Column> _columnsCouponInfoTable = new HashMap<String, TableInfo.Column>(7);
        // The key is NOT NULL, and the six other columns are nullable.
        _columnsCouponInfoTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsCouponInfoTable.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsCouponInfoTable.put("emissionId", new TableInfo.Column("emissionId", "TEXT", false, 0, null, 1));
        _columnsCouponInfoTable.put("emissionType", new TableInfo.Column("emissionType", "TEXT", false, 0, null, 1));
        _columnsCouponInfoTable.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
        _columnsCouponInfoTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsCouponInfoTable.put("probability", new TableInfo.Column("probability", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCouponInfoTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCouponInfoTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCouponInfoTable = new TableInfo("coupon_info_table", _columnsCouponInfoTable, _foreignKeysCouponInfoTable, _indicesCouponInfoTable);
        final TableInfo _existingCouponInfoTable = TableInfo.read(_db, "coupon_info_table");
        if (! _infoCouponInfoTable.equals(_existingCouponInfoTable)) {
          return new RoomOpenHelper.ValidationResult(false, "coupon_info_table(com.rennonor.data.model.entity.coupon.CouponEntity).\n"
                  + " Expected:\n" + _infoCouponInfoTable + "\n"
                  + " Found:\n" + _existingCouponInfoTable);
        }
        // Reached only when all 23 tables matched. The null message marks success.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "738b9c483866c3a14ed6050498bb77a8", "29e2f027c940488d866c9f128cd3cf4c");
    // config.context and config.name pass through unchanged. The object returned comes from config.sqliteOpenHelperFactory, so
    // this class only adds the callback.
    final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration _sqliteConfig = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    final androidx.sqlite.db.SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Lists the tables whose changes the tracker follows. Both maps are empty because no FTS shadow
   * tables and no views are declared. The tracker knows tables only by these strings, so a renamed
   * or added table needs its name here as well as in the SQL.
   */
  @Override
  protected androidx.room.InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The same order as createAllTables. room_master_table is not tracked.
    return new androidx.room.InvalidationTracker(this, _shadowTablesMap, _viewTables, "animation","store_table","promo_table","banner_table","card_table","profile_table","region_table","cheque_table","receipts_table","bonus_table","indicator_table","mailing_table","favorite_category","personal_offer_table","product_search_queries","catalog_categories","catalog_subcategories","faq_table","story_table","story_slide_table","affiliate_offer_table","rated_product","coupon_info_table");
  }

  /**
   * Empties the 23 tables but keeps their definitions and the row in room_master_table. Because
   * the deletes share one transaction, a failure on any of them undoes the ones already done, so
   * the tables are never left half cleared.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the configuration allows main-thread queries.
    super.assertNotMainThread();
    // The writable database is fetched before the try block. If opening fails, the exception
    // leaves before finally, so no transaction is ended that was never begun.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // super.beginTransaction() is the first call inside try. super.endTransaction() in finally therefore follows it on every
      // path that reaches this point, including a DELETE that throws.
      super.beginTransaction();
      // No table has a foreign key, so the delete order does not matter. DELETE leaves
      // sqlite_sequence alone: if faq_table's highest id was 5, the first FAQ row inserted after
      // this clear gets id 6, not 1.
      _db.execSQL("DELETE FROM `animation`");
      _db.execSQL("DELETE FROM `store_table`");
      _db.execSQL("DELETE FROM `promo_table`");
      _db.execSQL("DELETE FROM `banner_table`");
      _db.execSQL("DELETE FROM `card_table`");
      _db.execSQL("DELETE FROM `profile_table`");
      _db.execSQL("DELETE FROM `region_table`");
      _db.execSQL("DELETE FROM `cheque_table`");
      _db.execSQL("DELETE FROM `receipts_table`");
      _db.execSQL("DELETE FROM `bonus_table`");
      _db.execSQL("DELETE FROM `indicator_table`");
      _db.execSQL("DELETE FROM `mailing_table`");
      _db.execSQL("DELETE FROM `favorite_category`");
      _db.execSQL("DELETE FROM `personal_offer_table`");
      _db.execSQL("DELETE FROM `product_search_queries`");
      _db.execSQL("DELETE FROM `catalog_categories`");
      _db.execSQL("DELETE FROM `catalog_subcategories`");
      _db.execSQL("DELETE FROM `faq_table`");
      _db.execSQL("DELETE FROM `story_table`");
      _db.execSQL("DELETE FROM `story_slide_table`");
      _db.execSQL("DELETE FROM `affiliate_offer_table`");
      _db.execSQL("DELETE FROM `rated_product`");
      _db.execSQL("DELETE FROM `coupon_info_table`");
      // Reached only when all 23 deletes succeed. Without this call, endTransaction would roll
      // them all back.
      super.setTransactionSuccessful();
    } finally {
      // Commits when setTransactionSuccessful ran. After a failed DELETE it rolls back instead,
      // and the exception continues once the rest of this block has run.
      super.endTransaction();
      // Checkpoint the WAL, then reclaim space when no transaction is open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM while a transaction is open. This step must stay last in the finally
      // block, after super.endTransaction() and the checkpoint.
      if (!_db.inTransaction()) {
        // VACUUM rewrites the file without the freed pages. It is skipped when an outer
        // transaction, opened by the caller before this method, is still active after
        // endTransaction.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Room uses this map to check that each DAO's required converters were supplied. Of the sixteen
   * keys, thirteen match a getter in this class. SyncDao, BaseDao and SettingsDataSource have no
   * getter here; their lists come from EmptyDaoImpl, NotificationStubDao and SettingsStubDao.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Keys are DAO types. A HashMap keeps one entry per key, so a repeated key would silently
    // replace the earlier list. Where a getter exists, the value comes from the class that getter
    // builds: CategoryDao from FavoriteCategoryDao, FaqDao from FaqDaoImpl, MailDataSource from
    // MailDao.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AnimationDao.class, AnimationDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(SyncDao.class, EmptyDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(PromoBannerDao.class, PromoBannerDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ProfileDao.class, ProfileDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MailDataSource.class, MailDao.getRequiredConverters());
    _typeConvertersMap.put(BaseDao.class, NotificationStubDao.getRequiredConverters());
    _typeConvertersMap.put(CategoryDao.class, FavoriteCategoryDao.getRequiredConverters());
    _typeConvertersMap.put(SettingsDataSource.class, SettingsStubDao.getRequiredConverters());
    _typeConvertersMap.put(SearchQueryDao.class, ProductSearchQueryDao.getRequiredConverters());
    // The two catalog DAOs provide their lists through requiredConverters(), and
    // RatedProductDaoImpl through emptyClassList(), instead of getRequiredConverters().
    _typeConvertersMap.put(CatalogCategoryDataSource.class, CatalogCategoryDao.requiredConverters());
    _typeConvertersMap.put(SubcategoryDataSource.class, SubcategoryDao.requiredConverters());
    _typeConvertersMap.put(FaqDao.class, FaqDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(StoryDao.class, StoryDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(AffiliateOfferDao.class, AffiliateOfferDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(RatedProductDataSource.class, RatedProductDaoImpl.emptyClassList());
    _typeConvertersMap.put(CouponDao.class, CouponDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * No auto-migration spec classes are needed, so an empty mutable set is returned.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * The map argument is not read, because there are no auto-migrations to build. Arrays.asList
   * over a zero-length array gives a fixed-size empty list.
   */
  @Override
  public List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList(new Migration[0]);
  }

  /**
   * The first read takes no lock, so calls after the first return at once. Otherwise the lock on
   * this database object is taken and the field is read again, so threads racing here still end up
   * with one PromoBannerDaoImpl.
   */
  @Override
  public PromoBannerDao promoBannerDao() {
    if (_promoBannerDao != null) {
      // volatile on the field lets this unlocked read see a DAO that another thread built and
      // stored inside the synchronized block.
      return _promoBannerDao;
    } else {
      synchronized(this) {
        if(_promoBannerDao == null) {
          _promoBannerDao = new PromoBannerDaoImpl(this);
        }
        return _promoBannerDao;
      }
    }
  }

  /**
   * The lock is this database object, shared by all thirteen getters, so building one DAO briefly
   * blocks first-time callers of the others.
   */
  @Override
  public AffiliateOfferDao affiliateOfferDao() {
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

  /**
   * AnimationDaoImpl receives this database in its constructor. Every later call returns that same
   * object.
   */
  @Override
  public AnimationDao animationDao() {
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

  /**
   * Returns the data-source interface while building a CatalogCategoryDao, the class also asked
   * for requiredConverters() in getRequiredTypeConverters.
   */
  @Override
  public CatalogCategoryDataSource catalogCategoryDataSource() {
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

  /**
   * Builds a SubcategoryDao once and returns it through the SubcategoryDataSource interface.
   */
  @Override
  public SubcategoryDataSource subcategoryDataSource() {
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

  /**
   * The CategoryDao handed out is a FavoriteCategoryDao.
   */
  @Override
  public CategoryDao categoryDao() {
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
  public CouponDao couponDao() {
    // CouponDao_Impl is built once; the null test under the lock covers a thread that waited
    // while another built it.
    if (_couponDao != null) {
      return _couponDao;
    } else {
      synchronized(this) {
        if(_couponDao == null) {
          _couponDao = new CouponDao_Impl(this);
        }
        return _couponDao;
      }
    }
  }

  @Override
  public FaqDao faqDao() {
    // FaqDao comes from the dao package, and the stored object is a FaqDaoImpl from data.dao; r pairs
    // the same two types.
    if (_faqDao != null) {
      return _faqDao;
    } else {
      synchronized(this) {
        if(_faqDao == null) {
          _faqDao = new FaqDaoImpl(this);
        }
        return _faqDao;
      }
    }
  }

  /**
   * MailDataSource is served by MailDao. Once stored, the reference is never replaced, because
   * only this getter writes the field and only while it is null.
   */
  @Override
  public MailDataSource mailDataSource() {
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

  /**
   * Builds a ProductSearchQueryDao on first use and returns it as SearchQueryDao.
   */
  @Override
  public SearchQueryDao searchQueryDao() {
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

  /**
   * Builds one ProfileDao_Impl, whose converter list is the one registered for ProfileDao.
   */
  @Override
  public ProfileDao profileDao() {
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

  /**
   * Returns a RatedProductDaoImpl through the RatedProductDataSource interface, built on the first
   * call.
   */
  @Override
  public RatedProductDataSource ratedProductDataSource() {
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

  /**
   * The last getter follows the same pattern, building one StoryDaoImpl bound to this database.
   */
  @Override
  public StoryDao storyDao() {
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
