/*
 * Stores two separate lists in Room, promos in promo_table and banners in banner_table, and reads
 * them back. Each table has its own insertion adapter and its own shared DELETE statement. Each
 * adapter's bind method fills numbered placeholders in the same order as its createQuery column
 * list. Reads run a plain SELECT *, find each column's position by name once, then build one
 * entity per row, keeping NULL columns as null for boxed and String fields. Every write runs in
 * its own transaction, and every method blocks the calling thread.
 */
package data.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.rennonor.data.model.entity.actions.BannerEntity;
import com.rennonor.data.model.entity.actions.PromoEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PromoBannerDaoImpl implements PromoBannerDao {
    // The single database handle behind both adapters, both DELETE statements and every query and
    // transaction in this class.
    private final RoomDatabase database;

    // Compiles the promo INSERT once and reuses it; insert(list) binds and executes it once per
    // element.
    private final EntityInsertionAdapter<PromoEntity> promoInsertAdapter;

    private final EntityInsertionAdapter<BannerEntity> bannerInsertAdapter;

    // Holds a compiled DELETE for banner_table. deleteBanners borrows it with acquire and hands it
    // back with release.
    private final SharedSQLiteStatement clearBannersStatement;

    // Works like clearBannersStatement, but for promo_table, and is used only by deletePromos.
    private final SharedSQLiteStatement clearPromosStatement;

    public PromoBannerDaoImpl(RoomDatabase database) {
        this.database = database;
        this.promoInsertAdapter = new EntityInsertionAdapter<PromoEntity>(database) {
            @Override
            public String createQuery() {
                // OR REPLACE means a promo whose id is already stored overwrites that row instead
                // of failing. Inserting id 7 twice leaves one row holding the second set of
                // values.
                return "INSERT OR REPLACE INTO `promo_table` (`id`,`imageUrl`,`title`,`description`,`oldPrice`,`newPrice`,`discount`,`actionType`,`expires`,`onMain`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PromoEntity value) {
                // Every boxed or String getter is checked before binding, because unboxing a null
                // Long or Double would throw. A null field is stored as SQL NULL instead.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
                if (value.getImageUrl() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getImageUrl());
                }
                if (value.getTitle() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getTitle());
                }
                if (value.getDescription() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getDescription());
                }
                if (value.getOldPrice() == null) {
                    stmt.bindNull(5);
                } else {
                    // Prices are bound as doubles, and getPromos reads them back with getDouble.
                    stmt.bindDouble(5, value.getOldPrice());
                }
                if (value.getNewPrice() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindDouble(6, value.getNewPrice());
                }
                if (value.getDiscount() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getDiscount());
                }
                if (value.getActionType() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getActionType());
                }
                if (value.getExpires() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getExpires());
                }
                // onMain is a primitive int, so it is always bound as a number and is never NULL.
                stmt.bindLong(10, value.getOnMain());
            }
        };
        this.bannerInsertAdapter = new EntityInsertionAdapter<BannerEntity>(database) {
            @Override
            public String createQuery() {
                // The column order here fixes the placeholder indexes used in bind: 1 for id
                // through 8 for district.
                return "INSERT OR REPLACE INTO `banner_table` (`id`,`gifUrl`,`imageUrl`,`videoUrl`,`bannerUrl`,`status`,`order`,`district`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, BannerEntity value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
                if (value.getGifUrl() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getGifUrl());
                }
                if (value.getImageUrl() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getImageUrl());
                }
                if (value.getVideoUrl() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getVideoUrl());
                }
                if (value.getBannerUrl() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getBannerUrl());
                }
                // status and order are primitive ints, so they are always bound and never NULL.
                stmt.bindLong(6, value.getStatus());
                stmt.bindLong(7, value.getOrder());
                if (value.getDistrict() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getDistrict());
                }
            }
        };
        this.clearBannersStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // The statement has no WHERE clause, so each use empties the whole banner table.
                final String _query = "DELETE FROM banner_table";
                return _query;
            }
        };
        this.clearPromosStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // The statement has no WHERE clause, so each use empties the whole promo table.
                final String _query = "DELETE FROM promo_table";
                return _query;
            }
        };
    }

    // Reports no converter classes, because every column maps to a String, a boxed number or a
    // primitive.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.<Class<?>>emptyList();
    }

    @Override
    public List<PromoEntity> getPromos() {
        final String _sql = "SELECT * from promo_table";
        // The statement takes zero arguments. It comes from a shared pool, so the finally block
        // must release it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // This Room check throws if the call is made inside a suspending transaction, since this
        // method blocks.
        database.assertNotSuspendingTransaction();
        // false tells DBUtil not to copy the cursor, so the live cursor must be closed in the
        // finally block.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Column positions are resolved once, before the loop. A missing column throws here
            // rather than partway through the rows.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfOldPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "oldPrice");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "newPrice");
            final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
            final int _cursorIndexOfActionType = CursorUtil.getColumnIndexOrThrow(_cursor, "actionType");
            final int _cursorIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "expires");
            final int _cursorIndexOfOnMain = CursorUtil.getColumnIndexOrThrow(_cursor, "onMain");
            // The list is sized from the row count, so an empty table yields an empty list, never
            // null.
            final List<PromoEntity> _result = new ArrayList<PromoEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final PromoEntity _item;
                final Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                final String _tmpImagePath;
                if (_cursor.isNull(_cursorIndexOfImagePath)) {
                    _tmpImagePath = null;
                } else {
                    _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
                }
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                final Double _tmpOldPrice;
                if (_cursor.isNull(_cursorIndexOfOldPrice)) {
                    _tmpOldPrice = null;
                } else {
                    _tmpOldPrice = _cursor.getDouble(_cursorIndexOfOldPrice);
                }
                final Double _tmpPrice;
                if (_cursor.isNull(_cursorIndexOfPrice)) {
                    _tmpPrice = null;
                } else {
                    _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
                }
                final String _tmpDiscount;
                if (_cursor.isNull(_cursorIndexOfDiscount)) {
                    _tmpDiscount = null;
                } else {
                    _tmpDiscount = _cursor.getString(_cursorIndexOfDiscount);
                }
                final String _tmpActionType;
                if (_cursor.isNull(_cursorIndexOfActionType)) {
                    _tmpActionType = null;
                } else {
                    _tmpActionType = _cursor.getString(_cursorIndexOfActionType);
                }
                final String _tmpPeriod;
                if (_cursor.isNull(_cursorIndexOfPeriod)) {
                    _tmpPeriod = null;
                } else {
                    _tmpPeriod = _cursor.getString(_cursorIndexOfPeriod);
                }
                final int _tmpOnMain;
                // onMain is read without a null check, matching how the adapter always binds it.
                _tmpOnMain = _cursor.getInt(_cursorIndexOfOnMain);
                // Arguments are passed by position and must follow PromoEntity's constructor
                // order. The expires column goes in as _tmpPeriod.
                _item = new PromoEntity(_tmpId, _tmpImagePath, _tmpTitle, _tmpDescription, _tmpOldPrice, _tmpPrice, _tmpDiscount, _tmpActionType, _tmpPeriod, _tmpOnMain);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the pooled statement is released, and both happen even
            // if mapping a row throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void insertPromos(final List<? extends PromoEntity> promos) {
        // Like every method here, this blocks and refuses to run inside a suspending transaction.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // If any element fails, setTransactionSuccessful is skipped and endTransaction rolls
            // back. With three promos where the second fails, none of the three is kept.
            promoInsertAdapter.insert(promos);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<BannerEntity> getBanners() {
        // This follows the same query, map and release steps as getPromos, but for banner_table.
        final String _sql = "SELECT * from banner_table";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            // The gifUrl column lands in _tmpImagePath and imageUrl in _tmpMobileImagePath.
            // bannerUrl lands in _tmpHref and district in _tmpBranchTitle. Their positions in the
            // constructor call below decide which BannerEntity field each value fills.
            final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "gifUrl");
            final int _cursorIndexOfMobileImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
            final int _cursorIndexOfVideoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
            final int _cursorIndexOfHref = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerUrl");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
            final int _cursorIndexOfBranchTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
            final List<BannerEntity> _result = new ArrayList<BannerEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final BannerEntity _item;
                final Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                final String _tmpImagePath;
                if (_cursor.isNull(_cursorIndexOfImagePath)) {
                    _tmpImagePath = null;
                } else {
                    _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
                }
                final String _tmpMobileImagePath;
                if (_cursor.isNull(_cursorIndexOfMobileImagePath)) {
                    _tmpMobileImagePath = null;
                } else {
                    _tmpMobileImagePath = _cursor.getString(_cursorIndexOfMobileImagePath);
                }
                final String _tmpVideoPath;
                if (_cursor.isNull(_cursorIndexOfVideoPath)) {
                    _tmpVideoPath = null;
                } else {
                    _tmpVideoPath = _cursor.getString(_cursorIndexOfVideoPath);
                }
                final String _tmpHref;
                if (_cursor.isNull(_cursorIndexOfHref)) {
                    _tmpHref = null;
                } else {
                    _tmpHref = _cursor.getString(_cursorIndexOfHref);
                }
                final int _tmpStatus;
                // status and order are read without null checks, matching how the adapter always
                // binds them.
                _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                final int _tmpOrder;
                _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                final String _tmpBranchTitle;
                if (_cursor.isNull(_cursorIndexOfBranchTitle)) {
                    _tmpBranchTitle = null;
                } else {
                    _tmpBranchTitle = _cursor.getString(_cursorIndexOfBranchTitle);
                }
                // Arguments are passed by position and must follow BannerEntity's constructor
                // order.
                _item = new BannerEntity(_tmpId, _tmpImagePath, _tmpMobileImagePath, _tmpVideoPath, _tmpHref, _tmpStatus, _tmpOrder, _tmpBranchTitle);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void deleteBanners() {
        database.assertNotSuspendingTransaction();
        // Borrows the shared compiled DELETE; the finally block hands it back after the
        // transaction ends.
        final SupportSQLiteStatement _stmt = clearBannersStatement.acquire();
        database.beginTransaction();
        try {
            // The deleted-row count is discarded, so callers cannot tell whether the table held
            // anything.
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            clearBannersStatement.release(_stmt);
        }
    }

    @Override
    public void insertBanners(final List<? extends BannerEntity> banners) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The list is inserted all-or-nothing: one failing banner rolls back every banner in
            // the call.
            bannerInsertAdapter.insert(banners);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    // This runs in a transaction separate from insertPromos, so clearing and then refilling
    // commits twice, and a reader between the two calls can see an empty table.
    @Override
    public void deletePromos() {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = clearPromosStatement.acquire();
        database.beginTransaction();
        try {
            // The deleted-row count is discarded, just as in deleteBanners.
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            clearPromosStatement.release(_stmt);
        }
    }
}
