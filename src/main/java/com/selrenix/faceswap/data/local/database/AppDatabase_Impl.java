/*
 * Builds the Room database that holds one table, recent_picture, with an autoincrement id and a
 * nullable url. createOpenHelper gives Room an open helper whose delegate creates or drops that
 * table and records the schema's identity hash. Once the database opens, onOpen keeps it and
 * starts the invalidation tracker that createInvalidationTracker builds for recent_picture.
 * recentPictureDao lazily creates the one DAO bound to this database, and clearAllTables empties
 * the table inside a single transaction.
 */
package com.selrenix.faceswap.data.local.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import com.selrenix.faceswap.data.local.dao.RecentPictureDao;
import com.selrenix.faceswap.data.local.dao.RecentPictureDao_Impl;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Volatile so that the double-checked creation in recentPictureDao hands other threads a fully
   * built DAO.
   */
  private volatile RecentPictureDao _recentPictureDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 1 given to the delegate is the schema version, and on opening an existing database Room
    // compares the identity hash written below with the first string passed after the delegate.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `recent_picture` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a6f1d1c9e0b2f3b7c4d5e6f708192a3b')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `recent_picture`");
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The tracker is initialised on this open database, because changes to recent_picture can
        // only be observed after that.
        mDatabase = db;
        internalInitInvalidationTracker(db);
      }
    }, "a6f1d1c9e0b2f3b7c4d5e6f708192a3b", "0f1e2d3c4b5a69788796a5b4c3d2e1f0");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "recent_picture");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, and the delete runs in a transaction so the table is either
    // emptied at once or left as it was.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `recent_picture`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(RecentPictureDao.class, RecentPictureDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public RecentPictureDao recentPictureDao() {
    // Fast path without a lock; the synchronized block checks again so that two callers racing
    // here still share one DAO.
    if (_recentPictureDao != null) {
      return _recentPictureDao;
    } else {
      synchronized(this) {
        if(_recentPictureDao == null) {
          _recentPictureDao = new RecentPictureDao_Impl(this);
        }
        return _recentPictureDao;
      }
    }
  }
}
