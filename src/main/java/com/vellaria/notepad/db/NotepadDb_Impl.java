/*
 * Supplies the Room database for notes. createOpenHelper wires a RoomOpenHelper delegate that
 * creates or drops the single NpTable and, on each open, keeps the database handle and starts
 * invalidation tracking. The tracker watches NpTable only, so any write to that table refreshes
 * the LiveData reads built on it. getNotepadDao builds one NotepadDaoImpl on first use and hands
 * that same instance to every later caller.
 */
package com.vellaria.notepad.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Room implementation of NotepadDb: the NpTable schema of NotepadModel and the NotepadDaoImpl
 * DAO. Room.databaseBuilder finds this class by its name.
 */
public final class NotepadDb_Impl extends NotepadDb {
  /**
   * Set at most once, under the lock in getNotepadDao. It is volatile so that the unlocked first
   * check there sees a fully built instance.
   */
  private volatile NotepadDao _notepadDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate version 1 matches the @Database version. The same string is passed as both identity
    // hashes, and RoomOpenHelper compares it with the one stored in an existing file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // id is AUTOINCREMENT, so SQLite does not hand a deleted row's id to a new row. IF NOT
        // EXISTS makes a repeated create leave an existing table and its rows untouched.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NpTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `customBg` TEXT, `backgroundId` INTEGER NOT NULL, `createDate` INTEGER NOT NULL, `modifiedDate` INTEGER NOT NULL, `title` TEXT, `content` TEXT, `customTag` TEXT, `tagType` INTEGER NOT NULL, `noteType` INTEGER NOT NULL)");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `NpTable`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // LiveData queries are refreshed through the invalidation tracker set up here.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
      }
    }, "c270e30a68568a4695ee0514292e70b7", "c270e30a68568a4695ee0514292e70b7");
    // The file name comes from the builder configuration, so this class opens whatever name the
    // caller passes to Room.databaseBuilder.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Only tables listed here can trigger LiveData refreshes, and NpTable is the only table in the
    // schema.
    return new InvalidationTracker(this, "NpTable");
  }

  @Override
  public void clearAllTables() {
    // The delete blocks on disk work, so it refuses to run on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // The delete runs inside a transaction. If it throws, setTransactionSuccessful is skipped and
    // endTransaction rolls it back.
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `NpTable`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  public NotepadDao getNotepadDao() {
    // Fast path: once the DAO exists, it is returned without taking the lock.
    if (_notepadDao != null) {
      return _notepadDao;
    }
    synchronized (this) {
      // Checked again under the lock, so two threads that both missed the fast path still create
      // only one NotepadDaoImpl.
      if (_notepadDao == null) {
        _notepadDao = new NotepadDaoImpl(this);
      }
      return _notepadDao;
    }
  }
}
