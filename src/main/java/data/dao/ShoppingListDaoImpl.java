/*
 * Keeps shopping lists in shopping_list_table, each with an id, a name, an owner phone number and
 * a creation time stored as epoch milliseconds. Writes go through an insertion adapter, an update
 * adapter and two shared DELETE statements. Creation times pass through one TypeConverters
 * instance on the way in and on the way out. Reads are RxJava streams built by RxRoom, which rerun
 * their query whenever shopping_list_table changes. Insert and delete block the caller, while
 * update does nothing until its Completable is subscribed.
 */
package data.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.rennonor.data.model.entity.shopping_list.ShoppingListEntity;

import converters.TypeConverters;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ShoppingListDaoImpl implements ShoppingListDao {
    private final RoomDatabase database;

    private final EntityInsertionAdapter<ShoppingListEntity> insertionAdapter;

    // This one converter is shared by insert, update and both reads. instantToMillis and
    // millisToInstant must round-trip, or stored creation times change on reload.
    private final TypeConverters dateConverter = new TypeConverters();

    private final EntityDeletionOrUpdateAdapter<ShoppingListEntity> updateAdapter;

    private final SharedSQLiteStatement deleteByIdStatement;

    private final SharedSQLiteStatement deleteAllStatement;

    public ShoppingListDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<ShoppingListEntity>(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so an entity with id 0 is inserted
                // without an explicit key. Any other id combined with OR REPLACE overwrites the
                // row stored under that id.
                return "INSERT OR REPLACE INTO `shopping_list_table` (`id`,`name`,`own_phone_number`,`created_at`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ShoppingListEntity value) {
                // The id is a primitive, so it is always bound. An id of 0 only becomes NULL
                // inside the SQL above.
                stmt.bindLong(1, value.getId());
                if (value.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getName());
                }
                if (value.getOwnPhoneNumber() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getOwnPhoneNumber());
                }
                // A null creation time converts to a null Long and is stored as SQL NULL.
                final Long _tmp = dateConverter.instantToMillis(value.getCreatedAt());
                if (_tmp == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, _tmp);
                }
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<ShoppingListEntity>(database) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint failure throw and undo this statement, rather than
                // replace another row.
                return "UPDATE OR ABORT `shopping_list_table` SET `id` = ?,`name` = ?,`own_phone_number` = ?,`created_at` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ShoppingListEntity value) {
                // The id is bound twice, at 1 for SET and at 5 for the WHERE match, so the row
                // keeps its key. An entity whose id is not stored changes nothing.
                stmt.bindLong(1, value.getId());
                if (value.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getName());
                }
                if (value.getOwnPhoneNumber() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getOwnPhoneNumber());
                }
                final Long _tmp = dateConverter.instantToMillis(value.getCreatedAt());
                if (_tmp == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, _tmp);
                }
                stmt.bindLong(5, value.getId());
            }
        };
        this.deleteByIdStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM shopping_list_table WHERE id = ?";
                return _query;
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM shopping_list_table";
                return _query;
            }
        };
    }

    // Reports no converter classes; this DAO creates its own TypeConverters in the field above.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.<Class<?>>emptyList();
    }

    @Override
    public Flowable<ShoppingListEntity> getShoppingList(final int listId) {
        final String _sql = "SELECT * FROM shopping_list_table WHERE id = ? LIMIT 1";
        // The statement is acquired once per getShoppingList call and then reused by every
        // re-query the Flowable runs.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, listId);
        // The table name array tells RxRoom which table's changes rerun call. false means the
        // query is not wrapped in a transaction.
        return RxRoom.createFlowable(database, false, new String[]{"shopping_list_table"}, new Callable<ShoppingListEntity>() {
            @Override
            public ShoppingListEntity call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfShoppingListId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfShoppingListName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfOwnPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "own_phone_number");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                    final ShoppingListEntity _result;
                    // When no row has this id, call returns null instead of an entity.
                    if (_cursor.moveToFirst()) {
                        final int _tmpShoppingListId;
                        // The id is read as an int with no null check.
                        _tmpShoppingListId = _cursor.getInt(_cursorIndexOfShoppingListId);
                        final String _tmpShoppingListName;
                        if (_cursor.isNull(_cursorIndexOfShoppingListName)) {
                            _tmpShoppingListName = null;
                        } else {
                            _tmpShoppingListName = _cursor.getString(_cursorIndexOfShoppingListName);
                        }
                        final String _tmpOwnPhoneNumber;
                        if (_cursor.isNull(_cursorIndexOfOwnPhoneNumber)) {
                            _tmpOwnPhoneNumber = null;
                        } else {
                            _tmpOwnPhoneNumber = _cursor.getString(_cursorIndexOfOwnPhoneNumber);
                        }
                        final Long _tmpCreatedAt;
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                            _tmpCreatedAt = null;
                        } else {
                            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                        }
                        final org.joda.time.DateTime _tmpCreatedAt_1;
                        // The possibly null milliseconds are handed to the converter, and its
                        // result becomes createdAt unchanged.
                        _tmpCreatedAt_1 = dateConverter.millisToInstant(_tmpCreatedAt);
                        _result = new ShoppingListEntity(_tmpShoppingListId, _tmpShoppingListName, _tmpOwnPhoneNumber, _tmpCreatedAt_1);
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
                // The pooled statement goes back only when this Callable is garbage-collected, not
                // when the stream is disposed.
                _statement.release();
            }
        });
    }

    @Override
    public Observable<List<ShoppingListEntity>> observeShoppingLists(final String ownPhoneNumber) {
        final String _sql = "SELECT * FROM shopping_list_table WHERE own_phone_number = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // In SQL, comparing with = NULL is never true, so a null phone number makes every emission
        // an empty list.
        if (ownPhoneNumber == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, ownPhoneNumber);
        }
        return RxRoom.createObservable(database, false, new String[]{"shopping_list_table"}, new Callable<List<ShoppingListEntity>>() {
            @Override
            public List<ShoppingListEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfShoppingListId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfShoppingListName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfOwnPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "own_phone_number");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                    // Each change to the table produces a freshly built list, sized from the row
                    // count and empty if nothing matches.
                    final List<ShoppingListEntity> _result = new ArrayList<ShoppingListEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ShoppingListEntity _item;
                        final int _tmpShoppingListId;
                        _tmpShoppingListId = _cursor.getInt(_cursorIndexOfShoppingListId);
                        final String _tmpShoppingListName;
                        if (_cursor.isNull(_cursorIndexOfShoppingListName)) {
                            _tmpShoppingListName = null;
                        } else {
                            _tmpShoppingListName = _cursor.getString(_cursorIndexOfShoppingListName);
                        }
                        final String _tmpOwnPhoneNumber;
                        if (_cursor.isNull(_cursorIndexOfOwnPhoneNumber)) {
                            _tmpOwnPhoneNumber = null;
                        } else {
                            _tmpOwnPhoneNumber = _cursor.getString(_cursorIndexOfOwnPhoneNumber);
                        }
                        final Long _tmpCreatedAt;
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                            _tmpCreatedAt = null;
                        } else {
                            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                        }
                        final org.joda.time.DateTime _tmpCreatedAt_1;
                        _tmpCreatedAt_1 = dateConverter.millisToInstant(_tmpCreatedAt);
                        _item = new ShoppingListEntity(_tmpShoppingListId, _tmpShoppingListName, _tmpOwnPhoneNumber, _tmpCreatedAt_1);
                        _result.add(_item);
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
    public void deleteShoppingList(final int listId) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteByIdStatement.acquire();
        int _argIndex = 1;
        // The list id is bound before the transaction starts. A missing id deletes nothing and
        // raises no error.
        _stmt.bindLong(_argIndex, listId);
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // The statement is released after endTransaction, so the next delete can reuse it.
            deleteByIdStatement.release(_stmt);
        }
    }

    @Override
    public io.reactivex.Completable updateShoppingList(final ShoppingListEntity entity) {
        // Completable.fromCallable defers the work, so nothing is written until subscription. Each
        // subscription runs the update again on the subscribing thread.
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                database.beginTransaction();
                try {
                    // handle returns the changed-row count, which is discarded. Updating a missing
                    // id therefore completes without error.
                    updateAdapter.handle(entity);
                    database.setTransactionSuccessful();
                    return null;
                } finally {
                    database.endTransaction();
                }
            }
        });
    }

    @Override
    public long insertShoppingList(final ShoppingListEntity entity) {
        // -1 is never returned on its own terms: either insertAndReturnId assigns _result, or its
        // exception leaves the method.
        long _result = -1;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            _result =
                    insertionAdapter.insertAndReturnId(entity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return _result;
    }
}
