/*
 * Reads and writes the shops table through Room, and treats the row with id -1 apart from the
 * others. getShops leaves that row out, fetchShop returns only that row, and observeShops returns
 * every row. All writes go through one INSERT OR REPLACE adapter, so insertShop and updateShop
 * both overwrite a row that has the same id. deleteShops clears the whole table. Queries come back
 * as an Rx Single, as an Rx Flowable that emits again after each change to shops, or as a
 * suspending call through Room's coroutine support.
 */
package dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.rennonor.data.model.entity.product_catalog.ShopEntity;

import data.dao.ShopDao;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Data access for the shops table behind ShopDao.
 */
@SuppressWarnings("unchecked")
public final class ShopDaoImpl implements ShopDao {
  private final androidx.room.RoomDatabase __db;

  private final androidx.room.EntityInsertionAdapter<ShopEntity> __insertionAdapterOfShopEntity;

  /**
   * This delete statement is reused, so every acquire needs a matching release, as deleteShops
   * does in its outer finally.
   */
  private final androidx.room.SharedSQLiteStatement __preparedStmtOfDeleteShops;

  public ShopDaoImpl(androidx.room.RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfShopEntity = new androidx.room.EntityInsertionAdapter<ShopEntity>(__db) {
      @Override
      public String createQuery() {
        // The id is bound exactly as given, so id 0 is stored as 0, and a shop with an existing id
        // replaces that row.
        return "INSERT OR REPLACE INTO `shops` (`id`,`name`,`shop_code`) VALUES (?,?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, ShopEntity value) {
        statement.bindLong(1, value.getId());
        if (value.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getName());
        }
        if (value.getShopCode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getShopCode());
        }
      }
    };
    this.__preparedStmtOfDeleteShops = new androidx.room.SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM shops";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * All three queries use this reader. Columns are found by name, a NULL name or shop code stays
   * null, and an empty cursor gives an empty list.
   */
  private static List<ShopEntity> readShops(Cursor _cursor) {
    final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfShopCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "shop_code");
    final List<ShopEntity> _result = new ArrayList<ShopEntity>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      _result.add(new ShopEntity(_cursor.getInt(_cursorIndexOfId),
          _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName),
          _cursor.isNull(_cursorIndexOfShopCode) ? null : _cursor.getString(_cursorIndexOfShopCode)));
    }
    return _result;
  }

  @Override
  public Single<List<ShopEntity>> getShops() {
    // LIKE compares the id's text with -1, so only the row with id -1 is left out.
    final String _sql = "SELECT * FROM shops WHERE id NOT LIKE -1";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
    return androidx.room.RxRoom.createSingle(new Callable<List<ShopEntity>>() {
      @Override
      public List<ShopEntity> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          return readShops(_cursor);
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object fetchShop(final Continuation<? super ShopEntity> $completion) {
    // A missing row is not an error, and the call resumes with null.
    final String _sql = "SELECT * FROM shops WHERE id = -1";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets Room cancel the running query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = androidx.room.util.DBUtil.createCancellationSignal();
    // The Object return is the form a suspend function takes: it is either the result itself or
    // the suspension marker, and in the second case $completion is resumed later.
    return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ShopEntity>() {
      @Override
      public ShopEntity call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final List<ShopEntity> _rows = readShops(_cursor);
          // Only the first matching row is returned, and any further matches are dropped.
          return _rows.isEmpty() ? null : _rows.get(0);
        } finally {
          _cursor.close();
          // The statement is released at once because the suspend call runs the callable a single
          // time, unlike the Rx queries.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public void insertShop(final ShopEntity shop) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Because of OR REPLACE, a shop whose id already exists overwrites that row rather than
      // being rejected.
      __insertionAdapterOfShopEntity.insert(shop);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<List<ShopEntity>> observeShops() {
    final String _sql = "SELECT * FROM shops";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
    // Emits the whole table, the row with id -1 included, after each committed change to shops.
    return androidx.room.RxRoom.createFlowable(__db, false, new String[] {"shops"}, new Callable<List<ShopEntity>>() {
      @Override
      public List<ShopEntity> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          return readShops(_cursor);
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void replaceShop(final ShopEntity shop) {
    __db.beginTransaction();
    try {
      // ShopDao's default body runs inside this transaction, so any writes it makes are committed
      // together, or are rolled back if it throws.
      ShopDao.super.replaceShop(shop);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteShops() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired outside the transaction and released in the outer finally, so it
    // goes back to the pool even if beginTransaction throws.
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfDeleteShops.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteShops.release(_stmt);
    }
  }

  @Override
  public void updateShop(final ShopEntity shop) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Writes through the same OR REPLACE adapter as insertShop, so a shop with a new id is
      // inserted rather than skipped.
      __insertionAdapterOfShopEntity.insert(shop);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
