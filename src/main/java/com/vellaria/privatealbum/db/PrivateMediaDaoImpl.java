/*
 * Implements the vault DAO against one RoomDatabase. Entity adapters hold the SQL of each write
 * and bind model fields to its numbered placeholders. Small helpers bind nullable text and read
 * cursor columns by name, and queryList turns a statement into a list through a row reader. The
 * two album reads load every album and every media row, then attach each media row to the album
 * whose folderPath equals its parentPath. The filtered reads bind the collection name once, when
 * their LiveData is created.
 */
package com.vellaria.privatealbum.db;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.vellaria.privatealbum.model.PrivateAlbumWithPhoto;
import com.vellaria.privatealbum.model.PrivateAlbumWithVideo;
import com.vellaria.privatealbum.model.PrivatePhotoAlbumModel;
import com.vellaria.privatealbum.model.PrivatePhotoModel;
import com.vellaria.privatealbum.model.PrivateVideoAlbumModel;
import com.vellaria.privatealbum.model.PrivateVideoModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO over PPATable/PPTable (photos) and PPVTable/PVTable (videos). Each write runs in its own
 * transaction, and each read returns LiveData that runs the query again when its tables change.
 */
public final class PrivateMediaDaoImpl extends PrivateMediaDao {
  /**
   * Every adapter and query runs against this database. Its invalidation tracker drives the
   * LiveData reads.
   */
  private final RoomDatabase database;

  /**
   * Each adapter keeps its compiled statement and rebinds it for every entity, so one instance
   * serves all calls.
   */
  private final EntityInsertionAdapter<PrivatePhotoAlbumModel> insertionAdapterOfPhotoAlbum;

  private final EntityInsertionAdapter<PrivateVideoAlbumModel> insertionAdapterOfVideoAlbum;

  private final EntityInsertionAdapter<PrivatePhotoModel> insertionAdapterOfPhoto;

  private final EntityInsertionAdapter<PrivateVideoModel> insertionAdapterOfVideo;

  private final EntityDeletionOrUpdateAdapter<PrivatePhotoModel> deletionAdapterOfPhoto;

  private final EntityDeletionOrUpdateAdapter<PrivateVideoModel> deletionAdapterOfVideo;

