/*
 * Stores and reads Category rows in the Room table categories. Each query binds its arguments into
 * a pooled RoomSQLiteQuery and hands a Callable to CoroutinesRoom.execute, which maps cursor rows
 * to Category objects and resumes the Continuation with the result. Writes go through one
 * EntityInsertionAdapter that upserts a whole list inside a single transaction. The only shared
 * state is the RoomDatabase and that adapter, both set once in the constructor. Every list query
 * sorts by sort_order with missing values treated as 1, and every read keeps SQL NULL as Java
 * null.
 */
package app.catalog3;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.rennonor.data.model.entity.delivery.catalog.Category;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

/**
 * Each query builds its statement up front and runs the callback through androidx.room.CoroutinesRoom. It always closes
 * the cursor and then calls _statement.release() in finally, whether the callback succeeds or throws.
 */
public final class CategoryDaoImpl implements CategoryStore {
  /**
   * Shared by every query and by the insertion adapter, so all reads and the write transaction go
   * through this one database instance.
   */
  private final RoomDatabase database;

  /**
   * Built once in the constructor and reused by every saveCategories call.
   */
  private final EntityInsertionAdapter<Category> insertionAdapter;

  public CategoryDaoImpl(
      RoomDatabase database) {
    this.database = database;
    // The anonymous adapter supplies the SQL text and the binding of one Category; insert with a
    // list calls bind once per element on the same statement.
    this.insertionAdapter = new EntityInsertionAdapter<Category>(database) {
        @Override
        public String createQuery() {
          // INSERT OR REPLACE means a row that clashes with an existing one on a primary or unique
          // key replaces it instead of failing, so saving the same category twice leaves one row
          // with the newer values. The column order here must match bind indexes 1 to 8 below.
          return "INSERT OR REPLACE INTO `categories` (`id`,`parent_id`,`short_name`,`full_name`,`description`,`images`,`sort_order`,`color`) VALUES (?,?,?,?,?,?,?,?)";
        }

        @Override
        public void bind(SupportSQLiteStatement statement, Category entity) {
          // Each field is bound at its fixed position, and a null field becomes SQL NULL, so the
          // column is written as NULL rather than left out.
          if (entity.getId() == null) {
            statement.bindNull(1);
          } else {
            statement.bindString(1, entity.getId());
          }
          if (entity.getParentId() == null) {
            statement.bindNull(2);
          } else {
            statement.bindString(2, entity.getParentId());
          }
          if (entity.getShortName() == null) {
            statement.bindNull(3);
          } else {
            statement.bindString(3, entity.getShortName());
          }
          if (entity.getFullName() == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, entity.getFullName());
          }
          if (entity.getDescription() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, entity.getDescription());
          }
          if (entity.getImages() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, entity.getImages());
          }
          if (entity.getSortOrder() == null) {
            statement.bindNull(7);
          } else {
            // sort_order is the only numeric column: the Integer is unboxed and widened to long
            // for bindLong, and the readers below get it back with getInt.
            statement.bindLong(7, entity.getSortOrder());
          }
          if (entity.getColor() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, entity.getColor());
          }
        }
      };
  }

  /**
   * Fetches every category whose id is in ids. The IN list gets one placeholder per element, so
   * the SQL text depends on the list size and cannot be a fixed string like the other queries.
   */
  @Override
  public Object getCategoriesByIds(final List<String> ids,
      Continuation<? super List<Category>> $completion) {
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM categories WHERE (id IN (");
    final int _inputSize = ids.size();
    // For ids ["a", "b"] the text becomes SELECT * FROM categories WHERE (id IN (?,?)) followed
    // directly by ORDER BY; the closing parenthesis already separates the tokens.
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append("))");
    // The CASE sorts a NULL sort_order as if it were 1: sort orders 0, NULL and 2 come back as 0,
    // NULL, 2, and a NULL row ties with any row whose sort_order is 1, in no guaranteed order
    // between them.
    _stringBuilder.append("ORDER BY CASE WHEN sort_order IS NULL THEN 1 ELSE sort_order END ASC");
    final String _sql = _stringBuilder.toString();
    // One argument per id and no others; an empty ids list gives zero arguments and an IN list
    // with no placeholders.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binding runs in list order from index 1, matching the placeholders left to right. A null
    // element binds NULL, which id IN (...) never matches, and duplicate ids still yield each
    // matching row once.
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = androidx.room.util.DBUtil.createCancellationSignal();
    // false means no transaction is opened around this read; the callable's return value resumes
    // $completion.
    return androidx.room.CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<Category>>() {
      @Override
      public List<Category> call() throws Exception {
        // All binding must be finished before execute is called, since the statement is only read
        // here; after the finally block the statement is back in Room's pool and must not be
        // touched.
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
          // Column positions are looked up by name once per query rather than per row;
          // getColumnIndexOrThrow throws if any column is missing, and that exception reaches the
          // suspend caller.
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfParentId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
          final int _cursorIndexOfShortName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "short_name");
          final int _cursorIndexOfFullName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "full_name");
          final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfImages = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfSortOrder = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sort_order");
          final int _cursorIndexOfColor = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          // The cursor's row count presizes the list; a query with no matches returns an empty
          // list, not null.
          final List<Category> _result = new ArrayList<Category>(_cursor.getCount());
          // Each row becomes one Category in cursor order, which is the ORDER BY order.
          while (_cursor.moveToNext()) {
            final Category _item_1;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            }
            final String _tmpShortName;
            if (_cursor.isNull(_cursorIndexOfShortName)) {
              _tmpShortName = null;
            } else {
              _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
            }
            final String _tmpFullName;
            if (_cursor.isNull(_cursorIndexOfFullName)) {
              _tmpFullName = null;
            } else {
              _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpImages;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmpImages = null;
            } else {
              _tmpImages = _cursor.getString(_cursorIndexOfImages);
            }
            final Integer _tmpSortOrder;
            if (_cursor.isNull(_cursorIndexOfSortOrder)) {
              _tmpSortOrder = null;
            } else {
              // sort_order is read as int and boxed; a NULL column stays null instead of becoming
              // 0, so callers can tell an unset order from zero.
              _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
            }
            final String _tmpColor;
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getString(_cursorIndexOfColor);
            }
            // Constructor arguments follow the column order id, parent_id, short_name, full_name,
            // description, images, sort_order, color, the same order the adapter binds.
            _item_1 = new Category(_tmpId,_tmpParentId,_tmpShortName,_tmpFullName,_tmpDescription,_tmpImages,_tmpSortOrder,_tmpColor);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          // The cursor is closed before the statement is released back to Room's pool; both run
          // even when mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Looks up one category by exact id and resolves to it, or to null when no row matches.
   */
  @Override
  public Object getCategoryById(final String id, Continuation<? super Category> $completion) {
    // A null id is bound as NULL, and id == NULL is never true in SQL, so getCategoryById(null)
    // resolves to null.
    final String _sql = "SELECT * FROM categories WHERE (id == ?) ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final CancellationSignal _cancellationSignal = androidx.room.util.DBUtil.createCancellationSignal();
    return androidx.room.CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Category>() {
      @Override
      public Category call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfParentId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
          final int _cursorIndexOfShortName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "short_name");
          final int _cursorIndexOfFullName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "full_name");
          final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfImages = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfSortOrder = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sort_order");
          final int _cursorIndexOfColor = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final Category _result;
          // Only the first row is mapped; further matches are ignored, and an empty cursor makes
          // the result null instead of throwing.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            }
            final String _tmpShortName;
            if (_cursor.isNull(_cursorIndexOfShortName)) {
              _tmpShortName = null;
            } else {
              _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
            }
            final String _tmpFullName;
            if (_cursor.isNull(_cursorIndexOfFullName)) {
              _tmpFullName = null;
            } else {
              _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpImages;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmpImages = null;
            } else {
              _tmpImages = _cursor.getString(_cursorIndexOfImages);
            }
            final Integer _tmpSortOrder;
            if (_cursor.isNull(_cursorIndexOfSortOrder)) {
              _tmpSortOrder = null;
            } else {
              _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
            }
            final String _tmpColor;
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getString(_cursorIndexOfColor);
            }
            _result = new Category(_tmpId,_tmpParentId,_tmpShortName,_tmpFullName,_tmpDescription,_tmpImages,_tmpSortOrder,_tmpColor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * The argument is matched against parent_id, not id: the result is true when at least one
   * category has the given value as its parent, that is, when that category has children.
   */
  @Override
  public Object existsById(final String parentId, Continuation<? super Boolean> $completion) {
    // COUNT(*) > 0 yields one row holding 1 or 0, so the column is read by position 0 rather than
    // by name. A null parentId binds NULL, parent_id == NULL matches nothing, and the result is
    // false.
    final String _sql = "SELECT COUNT(*) > 0 FROM categories WHERE parent_id == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (parentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentId);
    }
    final CancellationSignal _cancellationSignal = androidx.room.util.DBUtil.createCancellationSignal();
    return androidx.room.CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            if (_tmp == null) {
              _result = null;
            } else {
              // Any nonzero value maps to true, so 1 gives true and 0 gives false; the null
              // branches leave the Boolean null when there is no row or the value is NULL.
              _result = _tmp != 0;
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Finds categories whose full_name contains query anywhere, sorted like the other list queries.
   */
  @Override
  public Object searchCategories(final String query,
      Continuation<? super List<Category>> $completion) {
    // The pattern is built in SQL by putting '%' on both sides of the bound value: query "tea"
    // becomes %tea%, matching "Green tea" and "Teapots" since SQLite's LIKE ignores case for ASCII
    // letters. The value is not escaped, so % or _ inside query act as wildcards, an empty query
    // matches every non-null full_name, and rows with NULL full_name never match.
    final String _sql = "SELECT * FROM categories WHERE full_name LIKE '%' || ? || '%'ORDER BY CASE WHEN sort_order IS NULL THEN 1 ELSE sort_order END ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // With a null query the concatenation is NULL, so LIKE matches no row and the list is empty.
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    final CancellationSignal _cancellationSignal = androidx.room.util.DBUtil.createCancellationSignal();
    return androidx.room.CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<Category>>() {
      @Override
      public List<Category> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfParentId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
          final int _cursorIndexOfShortName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "short_name");
          final int _cursorIndexOfFullName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "full_name");
          final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfImages = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfSortOrder = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sort_order");
          final int _cursorIndexOfColor = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final List<Category> _result = new ArrayList<Category>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Category _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            }
            final String _tmpShortName;
            if (_cursor.isNull(_cursorIndexOfShortName)) {
              _tmpShortName = null;
            } else {
              _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
            }
            final String _tmpFullName;
            if (_cursor.isNull(_cursorIndexOfFullName)) {
              _tmpFullName = null;
            } else {
              _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpImages;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmpImages = null;
            } else {
              _tmpImages = _cursor.getString(_cursorIndexOfImages);
            }
            final Integer _tmpSortOrder;
            if (_cursor.isNull(_cursorIndexOfSortOrder)) {
              _tmpSortOrder = null;
            } else {
              _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
            }
            final String _tmpColor;
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getString(_cursorIndexOfColor);
            }
            _item = new Category(_tmpId,_tmpParentId,_tmpShortName,_tmpFullName,_tmpDescription,_tmpImages,_tmpSortOrder,_tmpColor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Writes all given categories as one unit: either every row is inserted or replaced, or, if any
   * insert throws, the transaction is rolled back and the exception propagates to the caller.
   */
  @Override
  public Object saveCategories(final List<Category> categories,
      Continuation<? super Unit> $completion) throws Exception {
    // database.endTransaction() runs in finally whether or not the insert throws. database.setTransactionSuccessful() is reached only
    // after every category has been written, so a failure partway through never reaches it.
    return androidx.room.CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The transaction must begin before insert so that all per-row inserts share it; an empty
        // list commits a transaction that changes nothing.
        database.beginTransaction();
        try {
          // Elements are bound and executed in list order, so if the list holds two categories
          // with the same key, the later one wins through REPLACE.
          insertionAdapter.insert(categories);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Returns the direct children of parentId, ordered by sort_order with NULL treated as 1. A null
   * parentId binds NULL, which parent_id == NULL never matches, so rows whose parent_id is NULL
   * cannot be fetched through this method.
   */
  @Override
  public Object getCategoriesByParentId(final String parentId,
      Continuation<? super List<Category>> $completion) {
    final String _sql = "SELECT * FROM categories WHERE (parent_id == ?) ORDER BY CASE WHEN sort_order IS NULL THEN 1 ELSE sort_order END ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (parentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentId);
    }
    final CancellationSignal _cancellationSignal = androidx.room.util.DBUtil.createCancellationSignal();
    return androidx.room.CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<Category>>() {
      @Override
      public List<Category> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfParentId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
          final int _cursorIndexOfShortName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "short_name");
          final int _cursorIndexOfFullName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "full_name");
          final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfImages = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfSortOrder = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sort_order");
          final int _cursorIndexOfColor = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final List<Category> _result = new ArrayList<Category>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Category _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            }
            final String _tmpShortName;
            if (_cursor.isNull(_cursorIndexOfShortName)) {
              _tmpShortName = null;
            } else {
              _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
            }
            final String _tmpFullName;
            if (_cursor.isNull(_cursorIndexOfFullName)) {
              _tmpFullName = null;
            } else {
              _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpImages;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmpImages = null;
            } else {
              _tmpImages = _cursor.getString(_cursorIndexOfImages);
            }
            final Integer _tmpSortOrder;
            if (_cursor.isNull(_cursorIndexOfSortOrder)) {
              _tmpSortOrder = null;
            } else {
              _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
            }
            final String _tmpColor;
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getString(_cursorIndexOfColor);
            }
            _item = new Category(_tmpId,_tmpParentId,_tmpShortName,_tmpFullName,_tmpDescription,_tmpImages,_tmpSortOrder,_tmpColor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns an empty list because every column maps directly to String or Integer, so no type
   * converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
