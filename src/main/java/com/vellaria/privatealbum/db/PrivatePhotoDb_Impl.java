/*
 * Creates and opens the vault database. The open-helper delegate creates two album tables keyed by
 * folderPath and two media tables whose parentPath references them. Each open turns on foreign-key
 * checks and starts invalidation tracking over all four tables. getMediaDao builds one
 * PrivateMediaDaoImpl lazily and returns it from then on, and clearAllTables empties every table
 * in one transaction.
 */
package com.vellaria.privatealbum.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Room implementation of PrivatePhotoDb: the album, photo and video tables of the model entities
 * and the PrivateMediaDaoImpl DAO. Room.databaseBuilder finds this class by its name.
 */
public final class PrivatePhotoDb_Impl extends PrivatePhotoDb {
  /**
   * Set at most once, under the lock in getMediaDao. It is volatile so the unlocked first check
   * sees a fully built instance.
   */
  private volatile PrivateMediaDao _privateMediaDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Album tables are created first, because the media tables reference them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PPATable` (`folderPath` TEXT NOT NULL, `collectionId` INTEGER NOT NULL, `collectionName` TEXT, PRIMARY KEY(`folderPath`))");
        // ON DELETE CASCADE removes an album's photos when its row is deleted, but only while
        // foreign keys are on. A NULL parentPath is not checked against any album.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PPTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `originPath` TEXT, `newPath` TEXT, `timeStamp` INTEGER NOT NULL, `parentPath` TEXT, `collectionId` INTEGER NOT NULL, `collectionName` TEXT, `mimeType` TEXT, `dateToken` INTEGER NOT NULL, `displayName` TEXT, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `fileSize` INTEGER NOT NULL, FOREIGN KEY(`parentPath`) REFERENCES `PPATable`(`folderPath`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // The index on parentPath serves the foreign-key checks and the cascade, which look up
        // child rows by that column.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_PPTable_parentPath` ON `PPTable` (`parentPath`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PPVTable` (`folderPath` TEXT NOT NULL, `collectionId` INTEGER NOT NULL, `collectionName` TEXT, PRIMARY KEY(`folderPath`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PVTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `originPath` TEXT, `newPath` TEXT, `timeStamp` INTEGER NOT NULL, `parentPath` TEXT, `collectionId` INTEGER NOT NULL, `collectionName` TEXT, `mimeType` TEXT, `dateToken` INTEGER NOT NULL, `displayName` TEXT, `resolution` TEXT, `fileSize` INTEGER NOT NULL, FOREIGN KEY(`parentPath`) REFERENCES `PPVTable`(`folderPath`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_PVTable_parentPath` ON `PVTable` (`parentPath`)");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Each media table is dropped before the album table it references, so no table is dropped
        // while a table pointing at it still exists.
        _db.execSQL("DROP TABLE IF EXISTS `PPTable`");
        _db.execSQL("DROP TABLE IF EXISTS `PPATable`");
        _db.execSQL("DROP TABLE IF EXISTS `PVTable`");
        _db.execSQL("DROP TABLE IF EXISTS `PPVTable`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        // The photo and video rows reference their album rows; SQLite checks that only when asked.
        _db.execSQL("PRAGMA foreign_keys = ON");
        internalInitInvalidationTracker(_db);
      }
    }, "5d1f0a3b2c7e4a96b8d0e6f1a2b3c4d5", "5d1f0a3b2c7e4a96b8d0e6f1a2b3c4d5");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The tracker must list every table a LiveData read uses, and the DAO reads all four.
    return new InvalidationTracker(this, "PPATable", "PPTable", "PPVTable", "PVTable");
  }

  @Override
  public void clearAllTables() {
    // The deletes block on disk work, so this refuses the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Media rows are deleted before their albums, so no step leaves a row pointing at a removed
      // album. All four deletes commit or roll back together.
      _db.execSQL("DELETE FROM `PPTable`");
      _db.execSQL("DELETE FROM `PPATable`");
      _db.execSQL("DELETE FROM `PVTable`");
      _db.execSQL("DELETE FROM `PPVTable`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  public PrivateMediaDao getMediaDao() {
    // Fast path: once the DAO exists, it is returned without taking the lock.
    if (_privateMediaDao != null) {
      return _privateMediaDao;
    }
    synchronized (this) {
      // Checked again under the lock, so concurrent first callers still get a single
      // PrivateMediaDaoImpl.
      if (_privateMediaDao == null) {
        _privateMediaDao = new PrivateMediaDaoImpl(this);
      }
      return _privateMediaDao;
    }
  }
}
