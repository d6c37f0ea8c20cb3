package app.meltavo.db;

import com.rennonor.data.model.remote.meltavo.offer.OfferUi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import a5.n_2;
import android.database.Cursor;
import converters.DateConverter;
import w4.a0_2;
import w4.d0_2;
import w4.k_2;
import w4.w_2;
import w4.z_2;
import y4.a_2;
import y4.b_2;

/**
 * Persists OfferUi rows in offer_meltavo_table. begin and end are stored as millisecond longs
 * through DateConverter.
 */
public final class OfferDaoImpl implements OfferDao {
  private final w_2 __db;

  private final k_2<OfferUi> __insertionAdapterOfOfferUi;

  private final DateConverter __dateConverter = new DateConverter();

  private final d0_2 __preparedStmtOfDeleteAll;

  public OfferDaoImpl(w_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfOfferUi = new k_2<OfferUi>(__db) {
      @Override
      public String e() {
        // Parameter indices in i follow this list: id 1, title 2, description 3, shortDescription
        // 4, begin 5, end 6, image 7. `begin` and `end` are SQL keywords, so they must stay
        // quoted. Conflicting rows are replaced.
        return "INSERT OR REPLACE INTO `offer_meltavo_table` (`id`,`title`,`description`,`shortDescription`,`begin`,`end`,`image`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void i(n_2 stmt, OfferUi value) {
        stmt.D0(1, value.getId());
        if (value.getTitle() == null) {
          stmt.R0(2);
        } else {
          stmt.s0(2, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.R0(3);
        } else {
          stmt.s0(3, value.getDescription());
        }
        if (value.getShortDescription() == null) {
          stmt.R0(4);
        } else {
          stmt.s0(4, value.getShortDescription());
        }
        // When dateToMillis yields null, the column is set NULL instead of being bound as a
        // number.
        final Long _tmp = __dateConverter.dateToMillis(value.getBegin());
        if (_tmp == null) {
          stmt.R0(5);
        } else {
          stmt.D0(5, _tmp);
        }
        final Long _tmp_1 = __dateConverter.dateToMillis(value.getEnd());
        if (_tmp_1 == null) {
          stmt.R0(6);
        } else {
          stmt.D0(6, _tmp_1);
        }
        if (value.getImage() == null) {
          stmt.R0(7);
        } else {
          stmt.s0(7, value.getImage());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new d0_2(__db) {
      @Override
      public String e() {
        final String _query = "DELETE FROM offer_meltavo_table";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public io.reactivex.w_2<List<OfferUi>> getAll() {
    final String _sql = "SELECT * FROM offer_meltavo_table";
    final z_2 _sqlQuery = z_2.c(_sql, 0);
    return a0_2.e(new Callable<List<OfferUi>>() {
      @Override
      protected void finalize() {
        _sqlQuery.n();
      }

      @Override
      public List<OfferUi> call() {
        final Cursor _cursor = b_2.c(__db, _sqlQuery, false, null);
        try {
          final int _cursorIndexOfId = a_2.e(_cursor, "id");
          final int _cursorIndexOfTitle = a_2.e(_cursor, "title");
          final int _cursorIndexOfDescription = a_2.e(_cursor, "description");
          final int _cursorIndexOfShortDescription = a_2.e(_cursor, "shortDescription");
          final int _cursorIndexOfBegin = a_2.e(_cursor, "begin");
          final int _cursorIndexOfEnd = a_2.e(_cursor, "end");
          final int _cursorIndexOfImage = a_2.e(_cursor, "image");
          // An empty table yields an empty list, never null.
          final List<OfferUi> _result = new ArrayList<OfferUi>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final OfferUi _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpShortDescription;
            if (_cursor.isNull(_cursorIndexOfShortDescription)) {
              _tmpShortDescription = null;
            } else {
              _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
            }
            final Date _tmpBegin;
            final Long _tmp;
            // A NULL column reaches millisToDate as a null Long, not as 0 millis, because of this
            // isNull check.
            if (_cursor.isNull(_cursorIndexOfBegin)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfBegin);
            }
            _tmpBegin = __dateConverter.millisToDate(_tmp);
            final Date _tmpEnd;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEnd)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfEnd);
            }
            _tmpEnd = __dateConverter.millisToDate(_tmp_1);
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            _item = new OfferUi(_tmpId,_tmpTitle,_tmpDescription,_tmpShortDescription,_tmpBegin,_tmpEnd,_tmpImage);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally releases the cursor even when a conversion or constructor throws.
          _cursor.close();
        }
      }
    });
  }

  @Override
  public void insert(List<OfferUi> orderItemEntities) {
    __db.d();
    __db.e();
    try {
      // The whole list is written in one transaction. C is reached only after every row went
      // through, and j runs in finally either way.
      __insertionAdapterOfOfferUi.j(orderItemEntities);
      __db.C();
    } finally {
      __db.j();
    }
  }

  @Override
  public void insertAll(List<OfferUi> entities) {
    __db.e();
    try {
      // Runs the interface's default implementation inside one transaction
      OfferDao.DefaultImpls.insertAll(OfferDaoImpl.this, entities);
      __db.C();
    } finally {
      __db.j();
    }
  }

  @Override
  public void deleteAll() {
    __db.d();
    // Taken before the transaction opens and handed back through h after j, in finally, so it goes
    // back even when the delete throws.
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
