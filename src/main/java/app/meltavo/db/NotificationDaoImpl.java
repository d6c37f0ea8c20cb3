package app.meltavo.db;

import com.rennonor.data.model.remote.meltavo.Notification;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import a5.n_2;
import android.database.Cursor;
import io.reactivex.f_2;
import w4.a0_2;
import w4.d0_2;
import w4.j_2;
import w4.k_2;
import w4.w_2;
import w4.z_2;
import y4.a_2;
import y4.b_2;

/**
 * Persists Notification rows in meltavo_notification_table. Unlike the other DAOs here, it also
 * holds delete-by-id and update adapters.
 */
public final class NotificationDaoImpl implements NotificationDao {
  private final w_2 __db;

  private final k_2<Notification> __insertionAdapterOfNotification;

  private final j_2<Notification> __deletionAdapterOfNotification;

  private final j_2<Notification> __updateAdapterOfNotification;

  private final d0_2 __preparedStmtOfDeleteAll;

  public NotificationDaoImpl(w_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotification = new k_2<Notification>(__db) {
      @Override
      public String e() {
        // Parameter indices in i follow this column list: id 1, title 2, text 3, date 4, read 5,
        // imageId 6. A row that conflicts on a unique key is replaced.
        return "INSERT OR REPLACE INTO `meltavo_notification_table` (`id`,`title`,`text`,`date`,`read`,`imageId`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void i(n_2 stmt, Notification value) {
        stmt.D0(1, value.getId());
        if (value.getTitle() == null) {
          stmt.R0(2);
        } else {
          stmt.s0(2, value.getTitle());
        }
        if (value.getText() == null) {
          stmt.R0(3);
        } else {
          stmt.s0(3, value.getText());
        }
        if (value.getDate() == null) {
          stmt.R0(4);
        } else {
          stmt.s0(4, value.getDate());
        }
        final int _tmp;
        // read is stored as an integer: true becomes 1 and false becomes 0.
        _tmp = value.getRead() ? 1 : 0;
        stmt.D0(5, _tmp);
        if (value.getImageId() == null) {
          stmt.R0(6);
        } else {
          stmt.s0(6, value.getImageId());
        }
      }
    };
    this.__deletionAdapterOfNotification = new j_2<Notification>(__db) {
      @Override
      public String e() {
        // Only the id is bound, so no other field of the passed Notification affects which row is
        // deleted.
        return "DELETE FROM `meltavo_notification_table` WHERE `id` = ?";
      }

      @Override
      public void i(n_2 stmt, Notification value) {
        stmt.D0(1, value.getId());
      }
    };
    this.__updateAdapterOfNotification = new j_2<Notification>(__db) {
      @Override
      public String e() {
        // Seven parameters: 1 to 6 set the columns and 7 is the WHERE id, so the id is bound twice
        // from the same getter. With OR REPLACE, a row whose unique key collides with the new
        // values is removed instead of the update failing.
        return "UPDATE OR REPLACE `meltavo_notification_table` SET `id` = ?,`title` = ?,`text` = ?,`date` = ?,`read` = ?,`imageId` = ? WHERE `id` = ?";
      }

      @Override
      public void i(n_2 stmt, Notification value) {
        stmt.D0(1, value.getId());
        if (value.getTitle() == null) {
          stmt.R0(2);
        } else {
          stmt.s0(2, value.getTitle());
        }
        if (value.getText() == null) {
          stmt.R0(3);
        } else {
          stmt.s0(3, value.getText());
        }
        if (value.getDate() == null) {
          stmt.R0(4);
        } else {
          stmt.s0(4, value.getDate());
        }
        final int _tmp;
        _tmp = value.getRead() ? 1 : 0;
        stmt.D0(5, _tmp);
        if (value.getImageId() == null) {
          stmt.R0(6);
        } else {
          stmt.s0(6, value.getImageId());
        }
        // Must stay the last binding, since it fills the trailing WHERE `id` = ?.
        stmt.D0(7, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new d0_2(__db) {
      @Override
      public String e() {
        final String _query = "DELETE FROM meltavo_notification_table";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public f_2<Notification> getById(final long id) {
    final String _sql = "SELECT * FROM meltavo_notification_table WHERE id = ?";
    final z_2 _sqlQuery = z_2.c(_sql, 1);
    int _argIndex = 1;
    // The id is bound once here, before the callable exists, so every run of it reads the same id.
    _sqlQuery.D0(_argIndex, id);
    // The table name listed here is the one the query reads, so change both together.
    return a0_2.a(__db, false, new String[]{"meltavo_notification_table"}, new Callable<Notification>() {
      @Override
      protected void finalize() {
        _sqlQuery.n();
      }

      @Override
      public Notification call() {
        final Cursor _cursor = b_2.c(__db, _sqlQuery, false, null);
        try {
          final int _cursorIndexOfId = a_2.e(_cursor, "id");
          final int _cursorIndexOfTitle = a_2.e(_cursor, "title");
          final int _cursorIndexOfText = a_2.e(_cursor, "text");
          final int _cursorIndexOfDate = a_2.e(_cursor, "date");
          final int _cursorIndexOfRead = a_2.e(_cursor, "read");
          final int _cursorIndexOfImageId = a_2.e(_cursor, "imageId");
          final Notification _result;
          // Only the first matching row is mapped. With no row the result is null, not an
          // exception.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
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
            // Any nonzero value reads as true, so a stored 2 comes back as true and is saved again
            // as 1.
            _tmpRead = _tmp != 0;
            final String _tmpImageId;
            if (_cursor.isNull(_cursorIndexOfImageId)) {
              _tmpImageId = null;
            } else {
              _tmpImageId = _cursor.getString(_cursorIndexOfImageId);
            }
            _result = new Notification(_tmpId,_tmpTitle,_tmpText,_tmpDate,_tmpRead,_tmpImageId);
          } else {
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
    __db.d();
    __db.e();
    try {
      // The whole list is written in one transaction. C is reached only after every row went
      // through.
      __insertionAdapterOfNotification.j(notifications);
      __db.C();
    } finally {
      __db.j();
    }
  }

  @Override
  public void deleteAll() {
    __db.d();
    // Taken before the transaction opens and handed back through h after j, in finally, even if
    // the delete throws.
    final n_2 _stmt = __preparedStmtOfDeleteAll.b();
    __db.e();
    try {
      _stmt.y();
      __db.C();
    } finally {
      __db.j();
      __preparedStmtOfDeleteAll.h(_stmt);
    }
  }

  @Override
  public void insertAll(List<Notification> entities) {
    __db.e();
    try {
      // Runs the interface's default implementation inside one transaction
      NotificationDao.DefaultImpls.insertAll(NotificationDaoImpl.this, entities);
      __db.C();
    } finally {
      __db.j();
    }
  }
}
