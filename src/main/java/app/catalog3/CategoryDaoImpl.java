package app.catalog3;

import a5.n_2;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.rennonor.data.model.entity.delivery.catalog.Category;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import w4.k_2;
import w4.w_2;
import w4.z_2;

/**
 * Each query builds its statement up front and runs the callback through w4.f_2. It always closes
 * the cursor and then calls _statement.n() in finally, whether the callback succeeds or throws.
 */
public final class CategoryDaoImpl implements CategoryStore {
  private final w_2 database;

  private final k_2<Category> insertionAdapter;

  public CategoryDaoImpl(
      w_2 database) {
    this.database = database;
    this.insertionAdapter = new k_2<Category>(database) {
        @Override
        public String e() {
          // On a uniqueness conflict SQLite deletes the old row and inserts this one. Re-inserting
          // a category therefore overwrites every column, including columns that are now null.
          return "INSERT OR REPLACE INTO `categories` (`id`,`parent_id`,`short_name`,`full_name`,`description`,`images`,`sort_order`,`color`) VALUES (?,?,?,?,?,?,?,?)";
        }

        @Override
        public void i(n_2 statement, Category entity) {
          if (entity.getId() == null) {
            statement.R0(1);
          } else {
            statement.s0(1, entity.getId());
          }
          if (entity.getParentId() == null) {
            statement.R0(2);
          } else {
            statement.s0(2, entity.getParentId());
          }
          if (entity.getShortName() == null) {
            statement.R0(3);
          } else {
            statement.s0(3, entity.getShortName());
          }
          if (entity.getFullName() == null) {
            statement.R0(4);
          } else {
            statement.s0(4, entity.getFullName());
          }
          if (entity.getDescription() == null) {
            statement.R0(5);
          } else {
            statement.s0(5, entity.getDescription());
          }
          if (entity.getImages() == null) {
            statement.R0(6);
          } else {
            statement.s0(6, entity.getImages());
          }
          if (entity.getSortOrder() == null) {
            statement.R0(7);
          } else {
            // sort_order is the only Integer field, so it uses a different bind call from the text
            // columns.
            statement.D0(7, entity.getSortOrder());
          }
          if (entity.getColor() == null) {
            statement.R0(8);
          } else {
            statement.s0(8, entity.getColor());
          }
        }
      };
  }

  @Override
  public Object getCategoriesByIds(final List<String> ids,
      Continuation<? super List<Category>> $completion) {
    final StringBuilder _stringBuilder = y4.d_2.b();
    _stringBuilder.append("SELECT * FROM categories WHERE (id IN (");
    final int _inputSize = ids.size();
    y4.d_2.a(_stringBuilder, _inputSize);
    _stringBuilder.append("))");
    // No space is needed between "))" and ORDER. A NULL sort_order sorts as 1: orders 2, null, 0
    // come back as 0, then null (tied with any 1, in no fixed order), then 2.
    _stringBuilder.append("ORDER BY CASE WHEN sort_order IS NULL THEN 1 ELSE sort_order END ASC");
    final String _sql = _stringBuilder.toString();
    // _argCount equals ids.size(), and the loop binds indexes 1 up to that size in iteration
    // order, so the SQL must carry exactly that many placeholders.
    final int _argCount = 0 + _inputSize;
    final z_2 _statement = z_2.c(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : ids) {
      // A null id still takes its slot. Since id IN (NULL) matches nothing, a null id simply adds
      // no row to the result.
      if (_item == null) {
        _statement.R0(_argIndex);
      } else {
        _statement.s0(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = y4.b_2.a();
    return w4.f_2.a(database, false, _cancellationSignal, new Callable<List<Category>>() {
      @Override
      public List<Category> call() throws Exception {
        final Cursor _cursor = y4.b_2.c(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = y4.a_2.e(_cursor, "id");
          final int _cursorIndexOfParentId = y4.a_2.e(_cursor, "parent_id");
          final int _cursorIndexOfShortName = y4.a_2.e(_cursor, "short_name");
          final int _cursorIndexOfFullName = y4.a_2.e(_cursor, "full_name");
          final int _cursorIndexOfDescription = y4.a_2.e(_cursor, "description");
          final int _cursorIndexOfImages = y4.a_2.e(_cursor, "images");
          final int _cursorIndexOfSortOrder = y4.a_2.e(_cursor, "sort_order");
          final int _cursorIndexOfColor = y4.a_2.e(_cursor, "color");
          // Capacity is the cursor's row count, so the list never needs to grow.
          final List<Category> _result = new ArrayList<Category>(_cursor.getCount());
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
            // isNull is checked first because getInt returns a primitive and cannot represent
            // NULL.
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
            // Arguments are positional and must follow the Category constructor's order; the local
            // names do not enforce it.
            _item_1 = new Category(_tmpId,_tmpParentId,_tmpShortName,_tmpFullName,_tmpDescription,_tmpImages,_tmpSortOrder,_tmpColor);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.n();
        }
      }
    }, $completion);
  }

  @Override
  public Object getCategoryById(final String id, Continuation<? super Category> $completion) {
    // id == NULL is never true in SQL, so a null id returns a null result, even if a row has no
    // id.
    final String _sql = "SELECT * FROM categories WHERE (id == ?) ";
    final z_2 _statement = z_2.c(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.R0(_argIndex);
    } else {
      _statement.s0(_argIndex, id);
    }
    final CancellationSignal _cancellationSignal = y4.b_2.a();
    return w4.f_2.a(database, false, _cancellationSignal, new Callable<Category>() {
      @Override
      public Category call() throws Exception {
        final Cursor _cursor = y4.b_2.c(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = y4.a_2.e(_cursor, "id");
          final int _cursorIndexOfParentId = y4.a_2.e(_cursor, "parent_id");
          final int _cursorIndexOfShortName = y4.a_2.e(_cursor, "short_name");
          final int _cursorIndexOfFullName = y4.a_2.e(_cursor, "full_name");
          final int _cursorIndexOfDescription = y4.a_2.e(_cursor, "description");
          final int _cursorIndexOfImages = y4.a_2.e(_cursor, "images");
          final int _cursorIndexOfSortOrder = y4.a_2.e(_cursor, "sort_order");
          final int _cursorIndexOfColor = y4.a_2.e(_cursor, "color");
          final Category _result;
          // Only the first row is read. When nothing matches, the result is null.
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
          _statement.n();
        }
      }
    }, $completion);
  }

  @Override
  public Object existsById(final String parentId, Continuation<? super Boolean> $completion) {
    // True when any row's parent_id equals the argument. A null argument never matches, so the
    // count is 0 and the result is false.
    final String _sql = "SELECT COUNT(*) > 0 FROM categories WHERE parent_id == ?";
    final z_2 _statement = z_2.c(_sql, 1);
    int _argIndex = 1;
    if (parentId == null) {
      _statement.R0(_argIndex);
    } else {
      _statement.s0(_argIndex, parentId);
    }
    final CancellationSignal _cancellationSignal = y4.b_2.a();
    return w4.f_2.a(database, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = y4.b_2.c(database, _statement, false, null);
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
              // COUNT(*) > 0 always yields one row holding 1 or 0, which maps to true or false.
              _result = _tmp != 0;
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.n();
        }
      }
    }, $completion);
  }