  public PrivateMediaDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapterOfPhotoAlbum = new EntityInsertionAdapter<PrivatePhotoAlbumModel>(database) {
      @Override
      public String createQuery() {
        // An album that already exists keeps its row, so its photos stay attached.
        return "INSERT OR IGNORE INTO `PPATable` (`folderPath`,`collectionId`,`collectionName`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PrivatePhotoAlbumModel value) {
        bindAlbum(stmt, value.folderPath, value.collectionId, value.collectionName);
      }
    };
    this.insertionAdapterOfVideoAlbum = new EntityInsertionAdapter<PrivateVideoAlbumModel>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `PPVTable` (`folderPath`,`collectionId`,`collectionName`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PrivateVideoAlbumModel value) {
        bindAlbum(stmt, value.folderPath, value.collectionId, value.collectionName);
      }
    };
    // This adapter and the video one below both begin with the ten shared columns, bound by
    // bindMedia.
    this.insertionAdapterOfPhoto = new EntityInsertionAdapter<PrivatePhotoModel>(database) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so SQLite assigns a new row id.
        return "INSERT OR REPLACE INTO `PPTable` (`id`,`originPath`,`newPath`,`timeStamp`,`parentPath`,`collectionId`,`collectionName`,`mimeType`,`dateToken`,`displayName`,`width`,`height`,`fileSize`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PrivatePhotoModel value) {
        bindMedia(stmt, value.getId(), value.originPath, value.newPath, value.timeStamp, value.parentPath,
            value.collectionId, value.collectionName, value.mimeType, value.dateToken, value.displayName);
        // The photo-only columns take placeholders 11 to 13, after the ten shared ones.
        stmt.bindLong(11, value.width);
        stmt.bindLong(12, value.height);
        stmt.bindLong(13, value.fileSize);
      }
    };
    this.insertionAdapterOfVideo = new EntityInsertionAdapter<PrivateVideoModel>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `PVTable` (`id`,`originPath`,`newPath`,`timeStamp`,`parentPath`,`collectionId`,`collectionName`,`mimeType`,`dateToken`,`displayName`,`resolution`,`fileSize`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PrivateVideoModel value) {
        bindMedia(stmt, value.getId(), value.originPath, value.newPath, value.timeStamp, value.parentPath,
            value.collectionId, value.collectionName, value.mimeType, value.dateToken, value.displayName);
        // Videos have one column fewer than photos: resolution is nullable text at 11, and
        // fileSize takes the last placeholder, 12.
        bindText(stmt, 11, value.resolution);
        stmt.bindLong(12, value.fileSize);
      }
    };
    // Deletes by primary key only. A model whose id is still 0 matches no row, because
    // AUTOINCREMENT ids start at 1.
    this.deletionAdapterOfPhoto = new EntityDeletionOrUpdateAdapter<PrivatePhotoModel>(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM `PPTable` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PrivatePhotoModel value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.deletionAdapterOfVideo = new EntityDeletionOrUpdateAdapter<PrivateVideoModel>(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM `PVTable` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PrivateVideoModel value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  /**
   * bindString does not accept null, so a null string is bound as NULL.
   */
  private static void bindText(SupportSQLiteProgram stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  /**
   * Placeholders follow the column order of both album inserts: 1 folderPath, 2 collectionId, 3
   * collectionName.
   */
  private static void bindAlbum(SupportSQLiteStatement stmt, String folderPath, long collectionId,
      String collectionName) {
    bindText(stmt, 1, folderPath);
    stmt.bindLong(2, collectionId);
    bindText(stmt, 3, collectionName);
  }

  /**
   * Binds placeholders 1 to 10, the columns photos and videos share.
   */
  private static void bindMedia(SupportSQLiteStatement stmt, long id, String originPath, String newPath,
      long timeStamp, String parentPath, long collectionId, String collectionName, String mimeType,
      long dateToken, String displayName) {
    // The binding order must match the column list in both media inserts. Swapping two text
    // columns would store the values in the wrong columns, and nothing would report it.
    stmt.bindLong(1, id);
    bindText(stmt, 2, originPath);
    bindText(stmt, 3, newPath);
    stmt.bindLong(4, timeStamp);
    bindText(stmt, 5, parentPath);
    stmt.bindLong(6, collectionId);
    bindText(stmt, 7, collectionName);
    bindText(stmt, 8, mimeType);
    stmt.bindLong(9, dateToken);
    bindText(stmt, 10, displayName);
  }

  /**
   * Looks the column up by name, so the column order of SELECT * does not matter. A missing column
   * throws instead of returning a wrong value.
   */
  private static String getText(Cursor cursor, String column) {
    int index = CursorUtil.getColumnIndexOrThrow(cursor, column);
    return cursor.isNull(index) ? null : cursor.getString(index);
  }

  /**
   * Used only for columns declared NOT NULL in the schema, so no null check is made.
   */
  private static long getLong(Cursor cursor, String column) {
    return cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, column));
  }

  /**
   * id is not a constructor argument, so it is set afterwards: a row with id 7 gives a model whose
   * getId() returns 7. width and height are narrowed to int.
   */
  private static PrivatePhotoModel readPhoto(Cursor cursor) {
    PrivatePhotoModel item = new PrivatePhotoModel(getText(cursor, "displayName"),
        getText(cursor, "originPath"), getText(cursor, "newPath"), getLong(cursor, "timeStamp"),
        getText(cursor, "parentPath"), getLong(cursor, "collectionId"),
        getText(cursor, "collectionName"), getText(cursor, "mimeType"), getLong(cursor, "dateToken"),
        (int) getLong(cursor, "width"), (int) getLong(cursor, "height"), getLong(cursor, "fileSize"));
    item.setId(getLong(cursor, "id"));
    return item;
  }

  /**
   * Works like readPhoto, with resolution in place of width and height.
   */
  private static PrivateVideoModel readVideo(Cursor cursor) {
    PrivateVideoModel item = new PrivateVideoModel(getText(cursor, "displayName"),
        getText(cursor, "originPath"), getText(cursor, "newPath"), getLong(cursor, "timeStamp"),
        getText(cursor, "parentPath"), getLong(cursor, "collectionId"),
        getText(cursor, "collectionName"), getText(cursor, "mimeType"), getLong(cursor, "dateToken"),
        getText(cursor, "resolution"), getLong(cursor, "fileSize"));
    item.setId(getLong(cursor, "id"));
    return item;
  }

  /**
   * Runs the query once and reads every row with the given reader. An empty result gives an empty
   * list, never null.
   */
  private <T> List<T> queryList(RoomSQLiteQuery statement, RowReader<T> reader) {
    // The cursor is not copied (false) and has no cancellation signal (null).
    final Cursor _cursor = DBUtil.query(database, statement, false, null);
    try {
      // The list is sized from getCount, so it does not grow while rows are added.
      final List<T> _result = new ArrayList<T>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(reader.read(_cursor));
      }
      return _result;
    } finally {
      // The cursor is closed in finally, so a reader that throws still frees it.
      _cursor.close();
    }
  }

  /**
   * Maps the cursor's current row to one object. It must not move the cursor, because queryList
   * does that.
   */
  private interface RowReader<T> {
    T read(Cursor cursor);
  }

  @Override
  public LiveData<List<PrivateAlbumWithPhoto>> getAllAlbumsWithPhotos() {
    // Both statements are acquired once per LiveData and reused on every rerun. They are released
    // only in finalize.
    final RoomSQLiteQuery _albums = RoomSQLiteQuery.acquire("SELECT * FROM PPATable", 0);
    final RoomSQLiteQuery _photos = RoomSQLiteQuery.acquire("SELECT * FROM PPTable", 0);
    // Albums and photos are read in one transaction, so both reads see the same state.
    return database.getInvalidationTracker().createLiveData(new String[]{"PPTable", "PPATable"}, true, new Callable<List<PrivateAlbumWithPhoto>>() {
      @Override
      public List<PrivateAlbumWithPhoto> call() throws Exception {
        database.beginTransaction();
        try {
          final List<PrivateAlbumWithPhoto> _result = queryList(_albums, cursor ->
              new PrivateAlbumWithPhoto(getText(cursor, "folderPath"), getLong(cursor, "collectionId"),
                  getText(cursor, "collectionName")));
          // The relation: each album gets the photo rows whose parentPath is its folderPath.
          final ArrayMap<String, List<PrivatePhotoModel>> _byParent = new ArrayMap<>();
          // Each album's list starts empty and is registered by folderPath, so an album with no
          // photos gets an empty list, not null. folderPath is the album table's key, so no two
          // albums share a list.
          for (PrivateAlbumWithPhoto album : _result) {
            album.photos = new ArrayList<>();
            _byParent.put(album.folderPath, album.photos);
          }
          // A photo whose parentPath matches no album, or is null, is left out. Example: albums /a
          // and /b, with photos parented /a, /a and /c, give /a two photos and /b none, and the /c
          // photo is dropped.
          for (PrivatePhotoModel photo : queryList(_photos, PrivateMediaDaoImpl::readPhoto)) {
            final List<PrivatePhotoModel> _list = _byParent.get(photo.parentPath);
            if (_list != null) {
              _list.add(photo);
            }
          }
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // Returns the two statements to Room's pool once the callable is collected.
        _albums.release();
        _photos.release();
      }
    });
  }

  @Override
  public LiveData<List<PrivateAlbumWithVideo>> getAllAlbumsWithVideos() {
    final RoomSQLiteQuery _albums = RoomSQLiteQuery.acquire("SELECT * FROM PPVTable", 0);
    final RoomSQLiteQuery _videos = RoomSQLiteQuery.acquire("SELECT * FROM PVTable", 0);
    // Works like the photo read, over PVTable and PPVTable. A change to either table reruns it.
    return database.getInvalidationTracker().createLiveData(new String[]{"PVTable", "PPVTable"}, true, new Callable<List<PrivateAlbumWithVideo>>() {
      @Override
      public List<PrivateAlbumWithVideo> call() throws Exception {
        database.beginTransaction();
        try {
          final List<PrivateAlbumWithVideo> _result = queryList(_albums, cursor ->
              new PrivateAlbumWithVideo(getText(cursor, "folderPath"), getLong(cursor, "collectionId"),
                  getText(cursor, "collectionName")));
          final ArrayMap<String, List<PrivateVideoModel>> _byParent = new ArrayMap<>();
          for (PrivateAlbumWithVideo album : _result) {
            album.videos = new ArrayList<>();
            _byParent.put(album.folderPath, album.videos);
          }
          // As for photos, a video whose parentPath names no album is left out.
          for (PrivateVideoModel video : queryList(_videos, PrivateMediaDaoImpl::readVideo)) {
            final List<PrivateVideoModel> _list = _byParent.get(video.parentPath);
            if (_list != null) {
              _list.add(video);
            }
          }
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _albums.release();
        _videos.release();
      }
    });
  }

  @Override
  public LiveData<List<PrivatePhotoModel>> getPhotosByCollection(final String collectionName) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM PPTable WHERE collectionName = ?", 1);
    // The name is bound once, here, so every rerun of this LiveData filters by the same value. A
    // null name binds NULL, and the query returns no rows.
    bindText(_statement, 1, collectionName);
    // A single query needs no transaction, so false is passed. Only changes to PPTable rerun it.
    return database.getInvalidationTracker().createLiveData(new String[]{"PPTable"}, false, new Callable<List<PrivatePhotoModel>>() {
      @Override
      public List<PrivatePhotoModel> call() throws Exception {
        return queryList(_statement, PrivateMediaDaoImpl::readPhoto);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<PrivateVideoModel>> getVideosByCollection(final String collectionName) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM PVTable WHERE collectionName = ?", 1);
    // Same single binding as for photos. Every rerun reads PVTable with this name.
    bindText(_statement, 1, collectionName);
    return database.getInvalidationTracker().createLiveData(new String[]{"PVTable"}, false, new Callable<List<PrivateVideoModel>>() {
      @Override
      public List<PrivateVideoModel> call() throws Exception {
        return queryList(_statement, PrivateMediaDaoImpl::readVideo);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Runs one write in its own transaction: all of it is stored, or none.
   */
  private void write(Runnable statements) {
    // Refuses to run inside a suspending transaction on this database.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // If a statement throws, setTransactionSuccessful is skipped and endTransaction rolls back
      // the whole batch. For example, three photos where the second breaks a constraint store
      // none.
      statements.run();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void insertIgnorePhotoAlbums(final PrivatePhotoAlbumModel... albums) {
    // Albums must be stored before their media, because the media foreign key needs the album row
    // while foreign keys are on.
    write(() -> insertionAdapterOfPhotoAlbum.insert(albums));
  }

  @Override
  public void insertIgnoreVideoAlbums(final PrivateVideoAlbumModel... albums) {
    write(() -> insertionAdapterOfVideoAlbum.insert(albums));
  }

  @Override
  public void replacePhotos(final PrivatePhotoModel... photos) {
    // The nullif in the SQL turns id 0 into NULL, so a new photo gets a fresh id, while a photo
    // with a known id replaces that row.
    write(() -> insertionAdapterOfPhoto.insert(photos));
  }

  @Override
  public void replaceVideos(final PrivateVideoModel... videos) {
    write(() -> insertionAdapterOfVideo.insert(videos));
  }

  @Override
  public void insertPhotoList(final List<PrivatePhotoModel> photos) {
    // handleMultiple runs the delete once per photo in the list, matching each by id.
    write(() -> deletionAdapterOfPhoto.handleMultiple(photos));
  }

  @Override
  public void insertVideoList(final List<PrivateVideoModel> videos) {
    // The same per-item delete, run over PVTable.
    write(() -> deletionAdapterOfVideo.handleMultiple(videos));
  }
}
