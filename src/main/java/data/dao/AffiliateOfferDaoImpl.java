/*
 * Reads, bulk-writes and clears the rows of affiliate_offer_table through the Room database passed
 * to the constructor. The constructor builds two reusable statements: an insert-or-replace adapter
 * and a delete-all statement. The write methods use them inside their own transactions.
 * getAffiliateOffers runs a fresh query on each call and maps every row into an
 * AffiliateOfferEntity. Each of the three data methods first checks that it is not called from
 * inside a suspending transaction.
 */
package data.dao;

import android.database.Cursor;

import com.rennonor.data.model.entity.AffiliateOfferEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class AffiliateOfferDaoImpl implements AffiliateOfferDao {
  private final androidx.room.RoomDatabase __db;

  /**
   * Writes one entity per row with INSERT OR REPLACE, so an offer that clashes with a stored row
   * on a unique or primary key replaces that row instead of failing.
   */
  private final androidx.room.EntityInsertionAdapter<AffiliateOfferEntity> __insertionAdapterOfAffiliateOfferEntity;

  private final androidx.room.SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AffiliateOfferDaoImpl(androidx.room.RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAffiliateOfferEntity = new androidx.room.EntityInsertionAdapter<AffiliateOfferEntity>(__db) {
      @Override
      public String createQuery() {
        // The column `order` is back-quoted because ORDER is an SQL keyword. The nine placeholders
        // are bound in this column order by bind below.
        return "INSERT OR REPLACE INTO `affiliate_offer_table` (`id`,`order`,`name`,`imageUrl`,`bannerUrl`,`description`,`active`,`activeFrom`,`activeTo`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, AffiliateOfferEntity value) {
        // Nullable fields are bound as SQL NULL rather than skipped, because the statement is
        // reused for each entity in a list and an unbound slot would keep the previous entity's
        // value. order and active are primitives and are always bound as numbers.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
        statement.bindLong(2, value.getOrder());
        if (value.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getName());
        }
        if (value.getImageUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getImageUrl());
        }
        if (value.getBannerUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getBannerUrl());
        }
        if (value.getDescription() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getDescription());
        }
        statement.bindLong(7, value.getActive());
        if (value.getActiveFrom() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getActiveFrom());
        }
        if (value.getActiveTo() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getActiveTo());
        }
      }
    };
    // Compiled once and handed out by acquire; every acquire must be matched by a release so the
    // next caller can reuse the statement.
    this.__preparedStmtOfDeleteAll = new androidx.room.SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM affiliate_offer_table";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public List<AffiliateOfferEntity> getAffiliateOffers() {
    // There is no ORDER BY, so the list comes back in SQLite's row order and is not sorted by the
    // order column.
    final String _sql = "SELECT * FROM affiliate_offer_table";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false argument means the cursor is not copied, and the null means no cancellation signal
    // is used.
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop. A missing column throws
      // instead of reading a wrong index.
      final int _cursorIndexOfOfferId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOrder = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfImagePath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfBannerPath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "bannerUrl");
      final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfActive = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfActiveFrom = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "activeFrom");
      final int _cursorIndexOfActiveTo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "activeTo");
      // The capacity is set to the row count so the list does not grow while it is filled. An
      // empty table returns an empty list, not null.
      final List<AffiliateOfferEntity> _result = new ArrayList<AffiliateOfferEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AffiliateOfferEntity _item;
        final Long _tmpOfferId;
        // id is nullable, so a NULL column becomes null instead of the 0 that getLong would give.
        if (_cursor.isNull(_cursorIndexOfOfferId)) {
          _tmpOfferId = null;
        } else {
          _tmpOfferId = _cursor.getLong(_cursorIndexOfOfferId);
        }
        final long _tmpOrder;
        _tmpOrder = _cursor.getLong(_cursorIndexOfOrder);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpImagePath;
        if (_cursor.isNull(_cursorIndexOfImagePath)) {
          _tmpImagePath = null;
        } else {
          _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
        }
        final String _tmpBannerPath;
        if (_cursor.isNull(_cursorIndexOfBannerPath)) {
          _tmpBannerPath = null;
        } else {
          _tmpBannerPath = _cursor.getString(_cursorIndexOfBannerPath);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final long _tmpActive;
        _tmpActive = _cursor.getLong(_cursorIndexOfActive);
        final String _tmpActiveFrom;
        if (_cursor.isNull(_cursorIndexOfActiveFrom)) {
          _tmpActiveFrom = null;
        } else {
          _tmpActiveFrom = _cursor.getString(_cursorIndexOfActiveFrom);
        }
        final String _tmpActiveTo;
        if (_cursor.isNull(_cursorIndexOfActiveTo)) {
          _tmpActiveTo = null;
        } else {
          _tmpActiveTo = _cursor.getString(_cursorIndexOfActiveTo);
        }
        _item = new AffiliateOfferEntity(_tmpOfferId,_tmpOrder,_tmpName,_tmpImagePath,_tmpBannerPath,_tmpDescription,_tmpActive,_tmpActiveFrom,_tmpActiveTo);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertAffiliateOffers(final List<AffiliateOfferEntity> affiliateOffers) {
    __db.assertNotSuspendingTransaction();
    // The whole list goes in one transaction. If any insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back the entire batch. An empty list commits with no
    // change.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAffiliateOfferEntity.insert(affiliateOffers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAffiliateOffers() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after it ends, so the shared
    // statement is returned even when the delete fails.
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }
}
