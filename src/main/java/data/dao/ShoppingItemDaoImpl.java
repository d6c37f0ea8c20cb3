package data.dao;

import android.database.Cursor;

import com.rennonor.data.model.entity.shopping_list.ShoppingItemEntity;

import io.reactivex.Completable;
import io.reactivex.f_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Data access for shopping_list_item_table. Booleans are stored as 1 or 0. A name that is NULL or
 * empty marks a blank item in both the count query and the blank-item delete.
 */
@SuppressWarnings("unchecked")
public final class ShoppingItemDaoImpl implements ShoppingItemDao {
  private final w4.w_2 __db;

  private final w4.k_2<ShoppingItemEntity> __insertionAdapterOfShoppingItemEntity;

  private final w4.j_2<ShoppingItemEntity> __updateAdapterOfShoppingItemEntity;

  private final w4.d0_2 __preparedStmtOfDeleteById;

  private final w4.d0_2 __preparedStmtOfDelete;

  public ShoppingItemDaoImpl(w4.w_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfShoppingItemEntity = new w4.k_2<ShoppingItemEntity>(__db) {
      @Override
      public String e() {
        // nullif(?, 0) binds NULL in place of an item id of 0, so 0 means "no id yet" rather than
        // a stored key. Any other id replaces the row it conflicts with.
        return "INSERT OR REPLACE INTO `shopping_list_item_table` (`id`,`shopping_list_id`,`name`,`isCompleted`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void i(a5.n_2 statement, ShoppingItemEntity value) {
        statement.D0(1, value.getItemId());
        statement.D0(2, value.getShoppingListId());
        if (value.getItemName() == null) {
          statement.R0(3);
        } else {
          statement.s0(3, value.getItemName());
        }
        // Only 1 or 0 is ever written. getCheckedItemCount matches the exact value 1.
        statement.D0(4, value.isCompleted() ? 1L : 0L);
      }
    };
    this.__updateAdapterOfShoppingItemEntity = new w4.j_2<ShoppingItemEntity>(__db) {
      @Override
      public String e() {
        // The WHERE key is the entity's own id, bound again as parameter 5, so the id column keeps
        // its value. When no row has that id, nothing changes.
        return "UPDATE OR ABORT `shopping_list_item_table` SET `id` = ?,`shopping_list_id` = ?,`name` = ?,`isCompleted` = ? WHERE `id` = ?";
      }

      @Override
      public void i(a5.n_2 statement, ShoppingItemEntity value) {
        statement.D0(1, value.getItemId());
        statement.D0(2, value.getShoppingListId());
        if (value.getItemName() == null) {
          statement.R0(3);
        } else {
          statement.s0(3, value.getItemName());
        }
        statement.D0(4, value.isCompleted() ? 1L : 0L);
        statement.D0(5, value.getItemId());
      }
    };
    this.__preparedStmtOfDeleteById = new w4.d0_2(__db) {
      @Override
      public String e() {
        final String _query = "DELETE FROM shopping_list_item_table WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new w4.d0_2(__db) {
      @Override
      public String e() {
        // NULLIF(name, '') is NULL for both a NULL and an empty name. A name made only of spaces
        // is not blank and is kept.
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
    __db.d();
    final a5.n_2 _stmt = __preparedStmtOfDeleteById.b();
    // SQLite parameters are 1-based, and this query has a single one.
    int _argIndex = 1;
    _stmt.D0(_argIndex, itemId);
    __db.e();
    try {
      // An id with no matching row deletes nothing and raises no error.
      _stmt.y();
      __db.C();
    } finally {
      __db.j();
      __preparedStmtOfDeleteById.h(_stmt);
    }
  }

  @Override
  public Completable updateShoppingItem(final ShoppingItemEntity entity) {
    // Nothing runs until the Completable is subscribed, and each subscription repeats the update.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.e();
        try {
          __updateAdapterOfShoppingItemEntity.j(entity);
          __db.C();
          return null;
        } finally {
          __db.j();
        }
      }
    });
  }

