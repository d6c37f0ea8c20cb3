/*
 * Keeps card rows in card_meltavo_table of the RoomDatabase passed to the constructor. The
 * constructor also builds the insert adapter and the shared delete statement that later calls
 * reuse. Writes go through insert, insertAll or deleteAll, and each runs inside its own
 * transaction. Reads go through getAll, which hands back a Single that runs its SELECT when
 * subscribed rather than when getAll is called. Rows are keyed by id, and null string fields
 * travel as SQL NULL in both directions.
 */
package app.meltavo.db;

import com.rennonor.data.model.remote.meltavo.CardInfoEntity;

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
 * Persists CardInfoEntity rows in card_meltavo_table. Every write below runs between beginTransaction and endTransaction, and
 * reaches setTransactionSuccessful only if the write itself did not throw.
 */
public final class CardInfoDaoImpl implements CardInfoDao {
  /**
   * The database every method of this DAO reads from and writes to, and on which each of them
   * opens its transactions.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CardInfoEntity> __insertionAdapterOfCardInfoEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CardInfoDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCardInfoEntity = new EntityInsertionAdapter<CardInfoEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes a repeated id overwrite the stored row instead of failing:
        // inserting id 5 with state "a" and then id 5 with state "b" leaves one row whose state is
        // "b".
        return "INSERT OR REPLACE INTO `card_meltavo_table` (`id`,`state`,`number`,`code`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CardInfoEntity value) {
        // Placeholder positions 1 to 4 follow the column order in createQuery, so a column added
        // to one must be added to the other at the same position.
        stmt.bindLong(1, value.getId());
        // Each nullable string takes its own branch, so a null field never reaches bindString.
        if (value.getState() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getState());
        }
        if (value.getNumber() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNumber());
        }
        if (value.getCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCode());
        }
      }
    };
    // Compiled once per DAO and lent out through acquire and release, so repeated deleteAll calls
    // share one statement instead of building a new one each time.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM card_meltavo_table";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public io.reactivex.Single<List<CardInfoEntity>> getAll() {
    final String _sql = "SELECT * FROM card_meltavo_table";
    // No bind arguments. The query object is released only in the callable's finalize, not at the
    // end of call, so the same Single can be subscribed more than once and each subscription runs
    // the query again.
    final RoomSQLiteQuery _sqlQuery = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<CardInfoEntity>>() {
      @Override
      protected void finalize() {
        _sqlQuery.release();
      }

      @Override
      public List<CardInfoEntity> call() {
        final Cursor _cursor = DBUtil.query(__db, _sqlQuery, false, null);
        try {
          // Indexes are looked up by name once, before the loop. If any of the four columns is
          // absent, the lookup throws and the Single ends in an error instead of emitting a list.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          // Sized from the row count. An empty table gives an empty list, never null and never an
          // error.
          final List<CardInfoEntity> _result = new ArrayList<CardInfoEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CardInfoEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpState;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              _tmpState = _cursor.getString(_cursorIndexOfState);
            }
            final String _tmpNumber;
            if (_cursor.isNull(_cursorIndexOfNumber)) {
              _tmpNumber = null;
            } else {
              _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
            }
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            _item = new CardInfoEntity(_tmpId,_tmpState,_tmpNumber,_tmpCode);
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
  public void insert(List<CardInfoEntity> cardInfoEntity) {
    // Room's guard against running this blocking write inside a suspending transaction. insertAll
    // below makes no such check.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction. setTransactionSuccessful is reached only after every row went
      // through, and endTransaction runs in finally either way.
      __insertionAdapterOfCardInfoEntity.insert(cardInfoEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<CardInfoEntity> entities) {
    // If the default implementation calls back into this DAO, its inner beginTransaction and
    // endTransaction pairs nest inside this one. Nothing is committed until this outer
    // endTransaction runs after setTransactionSuccessful.
    __db.beginTransaction();
    try {
      // Runs the interface's default implementation inside one transaction
      CardInfoDao.DefaultImpls.insertAll(CardInfoDaoImpl.this, entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction opens and handed back through release after endTransaction, in
    // finally, so it goes back even when the delete throws.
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
