/*
 * Saves and observes coupon rows in coupon_info_table through Room. insertCoupons writes a whole
 * list in one transaction using INSERT OR REPLACE, so a coupon whose id already exists replaces
 * that row. getCoupons returns a Flowable that reads the full table again after each committed
 * change and sends subscribers the new list. Every text column may be NULL, and a NULL column
 * comes back as null.
 */
package data.dao;

import android.database.Cursor;

import com.rennonor.data.model.entity.coupon.CouponEntity;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Data access for coupon_info_table behind CouponDao.
 */
@SuppressWarnings("unchecked")
public final class CouponDao_Impl implements CouponDao {
  private final androidx.room.RoomDatabase __db;

  private final androidx.room.EntityInsertionAdapter<CouponEntity> __insertionAdapterOfCouponEntity;

  public CouponDao_Impl(androidx.room.RoomDatabase __db) {
    this.__db = __db;
    // Binds seven values in the order of the INSERT column list, with probability stored as text
    // like the other fields.
    this.__insertionAdapterOfCouponEntity = new androidx.room.EntityInsertionAdapter<CouponEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `coupon_info_table` (`id`,`description`,`emissionId`,`emissionType`,`image`,`name`,`probability`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, CouponEntity value) {
        // The id is bound exactly as given, with no nullif, so ids come from the entity and a
        // repeated id overwrites the old row.
        statement.bindLong(1, value.getId());
        bindText(statement, 2, value.getDescription());
        bindText(statement, 3, value.getEmissionId());
        bindText(statement, 4, value.getEmissionType());
        bindText(statement, 5, value.getImage());
        bindText(statement, 6, value.getName());
        bindText(statement, 7, value.getProbability());
      }
    };
  }

  /**
   * bindString does not accept null, so null text is bound as SQL NULL.
   */
  private static void bindText(androidx.sqlite.db.SupportSQLiteStatement statement, int index, String value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindString(index, value);
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertCoupons(final List<CouponEntity> list) {
    // This write blocks the calling thread, and the assertion throws if it is called from inside a
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes into one transaction, so if any row throws, the earlier rows in the
      // list are rolled back as well.
      __insertionAdapterOfCouponEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<List<CouponEntity>> getCoupons() {
    final String _sql = "SELECT * FROM coupon_info_table";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
    // Room runs this callable again whenever coupon_info_table changes, so a later insertCoupons
    // emits a new list.
    return androidx.room.RxRoom.createFlowable(__db, false, new String[] {"coupon_info_table"}, new Callable<List<CouponEntity>>() {
      @Override
      public List<CouponEntity> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfEmissionId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "emissionId");
          final int _cursorIndexOfEmissionType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "emissionType");
          final int _cursorIndexOfImage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfProbability = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "probability");
          // The list is sized from the row count, and an empty table emits an empty list.
          final List<CouponEntity> _result = new ArrayList<CouponEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(new CouponEntity(_cursor.getInt(_cursorIndexOfId),
                _cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription),
                _cursor.isNull(_cursorIndexOfEmissionId) ? null : _cursor.getString(_cursorIndexOfEmissionId),
                _cursor.isNull(_cursorIndexOfEmissionType) ? null : _cursor.getString(_cursorIndexOfEmissionType),
                _cursor.isNull(_cursorIndexOfImage) ? null : _cursor.getString(_cursorIndexOfImage),
                _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName),
                _cursor.isNull(_cursorIndexOfProbability) ? null : _cursor.getString(_cursorIndexOfProbability)));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when the callable is collected, because the Flowable runs
        // the query again on every change.
        _statement.release();
      }
    });
  }
}
