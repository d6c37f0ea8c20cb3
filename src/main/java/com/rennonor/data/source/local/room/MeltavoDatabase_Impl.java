/*
 * Backs a Room database with five tables (notifications, QR codes, regions, cards and offers) and
 * hands out one DAO object per DAO type. createOpenHelper gives the framework a version-4 delegate
 * that creates, drops and checks those tables and fires the registered callbacks on create, open
 * and destructive migration. The DAO accessors and clearAllTables act on the same open helper and
 * inherited transaction methods. createInvalidationTracker names the same tables so observers hear
 * about writes to them. A table added to the schema must show up consistently in createAllTables,
 * dropAllTables, onValidateSchema, createInvalidationTracker and clearAllTables.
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

import app.meltavo.db.CardInfoDao;
import app.meltavo.db.CardInfoDaoImpl;
import app.meltavo.db.NotificationDao;
import app.meltavo.db.NotificationDaoImpl;
import app.meltavo.db.OfferDao;
import app.meltavo.db.OfferDaoImpl;
import app.meltavo.db.QrCodeDao;
import app.meltavo.db.QrCodeDaoImpl;
import app.meltavo.db.RegionDao;
import app.meltavo.db.RegionDaoImpl;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

/**
 * Each DAO accessor uses double-checked locking on this instance, so DAOs of different types are
 * also created one at a time.
 */
public final class MeltavoDatabase_Impl extends MeltavoDatabase {

    /**
     * Each DAO field stays null until its accessor is first called and then holds that single
     * instance. volatile lets a thread that skips the lock see a fully built object.
     */
    private volatile NotificationDao notificationDao;

    private volatile QrCodeDao qrCodeDao;

    private volatile RegionDao regionDao;

    private volatile CardInfoDao cardInfoDao;

    private volatile OfferDao offerDao;

    @Override
    public CardInfoDao cardInfoDao() {
        // Fast path: once the DAO exists it is returned without taking the lock.
        if (cardInfoDao != null) {
            return cardInfoDao;
        } else {
            synchronized (this) {
                // This second check stops two threads that both saw null in the first check from
                // each building a separate instance.
                if(cardInfoDao == null) {
                    cardInfoDao = new CardInfoDaoImpl(this);
                }
                // Returning inside the lock gives the value just set or the one another thread set
                // first.
                return cardInfoDao;
            }
        }
    }

    @Override
    public NotificationDao notificationDao() {
        // Same double-checked pattern as cardInfoDao, locking on the same object.
        if (notificationDao != null) {
            return notificationDao;
        } else {
            synchronized (this) {
                if(notificationDao == null) {
                    notificationDao = new NotificationDaoImpl(this);
                }
                return notificationDao;
            }
        }
    }

    @Override
    public OfferDao offerDao() {
        // Same pattern, so after the first call every caller gets the same OfferDaoImpl.
        if (offerDao != null) {
            return offerDao;
        } else {
            synchronized (this) {
                if(offerDao == null) {
                    offerDao = new OfferDaoImpl(this);
                }
                return offerDao;
            }
        }
    }

    @Override
    public RegionDao regionDao() {
        // Same pattern; the lock is only taken while regionDao is still null.
        if (regionDao != null) {
            return regionDao;
        } else {
            synchronized (this) {
                if(regionDao == null) {
                    regionDao = new RegionDaoImpl(this);
                }
                return regionDao;
            }
        }
    }