  @Override
  public long insertShoppingItem(final ShoppingItemEntity item) {
    __db.d();
    __db.e();
    try {
      final long _result = __insertionAdapterOfShoppingItemEntity.l(item);
      __db.C();
      return _result;
    } finally {
      __db.j();
    }
  }

  @Override
  public f_2<List<ShoppingItemEntity>> getShoppingItems(final int shoppingListId) {
    final String _sql = "SELECT * FROM shopping_list_item_table WHERE shopping_list_id = ?";
    // The statement is bound once here and reused by every run of the callable below.
    final w4.z_2 _statement = w4.z_2.c(_sql, 1);
    int _argIndex = 1;
    _statement.D0(_argIndex, shoppingListId);
    return w4.a0_2.a(__db, false, new String[] {"shopping_list_item_table"}, new Callable<List<ShoppingItemEntity>>() {
      @Override
      public List<ShoppingItemEntity> call() throws Exception {
        final Cursor _cursor = y4.b_2.c(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = y4.a_2.e(_cursor, "id");
          final int _cursorIndexOfShoppingListId = y4.a_2.e(_cursor, "shopping_list_id");
          final int _cursorIndexOfItemName = y4.a_2.e(_cursor, "name");
          final int _cursorIndexOfIsCompleted = y4.a_2.e(_cursor, "isCompleted");
          // Pre-sized to the row count. An unknown list id yields an empty list, never null.
          final List<ShoppingItemEntity> _result = new ArrayList<ShoppingItemEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ShoppingItemEntity _item;
            final int _tmpItemId;
            _tmpItemId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpShoppingListId;
            _tmpShoppingListId = _cursor.getInt(_cursorIndexOfShoppingListId);
            final String _tmpItemName;
            // A NULL name stays null and is not turned into an empty string.
            if (_cursor.isNull(_cursorIndexOfItemName)) {
              _tmpItemName = null;
            } else {
              _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
            }
            final boolean _tmpIsCompleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsCompleted);
            // Any non-zero value reads as completed, while the adapters only write 1 or 0.
            _tmpIsCompleted = _tmp != 0;
            _item = new ShoppingItemEntity(_tmpItemId,_tmpShoppingListId,_tmpItemName,_tmpIsCompleted);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only when the callable is collected, because every run of call() shares the
        // bound statement.
        _statement.n();
      }
    });
  }

  @Override
  public f_2<Integer> getShoppingItemCount(final long shoppingListId) {
    // Items whose name is NULL or empty are left out, matching the blank-item delete. A list with
    // no such rows gives 0, not null, because COUNT(*) always returns one row.
    final String _sql = "SELECT COUNT(*) FROM shopping_list_item_table WHERE shopping_list_id = ? AND NULLIF(name, '') IS NOT NULL";
    final w4.z_2 _statement = w4.z_2.c(_sql, 1);
    int _argIndex = 1;
    _statement.D0(_argIndex, shoppingListId);
    return w4.a0_2.a(__db, false, new String[] {"shopping_list_item_table"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = y4.b_2.c(__db, _statement, false, null);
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
        _statement.n();
      }
    });
  }

  /**
   * Removes rows with a NULL or empty name from every list. Rows that have a name are kept.
   */
  @Override
  public void deleteAllShoppingItems() {
    __db.d();
    final a5.n_2 _stmt = __preparedStmtOfDelete.b();
    __db.e();
    try {
      _stmt.y();
      __db.C();
    } finally {
      __db.j();
      __preparedStmtOfDelete.h(_stmt);
    }
  }

  @Override
  public f_2<Integer> getCheckedItemCount(final long shoppingListId) {
    // Only isCompleted = 1 counts. The adapters never write any other non-zero value.
    final String _sql = "SELECT COUNT(*) FROM shopping_list_item_table WHERE shopping_list_id = ? AND isCompleted = 1";
    final w4.z_2 _statement = w4.z_2.c(_sql, 1);
    int _argIndex = 1;
    _statement.D0(_argIndex, shoppingListId);
    return w4.a0_2.a(__db, false, new String[] {"shopping_list_item_table"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = y4.b_2.c(__db, _statement, false, null);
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
        _statement.n();
      }
    });
  }
}
