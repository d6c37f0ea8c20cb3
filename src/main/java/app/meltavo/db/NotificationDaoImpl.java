/*
 * Keeps notification rows in meltavo_notification_table of the RoomDatabase passed to the
 * constructor, where every adapter and the shared delete-everything statement are built once.
 * insert, insertAll and deleteAll write inside transactions. getById returns a Flowable that reads
 * one row on subscription and reads it again whenever Room reports a change to the table. The
 * boolean read flag is stored as the integer 1 or 0, and nullable strings are written as SQL NULL
 * and come back as null.
 */
package app.meltavo.db;

import com.rennonor.data.model.remote.meltavo.Notification;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;
import android.database.Cursor;
import io.reactivex.Flowable;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/**
 * Persists Notification rows in meltavo_notification_table. Unlike the other DAOs here, it also
 * holds delete-by-id and update adapters.
 */
public final class NotificationDaoImpl implements NotificationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Notification> __insertionAdapterOfNotification;

  private final EntityDeletionOrUpdateAdapter<Notification> __deletionAdapterOfNotification;

  private final EntityDeletionOrUpdateAdapter<Notification> __updateAdapterOfNotification;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public NotificationDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotification = new EntityInsertionAdapter<Notification>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE overwrites the row with the same id. Re-inserting a notification
        // therefore replaces its stored title, text, date, read flag and imageId all at once,
        // including setting them to NULL where the new object holds null.
        return "INSERT OR REPLACE INTO `meltavo_notification_table` (`id`,`title`,`text`,`date`,`read`,`imageId`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Notification value) {
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getText() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getText());
        }
        if (value.getDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDate());
        }
        final int _tmp;
        // true is stored as 1 and false as 0. The read path in getById turns any nonzero value
        // back into true.
        _tmp = value.getRead() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.getImageId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImageId());
        }
      }
    };
    this.__deletionAdapterOfNotification = new EntityDeletionOrUpdateAdapter<Notification>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound, so the other fields of the Notification passed in play no part in
        // choosing which row is removed.
        return "DELETE FROM `meltavo_notification_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Notification value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfNotification = new EntityDeletionOrUpdateAdapter<Notification>(__db) {
      @Override
      public String createQuery() {
        // id appears twice: position 1 sets it and position 7 picks the row in WHERE. Both come
        // from getId, so an update never moves a row to a different id. OR REPLACE removes any
        // other row that the new values would clash with on a unique constraint.
        return "UPDATE OR REPLACE `meltavo_notification_table` SET `id` = ?,`title` = ?,`text` = ?,`date` = ?,`read` = ?,`imageId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Notification value) {
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getText() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getText());
        }
        if (value.getDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDate());
        }
        final int _tmp;
        _tmp = value.getRead() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.getImageId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImageId());
        }
        stmt.bindLong(7, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM meltavo_notification_table";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Flowable<Notification> getById(final long id) {
    final String _sql = "SELECT * FROM meltavo_notification_table WHERE id = ?";
    // The id is bound here, when getById is called, so every later re-run of the Flowable queries
    // that same id.
    final RoomSQLiteQuery _sqlQuery = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _sqlQuery.bindLong(_argIndex, id);
    // Subscribing registers an observer on meltavo_notification_table, and each write to that
    // table through Room runs call again and emits the fresh row. The false argument means the
    // read is not wrapped in a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"meltavo_notification_table"}, new Callable<Notification>() {
      @Override
      protected void finalize() {
        _sqlQuery.release();
      }

      @Override
      public Notification call() {
        final Cursor _cursor = DBUtil.query(__db, _sqlQuery, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
          final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
          final Notification _result;
          // Only the first matching row is read, so any further rows with the same id would be
          // ignored.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            // id is read as a long here, matching the long parameter of getById.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final boolean _tmpRead;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRead);
            // Any nonzero integer reads as true, so a stored 2 would also count as read.
            _tmpRead = _tmp != 0;
            final String _tmpImageId;
            if (_cursor.isNull(_cursorIndexOfImageId)) {
              _tmpImageId = null;
            } else {
              _tmpImageId = _cursor.getString(_cursorIndexOfImageId);
            }
            _result = new Notification(_tmpId,_tmpTitle,_tmpText,_tmpDate,_tmpRead,_tmpImageId);
          } else {
            // No row yields null. The Flowable from RxRoom emits nothing for a null result, so a
            // missing id produces no item and no error, and the stream waits for the next change
            // to the table.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public void insert(List<Notification> notifications) {
    // Room's guard against running this blocking write inside a suspending transaction. insertAll
    // below makes no such check.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction. setTransactionSuccessful is reached only after every row went
      // through.
      __insertionAdapterOfNotification.insert(notifications);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Taken before the transaction opens and handed back through release after endTransaction, in finally, even if
    // the delete throws.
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

  @Override
  public void insertAll(List<Notification> entities) {
    // If the default implementation calls back into this DAO, those inner transactions nest inside
    // this one. They commit only when this outer endTransaction follows setTransactionSuccessful.
    __db.beginTransaction();
    try {
      // Runs the interface's default implementation inside one transaction
      NotificationDao.DefaultImpls.insertAll(NotificationDaoImpl.this, entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
