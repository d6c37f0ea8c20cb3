/*
 * Manages the items of shopping lists in one table. It offers single-item insert, update and
 * delete, a bulk delete of blank items, and three reactive queries scoped by shopping_list_id. The
 * constructor compiles the insert and update adapters and two shared delete statements once, and
 * the write methods use them inside their own transactions. Each Flowable query binds its list id
 * when the method is called. It then re-runs the same statement whenever shopping_list_item_table
 * changes through this database, so subscribers get fresh lists and counts.
 */
package data.dao;

import android.database.Cursor;

import com.rennonor.data.model.entity.shopping_list.ShoppingItemEntity;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Data access for shopping_list_item_table. Booleans are stored as 1 or 0. A name that is NULL or
 * empty marks a blank item in both count queries and the blank-item delete.
 */
@SuppressWarnings("unchecked")
public final class ShoppingItemDaoImpl implements ShoppingItemDao {
  private final androidx.room.RoomDatabase __db;

  private final androidx.room.EntityInsertionAdapter<ShoppingItemEntity> __insertionAdapterOfShoppingItemEntity;

  private final androidx.room.EntityDeletionOrUpdateAdapter<ShoppingItemEntity> __updateAdapterOfShoppingItemEntity;

  private final androidx.room.SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final androidx.room.SharedSQLiteStatement __preparedStmtOfDelete;

  public ShoppingItemDaoImpl(androidx.room.RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfShoppingItemEntity = new androidx.room.EntityInsertionAdapter<ShoppingItemEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL. For example, an item built with id 0 is
        // inserted with a NULL id, while an item with id 7 is inserted as 7 or replaces the row
        // that already holds 7.
        return "INSERT OR REPLACE INTO `shopping_list_item_table` (`id`,`shopping_list_id`,`name`,`isCompleted`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, ShoppingItemEntity value) {
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getShoppingListId());
        if (value.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getName());
        }
        statement.bindLong(4, value.isCompleted() ? 1L : 0L);
      }
    };
    this.__updateAdapterOfShoppingItemEntity = new androidx.room.EntityDeletionOrUpdateAdapter<ShoppingItemEntity>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT makes a constraint violation fail the statement and throw. An entity
        // whose id matches no row leaves the table unchanged without an error.
        return "UPDATE OR ABORT `shopping_list_item_table` SET `id` = ?,`shopping_list_id` = ?,`name` = ?,`isCompleted` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, ShoppingItemEntity value) {
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getShoppingListId());
        if (value.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getName());
        }
        statement.bindLong(4, value.isCompleted() ? 1L : 0L);
        // The id is bound twice, once as the new value in SET and once in WHERE, so this statement
        // never changes an item's key.
        statement.bindLong(5, value.getId());
      }
    };
    this.__preparedStmtOfDeleteById = new androidx.room.SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM shopping_list_item_table WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new androidx.room.SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // NULLIF(name, '') yields NULL both for a NULL name and for '', so a single IS NULL test
        // catches both kinds of blank.
        final String _query = "DELETE FROM shopping_list_item_table WHERE NULLIF(name, '') IS NULL";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteShoppingItem(final int itemId) {
    __db.assertNotSuspendingTransaction();
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    // itemId is widened to long for binding. An id with no matching row deletes nothing and raises
    // no error.
    _stmt.bindLong(_argIndex, itemId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public Completable updateShoppingItem(final ShoppingItemEntity entity) {
    // Nothing runs until the Completable is subscribed, and each subscription repeats the update
    // on the subscribing thread. Errors arrive through onError rather than being thrown from this
    // method.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // Binds the entity and executes the UPDATE.
          __updateAdapterOfShoppingItemEntity.handle(entity);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public long insertShoppingItem(final ShoppingItemEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId returns the rowid of the inserted row, which is how a caller learns the
      // row created for an item inserted with id 0.
      final long _result = __insertionAdapterOfShoppingItemEntity.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<List<ShoppingItemEntity>> getShoppingItems(final int shoppingListId) {
    final String _sql = "SELECT * FROM shopping_list_item_table WHERE shopping_list_id = ?";
    // The statement is bound once here and reused by every re-run of the callable below, so it
    // cannot be released after the first query.
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, shoppingListId);
    // false means the query is not run as a transaction. The table name array is what the Flowable
    // watches, so a change to any row, even one in another list, triggers a re-query.
    return androidx.room.RxRoom.createFlowable(__db, false, new String[] {"shopping_list_item_table"}, new Callable<List<ShoppingItemEntity>>() {
      @Override
      public List<ShoppingItemEntity> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfShoppingListId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "shopping_list_id");
          final int _cursorIndexOfItemName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsCompleted = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isCompleted");
          final List<ShoppingItemEntity> _result = new ArrayList<ShoppingItemEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ShoppingItemEntity _item;
            final int _tmpItemId;
            // id and shopping_list_id are read as int. isCompleted maps 0 to false and any other
            // value to true.
            _tmpItemId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpShoppingListId;
            _tmpShoppingListId = _cursor.getInt(_cursorIndexOfShoppingListId);
            final String _tmpItemName;
            if (_cursor.isNull(_cursorIndexOfItemName)) {
              _tmpItemName = null;
            } else {
              _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
            }
            final boolean _tmpIsCompleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsCompleted);
            _tmpIsCompleted = _tmp != 0;
            _item = new ShoppingItemEntity(_tmpItemId,_tmpShoppingListId,_tmpItemName,_tmpIsCompleted);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement is released only when the callable is garbage-collected, because the
      // Flowable may query again at any time until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<Integer> getShoppingItemCount(final long shoppingListId) {
    // For example, list 3 holding "Milk", "" and a NULL name emits 1.
    final String _sql = "SELECT COUNT(*) FROM shopping_list_item_table WHERE shopping_list_id = ? AND NULLIF(name, '') IS NOT NULL";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, shoppingListId);
    return androidx.room.RxRoom.createFlowable(__db, false, new String[] {"shopping_list_item_table"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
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

  /**
   * Only blank items are removed, and they are removed from every shopping list at once, because
   * the statement has no shopping_list_id filter.
   */
  @Override
  public void deleteAllShoppingItems() {
    __db.assertNotSuspendingTransaction();
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public Flowable<Integer> getCheckedItemCount(final long shoppingListId) {
    // Only isCompleted = 1 counts. The adapters never write any other non-zero value. Blank items
    // are left out, as in getShoppingItemCount, so the checked count never exceeds the total.
    final String _sql = "SELECT COUNT(*) FROM shopping_list_item_table WHERE shopping_list_id = ? AND isCompleted = 1 AND NULLIF(name, '') IS NOT NULL";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, shoppingListId);
    // This query re-runs on every change to the table, like the total count, so an update that
    // flips isCompleted re-emits both counts.
    return androidx.room.RxRoom.createFlowable(__db, false, new String[] {"shopping_list_item_table"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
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
}
