/*
 * Keeps region entries, each an integer id with a string value, in region_meltavo_table of the
 * RoomDatabase given to the constructor. insert, insertAll and deleteAll write inside
 * transactions, using the insert adapter and shared delete statement built there. getAll returns a
 * Single that reads the whole table when subscribed. A null value is stored as SQL NULL and read
 * back as null.
 */
package app.meltavo.db;

import com.rennonor.data.model.remote.meltavo.profile.ProfileRegionValue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;
import android.database.Cursor;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/**
 * Persists ProfileRegionValue rows, an id and a value, in region_meltavo_table.
 */
public final class RegionDaoImpl implements RegionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ProfileRegionValue> __insertionAdapterOfProfileRegionValue;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public RegionDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProfileRegionValue = new EntityInsertionAdapter<ProfileRegionValue>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE: inserting id 3 with value "North" when id 3 already holds "South"
        // leaves one row, and its value is "North".
        return "INSERT OR REPLACE INTO `region_meltavo_table` (`id`,`value`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProfileRegionValue value) {
        stmt.bindLong(1, value.getId());
        if (value.getValue() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getValue());
        }
      }
    };
    // Compiled once and lent out through acquire and release, so repeated deleteAll calls reuse
    // one statement.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM region_meltavo_table";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public io.reactivex.Single<List<ProfileRegionValue>> getAll() {
    final String _sql = "SELECT * FROM region_meltavo_table";
    // No bind arguments. The query is released only in finalize, so the returned Single can be
    // subscribed again and re-runs the SELECT each time.
    final RoomSQLiteQuery _sqlQuery = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<ProfileRegionValue>>() {
      @Override
      protected void finalize() {
        _sqlQuery.release();
      }

      @Override
      public List<ProfileRegionValue> call() {
        final Cursor _cursor = DBUtil.query(__db, _sqlQuery, false, null);
        try {
          // If either column is missing, the lookup throws and the Single ends in an error.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          // Sized from the row count. An empty table yields an empty list rather than null or an
          // error.
          final List<ProfileRegionValue> _result = new ArrayList<ProfileRegionValue>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ProfileRegionValue _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getString(_cursorIndexOfValue);
            }
            _item = new ProfileRegionValue(_tmpId,_tmpValue);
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
  public void insert(List<ProfileRegionValue> cardInfoEntity) {
    // Room's guard against running this blocking write inside a suspending transaction. insertAll
    // below makes no such check.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction. setTransactionSuccessful is reached only after every row went
      // through.
      __insertionAdapterOfProfileRegionValue.insert(cardInfoEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<ProfileRegionValue> entities) {
    // If the default implementation calls back into this DAO, those inner transactions nest inside
    // this one and commit only when this outer endTransaction follows setTransactionSuccessful.
    __db.beginTransaction();
    try {
      // Runs the interface's default implementation inside one transaction
      RegionDao.DefaultImpls.insertAll(RegionDaoImpl.this, entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // Same guard as in insert, checked before the shared statement is taken.
    __db.assertNotSuspendingTransaction();
    // Taken before the transaction opens and handed back through release after endTransaction, in finally, so it goes
    // back even if the delete throws.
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
