/*
 * Room data-access implementation for the NpTable notes table, built on one RoomDatabase shared by
 * every method. The constructor prepares three statement adapters: an INSERT OR REPLACE, a DELETE
 * by id and an UPDATE OR REPLACE. Each adapter binds NotepadModel fields to positional parameters
 * in column order, with both dates converted to longs through DateConverters. Every write method
 * makes one adapter call inside a begin, mark-successful, end transaction, so a throw partway
 * through rolls back the whole batch. The two read methods return LiveData whose query reruns
 * whenever the invalidation tracker reports a change to NpTable, mapping each cursor row back into
 * a NotepadModel.
 */
package com.vellaria.notepad.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.vellaria.notepad.model.NotepadModel;

import app.data.converters.DateConverters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

public final class NotepadDaoImpl extends NotepadDao {
  /**
   * Shared by all three adapters and both queries. Every write asserts it is not inside a
   * suspending transaction before opening its own blocking one.
   */
  private final RoomDatabase database;

  private final EntityInsertionAdapter<NotepadModel> insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<NotepadModel> deletionAdapter;

  private final EntityDeletionOrUpdateAdapter<NotepadModel> updateAdapter;

  public NotepadDaoImpl(RoomDatabase database) {
    this.database = database;
    // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh rowid to a model that was
    // never saved. With a nonzero id, OR REPLACE overwrites the row already holding that key. For
    // example, id 0 adds a new row, while id 7 replaces row 7 with every bound field.
    this.insertionAdapter = new EntityInsertionAdapter<NotepadModel>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `NpTable` (`id`,`customBg`,`backgroundId`,`createDate`,`modifiedDate`,`title`,`content`,`customTag`,`tagType`,`noteType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotepadModel value) {
        // Parameter indexes must match the column list in createQuery: 1 is id, 2 is customBg, and
        // so on up to 10, which is noteType.
        stmt.bindLong(1, value.getId());
        // A null string is bound as SQL NULL through bindNull rather than passed to bindString.
        // Title, content and customTag follow the same pattern.
        if (value.getCustomBg() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCustomBg());
        }
        stmt.bindLong(3, value.getBackgroundId());
        // createDate is read through the public final field, since the model has no getter for it.
        // Both dates are stored as the long returned by DateConverters.toTimestamp.
        stmt.bindLong(4, DateConverters.toTimestamp(value.createDate));
        stmt.bindLong(5, DateConverters.toTimestamp(value.getModifiedDate()));
        if (value.getTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTitle());
        }
        if (value.getContent() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getContent());
        }
        if (value.getCustomTag() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCustomTag());
        }
        stmt.bindLong(9, value.getTagType());
        stmt.bindLong(10, value.getNoteType());
      }
    };
    // Binds only the id, so a row is matched by its primary key alone and the model's other field
    // values play no part.
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<NotepadModel>(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM `NpTable` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotepadModel value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // The id is bound twice: parameter 1 sets the column and parameter 11 selects the row in the
    // WHERE clause. Because both carry the same value, the row keeps its key. OR REPLACE makes a
    // constraint conflict overwrite the clashing row instead of aborting.
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<NotepadModel>(database) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `NpTable` SET `id` = ?,`customBg` = ?,`backgroundId` = ?,`createDate` = ?,`modifiedDate` = ?,`title` = ?,`content` = ?,`customTag` = ?,`tagType` = ?,`noteType` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotepadModel value) {
        stmt.bindLong(1, value.getId());
        if (value.getCustomBg() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCustomBg());
        }
        stmt.bindLong(3, value.getBackgroundId());
        stmt.bindLong(4, DateConverters.toTimestamp(value.createDate));
        stmt.bindLong(5, DateConverters.toTimestamp(value.getModifiedDate()));
        if (value.getTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTitle());
        }
        if (value.getContent() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getContent());
        }
        if (value.getCustomTag() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCustomTag());
        }
        stmt.bindLong(9, value.getTagType());
        stmt.bindLong(10, value.getNoteType());
        stmt.bindLong(11, value.getId());
      }
    };
  }

  /**
   * No Room type converters are registered here; dates go through DateConverters' static methods
   * directly.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final NotepadModel... photoModel) {
    database.assertNotSuspendingTransaction();
    // handleMultiple runs the adapter statement once per array element. setTransactionSuccessful
    // is reached only if none of them throws, so endTransaction commits all the elements or none.
    database.beginTransaction();
    try {
      deletionAdapter.handleMultiple(photoModel);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<NotepadModel> photoModels) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      deletionAdapter.handleMultiple(photoModels);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public LiveData<List<NotepadModel>> getAll() {
    final String _sql = "SELECT * FROM NpTable";
    // The statement is taken from Room's shared query pool once and reused on every rerun of the
    // callable. It goes back to the pool only when the callable's finalize runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag marks the query as not wrapped in a transaction. While the LiveData has
    // active observers, call() runs again on each NpTable invalidation.
    return database.getInvalidationTracker().createLiveData(new String[]{"NpTable"}, false, new Callable<List<NotepadModel>>() {
      @Override
      public List<NotepadModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Columns are looked up by name on each run, so the column order of SELECT * does not
          // matter. A missing column throws instead of reading the wrong index.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCustomBg = CursorUtil.getColumnIndexOrThrow(_cursor, "customBg");
          final int _cursorIndexOfBackgroundId = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundId");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
          final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedDate");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfCustomTag = CursorUtil.getColumnIndexOrThrow(_cursor, "customTag");
          final int _cursorIndexOfTagType = CursorUtil.getColumnIndexOrThrow(_cursor, "tagType");
          final int _cursorIndexOfNoteType = CursorUtil.getColumnIndexOrThrow(_cursor, "noteType");
          // getCount presizes the list. An empty table yields an empty list, never null.
          final List<NotepadModel> _result = new ArrayList<NotepadModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NotepadModel _item;
            final Date _tmpCreateDate;
            // createDate is final on NotepadModel, so it is converted first and passed to the
            // constructor. Every other column goes through a setter.
            _tmpCreateDate = DateConverters.fromTimestamp(_cursor.getLong(_cursorIndexOfCreateDate));
            _item = new NotepadModel(_tmpCreateDate);
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            // isNull keeps an SQL NULL as a Java null instead of reading it as a string.
            _item.setCustomBg(_cursor.isNull(_cursorIndexOfCustomBg) ? null : _cursor.getString(_cursorIndexOfCustomBg));
            _item.setBackgroundId(_cursor.getInt(_cursorIndexOfBackgroundId));
            final Date _tmpModifiedDate;
            _tmpModifiedDate = DateConverters.fromTimestamp(_cursor.getLong(_cursorIndexOfModifiedDate));
            _item.setModifiedDate(_tmpModifiedDate);
            _item.setTitle(_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle));
            _item.setContent(_cursor.isNull(_cursorIndexOfContent) ? null : _cursor.getString(_cursorIndexOfContent));
            _item.setCustomTag(_cursor.isNull(_cursorIndexOfCustomTag) ? null : _cursor.getString(_cursorIndexOfCustomTag));
            _item.setTagType(_cursor.getInt(_cursorIndexOfTagType));
            // Overwrites the NOTE_TYPE_TEXT default that the constructor sets.
            _item.setNoteType(_cursor.getInt(_cursorIndexOfNoteType));
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally, so the cursor is released even when a lookup or a conversion
          // throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled statement only once the callable, and so the LiveData holding it, is
        // garbage-collected.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<NotepadModel>> getByNoteType(final int noteType) {
    final String _sql = "SELECT * FROM NpTable WHERE noteType = ? ORDER BY modifiedDate DESC";
    // The noteType argument is bound once, at acquire time, so every rerun of the LiveData filters
    // by that same value. Rows come ordered by the stored modifiedDate long, largest first. The
    // row mapping below is the same as in getAll.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, noteType);
    return database.getInvalidationTracker().createLiveData(new String[]{"NpTable"}, false, new Callable<List<NotepadModel>>() {
      @Override
      public List<NotepadModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCustomBg = CursorUtil.getColumnIndexOrThrow(_cursor, "customBg");
          final int _cursorIndexOfBackgroundId = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundId");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
          final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedDate");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfCustomTag = CursorUtil.getColumnIndexOrThrow(_cursor, "customTag");
          final int _cursorIndexOfTagType = CursorUtil.getColumnIndexOrThrow(_cursor, "tagType");
          final int _cursorIndexOfNoteType = CursorUtil.getColumnIndexOrThrow(_cursor, "noteType");
          final List<NotepadModel> _result = new ArrayList<NotepadModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NotepadModel _item;
            final Date _tmpCreateDate;
            _tmpCreateDate = DateConverters.fromTimestamp(_cursor.getLong(_cursorIndexOfCreateDate));
            _item = new NotepadModel(_tmpCreateDate);
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _item.setCustomBg(_cursor.isNull(_cursorIndexOfCustomBg) ? null : _cursor.getString(_cursorIndexOfCustomBg));
            _item.setBackgroundId(_cursor.getInt(_cursorIndexOfBackgroundId));
            final Date _tmpModifiedDate;
            _tmpModifiedDate = DateConverters.fromTimestamp(_cursor.getLong(_cursorIndexOfModifiedDate));
            _item.setModifiedDate(_tmpModifiedDate);
            _item.setTitle(_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle));
            _item.setContent(_cursor.isNull(_cursorIndexOfContent) ? null : _cursor.getString(_cursorIndexOfContent));
            _item.setCustomTag(_cursor.isNull(_cursorIndexOfCustomTag) ? null : _cursor.getString(_cursorIndexOfCustomTag));
            _item.setTagType(_cursor.getInt(_cursorIndexOfTagType));
            _item.setNoteType(_cursor.getInt(_cursorIndexOfNoteType));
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
  public void updateAll(final List<NotepadModel> notes) {
    database.assertNotSuspendingTransaction();
    // The adapter's insert runs INSERT OR REPLACE once per list element within this transaction.
    // An exception on any element skips setTransactionSuccessful and rolls back every element.
    database.beginTransaction();
    try {
      insertionAdapter.insert(notes);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void update(final NotepadModel... notes) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Varargs form of updateAll: the same single transaction, but over an array.
      insertionAdapter.insert(notes);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public int delete(final NotepadModel notepadModel) {
    database.assertNotSuspendingTransaction();
    int _total = 0;
    database.beginTransaction();
    try {
      // handle returns the number of rows its statement changed. The count is captured in the
      // return before endTransaction runs in finally, and it is only returned when handle does not
      // throw.
      _total +=updateAdapter.handle(notepadModel);
      database.setTransactionSuccessful();
      return _total;
    } finally {
      database.endTransaction();
    }
  }
}
