/*
 * Persists stories and their slides in story_table and story_slide_table, and reads them back
 * joined as StoryWithSlides. Writes go through insert-or-replace adapters for both tables, an
 * update adapter for single stories and two delete-all statements, each inside its own
 * transaction. getStories returns a Flowable that watches both tables. Inside one transaction it
 * reads all stories, collects their ids and calls loadSlides, which fills one slide list per story
 * id using a batched IN query. insertStoriesWithSlides runs the interface's default logic inside
 * one transaction.
 */
package data.dao;

import android.database.Cursor;

import com.rennonor.data.model.entity.stories.StoryEntity;
import com.rennonor.data.model.entity.stories.StorySlideEntity;
import com.rennonor.data.model.entity.stories.StoryWithSlides;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class StoryDaoImpl implements StoryDao {
  private final androidx.room.RoomDatabase __db;

  /**
   * A story row that clashes with a stored row on a key replaces it instead of being rejected.
   */
  private final androidx.room.EntityInsertionAdapter<StoryEntity> __insertionAdapterOfStoryEntity;

  private final androidx.room.EntityInsertionAdapter<StorySlideEntity> __insertionAdapterOfStorySlideEntity;

  private final androidx.room.EntityDeletionOrUpdateAdapter<StoryEntity> __updateAdapterOfStoryEntity;

  private final androidx.room.SharedSQLiteStatement __preparedStmtOfDeleteAllStories;

  private final androidx.room.SharedSQLiteStatement __preparedStmtOfDeleteAllSlides;

  public StoryDaoImpl(androidx.room.RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStoryEntity = new androidx.room.EntityInsertionAdapter<StoryEntity>(__db) {
      @Override
      public String createQuery() {
        // active and isWatched are stored as 1 or 0. `order` is back-quoted because ORDER is an
        // SQL keyword.
        return "INSERT OR REPLACE INTO `story_table` (`id`,`name`,`order`,`previewPath`,`storyEvent`,`active`,`isWatched`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, StoryEntity value) {
        statement.bindLong(1, value.getId());
        if (value.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getName());
        }
        statement.bindLong(3, value.getOrder());
        if (value.getPreviewPath() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getPreviewPath());
        }
        if (value.getStoryEvent() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getStoryEvent());
        }
        statement.bindLong(6, value.getActive() ? 1L : 0L);
        statement.bindLong(7, value.isWatched() ? 1L : 0L);
      }
    };
    this.__insertionAdapterOfStorySlideEntity = new androidx.room.EntityInsertionAdapter<StorySlideEntity>(__db) {
      @Override
      public String createQuery() {
        // A slide is tied to its story only through storyId. whiteText is stored as 1 or 0, and
        // duration as a long.
        return "INSERT OR REPLACE INTO `story_slide_table` (`id`,`storyId`,`imageUrl`,`link`,`title`,`text`,`whiteText`,`order`,`duration`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, StorySlideEntity value) {
        // The slide's id, storyId, order and duration are primitives and are always bound.
        // Nullable text fields become SQL NULL, so the reused statement never keeps the previous
        // slide's values.
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getStoryId());
        if (value.getImageUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getImageUrl());
        }
        if (value.getLink() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getLink());
        }
        if (value.getTitle() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getTitle());
        }
        if (value.getText() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getText());
        }
        statement.bindLong(7, value.getWhiteText() ? 1L : 0L);
        statement.bindLong(8, value.getOrder());
        statement.bindLong(9, value.getDuration());
      }
    };
    this.__updateAdapterOfStoryEntity = new androidx.room.EntityDeletionOrUpdateAdapter<StoryEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that if the new values clash with a unique constraint held by another
        // row, that row is deleted so this update succeeds. SET id uses the same id as WHERE, so
        // the key itself does not move.
        return "UPDATE OR REPLACE `story_table` SET `id` = ?,`name` = ?,`order` = ?,`previewPath` = ?,`storyEvent` = ?,`active` = ?,`isWatched` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, StoryEntity value) {
        statement.bindLong(1, value.getId());
        if (value.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getName());
        }
        statement.bindLong(3, value.getOrder());
        if (value.getPreviewPath() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getPreviewPath());
        }
        if (value.getStoryEvent() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getStoryEvent());
        }
        statement.bindLong(6, value.getActive() ? 1L : 0L);
        statement.bindLong(7, value.isWatched() ? 1L : 0L);
        statement.bindLong(8, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllStories = new androidx.room.SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM story_table";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllSlides = new androidx.room.SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM story_slide_table";
        return _query;
      }
    };
  }

  // Fills each story's slide list; key sets above 999 entries are loaded in batches of 999.
  private void loadSlides(final androidx.collection.LongSparseArray<ArrayList<StorySlideEntity>> _map) {
    // With no story ids, no query is run and nothing is filled.
    if (_map.isEmpty()) {
      return;
    }
    // For example, 2500 story ids are sent as three recursive calls of 999, 999 and 502 keys. No
    // batch exceeds 999, so those calls never split again.
    if (_map.size() > 999) {
      androidx.collection.LongSparseArray<ArrayList<StorySlideEntity>> _tmpInnerMap = new androidx.collection.LongSparseArray<ArrayList<StorySlideEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The batch map holds the same ArrayList objects as _map, so slides added in the recursive
        // call land in the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          loadSlides(_tmpInnerMap);
          _tmpInnerMap = new androidx.collection.LongSparseArray<ArrayList<StorySlideEntity>>(999);
          _tmpIndex = 0;
        }
      }
      // Flushes the last partial batch. Without it, the 502 trailing ids in the example above
      // would get no slides.
      if (_tmpIndex > 0) {
        loadSlides(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`storyId`,`imageUrl`,`link`,`title`,`text`,`whiteText`,`order`,`duration` FROM `story_slide_table` WHERE `storyId` IN (");
    final int _inputSize = _map.size();
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // There is one placeholder per story id and no other argument, so the keys fill parameters 1
    // through n.
    final int _argCount = 0 + _inputSize;
    final androidx.room.RoomSQLiteQuery _stmt = androidx.room.RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, false, null);
    try {
      // If storyId is absent from the result, the lists stay empty and the method returns. The
      // finally block still closes the cursor.
      final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "storyId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed positions follow the explicit column list of the SELECT above, so that list
      // and these indexes must change together.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfStoryId = 1;
      final int _cursorIndexOfImageUrl = 2;
      final int _cursorIndexOfLink = 3;
      final int _cursorIndexOfTitle = 4;
      final int _cursorIndexOfText = 5;
      final int _cursorIndexOfWhiteText = 6;
      final int _cursorIndexOfOrder = 7;
      final int _cursorIndexOfDuration = 8;
      // There is no ORDER BY, so slides are appended in SQLite's row order and are not sorted by
      // their order column.
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Each slide is appended to the list of its own story. A row whose storyId is not a key of
        // this map is skipped.
        final ArrayList<StorySlideEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final int _tmpSlideId;
          _tmpSlideId = _cursor.getInt(_cursorIndexOfId);
          final int _tmpStoryId;
          _tmpStoryId = _cursor.getInt(_cursorIndexOfStoryId);
          final String _tmpImageUrl;
          if (_cursor.isNull(_cursorIndexOfImageUrl)) {
            _tmpImageUrl = null;
          } else {
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
          }
          final String _tmpLink;
          if (_cursor.isNull(_cursorIndexOfLink)) {
            _tmpLink = null;
          } else {
            _tmpLink = _cursor.getString(_cursorIndexOfLink);
          }
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpText;
          if (_cursor.isNull(_cursorIndexOfText)) {
            _tmpText = null;
          } else {
            _tmpText = _cursor.getString(_cursorIndexOfText);
          }
          final boolean _tmpWhiteText;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfWhiteText);
          // Any non-zero whiteText reads as true.
          _tmpWhiteText = _tmp != 0;
          final int _tmpOrder;
          _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
          final long _tmpDuration;
          _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
          final StorySlideEntity _item_1;
          _item_1 = new StorySlideEntity(_tmpSlideId,_tmpStoryId,_tmpImageUrl,_tmpLink,_tmpTitle,_tmpText,_tmpWhiteText,_tmpOrder,_tmpDuration);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Flowable<List<StoryWithSlides>> getStories() {
    final String _sql = "SELECT * FROM story_table";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
    // The true flag marks the callable as transactional. Both tables are watched, so inserting or
    // deleting slides also re-emits the story list.
    return androidx.room.RxRoom.createFlowable(__db, true, new String[] {"story_slide_table","story_table"}, new Callable<List<StoryWithSlides>>() {
      @Override
      public List<StoryWithSlides> call() throws Exception {
        // The transaction keeps the story query and the slide query on one database state, so a
        // write between the two reads cannot pair old stories with new slides.
        __db.beginTransaction();
        try {
          final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfStoryId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfStoryName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfStoryOrder = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "order");
            final int _cursorIndexOfPreviewPath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "previewPath");
            final int _cursorIndexOfStoryEvent = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "storyEvent");
            final int _cursorIndexOfActive = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "active");
            final int _cursorIndexOfIsWatched = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isWatched");
            // The first pass creates one empty slide list per distinct story id. A repeated id
            // reuses the list already stored.
            final androidx.collection.LongSparseArray<ArrayList<StorySlideEntity>> _collectionSlideEntity = new androidx.collection.LongSparseArray<ArrayList<StorySlideEntity>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfStoryId);
              ArrayList<StorySlideEntity> _tmpSlidesCollection = _collectionSlideEntity.get(_tmpKey);
              if (_tmpSlidesCollection == null) {
                _tmpSlidesCollection = new ArrayList<StorySlideEntity>();
                _collectionSlideEntity.put(_tmpKey, _tmpSlidesCollection);
              }
            }
            // Rewinds before the second pass. Without this, the next moveToNext would start past
            // the last row and the result would be empty.
            _cursor.moveToPosition(-1);
            // Fills the lists in place before any StoryWithSlides is built, so each item receives
            // its finished slide list.
            loadSlides(_collectionSlideEntity);
            // The result keeps story_table's row order, since the story query has no ORDER BY.
            final List<StoryWithSlides> _result = new ArrayList<StoryWithSlides>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final StoryWithSlides _item;
              final StoryEntity _tmpStory;
              final int _tmpStoryId_1;
              _tmpStoryId_1 = _cursor.getInt(_cursorIndexOfStoryId);
              final String _tmpStoryName;
              if (_cursor.isNull(_cursorIndexOfStoryName)) {
                _tmpStoryName = null;
              } else {
                _tmpStoryName = _cursor.getString(_cursorIndexOfStoryName);
              }
              final int _tmpStoryOrder;
              _tmpStoryOrder = _cursor.getInt(_cursorIndexOfStoryOrder);
              final String _tmpPreviewPath;
              if (_cursor.isNull(_cursorIndexOfPreviewPath)) {
                _tmpPreviewPath = null;
              } else {
                _tmpPreviewPath = _cursor.getString(_cursorIndexOfPreviewPath);
              }
              final String _tmpStoryEvent;
              if (_cursor.isNull(_cursorIndexOfStoryEvent)) {
                _tmpStoryEvent = null;
              } else {
                _tmpStoryEvent = _cursor.getString(_cursorIndexOfStoryEvent);
              }
              final boolean _tmpActive;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfActive);
              _tmpActive = _tmp != 0;
              final boolean _tmpIsWatched;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsWatched);
              _tmpIsWatched = _tmp_1 != 0;
              _tmpStory = new StoryEntity(_tmpStoryId_1,_tmpStoryName,_tmpStoryOrder,_tmpPreviewPath,_tmpStoryEvent,_tmpActive,_tmpIsWatched);
              // Fetches the list filled in the first pass using the same id. A story with no
              // slides gets an empty list, never null.
              ArrayList<StorySlideEntity> _tmpSlidesCollection_1 = _collectionSlideEntity.get(_cursor.getLong(_cursorIndexOfStoryId));
              if (_tmpSlidesCollection_1 == null) {
                _tmpSlidesCollection_1 = new ArrayList<StorySlideEntity>();
              }
              _item = new StoryWithSlides(_tmpStory,_tmpSlidesCollection_1);
              _result.add(_item);
            }
            // Marked successful only after every row is mapped. An exception ends the transaction
            // without this mark, which for this read changes nothing stored.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The statement is shared by every re-query of this Flowable and returns to the pool only
      // when the callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void insertStories(final List<StoryEntity> storyEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so a failing row rolls back the rows already
      // written in this call.
      __insertionAdapterOfStoryEntity.insert(storyEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertStory(final StoryEntity story) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the UPDATE adapter, not an insert. A story whose id is not yet in story_table is not
      // added, and a known id has all seven columns overwritten.
      __updateAdapterOfStoryEntity.handle(story);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteStories() {
    __db.assertNotSuspendingTransaction();
    // Clears story_table only. Slides stay in story_slide_table until deleteStorySlides runs, and
    // getStories never fetches slides whose story is gone.
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllStories.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllStories.release(_stmt);
    }
  }

  @Override
  public void insertStorySlides(final List<StorySlideEntity> storySlideEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Slide rows that clash on a key are replaced. Slides whose storyId has no story row are
      // stored but never returned by getStories.
      __insertionAdapterOfStorySlideEntity.insert(storySlideEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteStorySlides() {
    __db.assertNotSuspendingTransaction();
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSlides.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllSlides.release(_stmt);
    }
  }

  @Override
  public void insertStoriesWithSlides(final List<StoryWithSlides> stories) {
    // The interface's default body runs inside this transaction, so database writes made during it
    // commit only if it returns normally. If it throws, setTransactionSuccessful is skipped and
    // endTransaction rolls those writes back.
    __db.beginTransaction();
    try {
      StoryDao.super.insertStoriesWithSlides(stories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
