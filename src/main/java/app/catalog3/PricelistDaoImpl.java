/*
 * Stores and reads price rows in the price_list table, each tying a goods_id and a store_id to a
 * unit price plus optional sale and per-quantum figures. savePricelists pushes a list through the
 * insertion adapter built in the constructor inside one transaction. getPricelists and
 * getPricelistsForGoods bind their arguments before handing a Callable to CoroutinesRoom.execute
 * and map each cursor row back to a Pricelist with the same seven-column mapping. Each read's
 * statement is released in a finally after its cursor closes, so every call acquires its own.
 */
package app.catalog3;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.rennonor.data.model.entity.delivery.catalog.Pricelist;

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

@SuppressWarnings({"unchecked", "deprecation"})
public final class PricelistDaoImpl implements PricelistStore {
  // Database all three methods run against, shared with the insertion adapter.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every savePricelists call.
  private final EntityInsertionAdapter<Pricelist> __insertionAdapterOfPricelist;

  public PricelistDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPricelist = new EntityInsertionAdapter<Pricelist>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that hits an existing row on a uniqueness constraint replace it,
        // so saving a price again overwrites it instead of failing. Positions 1 to 7 in bind
        // follow this column list.
        return "INSERT OR REPLACE INTO `price_list` (`goods_id`,`store_id`,`sale_percent`,`price_for_unit`,`with_sale`,`price_for_quantum`,`sale_for_quantum`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Pricelist entity) {
        if (entity.getGoodsId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getGoodsId());
        }
        if (entity.getStoreId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getStoreId());
        }
        if (entity.getSalePercent() == null) {
          statement.bindNull(3);
        } else {
          // sale_percent goes in as a long widened from the Integer and comes back through getInt.
          statement.bindLong(3, entity.getSalePercent());
        }
        // price_for_unit is bound straight from getPriceForUnit with no null branch, matching the
        // primitive double that the reads pass to Pricelist.
        statement.bindDouble(4, entity.getPriceForUnit());
        if (entity.getWithSale() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, entity.getWithSale());
        }
        if (entity.getPriceForQuantum() == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, entity.getPriceForQuantum());
        }
        if (entity.getSaleForQuantum() == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, entity.getSaleForQuantum());
        }
      }
    };
  }

  // Empty: no converter is needed, as every column is a plain string or number.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object getPricelists(final String storeId,
      final Continuation<? super List<Pricelist>> $completion) {
    // With a null storeId the comparison is against NULL, which is never true, so the result is
    // empty rather than the rows without a store. There is no ORDER BY, so row order is left to
    // SQLite.
    final String _sql = "SELECT * FROM price_list WHERE store_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (storeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, storeId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Pricelist>>() {
      @Override
      public List<Pricelist> call() throws Exception {
        // The cursor is opened inside call and closed in the finally, together with the statement
        // release, on every path.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are resolved by name once per query because SELECT * follows table column
          // order; a missing column throws before any row is read.
          final int _cursorIndexOfGoodsId = CursorUtil.getColumnIndexOrThrow(_cursor, "goods_id");
          final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "store_id");
          final int _cursorIndexOfSalePercent = CursorUtil.getColumnIndexOrThrow(_cursor, "sale_percent");
          final int _cursorIndexOfPriceForUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "price_for_unit");
          final int _cursorIndexOfWithSale = CursorUtil.getColumnIndexOrThrow(_cursor, "with_sale");
          final int _cursorIndexOfPriceForQuantum = CursorUtil.getColumnIndexOrThrow(_cursor, "price_for_quantum");
          final int _cursorIndexOfSaleForQuantum = CursorUtil.getColumnIndexOrThrow(_cursor, "sale_for_quantum");
          final List<Pricelist> _result = new ArrayList<Pricelist>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Pricelist _item;
            final String _tmpGoodsId;
            if (_cursor.isNull(_cursorIndexOfGoodsId)) {
              _tmpGoodsId = null;
            } else {
              _tmpGoodsId = _cursor.getString(_cursorIndexOfGoodsId);
            }
            final String _tmpStoreId;
            if (_cursor.isNull(_cursorIndexOfStoreId)) {
              _tmpStoreId = null;
            } else {
              _tmpStoreId = _cursor.getString(_cursorIndexOfStoreId);
            }
            final Integer _tmpSalePercent;
            if (_cursor.isNull(_cursorIndexOfSalePercent)) {
              _tmpSalePercent = null;
            } else {
              _tmpSalePercent = _cursor.getInt(_cursorIndexOfSalePercent);
            }
            // Read without an isNull check, unlike the other numeric columns, because Pricelist
            // takes a primitive double here.
            final double _tmpPriceForUnit;
            _tmpPriceForUnit = _cursor.getDouble(_cursorIndexOfPriceForUnit);
            final Double _tmpWithSale;
            if (_cursor.isNull(_cursorIndexOfWithSale)) {
              _tmpWithSale = null;
            } else {
              _tmpWithSale = _cursor.getDouble(_cursorIndexOfWithSale);
            }
            final Double _tmpPriceForQuantum;
            if (_cursor.isNull(_cursorIndexOfPriceForQuantum)) {
              _tmpPriceForQuantum = null;
            } else {
              _tmpPriceForQuantum = _cursor.getDouble(_cursorIndexOfPriceForQuantum);
            }
            final Double _tmpSaleForQuantum;
            if (_cursor.isNull(_cursorIndexOfSaleForQuantum)) {
              _tmpSaleForQuantum = null;
            } else {
              _tmpSaleForQuantum = _cursor.getDouble(_cursorIndexOfSaleForQuantum);
            }
            // Argument order must match Pricelist's constructor, and the same mapping repeats in
            // getPricelistsForGoods, so both change together.
            _item = new Pricelist(_tmpGoodsId,_tmpStoreId,_tmpSalePercent,_tmpPriceForUnit,_tmpWithSale,_tmpPriceForQuantum,_tmpSaleForQuantum);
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

  // Every row is written between beginTransaction and endTransaction. A throw from any row skips setTransactionSuccessful for the whole list.
  @Override
  public Object savePricelists(final List<Pricelist> pricelists,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each element is bound and executed through the adapter's one compiled statement; an
          // empty list writes nothing and still commits.
          __insertionAdapterOfPricelist.insert(pricelists);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getPricelistsForGoods(final List<String> goodsIds, final String storeId,
      final Continuation<? super List<Pricelist>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Example: goodsIds ["g1", "g2"] with storeId "s" give SELECT * FROM price_list WHERE
    // (goods_id IN (?,?)) AND store_id = ? with three arguments, g1 at 1, g2 at 2 and s at 3. An
    // empty goodsIds gives IN (), which is false, so the result is empty whatever storeId is.
    _stringBuilder.append("SELECT * FROM price_list WHERE (goods_id IN (");
    final int _inputSize = goodsIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")) AND store_id = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // One more than the list, for the trailing store_id placeholder.
    final int _argCount = _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : goodsIds) {
      // A null goods id binds NULL and matches no row, but still takes its position.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // storeId's position is set from the list size rather than taken from the loop, so it is
    // always the last placeholder, n + 1.
    _argIndex = 1 + _inputSize;
    // A null storeId binds NULL, and store_id = NULL is never true, so nothing is returned.
    if (storeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, storeId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Pricelist>>() {
      @Override
      public List<Pricelist> call() throws Exception {
        // The cursor handling and mapping from here repeat getPricelists, including the finally
        // that closes the cursor and releases the statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGoodsId = CursorUtil.getColumnIndexOrThrow(_cursor, "goods_id");
          final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "store_id");
          final int _cursorIndexOfSalePercent = CursorUtil.getColumnIndexOrThrow(_cursor, "sale_percent");
          final int _cursorIndexOfPriceForUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "price_for_unit");
          final int _cursorIndexOfWithSale = CursorUtil.getColumnIndexOrThrow(_cursor, "with_sale");
          final int _cursorIndexOfPriceForQuantum = CursorUtil.getColumnIndexOrThrow(_cursor, "price_for_quantum");
          final int _cursorIndexOfSaleForQuantum = CursorUtil.getColumnIndexOrThrow(_cursor, "sale_for_quantum");
          final List<Pricelist> _result = new ArrayList<Pricelist>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Pricelist _item_1;
            final String _tmpGoodsId;
            if (_cursor.isNull(_cursorIndexOfGoodsId)) {
              _tmpGoodsId = null;
            } else {
              _tmpGoodsId = _cursor.getString(_cursorIndexOfGoodsId);
            }
            final String _tmpStoreId;
            if (_cursor.isNull(_cursorIndexOfStoreId)) {
              _tmpStoreId = null;
            } else {
              _tmpStoreId = _cursor.getString(_cursorIndexOfStoreId);
            }
            final Integer _tmpSalePercent;
            if (_cursor.isNull(_cursorIndexOfSalePercent)) {
              _tmpSalePercent = null;
            } else {
              _tmpSalePercent = _cursor.getInt(_cursorIndexOfSalePercent);
            }
            final double _tmpPriceForUnit;
            _tmpPriceForUnit = _cursor.getDouble(_cursorIndexOfPriceForUnit);
            final Double _tmpWithSale;
            if (_cursor.isNull(_cursorIndexOfWithSale)) {
              _tmpWithSale = null;
            } else {
              _tmpWithSale = _cursor.getDouble(_cursorIndexOfWithSale);
            }
            final Double _tmpPriceForQuantum;
            if (_cursor.isNull(_cursorIndexOfPriceForQuantum)) {
              _tmpPriceForQuantum = null;
            } else {
              _tmpPriceForQuantum = _cursor.getDouble(_cursorIndexOfPriceForQuantum);
            }
            final Double _tmpSaleForQuantum;
            if (_cursor.isNull(_cursorIndexOfSaleForQuantum)) {
              _tmpSaleForQuantum = null;
            } else {
              _tmpSaleForQuantum = _cursor.getDouble(_cursorIndexOfSaleForQuantum);
            }
            _item_1 = new Pricelist(_tmpGoodsId,_tmpStoreId,_tmpSalePercent,_tmpPriceForUnit,_tmpWithSale,_tmpPriceForQuantum,_tmpSaleForQuantum);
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
}
