/*
 * Saves, lists and deletes product search queries in the product_search_queries table through
 * Room. Inserts use one insertion adapter inside a transaction and return the row id. Deletes
 * reuse one shared prepared statement. getSearchQueries returns an Observable that reruns its
 * query whenever Room reports a change to that table. One TypeConverters instance converts between
 * DateTime and millis, both when binding inserts and when mapping rows.
 */
package data.dao;

import android.database.Cursor;

import com.rennonor.data.model.entity.product_catalog.ProductSearchQueryEntity;

import converters.TypeConverters;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.joda.time.DateTime;

/**
 * Data access for the search history behind SearchQueryDao; created_at is stored as epoch millis.
 */
@SuppressWarnings("unchecked")
public final class ProductSearchQueryDao implements SearchQueryDao {
  private final androidx.room.RoomDatabase __db;

  /**
   * Built once in the constructor; it compiles the INSERT a single time and rebinds it for each
   * entity.
   */
  private final androidx.room.EntityInsertionAdapter<ProductSearchQueryEntity> __insertionAdapterOfProductSearchQueryEntity;

  private final TypeConverters __typeConverters = new TypeConverters();

  private final androidx.room.SharedSQLiteStatement __preparedStmtOfDeleteSearchQuery;

  public ProductSearchQueryDao(androidx.room.RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProductSearchQueryEntity = new androidx.room.EntityInsertionAdapter<ProductSearchQueryEntity>(__db) {
      @Override
      public String createQuery() {
        // id 0 means not set: nullif lets SQLite pick the next id.
        return "INSERT OR REPLACE INTO `product_search_queries` (`id`,`query`,`created_at`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, ProductSearchQueryEntity value) {
        statement.bindLong(1, value.getId());
        statement.bindString(2, value.getQuery());
        // A null result from the converter is bound as SQL NULL, because unboxing it into bindLong
        // would throw.
        final Long _tmp = __typeConverters.instantToMillis(value.getCreatedAt());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
      }
    };
    // Shared across calls: each delete acquires it, binds the id, and must release it.
    this.__preparedStmtOfDeleteSearchQuery = new androidx.room.SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM product_search_queries WHERE id = ?";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insertSearchQuery(final ProductSearchQueryEntity query) {
    // Room throws here if the calling thread is inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // INSERT OR REPLACE overwrites any row with the same id; an entity with id 0 gets a fresh
      // id, such as 5, and that id is returned.
      final long _result = __insertionAdapterOfProductSearchQueryEntity.insertAndReturnId(query);
      // If the insert throws, this line is skipped and endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Observable<List<ProductSearchQueryEntity>> getSearchQueries() {
    final String _sql = "SELECT * FROM product_search_queries ORDER BY created_at DESC";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
    // Passing the table name makes the Observable query again whenever Room marks
    // product_search_queries as changed; false means the query runs outside a transaction.
    return androidx.room.RxRoom.createObservable(__db, false, new String[] {"product_search_queries"}, new Callable<List<ProductSearchQueryEntity>>() {
      @Override
      public List<ProductSearchQueryEntity> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up once per run, not per row; a missing column throws.
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfQuery = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "query");
          final int _cursorIndexOfCreatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final List<ProductSearchQueryEntity> _result = new ArrayList<ProductSearchQueryEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // The null check passes null for a NULL created_at instead of the 0 that getLong would
            // give.
            final DateTime _tmpCreatedAt = __typeConverters.millisToInstant(_cursor.isNull(_cursorIndexOfCreatedAt) ? null : _cursor.getLong(_cursorIndexOfCreatedAt));
            _result.add(new ProductSearchQueryEntity(_cursor.getInt(_cursorIndexOfId), _cursor.getString(_cursorIndexOfQuery), _tmpCreatedAt));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query may run many times, so the statement is released only when this callable is
        // collected.
        _statement.release();
      }
    });
  }

  @Override
  public void deleteSearchQuery(final int queryId) {
    __db.assertNotSuspendingTransaction();
    // The outer finally returns the statement even if beginning or ending the transaction throws.
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSearchQuery.acquire();
    _stmt.bindLong(1, queryId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteSearchQuery.release(_stmt);
    }
  }
}