  @Override
  public Object searchCategories(final String query,
      Continuation<? super List<Category>> $completion) {
    // This is a substring match, with % on both sides of the query. A % or _ inside the query also
    // acts as a wildcard, and SQLite's LIKE ignores case for ASCII letters only. Rows with a null
    // full_name never match. A null query makes the whole pattern NULL and returns an empty list.
    // No space is needed between the closing quote and ORDER.
    final String _sql = "SELECT * FROM categories WHERE full_name LIKE '%' || ? || '%'ORDER BY CASE WHEN sort_order IS NULL THEN 1 ELSE sort_order END ASC";
    final z_2 _statement = z_2.c(_sql, 1);
    int _argIndex = 1;
    if (query == null) {
      _statement.R0(_argIndex);
    } else {
      _statement.s0(_argIndex, query);
    }
    final CancellationSignal _cancellationSignal = y4.b_2.a();
    return w4.f_2.a(database, false, _cancellationSignal, new Callable<List<Category>>() {
      @Override
      public List<Category> call() throws Exception {
        final Cursor _cursor = y4.b_2.c(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = y4.a_2.e(_cursor, "id");
          final int _cursorIndexOfParentId = y4.a_2.e(_cursor, "parent_id");
          final int _cursorIndexOfShortName = y4.a_2.e(_cursor, "short_name");
          final int _cursorIndexOfFullName = y4.a_2.e(_cursor, "full_name");
          final int _cursorIndexOfDescription = y4.a_2.e(_cursor, "description");
          final int _cursorIndexOfImages = y4.a_2.e(_cursor, "images");
          final int _cursorIndexOfSortOrder = y4.a_2.e(_cursor, "sort_order");
          final int _cursorIndexOfColor = y4.a_2.e(_cursor, "color");
          // Rows map to Category exactly as in getCategoriesByIds, one null check per column.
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
          _statement.n();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<Category> categories,
      Continuation<? super Unit> $completion) throws Exception {
    // database.j() runs in finally whether or not the insert throws. database.C() is reached only
    // after every category has been written, so a failure partway through never reaches it.
    return w4.f_2.b(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.e();
        try {
          insertionAdapter.j(categories);
          database.C();
          return Unit.INSTANCE;
        } finally {
          database.j();
        }
      }
    }, $completion);
  }

  @Override
  public Object getCategoriesByParentId(final String parentId,
      Continuation<? super List<Category>> $completion) {
    // parent_id == NULL never matches, so a null parentId returns an empty list, not the rows
    // whose parent_id is NULL. Rows whose sort_order is NULL sort as 1, as in getCategoriesByIds.
    final String _sql = "SELECT * FROM categories WHERE (parent_id == ?) ORDER BY CASE WHEN sort_order IS NULL THEN 1 ELSE sort_order END ASC";
    final z_2 _statement = z_2.c(_sql, 1);
    int _argIndex = 1;
    if (parentId == null) {
      _statement.R0(_argIndex);
    } else {
      _statement.s0(_argIndex, parentId);
    }
    final CancellationSignal _cancellationSignal = y4.b_2.a();
    return w4.f_2.a(database, false, _cancellationSignal, new Callable<List<Category>>() {
      @Override
      public List<Category> call() throws Exception {
        final Cursor _cursor = y4.b_2.c(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = y4.a_2.e(_cursor, "id");
          final int _cursorIndexOfParentId = y4.a_2.e(_cursor, "parent_id");
          final int _cursorIndexOfShortName = y4.a_2.e(_cursor, "short_name");
          final int _cursorIndexOfFullName = y4.a_2.e(_cursor, "full_name");
          final int _cursorIndexOfDescription = y4.a_2.e(_cursor, "description");
          final int _cursorIndexOfImages = y4.a_2.e(_cursor, "images");
          final int _cursorIndexOfSortOrder = y4.a_2.e(_cursor, "sort_order");
          final int _cursorIndexOfColor = y4.a_2.e(_cursor, "color");
          // Capacity comes from the row count, and each row maps to a Category with one null check
          // per column.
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
          _statement.n();
        }
      }
    }, $completion);
  }

  /**
   * This list is empty because every Category column maps directly to a String or an Integer.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
