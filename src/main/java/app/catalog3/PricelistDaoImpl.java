package app.catalog3;

import a5.n_2;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.rennonor.data.model.entity.delivery.catalog.Pricelist;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import w4.f_2;
import w4.k_2;
import w4.w_2;
import w4.z_2;

import y4.a_2;
import y4.b_2;
import y4.d_2;

/**
 * Data access for price_list. price_for_unit is the one price handled as never null: it is always
 * bound and read without a null check. Every other numeric column may be NULL and comes back as a
 * null boxed value.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PricelistDaoImpl implements PricelistStore {
  private final w_2 __db;

  private final k_2<Pricelist> __insertionAdapterOfPricelist;

  public PricelistDaoImpl(final w_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfPricelist = new k_2<Pricelist>(__db) {
      @Override
      public String e() {
        // INSERT OR REPLACE: a row that clashes on a unique key of price_list replaces the old
        // one, so re-sending prices overwrites them. The seven names match bind positions 1 to 7
        // in i.
        return "INSERT OR REPLACE INTO `price_list` (`goods_id`,`store_id`,`sale_percent`,`price_for_unit`,`with_sale`,`price_for_quantum`,`sale_for_quantum`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void i(final n_2 statement, final Pricelist entity) {
        if (entity.getGoodsId() == null) {
          statement.R0(1);
        } else {
          statement.s0(1, entity.getGoodsId());
        }
        if (entity.getStoreId() == null) {
          statement.R0(2);
        } else {
          statement.s0(2, entity.getStoreId());
        }
        if (entity.getSalePercent() == null) {
          statement.R0(3);
        } else {
          statement.D0(3, entity.getSalePercent());
        }
        // No null branch here. getPriceForUnit feeds position 4 directly, and reads take
        // price_for_unit with getDouble, unchecked.
        statement.z(4, entity.getPriceForUnit());
        if (entity.getWithSale() == null) {
          statement.R0(5);
        } else {
          statement.z(5, entity.getWithSale());
        }
        if (entity.getPriceForQuantum() == null) {
          statement.R0(6);
        } else {
          statement.z(6, entity.getPriceForQuantum());
        }
        if (entity.getSaleForQuantum() == null) {
          statement.R0(7);
        } else {
          statement.z(7, entity.getSaleForQuantum());
        }
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Returns all price rows for one store. A null storeId returns an empty list, because store_id =
  // NULL is never true.
  @Override
  public Object getPricelists(final String storeId,
      final Continuation<? super List<Pricelist>> $completion) {
    final String _sql = "SELECT * FROM price_list WHERE store_id = ?";
    final z_2 _statement = z_2.c(_sql, 1);
    int _argIndex = 1;
    if (storeId == null) {
      _statement.R0(_argIndex);
    } else {
      _statement.s0(_argIndex, storeId);
    }
    final CancellationSignal _cancellationSignal = b_2.a();
    return f_2.a(__db, false, _cancellationSignal, new Callable<List<Pricelist>>() {
      @Override
      public List<Pricelist> call() throws Exception {
        final Cursor _cursor = b_2.c(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGoodsId = a_2.e(_cursor, "goods_id");
          final int _cursorIndexOfStoreId = a_2.e(_cursor, "store_id");
          final int _cursorIndexOfSalePercent = a_2.e(_cursor, "sale_percent");
          final int _cursorIndexOfPriceForUnit = a_2.e(_cursor, "price_for_unit");
          final int _cursorIndexOfWithSale = a_2.e(_cursor, "with_sale");
          final int _cursorIndexOfPriceForQuantum = a_2.e(_cursor, "price_for_quantum");
          final int _cursorIndexOfSaleForQuantum = a_2.e(_cursor, "sale_for_quantum");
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
            _item = new Pricelist(_tmpGoodsId,_tmpStoreId,_tmpSalePercent,_tmpPriceForUnit,_tmpWithSale,_tmpPriceForQuantum,_tmpSaleForQuantum);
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

  // Every row is written between e and j. A throw from any row skips C for the whole list.
  @Override
  public Object insertOrReplace(final List<Pricelist> pricelists,
      final Continuation<? super Unit> $completion) {
    return f_2.b(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.e();
        try {
          __insertionAdapterOfPricelist.j(pricelists);
          __db.C();
          return Unit.INSTANCE;
        } finally {
          __db.j();
        }
      }
    }, $completion);
  }

  // Returns price rows for the given goods in one store. Goods ids take positions 1 to n and
  // storeId takes n + 1. With three ids, the ids bind at 1, 2 and 3, storeId binds at 4, and
  // _argCount is 4. A null id or storeId matches nothing.
  @Override
  public Object getPricelistsForGoods(final List<String> goodsIds, final String storeId,
      final Continuation<? super List<Pricelist>> $completion) {
    final StringBuilder _stringBuilder = d_2.b();
    _stringBuilder.append("SELECT * FROM price_list WHERE (goods_id IN (");
    final int _inputSize = goodsIds.size();
    d_2.a(_stringBuilder, _inputSize);
    _stringBuilder.append(")) AND store_id = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final int _argCount = _inputSize + 1;
    final z_2 _statement = z_2.c(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : goodsIds) {
      if (_item == null) {
        _statement.R0(_argIndex);
      } else {
        _statement.s0(_argIndex, _item);
      }
      _argIndex++;
    }
    // Set explicitly so storeId lands right after the last id. Its placeholder is appended after
    // the IN list, so it must be bound last.
    _argIndex = 1 + _inputSize;
    if (storeId == null) {
      _statement.R0(_argIndex);
    } else {
      _statement.s0(_argIndex, storeId);
    }
    final CancellationSignal _cancellationSignal = b_2.a();
    return f_2.a(__db, false, _cancellationSignal, new Callable<List<Pricelist>>() {
      @Override
      public List<Pricelist> call() throws Exception {
        final Cursor _cursor = b_2.c(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGoodsId = a_2.e(_cursor, "goods_id");
          final int _cursorIndexOfStoreId = a_2.e(_cursor, "store_id");
          final int _cursorIndexOfSalePercent = a_2.e(_cursor, "sale_percent");
          final int _cursorIndexOfPriceForUnit = a_2.e(_cursor, "price_for_unit");
          final int _cursorIndexOfWithSale = a_2.e(_cursor, "with_sale");
          final int _cursorIndexOfPriceForQuantum = a_2.e(_cursor, "price_for_quantum");
          final int _cursorIndexOfSaleForQuantum = a_2.e(_cursor, "sale_for_quantum");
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
          _statement.n();
        }
      }
    }, $completion);
  }
}