    @Override
    public QrCodeDao qrCodeDao() {
        // Same pattern, guarded by the volatile qrCodeDao field.
        if (qrCodeDao != null) {
            return qrCodeDao;
        } else {
            synchronized (this) {
                if(qrCodeDao == null) {
                    qrCodeDao = new QrCodeDaoImpl(this);
                }
                return qrCodeDao;
            }
        }
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(androidx.room.DatabaseConfiguration configuration) {
        // The 4 passed to the delegate is the schema version. The first hash string at the end of
        // this call must equal the one written into room_master_table below, and Room compares the
        // stored value with it when the file opens.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
            @Override
            public void createAllTables(final androidx.sqlite.db.SupportSQLiteDatabase db) {
                // Each CREATE here has to match the expected columns in onValidateSchema exactly. If
                // they differ, onValidateSchema reports a mismatch for that table.
                db.execSQL("CREATE TABLE IF NOT EXISTS `meltavo_notification_table` (`id` INTEGER NOT NULL, `title` TEXT, `text` TEXT, `date` TEXT, `read` INTEGER NOT NULL, `imageId` TEXT, PRIMARY KEY(`id`))");
                // generatedAt is a nullable INTEGER, but lifeTime is NOT NULL, and
                // onValidateSchema expects exactly that nullability.
                db.execSQL("CREATE TABLE IF NOT EXISTS `meltavo_qr_table` (`id` INTEGER NOT NULL, `generatedAt` INTEGER, `code` TEXT, `lifeTime` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `region_meltavo_table` (`id` INTEGER NOT NULL, `value` TEXT, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `card_meltavo_table` (`id` INTEGER NOT NULL, `state` TEXT, `number` TEXT, `code` TEXT, PRIMARY KEY(`id`))");
                // Every offer column is NOT NULL, unlike the other tables, and its validation
                // entries all set notNull to true.
                db.execSQL("CREATE TABLE IF NOT EXISTS `offer_meltavo_table` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `shortDescription` TEXT NOT NULL, `begin` INTEGER NOT NULL, `end` INTEGER NOT NULL, `image` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // room_master_table holds the schema identity. Using the fixed id 42 with INSERT
                // OR REPLACE keeps it to one row even if this runs again.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9dce13928628dca193253e6f13665a6d')");
            }

            @Override
            public void dropAllTables(final androidx.sqlite.db.SupportSQLiteDatabase db) {
                // This drops the same five tables created in createAllTables. A new table belongs
                // there, here, in onValidateSchema, in createInvalidationTracker() and in
                // clearAllTables().
                db.execSQL("DROP TABLE IF EXISTS `meltavo_notification_table`");
                db.execSQL("DROP TABLE IF EXISTS `meltavo_qr_table`");
                db.execSQL("DROP TABLE IF EXISTS `region_meltavo_table`");
                db.execSQL("DROP TABLE IF EXISTS `card_meltavo_table`");
                db.execSQL("DROP TABLE IF EXISTS `offer_meltavo_table`");
                // mCallbacks may be null, in which case nothing is notified. Otherwise every element
                // gets onDestructiveMigration(db) after the drops.
                if (MeltavoDatabase_Impl.this.mCallbacks != null) {
                    // The callback count is read once before the loop, and the same pattern is
                    // used in onCreate and onOpen.
                    int _size = MeltavoDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback) MeltavoDatabase_Impl.this.mCallbacks.get(_i)).onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(final androidx.sqlite.db.SupportSQLiteDatabase db) {
                // Room runs this after createAllTables when the file is first created, so
                // callbacks already see all five tables.
                if (MeltavoDatabase_Impl.this.mCallbacks != null) {
                    int _size = MeltavoDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback) MeltavoDatabase_Impl.this.mCallbacks.get(_i)).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(final androidx.sqlite.db.SupportSQLiteDatabase db) {
                // mDatabase is assigned before internalInitInvalidationTracker(db) runs and before
                // the elements of mCallbacks are notified, so both already find it set.
                MeltavoDatabase_Impl.this.mDatabase = db;
                MeltavoDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (MeltavoDatabase_Impl.this.mCallbacks != null) {
                    int _size = MeltavoDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback) MeltavoDatabase_Impl.this.mCallbacks.get(_i)).onOpen(db);
                    }
                }
            }

            // Nothing has to happen before migrations run, so this hook is empty.
            @Override
            public void onPreMigrate(final androidx.sqlite.db.SupportSQLiteDatabase db) {
            }

