/*
 * Stores and reads RatedProduct rows in the SQLite table rated_product through Room. The
 * constructor builds an insert adapter, whose bind maps each entity's getters onto the fifteen
 * placeholders of an INSERT OR REPLACE, and a statement that deletes every row; both read methods
 * map cursor columns back through the matching setters. receiptFormattedDate crosses both ways as
 * a Long through the shared dateConverter, which is also how the range query's Date bounds are
 * compared. observeRatedProducts re-queries on table changes, saveRatedProducts writes a list in
 * one transaction when subscribed, and fetchRatedProducts runs one ranged read per subscription.
 */
package app.rating2;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import com.rennonor.data.model.remote.product_catalog.network.RatedProduct;

import converters.TypeConverters;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public final class RatedProductDaoImpl implements RatedProductDataSource {
  /**
   * Converts between Date and Long for receiptFormattedDate, the one column not stored as the
   * entity's own type; it is used by the insert binding, both read mappings and the range query
   * parameters.
   */
  private final TypeConverters dateConverter = new TypeConverters();

  private final RoomDatabase database;

  /**
   * Holds the INSERT OR REPLACE text and the entity-to-parameter mapping; insert(products) binds
   * and executes it once for each element of the list.
   */
  private final EntityInsertionAdapter<RatedProduct> insertionAdapter;

  private final SharedSQLiteStatement deletionAdapter;

  /**
   * No query runs in the constructor; the anonymous classes only supply SQL text and binding
   * logic, used later against the database kept here.
   */
  public RatedProductDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<RatedProduct>(database) {
      @Override
      public String createQuery() {
        // Column order here fixes the bind indexes below: index 14 is question_text2, which the
        // entity exposes as getQuestionText, and index 15 is receiptFormattedDate. A row that
        // conflicts with an existing uniqueness constraint is replaced rather than rejected.
        return "INSERT OR REPLACE INTO `rated_product` (`id`,`userId`,`receiptId`,`receiptDate`,`productId`,`rating`,`comment`,`createdAt`,`updatedAt`,`userCard`,`sentToMeltavo`,`answerId`,`saleRating`,`question_text2`,`receiptFormattedDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RatedProduct entity) {
        // Each nullable getter is checked first, so a missing value is stored as SQL NULL; numbers
        // go in with bindLong and text with bindString, following the column order of the query.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUserId());
        }
        if (entity.getReceiptId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getReceiptId());
        }
        if (entity.getReceiptDate() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getReceiptDate());
        }
        if (entity.getProductId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getProductId());
        }
        if (entity.getRating() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getRating());
        }
        if (entity.getComment() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getComment());
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getUpdatedAt());
        }
        if (entity.getUserCard() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getUserCard());
        }
        if (entity.getSentToMeltavo() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getSentToMeltavo());
        }
        if (entity.getAnswerId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getAnswerId());
        }
        if (entity.getSaleRating() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getSaleRating());
        }
        if (entity.getQuestionText() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getQuestionText());
        }
        // The Date is turned into a Long before binding; if the converter yields null, the column
        // is bound NULL, and such a row can never fall inside the BETWEEN range of
        // fetchRatedProducts.
        final Long _tmp = dateConverter.dateToMillis(entity.getReceiptFormattedDate());
        if (_tmp == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, _tmp);
        }
      }
    };
    // No WHERE clause, so executing this statement empties the whole table.
    this.deletionAdapter = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM rated_product";
      }
    };
  }

  /**
   * Returns the shared immutable empty list from Collections, so callers cannot add to it.
   */
  public static List<Class<?>> emptyClassList() {
    return Collections.emptyList();
  }

  /**
   * Emits the full contents of rated_product, in whatever order SQLite returns for SELECT *
   * without ORDER BY.
   */
  @Override
  public Flowable<List<RatedProduct>> observeRatedProducts() {
    // The query is acquired once per call and reused for every re-query of the returned Flowable;
    // it is released only in the callable's finalize.
    final String _sql = "SELECT * FROM rated_product";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room re-runs the callable whenever a write invalidates rated_product, so subscribers receive
    // a fresh full list after each change; false means the read is not wrapped in a transaction.
    return RxRoom.createFlowable(database, false, new String[] {"rated_product"}, new Callable<List<RatedProduct>>() {
      @Override
      public List<RatedProduct> call() throws Exception {
        // The cursor is closed in finally, so a failed column lookup or mapping still releases it.
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
          // Indexes are found by column name, so the column order of SELECT * does not matter; a
          // missing column throws before any row is read.
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfReceiptId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "receiptId");
          final int _cursorIndexOfReceiptDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "receiptDate");
          final int _cursorIndexOfProductId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfRating = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfComment = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfCreatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfUserCard = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userCard");
          final int _cursorIndexOfSentToMeltavo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sentToMeltavo");
          final int _cursorIndexOfAnswerId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "answerId");
          final int _cursorIndexOfSaleRating = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "saleRating");
          final int _cursorIndexOfQuestionText = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "question_text2");
          final int _cursorIndexOfReceiptFormattedDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "receiptFormattedDate");
          // Presized to the row count; an empty table yields an empty list, not null.
          final List<RatedProduct> _result = new ArrayList<RatedProduct>(_cursor.getCount());
          // The cursor starts before the first row, so this loop visits each row once and stops
          // when moveToNext returns false.
          while(_cursor.moveToNext()) {
            final RatedProduct _item;
            _item = new RatedProduct();
            final Long _tmpId;
            // isNull is checked first so that a NULL column becomes null on the entity instead of
            // whatever getLong returns for NULL, which the Cursor contract leaves to the
            // implementation.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _item.setUserId(_tmpUserId);
            final String _tmpReceiptId;
            if (_cursor.isNull(_cursorIndexOfReceiptId)) {
              _tmpReceiptId = null;
            } else {
              _tmpReceiptId = _cursor.getString(_cursorIndexOfReceiptId);
            }
            _item.setReceiptId(_tmpReceiptId);
            final String _tmpReceiptDate;
            if (_cursor.isNull(_cursorIndexOfReceiptDate)) {
              _tmpReceiptDate = null;
            } else {
              _tmpReceiptDate = _cursor.getString(_cursorIndexOfReceiptDate);
            }
            _item.setReceiptDate(_tmpReceiptDate);
            final Integer _tmpProductId;
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _tmpProductId = null;
            } else {
              // productId and answerId are read with getInt to match their Integer setters; the
              // other numeric columns are read as Long.
              _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
            }
            _item.setProductId(_tmpProductId);
            final Long _tmpRating;
            if (_cursor.isNull(_cursorIndexOfRating)) {
              _tmpRating = null;
            } else {
              _tmpRating = _cursor.getLong(_cursorIndexOfRating);
            }
            _item.setRating(_tmpRating);
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            _item.setComment(_tmpComment);
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _item.setCreatedAt(_tmpCreatedAt);
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _item.setUpdatedAt(_tmpUpdatedAt);
            final Long _tmpUserCard;
            if (_cursor.isNull(_cursorIndexOfUserCard)) {
              _tmpUserCard = null;
            } else {
              _tmpUserCard = _cursor.getLong(_cursorIndexOfUserCard);
            }
            _item.setUserCard(_tmpUserCard);
            final Long _tmpSentToMeltavo;
            if (_cursor.isNull(_cursorIndexOfSentToMeltavo)) {
              _tmpSentToMeltavo = null;
            } else {
              _tmpSentToMeltavo = _cursor.getLong(_cursorIndexOfSentToMeltavo);
            }
            _item.setSentToMeltavo(_tmpSentToMeltavo);
            final Integer _tmpAnswerId;
            if (_cursor.isNull(_cursorIndexOfAnswerId)) {
              _tmpAnswerId = null;
            } else {
              _tmpAnswerId = _cursor.getInt(_cursorIndexOfAnswerId);
            }
            _item.setAnswerId(_tmpAnswerId);
            final Long _tmpSaleRating;
            if (_cursor.isNull(_cursorIndexOfSaleRating)) {
              _tmpSaleRating = null;
            } else {
              _tmpSaleRating = _cursor.getLong(_cursorIndexOfSaleRating);
            }
            _item.setSaleRating(_tmpSaleRating);
            final String _tmpQuestionText;
            if (_cursor.isNull(_cursorIndexOfQuestionText)) {
              _tmpQuestionText = null;
            } else {
              _tmpQuestionText = _cursor.getString(_cursorIndexOfQuestionText);
            }
            _item.setQuestionText(_tmpQuestionText);
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfReceiptFormattedDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfReceiptFormattedDate);
            }
            // The stored Long is turned back into a Date; a NULL column passes null to
            // millisToDate.
            _item.setReceiptFormattedDate(dateConverter.millisToDate(_tmp));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the statement to RoomSQLiteQuery's pool when the callable is garbage-collected,
      // that is, once the Flowable is no longer referenced.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Completable saveRatedProducts(final List<RatedProduct> products) {
    // fromCallable defers the write until subscription; each subscription inserts the list again,
    // and the contents of products at that moment are what get written.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        database.beginTransaction();
        // setTransactionSuccessful() is reached only when the insert returns normally. endTransaction() in finally runs on every path,
        // including when the insert throws.
        try {
          // The whole list goes in within the bracket opened above. An empty list reaches setTransactionSuccessful() with
          // no rows written.
          insertionAdapter.insert(products);
          database.setTransactionSuccessful();
          // The Void result is discarded; an exception thrown by insert reaches subscribers as
          // onError.
          return null;
        } finally {
          database.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<RatedProduct>> fetchRatedProducts(final Date startDate, final Date endDate) {
    // BETWEEN includes both ends: if the start converts to 1000 and the end to 5000, rows storing
    // 1000, 5000 or anything in between are returned. A start later than the end returns no rows,
    // and the order of rows is not fixed.
    final String _sql = "SELECT * FROM rated_product WHERE receiptFormattedDate BETWEEN ? AND ?";
    // Two argument slots are reserved, matching the two placeholders bound below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Both dates are converted and bound now, at call time, so later changes to the Date objects
    // do not affect the query. A null result binds NULL, which makes BETWEEN match no row.
    final Long _tmp = dateConverter.dateToMillis(startDate);
    if (_tmp == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, _tmp);
    }
    final Long _tmp_1 = dateConverter.dateToMillis(endDate);
    if (_tmp_1 == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindLong(2, _tmp_1);
    }
    // Unlike observeRatedProducts, the Single runs the query once per subscription and does not
    // watch the table for changes.
    return RxRoom.createSingle(new Callable<List<RatedProduct>>() {
      @Override
      public List<RatedProduct> call() throws Exception {
        // Same mapping as in observeRatedProducts: column indexes by name, a null check before
        // each typed read, and the cursor closed in finally.
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfReceiptId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "receiptId");
          final int _cursorIndexOfReceiptDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "receiptDate");
          final int _cursorIndexOfProductId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfRating = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfComment = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfCreatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfUserCard = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userCard");
          final int _cursorIndexOfSentToMeltavo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sentToMeltavo");
          final int _cursorIndexOfAnswerId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "answerId");
          final int _cursorIndexOfSaleRating = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "saleRating");
          final int _cursorIndexOfQuestionText = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "question_text2");
          final int _cursorIndexOfReceiptFormattedDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "receiptFormattedDate");
          final List<RatedProduct> _result = new ArrayList<RatedProduct>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RatedProduct _item;
            _item = new RatedProduct();
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _item.setUserId(_tmpUserId);
            final String _tmpReceiptId;
            if (_cursor.isNull(_cursorIndexOfReceiptId)) {
              _tmpReceiptId = null;
            } else {
              _tmpReceiptId = _cursor.getString(_cursorIndexOfReceiptId);
            }
            _item.setReceiptId(_tmpReceiptId);
            final String _tmpReceiptDate;
            if (_cursor.isNull(_cursorIndexOfReceiptDate)) {
              _tmpReceiptDate = null;
            } else {
              _tmpReceiptDate = _cursor.getString(_cursorIndexOfReceiptDate);
            }
            _item.setReceiptDate(_tmpReceiptDate);
            final Integer _tmpProductId;
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _tmpProductId = null;
            } else {
              _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
            }
            _item.setProductId(_tmpProductId);
            final Long _tmpRating;
            if (_cursor.isNull(_cursorIndexOfRating)) {
              _tmpRating = null;
            } else {
              _tmpRating = _cursor.getLong(_cursorIndexOfRating);
            }
            _item.setRating(_tmpRating);
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            _item.setComment(_tmpComment);
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _item.setCreatedAt(_tmpCreatedAt);
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _item.setUpdatedAt(_tmpUpdatedAt);
            final Long _tmpUserCard;
            if (_cursor.isNull(_cursorIndexOfUserCard)) {
              _tmpUserCard = null;
            } else {
              _tmpUserCard = _cursor.getLong(_cursorIndexOfUserCard);
            }
            _item.setUserCard(_tmpUserCard);
            final Long _tmpSentToMeltavo;
            if (_cursor.isNull(_cursorIndexOfSentToMeltavo)) {
              _tmpSentToMeltavo = null;
            } else {
              _tmpSentToMeltavo = _cursor.getLong(_cursorIndexOfSentToMeltavo);
            }
            _item.setSentToMeltavo(_tmpSentToMeltavo);
            final Integer _tmpAnswerId;
            if (_cursor.isNull(_cursorIndexOfAnswerId)) {
              _tmpAnswerId = null;
            } else {
              _tmpAnswerId = _cursor.getInt(_cursorIndexOfAnswerId);
            }
            _item.setAnswerId(_tmpAnswerId);
            final Long _tmpSaleRating;
            if (_cursor.isNull(_cursorIndexOfSaleRating)) {
              _tmpSaleRating = null;
            } else {
              _tmpSaleRating = _cursor.getLong(_cursorIndexOfSaleRating);
            }
            _item.setSaleRating(_tmpSaleRating);
            final String _tmpQuestionText;
            if (_cursor.isNull(_cursorIndexOfQuestionText)) {
              _tmpQuestionText = null;
            } else {
              _tmpQuestionText = _cursor.getString(_cursorIndexOfQuestionText);
            }
            _item.setQuestionText(_tmpQuestionText);
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfReceiptFormattedDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfReceiptFormattedDate);
            }
            _item.setReceiptFormattedDate(dateConverter.millisToDate(_tmp));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the statement acquired in fetchRatedProducts when the callable is collected;
      // until then it stays bound to this call's two values.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
