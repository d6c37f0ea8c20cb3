/*
 * Backs the sync-time repository with two tables read and written through Room. Each getter
 * acquires a pooled query, binds its key strings, and runs it through CoroutinesRoom.execute with
 * a cancellation signal, returning the first matching row or null. Each saver runs an INSERT OR
 * REPLACE inside an explicit transaction, so saving a time for a key that already has a row
 * overwrites that row instead of failing.
 */
package app.sync.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import android.database.Cursor;
import android.os.CancellationSignal;
import com.rennonor.data.model.entity.delivery.catalog.SyncTimeGoodsCategories;
import com.rennonor.data.model.entity.delivery.catalog.SyncTimeStocksPrices;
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

/**
 * Last sync times per table (and per store for stocks and prices). A missing row reads as null.
 */
public final class SyncTimeDaoImpl implements SyncTimeRepository {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SyncTimeGoodsCategories> __insertionAdapterOfSyncTimeGoodsCategories;

  private final EntityInsertionAdapter<SyncTimeStocksPrices> __insertionAdapterOfSyncTimeStocksPrices;

  public SyncTimeDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Binds SyncTimeGoodsCategories entities to the INSERT OR REPLACE statement, one placeholder
    // per listed column.
    this.__insertionAdapterOfSyncTimeGoodsCategories = new EntityInsertionAdapter<SyncTimeGoodsCategories>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `sync_time_goods_categories` (`table_name`,`last_update`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SyncTimeGoodsCategories entity) {
        // Placeholder indexes are 1-based and must follow the column order in createQuery.
        statement.bindString(1, entity.getTableName());
        statement.bindString(2, entity.getLastUpdate());
      }
    };
    this.__insertionAdapterOfSyncTimeStocksPrices = new EntityInsertionAdapter<SyncTimeStocksPrices>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `sync_time_stocks_prices` (`store_id`,`table_name`,`last_update`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SyncTimeStocksPrices entity) {
        // Three placeholders in query order: store, table, then time.
        statement.bindString(1, entity.getStoreId());
        statement.bindString(2, entity.getTableName());
        statement.bindString(3, entity.getLastUpdate());
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    // Every column is read and written as a plain string, so no type converters are declared.
    return Collections.emptyList();
  }

  @Override
  public Object getGoodsCategoriesSyncTime(final String tableName,
      final Continuation<? super SyncTimeGoodsCategories> $completion) {
    // The second argument is the placeholder count, here 1; the statement comes from a shared pool
    // and goes back to it in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM sync_time_goods_categories WHERE table_name = ?", 1);
    _statement.bindString(1, tableName);
    // Lets cancelling the calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false runs the read outside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SyncTimeGoodsCategories>() {
      @Override
      public SyncTimeGoodsCategories call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // No matching row yields null; if several rows match, only the first is read.
          if (!_cursor.moveToFirst()) {
            return null;
          }
          // Columns are looked up by name, so the result does not depend on the column order of
          // SELECT *; a missing column throws.
          return new SyncTimeGoodsCategories(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "table_name")),
              _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "last_update")));
        } finally {
          _cursor.close();
          // Released only after the cursor is closed, which returns the statement to the pool for
          // reuse.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object saveGoodsCategoriesSyncTime(final SyncTimeGoodsCategories syncTime,
      final Continuation<? super Unit> $completion) {
    // true runs the callable as a write inside Room's transaction handling.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSyncTimeGoodsCategories.insert(syncTime);
          // Marking success before endTransaction commits the insert; if insert throws, this line
          // is skipped and endTransaction rolls back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getStocksPricesSyncTime(final String storeId, final String tableName,
      final Continuation<? super SyncTimeStocksPrices> $completion) {
    // Two placeholders: storeId, then tableName, in the order of the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM sync_time_stocks_prices WHERE store_id = ? AND table_name = ?", 2);
    _statement.bindString(1, storeId);
    _statement.bindString(2, tableName);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SyncTimeStocksPrices>() {
      @Override
      public SyncTimeStocksPrices call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          if (!_cursor.moveToFirst()) {
            return null;
          }
          return new SyncTimeStocksPrices(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "store_id")),
              _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "table_name")),
              _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "last_update")));
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object saveStocksPricesSyncTime(final SyncTimeStocksPrices syncTime,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSyncTimeStocksPrices.insert(syncTime);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }
}
