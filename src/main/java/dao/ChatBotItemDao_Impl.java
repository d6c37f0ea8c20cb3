/*
 * Stores and reads chat bot items and item history in two SQLite tables through Room. The two
 * insert adapters are built once in the constructor and bound per entity, and null text, a null
 * isActive or a null date becomes SQL NULL. The history date goes through TypeConverters as epoch
 * millis in both directions. Item reads are one-shot Singles ordered by id. History reads are a
 * Flowable that re-runs its query whenever Room reports a change to the history table, so each
 * insertChatBotHistoryItem call pushes a new date-ordered list to subscribers.
 */
package dao;

import android.database.Cursor;

import com.rennonor.data.model.entity.chat_bot.ChatBotItemEntity;
import com.rennonor.data.model.entity.chat_bot.ChatBotItemHistoryEntity;

import converters.TypeConverters;

import data.dao.ChatBotDao;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Data access for the chat bot items and their history behind ChatBotDao; history dates are
 * stored as epoch millis.
 */
@SuppressWarnings("unchecked")
public final class ChatBotItemDao_Impl implements ChatBotDao {
  /**
   * Every query and transaction in this class runs against this database, and the history Flowable
   * takes its change notifications from it.
   */
  private final androidx.room.RoomDatabase __db;

  private final androidx.room.EntityInsertionAdapter<ChatBotItemEntity> __insertionAdapterOfChatBotItemEntity;

  private final androidx.room.EntityInsertionAdapter<ChatBotItemHistoryEntity> __insertionAdapterOfChatBotItemHistoryEntity;

  /**
   * The history adapter and the history read share this one converter, so dates are written and
   * read with the same millis mapping.
   */
  private final TypeConverters __typeConverters = new TypeConverters();

  public ChatBotItemDao_Impl(androidx.room.RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatBotItemEntity = new androidx.room.EntityInsertionAdapter<ChatBotItemEntity>(__db) {
      @Override
      public String createQuery() {
        // id 0 means not set: nullif lets SQLite pick the next id.
        return "INSERT OR REPLACE INTO `chat_bot_items_table` (`id`,`tag`,`answer`,`isActive`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, ChatBotItemEntity value) {
        // Any non-zero id overwrites the existing row with that id because of OR REPLACE.
        statement.bindLong(1, value.getId());
        bindText(statement, 2, value.getTag());
        bindText(statement, 3, value.getAnswer());
        // isActive is a nullable Integer, and passing null to bindLong would fail on unboxing, so
        // the null case is bound as SQL NULL instead.
        if (value.isActive() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, value.isActive());
        }
      }
    };
    this.__insertionAdapterOfChatBotItemHistoryEntity = new androidx.room.EntityInsertionAdapter<ChatBotItemHistoryEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `chat_bot_items_history_table` (`id`,`tag`,`answer`,`isActive`,`date`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, ChatBotItemHistoryEntity value) {
        statement.bindLong(1, value.getId());
        bindText(statement, 2, value.getTag());
        bindText(statement, 3, value.getAnswer());
        if (value.isActive() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, value.isActive());
        }
        // The null check is made on the converted Long, not on the Instant, so anything the
        // converter returns as null is stored as SQL NULL.
        final Long _tmp = __typeConverters.instantToMillis(value.getDate());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp);
        }
      }
    };
  }

  /**
   * Both adapters use this helper because bindString does not accept null, so null text is bound
   * as SQL NULL.
   */
  private static void bindText(androidx.sqlite.db.SupportSQLiteStatement statement, int index, String value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindString(index, value);
    }
  }

  /**
   * Returns null for an SQL NULL column instead of leaving the NULL case to getString.
   */
  private static String text(Cursor cursor, int index) {
    return cursor.isNull(index) ? null : cursor.getString(index);
  }

  /**
   * A NULL isActive stays null here, whereas getInt alone would read it as 0.
   */
  private static Integer number(Cursor cursor, int index) {
    return cursor.isNull(index) ? null : cursor.getInt(index);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Single<List<ChatBotItemEntity>> getChatBotItems() {
    // Items are sorted by ascending id, so the list order is the same from one call to the next.
    final String _sql = "SELECT * FROM chat_bot_items_table ORDER BY id ASC";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
    // The Single runs the query once per subscription and does not watch the table, so later
    // changes are seen only by subscribing again.
    return androidx.room.RxRoom.createSingle(new Callable<List<ChatBotItemEntity>>() {
      @Override
      public List<ChatBotItemEntity> call() throws Exception {
        // Columns are looked up by name, so the column order of SELECT * does not matter, and a
        // missing column throws here.
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTag = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
          final int _cursorIndexOfAnswer = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfIsActive = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          // The list is sized from the row count, and an empty table gives an empty list, never
          // null.
          final List<ChatBotItemEntity> _result = new ArrayList<ChatBotItemEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(new ChatBotItemEntity(_cursor.getInt(_cursorIndexOfId), text(_cursor, _cursorIndexOfTag), text(_cursor, _cursorIndexOfAnswer), number(_cursor, _cursorIndexOfIsActive)));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only when this callable is garbage-collected, because each
      // subscription runs the same statement again.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<Long> insertChatBotItems(final List<ChatBotItemEntity> items) {
    // This write blocks the caller, and the assertion throws if it is called from inside a
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned ids follow the order of items. If any insert throws, the transaction rolls
      // back the whole batch.
      final List<Long> _result = __insertionAdapterOfChatBotItemEntity.insertAndReturnIdsList(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<List<ChatBotItemHistoryEntity>> getChatBotHistory() {
    // SQLite sorts NULL as the smallest value, so history rows without a date come first.
    final String _sql = "SELECT * FROM chat_bot_items_history_table ORDER BY date ASC";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
    // The table list tells Room which changes re-run the callable, so each committed history
    // insert emits a new list.
    return androidx.room.RxRoom.createFlowable(__db, false, new String[] {"chat_bot_items_history_table"}, new Callable<List<ChatBotItemHistoryEntity>>() {
      @Override
      public List<ChatBotItemHistoryEntity> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTag = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
          final int _cursorIndexOfAnswer = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfIsActive = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final List<ChatBotItemHistoryEntity> _result = new ArrayList<ChatBotItemHistoryEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // The date is read as a nullable Long, so a NULL column reaches millisToInstant as
            // null and not as 0.
            final Long _tmpDate = _cursor.isNull(_cursorIndexOfDate) ? null : _cursor.getLong(_cursorIndexOfDate);
            _result.add(new ChatBotItemHistoryEntity(_cursor.getInt(_cursorIndexOfId), text(_cursor, _cursorIndexOfTag), text(_cursor, _cursorIndexOfAnswer), number(_cursor, _cursorIndexOfIsActive), __typeConverters.millisToInstant(_tmpDate)));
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

  @Override
  public long insertChatBotHistoryItem(final ChatBotItemHistoryEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id that SQLite gives the inserted or replaced row. The history Flowable
      // sees the change once endTransaction commits.
      final long _result = __insertionAdapterOfChatBotItemHistoryEntity.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
