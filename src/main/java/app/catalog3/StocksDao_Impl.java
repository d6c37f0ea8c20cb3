/*
 * Reads and writes Stocks rows in the stocks table through Room, and every call runs as a suspend
 * operation via CoroutinesRoom.execute. saveStocks inserts a whole list inside one transaction.
 * The three reads each build a RoomSQLiteQuery, either directly or through goodsQuery when
 * filtering by a list of goods. getStocks and getStocksForGoods pass that query to readStocks,
 * while countStocks runs its own MIN query. Each read closes its cursor and releases its statement
 * in a finally block, so one statement serves exactly one execution. The insertion adapter is
 * built once in the constructor and shared by every save.
 */
package app.catalog3;

import androidx.sqlite.db.SupportSQLiteStatement;
import android.database.Cursor;
import android.os.CancellationSignal;
import com.rennonor.data.model.entity.delivery.catalog.Stocks;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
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
 * Stock rows per goods and store, kept in the stocks table.
 */
public final class StocksDao_Impl implements StockStore {
  /**
   * Every query and transaction runs against this handle, and the insertion adapter is bound to it
   * as well.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Stocks> __insertionAdapterOfStocks;

  public StocksDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Built once and reused by each saveStocks call. Because of OR REPLACE, a row that clashes on
    // the table's key overwrites the stored row instead of failing the insert.
    this.__insertionAdapterOfStocks = new EntityInsertionAdapter<Stocks>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `stocks` (`goods_id`,`store_id`,`max_count`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Stocks entity) {
        // Bind positions follow the column order in createQuery: goods_id at 1, store_id at 2,
        // max_count at 3.
        statement.bindString(1, entity.getGoodsId());
        statement.bindString(2, entity.getStoreId());
        statement.bindLong(3, entity.getMaxCount());
      }
    };
  }

  /**
   * The list is empty because every bound column is a String or an integer, so no type converters
   * are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object saveStocks(final List<Stocks> list, final Continuation<? super Unit> $completion) {
    // The true flag marks this as a transactional call. The explicit begin and end wrap the whole
    // list, so if any insert throws, setTransactionSuccessful is skipped and endTransaction rolls
    // back every row written so far.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfStocks.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getStocks(final String storeId, final Continuation<? super List<Stocks>> $completion) {
    // Acquires a pooled statement with one argument slot; readStocks releases it back to the pool
    // after the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM stocks WHERE store_id = ?", 1);
    _statement.bindString(1, storeId);
    return readStocks(_statement, $completion);
  }

  @Override
  public Object getStocksForGoods(final List<String> goodsIds, final String storeId,
      final Continuation<? super List<Stocks>> $completion) {
    // Example: goodsIds ["a", "b"] and storeId "s1" give ...goods_id IN (?,?)) AND store_id = ?,
    // with a, b and s1 bound at positions 1, 2 and 3.
    return readStocks(goodsQuery("SELECT * FROM stocks WHERE (goods_id IN (", goodsIds, storeId), $completion);
  }

  // The smallest stock among the given goods in one store; 0 when none of them has a row.
  @Override
  public Object countStocks(final List<String> goodsIds, final String storeId,
      final Continuation<? super Integer> $completion) {
    // An aggregate over zero matching rows still returns one row, holding NULL in column 0. That
    // is why the code below checks isNull as well as moveToFirst.
    final RoomSQLiteQuery _statement = goodsQuery("SELECT MIN(max_count) FROM stocks WHERE (goods_id IN (", goodsIds, storeId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
            return _cursor.getInt(0);
          }
          return 0;
        } finally {
          // The cursor is closed first, then the statement goes back to Room's pool; it must not
          // be used after this.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Goods ids take positions 1 to n and storeId takes n + 1.
  private static RoomSQLiteQuery goodsQuery(final String head, final List<String> goodsIds, final String storeId) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append(head);
    final int _inputSize = goodsIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")) AND store_id = ?");
    // The argument count is the list size plus one for storeId. For example, three ids give three
    // placeholders and a count of 4.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize + 1);
    int _argIndex = 1;
    for (String _item : goodsIds) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    _statement.bindString(_argIndex, storeId);
    return _statement;
  }

  /**
   * Shared by getStocks and getStocksForGoods. It takes ownership of the statement, maps each row
   * to a Stocks in cursor order, and releases the statement when done, even if mapping throws.
   */
  private Object readStocks(final RoomSQLiteQuery _statement, final Continuation<? super List<Stocks>> $completion) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Stocks>>() {
      @Override
      public List<Stocks> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name once, so SELECT * works whatever the table's column
          // order is. A missing column throws rather than reading the wrong value.
          final int _cursorIndexOfGoodsId = CursorUtil.getColumnIndexOrThrow(_cursor, "goods_id");
          final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "store_id");
          final int _cursorIndexOfMaxCount = CursorUtil.getColumnIndexOrThrow(_cursor, "max_count");
          // The list is presized to the row count. No rows give an empty list, never null.
          final List<Stocks> _result = new ArrayList<Stocks>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(new Stocks(_cursor.getString(_cursorIndexOfGoodsId), _cursor.getString(_cursorIndexOfStoreId), _cursor.getInt(_cursorIndexOfMaxCount)));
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
