/*
 * Stores and queries catalog goods in a Room-backed SQLite table through suspend-style methods
 * that each hand a Callable to CoroutinesRoom.execute and return what that call returns. Writes go
 * through one insertion adapter built in the constructor, which turns each Goods into a
 * fourteen-argument INSERT OR REPLACE. searchGoods, getGoodsByIds and getGoodsByCategoryId share
 * one ordering rule and one cursor-to-Goods mapping, while getProductsWithCategories reads just
 * two columns. deleteGoodsByIds and saveGoods wrap their statements in an explicit transaction.
 * Each read acquires its own statement, binds it and releases it in a finally once its cursor is
 * closed.
 */
package app.catalog3;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.rennonor.data.model.entity.delivery.catalog.Goods;

import converters.TypeConverters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

/**
 * Data access for the goods table. Every read builds Goods from all fourteen columns, in the same
 * order as the insert's column list. category_ids is read through __converters.jsonToStringList, and
 * characteristics and energy_values through __converters.jsonToMap.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GoodsDaoImpl implements GoodsStore {
  // Database every statement runs against; the same instance is handed to the insertion adapter
  // and to each CoroutinesRoom.execute call.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by saveGoods for every batch.
  private final EntityInsertionAdapter<Goods> __insertionAdapterOfGoods;

  // One converter instance per DAO, used both to write JSON text in bind and to parse it back in
  // each full-row read, so the two directions stay paired.
  private final TypeConverters __converters = new TypeConverters();

  // Only stores the database and wires the insertion adapter; no query runs here.
  public GoodsDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGoods = new EntityInsertionAdapter<Goods>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that collides with an existing one on a uniqueness constraint
        // replace it instead of failing, so saving the same goods twice leaves one row holding the
        // later values.
        return "INSERT OR REPLACE INTO `goods` (`id`,`category_ids`,`unit`,`type`,`display_name`,`full_name`,`main_image`,`full_description`,`sort_order`,`quantum`,`composition`,`characteristics`,`energy_values`,`item_code`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Each nullable field takes its own branch so that a null reaches its column as NULL.
      // Positions follow the column list in createQuery.
      @Override
      public void bind(final SupportSQLiteStatement statement, final Goods entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        // The list is converted first, and only a null result from stringListToJson decides the
        // NULL branch, not whether the list itself was null.
        final String _tmp = __converters.stringListToJson(entity.getCategoryIds());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        if (entity.getUnit() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUnit());
        }
        if (entity.getType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getType());
        }
        if (entity.getDisplayName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getDisplayName());
        }
        if (entity.getFullName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getFullName());
        }
        if (entity.getMainImage() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getMainImage());
        }
        if (entity.getFullDescription() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getFullDescription());
        }
        // sort_order is bound as a long widened from the Integer, which loses nothing.
        if (entity.getSortOrder() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getSortOrder());
        }
        // quantum is written with bindDouble but every read uses getFloat, so a stored value comes
        // back at float precision.
        if (entity.getQuantum() == null) {
          statement.bindNull(10);
        } else {
          statement.bindDouble(10, entity.getQuantum());
        }
        if (entity.getComposition() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getComposition());
        }
        // characteristics and energy_values share mapToJson, and each result gets its own null
        // check.
        final String _tmp_1 = __converters.mapToJson(entity.getCharacteristics());
        if (_tmp_1 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_1);
        }
        final String _tmp_2 = __converters.mapToJson(entity.getEnergyValues());
        if (_tmp_2 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_2);
        }
        if (entity.getItemCode() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getItemCode());
        }
      }
    };
  }

  // Empty list: no converter has to be supplied from outside, since __converters is created by
  // this class itself.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Returns Object because this is the Java form of a suspend function: the value is either the
  // list itself or a suspension marker, with the list later delivered to $completion.
  @Override
  public Object searchGoods(final String fullName, final Continuation<? super List<Goods>> $completion) {
    // The argument is wrapped as '%'||?||'%', so it matches anywhere inside full_name; SQLite LIKE
    // ignores ASCII case by default, and a % or _ inside fullName acts as a wildcard. A null
    // fullName makes the pattern NULL, so no row matches; an empty one matches every non-NULL
    // full_name. The CASE gives a NULL sort_order the key 1: sort orders 0, NULL, 2 come back as
    // 0, NULL, 2, and a NULL ties with a real 1 in an order the query leaves open.
    final String _sql = "SELECT * FROM goods WHERE full_name LIKE '%' || ? || '%'ORDER BY CASE WHEN sort_order IS NULL THEN 1 ELSE sort_order END ASC";
    // The 1 is the number of ? arguments; binding happens here on the caller's thread, before the
    // query is scheduled.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (fullName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fullName);
    }
    // The signal goes to CoroutinesRoom.execute together with the callable; the false there means
    // the read is not run as a transaction.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Goods>>() {
      @Override
      public List<Goods> call() throws Exception {
        // The cursor is opened inside call, on whatever thread CoroutinesRoom.execute uses, and
        // the finally below closes it and releases the statement even when mapping throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by name once per query because SELECT * returns columns in table
          // order; a missing column throws before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCategoryIds = CursorUtil.getColumnIndexOrThrow(_cursor, "category_ids");
          final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
          final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "full_name");
          final int _cursorIndexOfMainImage = CursorUtil.getColumnIndexOrThrow(_cursor, "main_image");
          final int _cursorIndexOfFullDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "full_description");
          final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_order");
          final int _cursorIndexOfQuantum = CursorUtil.getColumnIndexOrThrow(_cursor, "quantum");
          final int _cursorIndexOfComposition = CursorUtil.getColumnIndexOrThrow(_cursor, "composition");
          final int _cursorIndexOfCharacteristics = CursorUtil.getColumnIndexOrThrow(_cursor, "characteristics");
          final int _cursorIndexOfEnergyValues = CursorUtil.getColumnIndexOrThrow(_cursor, "energy_values");
          final int _cursorIndexOfItemCode = CursorUtil.getColumnIndexOrThrow(_cursor, "item_code");
          // Sized from getCount, so an empty result still gives an empty, non-null list.
          final List<Goods> _result = new ArrayList<Goods>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Goods _item;
            final String _tmpId;
            // Every plain column repeats this isNull-then-get pattern so that SQL NULL becomes
            // Java null rather than whatever the getter would return for NULL.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCategoryIds)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCategoryIds);
            }
            // A NULL category_ids still goes through jsonToStringList, so Goods receives whatever jsonToStringList returns for
            // null.
            final List<String> _tmpCategoryIds = __converters.jsonToStringList(_tmp);
            final String _tmpUnit;
            if (_cursor.isNull(_cursorIndexOfUnit)) {
              _tmpUnit = null;
            } else {
              _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpDisplayName;
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpDisplayName = null;
            } else {
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            }
            final String _tmpFullName;
            if (_cursor.isNull(_cursorIndexOfFullName)) {
              _tmpFullName = null;
            } else {
              _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
            }
            final String _tmpMainImage;
            if (_cursor.isNull(_cursorIndexOfMainImage)) {
              _tmpMainImage = null;
            } else {
              _tmpMainImage = _cursor.getString(_cursorIndexOfMainImage);
            }
            final String _tmpFullDescription;
            if (_cursor.isNull(_cursorIndexOfFullDescription)) {
              _tmpFullDescription = null;
            } else {
              _tmpFullDescription = _cursor.getString(_cursorIndexOfFullDescription);
            }
            // getInt and getFloat cannot return null, so the isNull check is what lets a NULL
            // sort_order or quantum reach Goods as null.
            final Integer _tmpSortOrder;
            if (_cursor.isNull(_cursorIndexOfSortOrder)) {
              _tmpSortOrder = null;
            } else {
              _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
            }
            final Float _tmpQuantum;
            if (_cursor.isNull(_cursorIndexOfQuantum)) {
              _tmpQuantum = null;
            } else {
              _tmpQuantum = _cursor.getFloat(_cursorIndexOfQuantum);
            }
            final String _tmpComposition;
            if (_cursor.isNull(_cursorIndexOfComposition)) {
              _tmpComposition = null;
            } else {
              _tmpComposition = _cursor.getString(_cursorIndexOfComposition);
            }
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCharacteristics)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCharacteristics);
            }
            // Unlike the plain columns, a NULL characteristics or energy_values is not caught here
            // but passed to jsonToMap, so Goods gets whatever jsonToMap returns for null.
            final Map<String, String> _tmpCharacteristics = __converters.jsonToMap(_tmp_1);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEnergyValues)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfEnergyValues);
            }
            final Map<String, String> _tmpEnergyValues = __converters.jsonToMap(_tmp_2);
            final String _tmpItemCode;
            if (_cursor.isNull(_cursorIndexOfItemCode)) {
              _tmpItemCode = null;
            } else {
              _tmpItemCode = _cursor.getString(_cursorIndexOfItemCode);
            }
            // A change to Goods' fields has to be made here, in bind and in the two other full-row
            // reads together, since each repeats this mapping.
            _item = new Goods(_tmpId,_tmpCategoryIds,_tmpUnit,_tmpType,_tmpDisplayName,_tmpFullName,_tmpMainImage,_tmpFullDescription,_tmpSortOrder,_tmpQuantum,_tmpComposition,_tmpCharacteristics,_tmpEnergyValues,_tmpItemCode);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the statement is released, and both run on every path,
          // including an exception from the mapping.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteGoodsByIds(final List<String> ids, final Continuation<? super Unit> $completion) {
    // true is the inTransaction flag passed to CoroutinesRoom.execute; unlike the reads, this
    // statement is built and bound inside call, so nothing touches the database before execute
    // runs it.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Example: ids ["a", "b"] give DELETE FROM goods WHERE id IN (?,?) with "a" at 1 and "b"
        // at 2. An empty list gives id IN (), which SQLite evaluates as false, so nothing is
        // deleted.
        _stringBuilder.append("DELETE FROM goods WHERE id IN (");
        final int _inputSize = ids.size();
        // StringUtil.appendPlaceholders must leave exactly _inputSize placeholders, because the loop below binds positions
        // 1 to _inputSize and nothing else.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Compiled anew on each call because the placeholder count follows ids.size(), and
        // compiled before beginTransaction, so a compile error never opens a transaction.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : ids) {
          // A null element binds NULL, and id IN (NULL) is never true, so it deletes nothing while
          // still taking its position.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex++;
        }
        // setTransactionSuccessful is reached only when executeUpdateDelete finishes without throwing, and endTransaction in finally runs on every path.
        // A failed delete therefore never reaches setTransactionSuccessful.
        __db.beginTransaction();
        try {
          // The deleted-row count that executeUpdateDelete returns is dropped; callers only get
          // Unit.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns each row's id and raw category_ids text as a ProductWithCategory without building full
  // Goods.
  @Override
  public Object getProductsWithCategories(final Continuation<? super List<ProductWithCategory>> $completion) {
    // Only two columns are selected, so the cursor is read by position: 0 is id and 1 is
    // category_ids, following this column list rather than table order. There is no ORDER BY, so
    // row order is whatever SQLite yields.
    final String _sql = "SELECT id, category_ids FROM goods";
    // 0 arguments, as the query has no ? to bind.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ProductWithCategory>>() {
      @Override
      public List<ProductWithCategory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<ProductWithCategory> _result = new ArrayList<ProductWithCategory>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ProductWithCategory _item;
            final String _tmpId;
            if (_cursor.isNull(0)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(0);
            }
            final String _tmpCategory_ids;
            if (_cursor.isNull(1)) {
              _tmpCategory_ids = null;
            } else {
              // category_ids stays raw JSON text here; unlike the full-row reads, it is not run
              // through jsonToStringList.
              _tmpCategory_ids = _cursor.getString(1);
            }
            _item = new ProductWithCategory(_tmpId,_tmpCategory_ids);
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

  // Writes the whole list through the insert adapter between beginTransaction and endTransaction. If any row throws, setTransactionSuccessful is
  // skipped for the entire batch, not just for that row.
  @Override
  public Object saveGoods(final List<Goods> goods, final Continuation<? super Unit> $completion) {
    // true is the inTransaction flag for CoroutinesRoom.execute; the explicit begin and end below
    // group the whole list into one transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // insert binds and executes each element through the adapter's one compiled statement;
          // an empty list inserts nothing and still commits.
          __insertionAdapterOfGoods.insert(goods);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getGoodsByIds(final List<String> ids, final Continuation<? super List<Goods>> $completion) {
    // Unlike deleteGoodsByIds, the SQL is built and bound here on the caller's thread, before
    // execute; only the query and the mapping run inside call. Example: ids ["x", "y", "x"] give
    // IN (?,?,?) with three arguments, yet a row with id x comes back once, because IN only tests
    // membership.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM goods WHERE id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Same ordering rule as searchGoods, so results follow sort_order with NULL treated as 1, not
    // the order of ids.
    _stringBuilder.append(") ORDER BY CASE WHEN sort_order IS NULL THEN 1 ELSE sort_order END ASC");
    final String _sql = _stringBuilder.toString();
    // The argument count has to equal the placeholder count, and no other ? appears in this query,
    // so it is just _inputSize; an empty ids list gives IN () and an empty result.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Goods>>() {
      @Override
      public List<Goods> call() throws Exception {
        // From here the cursor handling and Goods mapping repeat searchGoods field by field.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCategoryIds = CursorUtil.getColumnIndexOrThrow(_cursor, "category_ids");
          final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
          final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "full_name");
          final int _cursorIndexOfMainImage = CursorUtil.getColumnIndexOrThrow(_cursor, "main_image");
          final int _cursorIndexOfFullDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "full_description");
          final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_order");
          final int _cursorIndexOfQuantum = CursorUtil.getColumnIndexOrThrow(_cursor, "quantum");
          final int _cursorIndexOfComposition = CursorUtil.getColumnIndexOrThrow(_cursor, "composition");
          final int _cursorIndexOfCharacteristics = CursorUtil.getColumnIndexOrThrow(_cursor, "characteristics");
          final int _cursorIndexOfEnergyValues = CursorUtil.getColumnIndexOrThrow(_cursor, "energy_values");
          final int _cursorIndexOfItemCode = CursorUtil.getColumnIndexOrThrow(_cursor, "item_code");
          final List<Goods> _result = new ArrayList<Goods>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Goods _item_1;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCategoryIds)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCategoryIds);
            }
            final List<String> _tmpCategoryIds = __converters.jsonToStringList(_tmp);
            final String _tmpUnit;
            if (_cursor.isNull(_cursorIndexOfUnit)) {
              _tmpUnit = null;
            } else {
              _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpDisplayName;
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpDisplayName = null;
            } else {
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            }
            final String _tmpFullName;
            if (_cursor.isNull(_cursorIndexOfFullName)) {
              _tmpFullName = null;
            } else {
              _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
            }
            final String _tmpMainImage;
            if (_cursor.isNull(_cursorIndexOfMainImage)) {
              _tmpMainImage = null;
            } else {
              _tmpMainImage = _cursor.getString(_cursorIndexOfMainImage);
            }
            final String _tmpFullDescription;
            if (_cursor.isNull(_cursorIndexOfFullDescription)) {
              _tmpFullDescription = null;
            } else {
              _tmpFullDescription = _cursor.getString(_cursorIndexOfFullDescription);
            }
            final Integer _tmpSortOrder;
            if (_cursor.isNull(_cursorIndexOfSortOrder)) {
              _tmpSortOrder = null;
            } else {
              _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
            }
            final Float _tmpQuantum;
            if (_cursor.isNull(_cursorIndexOfQuantum)) {
              _tmpQuantum = null;
            } else {
              _tmpQuantum = _cursor.getFloat(_cursorIndexOfQuantum);
            }
            final String _tmpComposition;
            if (_cursor.isNull(_cursorIndexOfComposition)) {
              _tmpComposition = null;
            } else {
              _tmpComposition = _cursor.getString(_cursorIndexOfComposition);
            }
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCharacteristics)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCharacteristics);
            }
            final Map<String, String> _tmpCharacteristics = __converters.jsonToMap(_tmp_1);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEnergyValues)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfEnergyValues);
            }
            final Map<String, String> _tmpEnergyValues = __converters.jsonToMap(_tmp_2);
            final String _tmpItemCode;
            if (_cursor.isNull(_cursorIndexOfItemCode)) {
              _tmpItemCode = null;
            } else {
              _tmpItemCode = _cursor.getString(_cursorIndexOfItemCode);
            }
            _item_1 = new Goods(_tmpId,_tmpCategoryIds,_tmpUnit,_tmpType,_tmpDisplayName,_tmpFullName,_tmpMainImage,_tmpFullDescription,_tmpSortOrder,_tmpQuantum,_tmpComposition,_tmpCharacteristics,_tmpEnergyValues,_tmpItemCode);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Matches when categoryId appears anywhere inside the stored category_ids text, in the form
  // __converters.stringListToJson wrote it. A null categoryId makes the pattern NULL and returns an empty list.
  // An empty one matches every row whose category_ids is not NULL. Ordering is the same sort_order
  // rule as searchGoods.
  @Override
  public Object getGoodsByCategoryId(final String categoryId,
      final Continuation<? super List<Goods>> $completion) {
    // The category id is matched as a substring of the stored JSON text, so an id contained in
    // another also matches: searching for 12 also finds a row whose list holds 123.
    final String _sql = "SELECT * FROM goods WHERE category_ids LIKE '%' || ? || '%'ORDER BY CASE WHEN sort_order IS NULL THEN 1 ELSE sort_order END ASC";
    // One argument, bound before execute just as in searchGoods.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Goods>>() {
      @Override
      public List<Goods> call() throws Exception {
        // The cursor handling and Goods mapping from here repeat searchGoods, including the
        // finally that closes the cursor and releases the statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCategoryIds = CursorUtil.getColumnIndexOrThrow(_cursor, "category_ids");
          final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
          final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "full_name");
          final int _cursorIndexOfMainImage = CursorUtil.getColumnIndexOrThrow(_cursor, "main_image");
          final int _cursorIndexOfFullDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "full_description");
          final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_order");
          final int _cursorIndexOfQuantum = CursorUtil.getColumnIndexOrThrow(_cursor, "quantum");
          final int _cursorIndexOfComposition = CursorUtil.getColumnIndexOrThrow(_cursor, "composition");
          final int _cursorIndexOfCharacteristics = CursorUtil.getColumnIndexOrThrow(_cursor, "characteristics");
          final int _cursorIndexOfEnergyValues = CursorUtil.getColumnIndexOrThrow(_cursor, "energy_values");
          final int _cursorIndexOfItemCode = CursorUtil.getColumnIndexOrThrow(_cursor, "item_code");
          final List<Goods> _result = new ArrayList<Goods>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Goods _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCategoryIds)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCategoryIds);
            }
            final List<String> _tmpCategoryIds = __converters.jsonToStringList(_tmp);
            final String _tmpUnit;
            if (_cursor.isNull(_cursorIndexOfUnit)) {
              _tmpUnit = null;
            } else {
              _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpDisplayName;
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpDisplayName = null;
            } else {
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            }
            final String _tmpFullName;
            if (_cursor.isNull(_cursorIndexOfFullName)) {
              _tmpFullName = null;
            } else {
              _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
            }
            final String _tmpMainImage;
            if (_cursor.isNull(_cursorIndexOfMainImage)) {
              _tmpMainImage = null;
            } else {
              _tmpMainImage = _cursor.getString(_cursorIndexOfMainImage);
            }
            final String _tmpFullDescription;
            if (_cursor.isNull(_cursorIndexOfFullDescription)) {
              _tmpFullDescription = null;
            } else {
              _tmpFullDescription = _cursor.getString(_cursorIndexOfFullDescription);
            }
            final Integer _tmpSortOrder;
            if (_cursor.isNull(_cursorIndexOfSortOrder)) {
              _tmpSortOrder = null;
            } else {
              _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
            }
            final Float _tmpQuantum;
            if (_cursor.isNull(_cursorIndexOfQuantum)) {
              _tmpQuantum = null;
            } else {
              _tmpQuantum = _cursor.getFloat(_cursorIndexOfQuantum);
            }
            final String _tmpComposition;
            if (_cursor.isNull(_cursorIndexOfComposition)) {
              _tmpComposition = null;
            } else {
              _tmpComposition = _cursor.getString(_cursorIndexOfComposition);
            }
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCharacteristics)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCharacteristics);
            }
            final Map<String, String> _tmpCharacteristics = __converters.jsonToMap(_tmp_1);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEnergyValues)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfEnergyValues);
            }
            final Map<String, String> _tmpEnergyValues = __converters.jsonToMap(_tmp_2);
            final String _tmpItemCode;
            if (_cursor.isNull(_cursorIndexOfItemCode)) {
              _tmpItemCode = null;
            } else {
              _tmpItemCode = _cursor.getString(_cursorIndexOfItemCode);
            }
            _item = new Goods(_tmpId,_tmpCategoryIds,_tmpUnit,_tmpType,_tmpDisplayName,_tmpFullName,_tmpMainImage,_tmpFullDescription,_tmpSortOrder,_tmpQuantum,_tmpComposition,_tmpCharacteristics,_tmpEnergyValues,_tmpItemCode);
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
}
