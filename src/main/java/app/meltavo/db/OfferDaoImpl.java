/*
 * Keeps offers in offer_meltavo_table of the RoomDatabase passed to the constructor, where an
 * insert adapter and a shared delete-everything statement are built once. insert, insertAll and
 * deleteAll each write inside a transaction. getAll returns a Single that reads every row into
 * OfferUi objects when subscribed. One TypeConverters instance serves both directions: Date fields
 * become a nullable Long on write and are turned back on read, so its two methods must stay
 * inverse for dates to round-trip.
 */
package app.meltavo.db;

import com.rennonor.data.model.remote.meltavo.offer.OfferUi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;
import android.database.Cursor;
import converters.TypeConverters;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/**
 * Persists OfferUi rows in offer_meltavo_table. begin and end are stored as millisecond longs
 * through TypeConverters.
 */
public final class OfferDaoImpl implements OfferDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<OfferUi> __insertionAdapterOfOfferUi;

  /**
   * Created with the DAO and used both by bind in the insert adapter and by getAll.
   */
  private final TypeConverters __dateConverter = new TypeConverters();

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public OfferDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOfferUi = new EntityInsertionAdapter<OfferUi>(__db) {
      @Override
      public String createQuery() {
        // An offer whose id is already stored replaces the whole row. Fields left null in the new
        // OfferUi become NULL rather than keeping the old values.
        return "INSERT OR REPLACE INTO `offer_meltavo_table` (`id`,`title`,`description`,`shortDescription`,`begin`,`end`,`image`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OfferUi value) {
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getShortDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getShortDescription());
        }
        // The converter's result decides the column: null gives SQL NULL, and a number is bound as
        // an integer. Passing a null Long straight to bindLong would unbox it and throw a
        // NullPointerException.
        final Long _tmp = __dateConverter.dateToMillis(value.getBegin());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        // end is handled independently of begin, so either column may be NULL while the other
        // holds a value.
        final Long _tmp_1 = __dateConverter.dateToMillis(value.getEnd());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        if (value.getImage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getImage());
        }
      }
    };
    // Compiled once and lent out through acquire and release, so repeated deleteAll calls reuse
    // one statement.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM offer_meltavo_table";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public io.reactivex.Single<List<OfferUi>> getAll() {
    final String _sql = "SELECT * FROM offer_meltavo_table";
    // No bind arguments. The query is released only in finalize, so subscribing again runs the
    // same query once more.
    final RoomSQLiteQuery _sqlQuery = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<OfferUi>>() {
      @Override
      protected void finalize() {
        _sqlQuery.release();
      }

      @Override
      public List<OfferUi> call() {
        final Cursor _cursor = DBUtil.query(__db, _sqlQuery, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription");
          final int _cursorIndexOfBegin = CursorUtil.getColumnIndexOrThrow(_cursor, "begin");
          final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          // Sized from the row count. An empty table yields an empty list rather than null or an
          // error.
          final List<OfferUi> _result = new ArrayList<OfferUi>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final OfferUi _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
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
            final String _tmpShortDescription;
            if (_cursor.isNull(_cursorIndexOfShortDescription)) {
              _tmpShortDescription = null;
            } else {
              _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
            }
            final Date _tmpBegin;
            final Long _tmp;
            // The column is read into a boxed Long, so a NULL column reaches millisToDate as null
            // instead of being read as a number.
            if (_cursor.isNull(_cursorIndexOfBegin)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfBegin);
            }
            // millisToDate decides the Date in both cases. A stored 0, for example, is passed on
            // as 0 and is not treated as missing.
            _tmpBegin = __dateConverter.millisToDate(_tmp);
            final Date _tmpEnd;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEnd)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfEnd);
            }
            _tmpEnd = __dateConverter.millisToDate(_tmp_1);
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            _item = new OfferUi(_tmpId,_tmpTitle,_tmpDescription,_tmpShortDescription,_tmpBegin,_tmpEnd,_tmpImage);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public void insert(List<OfferUi> orderItemEntities) {
    // Room's guard against running this blocking write inside a suspending transaction. insertAll
    // below makes no such check.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction. setTransactionSuccessful is reached only after every row went
      // through, and endTransaction runs in finally either way.
      __insertionAdapterOfOfferUi.insert(orderItemEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<OfferUi> entities) {
    // If the default implementation calls back into this DAO, those inner transactions nest inside
    // this one and commit only when this outer endTransaction follows setTransactionSuccessful.
    __db.beginTransaction();
    try {
      // Runs the interface's default implementation inside one transaction
      OfferDao.DefaultImpls.insertAll(OfferDaoImpl.this, entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // Same guard as in insert. The shared statement is taken only after this check passes.
    __db.assertNotSuspendingTransaction();
    // Taken before the transaction opens and handed back through release after endTransaction, in finally, so it goes
    // back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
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