            @Override
            public void onPostMigrate(final androidx.sqlite.db.SupportSQLiteDatabase db) {
                // After migrating, any FTS sync triggers are dropped. None of these tables is FTS,
                // since the shadow table map in createInvalidationTracker is empty.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(final androidx.sqlite.db.SupportSQLiteDatabase db) {
                // The capacity of 6 matches the six columns. In each Column the third argument is
                // notNull, the fourth is the primary-key position (1 for id, 0 for the rest) and
                // the fifth, null here, is the default value.
                final HashMap<String, androidx.room.util.TableInfo.Column> _columnsMeltavoNotificationTable = new HashMap<String, androidx.room.util.TableInfo.Column>(6);
                _columnsMeltavoNotificationTable.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsMeltavoNotificationTable.put("title", new androidx.room.util.TableInfo.Column("title", "TEXT", false, 0, null, 1));
                _columnsMeltavoNotificationTable.put("text", new androidx.room.util.TableInfo.Column("text", "TEXT", false, 0, null, 1));
                _columnsMeltavoNotificationTable.put("date", new androidx.room.util.TableInfo.Column("date", "TEXT", false, 0, null, 1));
                // read is the only NOT NULL column besides id, mirroring INTEGER NOT NULL in its
                // CREATE statement.
                _columnsMeltavoNotificationTable.put("read", new androidx.room.util.TableInfo.Column("read", "INTEGER", true, 0, null, 1));
                _columnsMeltavoNotificationTable.put("imageId", new androidx.room.util.TableInfo.Column("imageId", "TEXT", false, 0, null, 1));
                // Empty foreign key and index sets mean the file's table must have none for equals
                // to succeed.
                final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysMeltavoNotificationTable = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
                final HashSet<androidx.room.util.TableInfo.Index> _indicesMeltavoNotificationTable = new HashSet<androidx.room.util.TableInfo.Index>(0);
                final androidx.room.util.TableInfo _infoMeltavoNotificationTable = new androidx.room.util.TableInfo("meltavo_notification_table", _columnsMeltavoNotificationTable, _foreignKeysMeltavoNotificationTable, _indicesMeltavoNotificationTable);
                // TableInfo.read loads the table as it really exists in the open file. For
                // example, if read were nullable there, notNull would be false against the
                // expected true, equals would fail, and validation would stop at this table.
                final androidx.room.util.TableInfo _existingMeltavoNotificationTable = androidx.room.util.TableInfo.read(db, "meltavo_notification_table");
                if (!_infoMeltavoNotificationTable.equals(_existingMeltavoNotificationTable)) {
                    // Validation returns at the first table that does not match, so later tables
                    // go unchecked and the message names only this one, along with its entity
                    // class and both schemas.
                    return new RoomOpenHelper.ValidationResult(false, "meltavo_notification_table(com.rennonor.data.model.remote.meltavo.Notification).\n"
                            + " Expected:\n" + _infoMeltavoNotificationTable + "\n"
                            + " Found:\n" + _existingMeltavoNotificationTable);
                }
                // Four columns: id is the key, generatedAt and code may be null, and lifeTime must
                // be set.
                final HashMap<String, androidx.room.util.TableInfo.Column> _columnsMeltavoQrTable = new HashMap<String, androidx.room.util.TableInfo.Column>(4);
                _columnsMeltavoQrTable.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsMeltavoQrTable.put("generatedAt", new androidx.room.util.TableInfo.Column("generatedAt", "INTEGER", false, 0, null, 1));
                _columnsMeltavoQrTable.put("code", new androidx.room.util.TableInfo.Column("code", "TEXT", false, 0, null, 1));
                _columnsMeltavoQrTable.put("lifeTime", new androidx.room.util.TableInfo.Column("lifeTime", "INTEGER", true, 0, null, 1));
                final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysMeltavoQrTable = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
                final HashSet<androidx.room.util.TableInfo.Index> _indicesMeltavoQrTable = new HashSet<androidx.room.util.TableInfo.Index>(0);
                final androidx.room.util.TableInfo _infoMeltavoQrTable = new androidx.room.util.TableInfo("meltavo_qr_table", _columnsMeltavoQrTable, _foreignKeysMeltavoQrTable, _indicesMeltavoQrTable);
                // If meltavo_qr_table is missing, read still returns a TableInfo (with no
                // columns), which fails equals like any other mismatch.
                final androidx.room.util.TableInfo _existingMeltavoQrTable = androidx.room.util.TableInfo.read(db, "meltavo_qr_table");
                if (!_infoMeltavoQrTable.equals(_existingMeltavoQrTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "meltavo_qr_table(com.rennonor.data.model.remote.meltavo.QrCodeInfo).\n"
                            + " Expected:\n" + _infoMeltavoQrTable + "\n"
                            + " Found:\n" + _existingMeltavoQrTable);
                }
                // Region rows are just an integer key and a nullable text value.
                final HashMap<String, androidx.room.util.TableInfo.Column> _columnsRegionMeltavoTable = new HashMap<String, androidx.room.util.TableInfo.Column>(2);
                _columnsRegionMeltavoTable.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsRegionMeltavoTable.put("value", new androidx.room.util.TableInfo.Column("value", "TEXT", false, 0, null, 1));
                final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysRegionMeltavoTable = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
                final HashSet<androidx.room.util.TableInfo.Index> _indicesRegionMeltavoTable = new HashSet<androidx.room.util.TableInfo.Index>(0);
                final androidx.room.util.TableInfo _infoRegionMeltavoTable = new androidx.room.util.TableInfo("region_meltavo_table", _columnsRegionMeltavoTable, _foreignKeysRegionMeltavoTable, _indicesRegionMeltavoTable);
                final androidx.room.util.TableInfo _existingRegionMeltavoTable = androidx.room.util.TableInfo.read(db, "region_meltavo_table");
                if (!_infoRegionMeltavoTable.equals(_existingRegionMeltavoTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "region_meltavo_table(com.rennonor.data.model.remote.meltavo.profile.ProfileRegionValue).\n"
                            + " Expected:\n" + _infoRegionMeltavoTable + "\n"
                            + " Found:\n" + _existingRegionMeltavoTable);
                }
                // All three non-key card columns are nullable TEXT, matching the
                // card_meltavo_table CREATE.
                final HashMap<String, androidx.room.util.TableInfo.Column> _columnsCardMeltavoTable = new HashMap<String, androidx.room.util.TableInfo.Column>(4);
                _columnsCardMeltavoTable.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsCardMeltavoTable.put("state", new androidx.room.util.TableInfo.Column("state", "TEXT", false, 0, null, 1));
                _columnsCardMeltavoTable.put("number", new androidx.room.util.TableInfo.Column("number", "TEXT", false, 0, null, 1));
                _columnsCardMeltavoTable.put("code", new androidx.room.util.TableInfo.Column("code", "TEXT", false, 0, null, 1));
                final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysCardMeltavoTable = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
                final HashSet<androidx.room.util.TableInfo.Index> _indicesCardMeltavoTable = new HashSet<androidx.room.util.TableInfo.Index>(0);
                final androidx.room.util.TableInfo _infoCardMeltavoTable = new androidx.room.util.TableInfo("card_meltavo_table", _columnsCardMeltavoTable, _foreignKeysCardMeltavoTable, _indicesCardMeltavoTable);
                final androidx.room.util.TableInfo _existingCardMeltavoTable = androidx.room.util.TableInfo.read(db, "card_meltavo_table");
                if (!_infoCardMeltavoTable.equals(_existingCardMeltavoTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "card_meltavo_table(com.rennonor.data.model.remote.meltavo.CardInfoEntity).\n"
                            + " Expected:\n" + _infoCardMeltavoTable + "\n"
                            + " Found:\n" + _existingCardMeltavoTable);
                }
                // Capacity 7 for the seven offer columns.
                final HashMap<String, androidx.room.util.TableInfo.Column> _columnsOfferMeltavoTable = new HashMap<String, androidx.room.util.TableInfo.Column>(7);
                _columnsOfferMeltavoTable.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                // From here on notNull is true for every offer column, matching the NOT NULL
                // constraints in its CREATE statement.
                _columnsOfferMeltavoTable.put("title", new androidx.room.util.TableInfo.Column("title", "TEXT", true, 0, null, 1));
                _columnsOfferMeltavoTable.put("description", new androidx.room.util.TableInfo.Column("description", "TEXT", true, 0, null, 1));
                _columnsOfferMeltavoTable.put("shortDescription", new androidx.room.util.TableInfo.Column("shortDescription", "TEXT", true, 0, null, 1));
                _columnsOfferMeltavoTable.put("begin", new androidx.room.util.TableInfo.Column("begin", "INTEGER", true, 0, null, 1));
                _columnsOfferMeltavoTable.put("end", new androidx.room.util.TableInfo.Column("end", "INTEGER", true, 0, null, 1));
                _columnsOfferMeltavoTable.put("image", new androidx.room.util.TableInfo.Column("image", "TEXT", true, 0, null, 1));
                final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysOfferMeltavoTable = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
                final HashSet<androidx.room.util.TableInfo.Index> _indicesOfferMeltavoTable = new HashSet<androidx.room.util.TableInfo.Index>(0);
                final androidx.room.util.TableInfo _infoOfferMeltavoTable = new androidx.room.util.TableInfo("offer_meltavo_table", _columnsOfferMeltavoTable, _foreignKeysOfferMeltavoTable, _indicesOfferMeltavoTable);
                final androidx.room.util.TableInfo _existingOfferMeltavoTable = androidx.room.util.TableInfo.read(db, "offer_meltavo_table");
                // Offers are checked last, so this comparison runs only when the other four tables
                // already matched.
                if (!_infoOfferMeltavoTable.equals(_existingOfferMeltavoTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "offer_meltavo_table(com.rennonor.data.model.remote.meltavo.offer.OfferUi).\n"
                            + " Expected:\n" + _infoOfferMeltavoTable + "\n"
                            + " Found:\n" + _existingOfferMeltavoTable);
                }
                // Success is reported only after all five tables have matched their expected
                // schemas.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "9dce13928628dca193253e6f13665a6d", "8064339295fff4b749654bac41cf5e90");
        // The configuration pairs the caller's context and database name with the RoomOpenHelper
        // callback. For the platform helper, a null name gives an in-memory database.
        final SupportSQLiteOpenHelper.Configuration _sqlHolder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
        // The factory from the Room configuration builds the actual SQLite helper, and it calls
        // back into the delegate above.
        return configuration.sqliteOpenHelperFactory.create(_sqlHolder);
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // An empty list: no automatic migrations are declared, so version changes rely on other
        // migrations set in the configuration.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // Kept empty to match getAutoMigrations, since no spec classes are needed.
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();

        return _autoMigrationSpecsSet;
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Each DAO interface is mapped to the converter classes its implementation reports. Room
        // checks that these converters are supplied when the database is set up.
        _typeConvertersMap.put(NotificationDao.class, NotificationDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(QrCodeDao.class, QrCodeDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(RegionDao.class, RegionDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(CardInfoDao.class, CardInfoDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(OfferDao.class, OfferDaoImpl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Both maps are empty: there are no FTS shadow tables and no views whose changes would
        // need mapping to base tables.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // These names must match the table names used in the CREATE statements exactly, or writes
        // to a table would not notify its observers.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "meltavo_notification_table","meltavo_qr_table","region_meltavo_table","card_meltavo_table","offer_meltavo_table");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, unless the database was built to allow
        // main-thread queries.
        super.assertNotMainThread();
        final androidx.sqlite.db.SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        // The DELETEs run between super.beginTransaction() and super.setTransactionSuccessful().
        // super.endTransaction() sits in finally, so it also runs when a DELETE throws.
        try {
            super.beginTransaction();
            // The DELETE order does not matter, because no table declares foreign keys.
            _db.execSQL("DELETE FROM `meltavo_notification_table`");
            _db.execSQL("DELETE FROM `meltavo_qr_table`");
            _db.execSQL("DELETE FROM `region_meltavo_table`");
            _db.execSQL("DELETE FROM `card_meltavo_table`");
            _db.execSQL("DELETE FROM `offer_meltavo_table`");
            // If any DELETE throws, this line is skipped, so endTransaction rolls all five deletes
            // back together.
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The cursor returned by query is closed right away, so only the checkpoint's side effect
            // is kept. FULL checkpoints the whole write-ahead log into the main file.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // When clearAllTables is called inside an outer transaction, endTransaction only
            // closes the inner level and inTransaction stays true. VACUUM is skipped in that case
            // because SQLite cannot vacuum inside a transaction.
            if (!_db.inTransaction()) {
                // VACUUM rebuilds the file to give back the space freed by the deletes. It runs
                // only after super.endTransaction() and only when inTransaction() returns false.
                _db.execSQL("VACUUM");
            }
        }
    }
}
