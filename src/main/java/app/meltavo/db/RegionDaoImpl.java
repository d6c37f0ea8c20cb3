package app.meltavo.db;

import com.rennonor.data.model.remote.meltavo.profile.ProfileRegionValue;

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
 * Persists ProfileRegionValue rows, an id and a value, in region_meltavo_table.
 */
public final class RegionDaoImpl implements RegionDao {
  private final w_2 __db;

  private final k_2<ProfileRegionValue> __insertionAdapterOfProfileRegionValue;

  private final d0_2 __preparedStmtOfDeleteAll;

  public RegionDaoImpl(w_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfProfileRegionValue = new k_2<ProfileRegionValue>(__db) {
      @Override
      public String e() {
        // id is parameter 1 and value is parameter 2. A row conflicting on a unique key is
        // replaced rather than failing.
        return "INSERT OR REPLACE INTO `region_meltavo_table` (`id`,`value`) VALUES (?,?)";
      }

      @Override
      public void i(n_2 stmt, ProfileRegionValue value) {
        stmt.D0(1, value.getId());
        if (value.getValue() == null) {
          stmt.R0(2);
        } else {
          stmt.s0(2, value.getValue());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new d0_2(__db) {
      @Override
      public String e() {
        final String _query = "DELETE FROM region_meltavo_table";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public io.reactivex.w_2<List<ProfileRegionValue>> getAll() {
    final String _sql = "SELECT * FROM region_meltavo_table";
    final z_2 _sqlQuery = z_2.c(_sql, 0);
    return a0_2.e(new Callable<List<ProfileRegionValue>>() {
      @Override
      protected void finalize() {
        _sqlQuery.n();
      }

      @Override
      public List<ProfileRegionValue> call() {
        final Cursor _cursor = b_2.c(__db, _sqlQuery, false, null);
        try {
          final int _cursorIndexOfId = a_2.e(_cursor, "id");
          final int _cursorIndexOfValue = a_2.e(_cursor, "value");
          // An empty table yields an empty list, never null.
          final List<ProfileRegionValue> _result = new ArrayList<ProfileRegionValue>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ProfileRegionValue _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getString(_cursorIndexOfValue);
            }
            _item = new ProfileRegionValue(_tmpId,_tmpValue);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so a failed read still releases the cursor.
          _cursor.close();
        }
      }
    });
  }

  @Override
  public void insert(List<ProfileRegionValue> cardInfoEntity) {
    __db.d();
    __db.e();
    try {
      // The whole list is written in one transaction. C is reached only after every row went
      // through.
      __insertionAdapterOfProfileRegionValue.j(cardInfoEntity);
      __db.C();
    } finally {
      __db.j();
    }
  }

  @Override
  public void insertAll(List<ProfileRegionValue> entities) {
    __db.e();
    try {
      // Runs the interface's default implementation inside one transaction
      RegionDao.DefaultImpls.insertAll(RegionDaoImpl.this, entities);
      __db.C();
    } finally {
      __db.j();
    }
  }

  @Override
  public void deleteAll() {
    __db.d();
    // Taken before the transaction opens and handed back through h after j, in finally, so it goes
    // back even if the delete throws.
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
