package app.meltavo.db;

import com.rennonor.data.model.remote.meltavo.CardInfoEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import a5.n_2;
import android.database.Cursor;
import w4.a0_2;
import w4.d0_2;
import w4.k_2;
import w4.w_2;
import w4.z_2;
import y4.a_2;
import y4.b_2;

/**
 * Persists CardInfoEntity rows in card_meltavo_table. Every write below runs between e and j, and
 * reaches C only if the write itself did not throw.
 */
public final class CardInfoDaoImpl implements CardInfoDao {
  private final w_2 __db;

  private final k_2<CardInfoEntity> __insertionAdapterOfCardInfoEntity;

  private final d0_2 __preparedStmtOfDeleteAll;

  public CardInfoDaoImpl(w_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfCardInfoEntity = new k_2<CardInfoEntity>(__db) {
      @Override
      public String e() {
        // The column order here fixes the parameter indices in i: id 1, state 2, number 3, code 4.
        // A row that conflicts on a unique key is replaced rather than failing the insert.
        return "INSERT OR REPLACE INTO `card_meltavo_table` (`id`,`state`,`number`,`code`) VALUES (?,?,?,?)";
      }

      @Override
      public void i(n_2 stmt, CardInfoEntity value) {
        stmt.D0(1, value.getId());
        // Each nullable string takes its own branch, so a null field never reaches s0.
        if (value.getState() == null) {
          stmt.R0(2);
        } else {
          stmt.s0(2, value.getState());
        }
        if (value.getNumber() == null) {
          stmt.R0(3);
        } else {
          stmt.s0(3, value.getNumber());
        }
        if (value.getCode() == null) {
          stmt.R0(4);
        } else {
          stmt.s0(4, value.getCode());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new d0_2(__db) {
      @Override
      public String e() {
        final String _query = "DELETE FROM card_meltavo_table";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public io.reactivex.w_2<List<CardInfoEntity>> getAll() {
    final String _sql = "SELECT * FROM card_meltavo_table";
    // One query object per getAll call, shared by every run of the callable below. finalize ties
    // its n call to collection of the callable, not to each run.
    final z_2 _sqlQuery = z_2.c(_sql, 0);
    return a0_2.e(new Callable<List<CardInfoEntity>>() {
      @Override
      protected void finalize() {
        _sqlQuery.n();
      }

      @Override
      public List<CardInfoEntity> call() {
        final Cursor _cursor = b_2.c(__db, _sqlQuery, false, null);
        try {
          final int _cursorIndexOfId = a_2.e(_cursor, "id");
          final int _cursorIndexOfState = a_2.e(_cursor, "state");
          final int _cursorIndexOfNumber = a_2.e(_cursor, "number");
          final int _cursorIndexOfCode = a_2.e(_cursor, "code");
          // An empty table yields an empty list, never null.
          final List<CardInfoEntity> _result = new ArrayList<CardInfoEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CardInfoEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpState;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              _tmpState = _cursor.getString(_cursorIndexOfState);
            }
            final String _tmpNumber;
            if (_cursor.isNull(_cursorIndexOfNumber)) {
              _tmpNumber = null;
            } else {
              _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
            }
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            _item = new CardInfoEntity(_tmpId,_tmpState,_tmpNumber,_tmpCode);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally releases the cursor even when reading a column or building an
          // entity throws.
          _cursor.close();
        }
      }
    });
  }

  @Override
  public void insert(List<CardInfoEntity> cardInfoEntity) {
    __db.d();
    __db.e();
    try {
      // The whole list is written in one transaction. C is reached only after every row went
      // through, and j runs in finally either way.
      __insertionAdapterOfCardInfoEntity.j(cardInfoEntity);
      __db.C();
    } finally {
      __db.j();
    }
  }

  @Override
  public void insertAll(List<CardInfoEntity> entities) {
    __db.e();
    try {
      // Runs the interface's default implementation inside one transaction
      CardInfoDao.DefaultImpls.insertAll(CardInfoDaoImpl.this, entities);
      __db.C();
    } finally {
      __db.j();
    }
  }

  @Override
  public void deleteAll() {
    __db.d();
    // The statement is taken before the transaction opens and handed back through h after j, in
    // finally, so it goes back even when the delete throws.
    final n_2 _stmt = __preparedStmtOfDeleteAll.b();
    __db.e();
    try {
      _stmt.y();
      __db.C();
    } finally {
      __db.j();
      __preparedStmtOfDeleteAll.h(_stmt);
    }
  }
}
