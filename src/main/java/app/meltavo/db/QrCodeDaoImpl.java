/*
 * Stores QR code records in meltavo_qr_table of the RoomDatabase given to the constructor and
 * reads one back by id. insert writes a single record inside a transaction, replacing any stored
 * record with the same id. getById returns a Single that queries when subscribed and converts the
 * stored millis back to a Date through TypeConverters. When the id is absent, that Single fails
 * with EmptyResultSetException.
 */
package app.meltavo.db;

import com.rennonor.data.model.remote.meltavo.QrCodeInfo;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;
import android.database.Cursor;
import androidx.room.EmptyResultSetException;
import converters.TypeConverters;
import androidx.room.RxRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/**
 * Persists QrCodeInfo rows in meltavo_qr_table. generatedAt is stored as millis through
 * TypeConverters.
 */
public final class QrCodeDaoImpl implements QrCodeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<QrCodeInfo> __insertionAdapterOfQrCodeInfo;

  private final TypeConverters __dateConverter = new TypeConverters();

  public QrCodeDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQrCodeInfo = new EntityInsertionAdapter<QrCodeInfo>(__db) {
      @Override
      public String createQuery() {
        // A record whose id is already stored is overwritten as a whole, so one id holds only the
        // latest code.
        return "INSERT OR REPLACE INTO `meltavo_qr_table` (`id`,`generatedAt`,`code`,`lifeTime`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QrCodeInfo value) {
        stmt.bindLong(1, value.getId());
        // A null from dateToMillis becomes SQL NULL. Handing it unchecked to bindLong would unbox
        // null and throw.
        final Long _tmp = __dateConverter.dateToMillis(value.getGeneratedAt());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        if (value.getCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCode());
        }
        // lifeTime is a primitive long, so it is always bound and never NULL. getById reads it
        // back with getLong.
        stmt.bindLong(4, value.getLifeTime());
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public io.reactivex.Single<QrCodeInfo> getById(final int id) {
    final String _sql = "SELECT * FROM meltavo_qr_table WHERE id = ?";
    final RoomSQLiteQuery _sqlQuery = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is widened to long for binding and fixed when getById is called, so each
    // subscription looks up that same id.
    _sqlQuery.bindLong(_argIndex, id);
    return RxRoom.createSingle(new Callable<QrCodeInfo>() {
      @Override
      protected void finalize() {
        _sqlQuery.release();
      }

      @Override
      public QrCodeInfo call() {
        final Cursor _cursor = DBUtil.query(__db, _sqlQuery, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGeneratedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "generatedAt");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfLifeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lifeTime");
          final QrCodeInfo _result;
          // Only the first matching row is used, so any extra rows with the same id would be
          // ignored.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Date _tmpGeneratedAt;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfGeneratedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfGeneratedAt);
            }
            // A NULL generatedAt column reaches millisToDate as null rather than as a number, and
            // the converter's result becomes the record's Date.
            _tmpGeneratedAt = __dateConverter.millisToDate(_tmp);
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final long _tmpLifeTime;
            _tmpLifeTime = _cursor.getLong(_cursorIndexOfLifeTime);
            _result = new QrCodeInfo(_tmpId,_tmpGeneratedAt,_tmpCode,_tmpLifeTime);
          } else {
            _result = null;
          }
          // Unlike the notification lookup, a missing row is an error. The exception carries the
          // SQL text from getSql, and the caller gets an error instead of a null value.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _sqlQuery.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public void insert(QrCodeInfo qrCodeInfo) {
    // Room's guard against running this blocking write inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A single item, written between beginTransaction and endTransaction like the list inserts elsewhere.
      __insertionAdapterOfQrCodeInfo.insert(qrCodeInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
