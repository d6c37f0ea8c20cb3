/*
 * Reads every row of the categories table as an Rx Single, once per subscription, and maps each
 * row to a CategoryEntity. All six columns, the id included, are read as nullable, so a NULL in
 * any column reaches the entity as null. The date columns are passed on as the stored text with no
 * conversion. The class has no write methods.
 */
package data.dao;

import android.database.Cursor;

import com.rennonor.data.model.entity.CategoryEntity;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads favourite categories for CategoryDao.
 */
@SuppressWarnings("unchecked")
public final class FavoriteCategoryDao implements CategoryDao {
  private final androidx.room.RoomDatabase __db;

  public FavoriteCategoryDao(androidx.room.RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Single<List<CategoryEntity>> getCategories() {
    final String _sql = "SELECT * FROM categories";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
    // createSingle runs the query on subscription and emits the full list, and later changes to
    // categories are not pushed.
    return androidx.room.RxRoom.createSingle(new Callable<List<CategoryEntity>>() {
      @Override
      public List<CategoryEntity> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDateFrom = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "dateFrom");
          final int _cursorIndexOfDateTo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "dateTo");
          final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfDateSelect = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "dateSelect");
          // The list is sized from the row count, and an empty table gives an empty list.
          final List<CategoryEntity> _result = new ArrayList<CategoryEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // The id is read as a nullable Integer, so a NULL id stays null instead of turning
            // into 0 through getInt.
            final Integer _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getInt(_cursorIndexOfId);
            final String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
            // Dates are kept as the stored strings, with no parsing here, so their format is
            // whatever was written.
            final String _tmpDateFrom = _cursor.isNull(_cursorIndexOfDateFrom) ? null : _cursor.getString(_cursorIndexOfDateFrom);
            final String _tmpDateTo = _cursor.isNull(_cursorIndexOfDateTo) ? null : _cursor.getString(_cursorIndexOfDateTo);
            final String _tmpDescription = _cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription);
            final String _tmpDateSelect = _cursor.isNull(_cursorIndexOfDateSelect) ? null : _cursor.getString(_cursorIndexOfDateSelect);
            _result.add(new CategoryEntity(_tmpId,_tmpName,_tmpDateFrom,_tmpDateTo,_tmpDescription,_tmpDateSelect));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when the callable is garbage-collected, because each
        // subscription runs the same statement again.
        _statement.release();
      }
    });
  }
}
