package app.meltavo.db;

import com.rennonor.data.model.remote.meltavo.QrCodeInfo;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import a5.n_2;
import android.database.Cursor;
import androidx.room.EmptyResultSetException;
import converters.DateConverter;
import w4.a0_2;
import w4.k_2;
import w4.w_2;
import w4.z_2;
import y4.a_2;
import y4.b_2;

/**
 * Persists QrCodeInfo rows in meltavo_qr_table. generatedAt is stored as millis through
 * DateConverter.
 */
public final class QrCodeDaoImpl implements QrCodeDao {
  private final w_2 __db;

  private final k_2<QrCodeInfo> __insertionAdapterOfQrCodeInfo;

  private final DateConverter __dateConverter = new DateConverter();

  public QrCodeDaoImpl(w_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfQrCodeInfo = new k_2<QrCodeInfo>(__db) {
      @Override
      public String e() {
        // Parameter order: id 1, generatedAt 2, code 3, lifeTime 4. Inserting an existing key
        // replaces the stored row.
        return "INSERT OR REPLACE INTO `meltavo_qr_table` (`id`,`generatedAt`,`code`,`lifeTime`) VALUES (?,?,?,?)";
      }

      @Override
      public void i(n_2 stmt, QrCodeInfo value) {
        stmt.D0(1, value.getId());
        final Long _tmp = __dateConverter.dateToMillis(value.getGeneratedAt());
        if (_tmp == null) {
          stmt.R0(2);
        } else {
          stmt.D0(2, _tmp);
        }
        if (value.getCode() == null) {
          stmt.R0(3);
        } else {
          stmt.s0(3, value.getCode());
        }
        // lifeTime is a primitive long, so it has no null branch, and it is read back below
        // without an isNull check.
        stmt.D0(4, value.getLifeTime());
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public io.reactivex.w_2<QrCodeInfo> getById(final int id) {
    final String _sql = "SELECT * FROM meltavo_qr_table WHERE id = ?";
    final z_2 _sqlQuery = z_2.c(_sql, 1);
    int _argIndex = 1;
    // The id is bound once, before the callable is built, so every run reads the same id.
    _sqlQuery.D0(_argIndex, id);
    return a0_2.e(new Callable<QrCodeInfo>() {
      @Override
      protected void finalize() {
        _sqlQuery.n();
      }

      @Override
      public QrCodeInfo call() {
        final Cursor _cursor = b_2.c(__db, _sqlQuery, false, null);
        try {
          final int _cursorIndexOfId = a_2.e(_cursor, "id");
          final int _cursorIndexOfGeneratedAt = a_2.e(_cursor, "generatedAt");
          final int _cursorIndexOfCode = a_2.e(_cursor, "code");
          final int _cursorIndexOfLifeTime = a_2.e(_cursor, "lifeTime");
          final QrCodeInfo _result;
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
          // SQL text from b, and the caller gets an error instead of a null value.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _sqlQuery.b());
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
    __db.d();
    __db.e();
    try {
      // A single item, written between e and j like the list inserts elsewhere.
      __insertionAdapterOfQrCodeInfo.k(qrCodeInfo);
      __db.C();
    } finally {
      __db.j();
    }
  }
}
