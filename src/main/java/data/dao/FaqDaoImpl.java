/*
 * Stores and reads FAQ entries in faq_table through Room. insertFaqs writes a list in one
 * transaction and returns the row id of each entry. getFaqs reads all rows once as a Single.
 * Question and answer are treated as non-null both when writing and when reading.
 */
package data.dao;

import android.database.Cursor;

import com.rennonor.data.model.entity.FaqEntity;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Data access for faq_table behind FaqDao.
 */
@SuppressWarnings("unchecked")
public final class FaqDaoImpl implements FaqDao {
  private final androidx.room.RoomDatabase __db;

  private final androidx.room.EntityInsertionAdapter<FaqEntity> __insertionAdapterOfFaqEntity;

  public FaqDaoImpl(androidx.room.RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFaqEntity = new androidx.room.EntityInsertionAdapter<FaqEntity>(__db) {
      @Override
      public String createQuery() {
        // id 0 means not set: nullif lets SQLite pick the next id.
        return "INSERT OR REPLACE INTO `faq_table` (`id`,`question`,`answer`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, FaqEntity value) {
        // A non-zero id replaces the row that has that id, because of OR REPLACE.
        statement.bindLong(1, value.getId());
        // Question and answer are bound with no null check, so both must be non-null, since
        // bindString does not accept null.
        statement.bindString(2, value.getQuestion());
        statement.bindString(3, value.getAnswer());
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public List<Long> insertFaqs(final List<FaqEntity> faq) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The ids come back in list order, including the ids SQLite assigned to entries given with
      // id 0.
      final List<Long> _result = __insertionAdapterOfFaqEntity.insertAndReturnIdsList(faq);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<FaqEntity>> getFaqs() {
    final String _sql = "SELECT * FROM faq_table";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
    // The Single reads once per subscription and does not emit again when the table changes.
    return androidx.room.RxRoom.createSingle(new Callable<List<FaqEntity>>() {
      @Override
      public List<FaqEntity> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfQuestion = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "question");
          final int _cursorIndexOfAnswer = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final List<FaqEntity> _result = new ArrayList<FaqEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // Question and answer are read with getString and no NULL check, which matches the
            // non-null binding on insert.
            _result.add(new FaqEntity(_cursor.getInt(_cursorIndexOfId), _cursor.getString(_cursorIndexOfQuestion), _cursor.getString(_cursorIndexOfAnswer)));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when the callable is collected, because every new
        // subscription runs it again.
        _statement.release();
      }
    });
  }
}
