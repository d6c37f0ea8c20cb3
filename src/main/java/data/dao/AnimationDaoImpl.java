/*
 * Stores and reads an animation setting in the animation table. insertAnimation writes one
 * AnimationEntity with insert-or-replace inside a transaction, and getAnimation reads back one
 * row. Both directions convert the nullable isSet flag between a Boolean and 1, 0 or NULL.
 */
package data.dao;

import android.database.Cursor;

import com.rennonor.data.model.entity.animation.AnimationEntity;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class AnimationDaoImpl implements AnimationDao {
  private final androidx.room.RoomDatabase __db;

  private final androidx.room.EntityInsertionAdapter<AnimationEntity> __insertionAdapterOfAnimationEntity;

  public AnimationDaoImpl(androidx.room.RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE makes a second insert with the same key overwrite the stored row instead
    // of failing, so repeated saves of one id keep a single row.
    this.__insertionAdapterOfAnimationEntity = new androidx.room.EntityInsertionAdapter<AnimationEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `animation` (`id`,`isSet`,`animation`) VALUES (?,?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, AnimationEntity value) {
        statement.bindLong(1, value.getId());
        // isSet has three states: true is stored as 1, false as 0 and null as SQL NULL, so "not
        // set" stays distinct from false.
        final Integer _tmp;
        if (value.isSet() == null) {
          _tmp = null;
        } else {
          _tmp = value.isSet() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp);
        }
        if (value.getAnimation() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getAnimation());
        }
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public AnimationEntity getAnimation() {
    // LIMIT 1 with no ORDER BY means that if rows with several ids were saved, SQLite decides
    // which one comes back.
    final String _sql = "SELECT * from animation LIMIT 1";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsSet = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isSet");
      final int _cursorIndexOfAnimation = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "animation");
      final AnimationEntity _result;
      // An empty table yields null rather than an entity, so callers must handle a missing
      // animation.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final Boolean _tmpIsSet;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsSet)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsSet);
        }
        if (_tmp == null) {
          _tmpIsSet = null;
        } else {
          // Any non-zero value reads as true; for example, a stored 2 maps to true and a stored 0
          // to false.
          _tmpIsSet = _tmp != 0;
        }
        final String _tmpAnimation;
        if (_cursor.isNull(_cursorIndexOfAnimation)) {
          _tmpAnimation = null;
        } else {
          _tmpAnimation = _cursor.getString(_cursorIndexOfAnimation);
        }
        _result = new AnimationEntity(_tmpId,_tmpIsSet,_tmpAnimation);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertAnimation(final AnimationEntity animation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A single insert inside a transaction. On failure, endTransaction rolls it back before the
      // exception reaches the caller.
      __insertionAdapterOfAnimationEntity.insert(animation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
