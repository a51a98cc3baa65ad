/*
 * Concrete Room database. createOpenHelper builds the SQLite helper whose delegate creates, checks
 * and opens the schema. createInvalidationTracker names the tables whose changes reach observers,
 * and radarDao hands out a single HistoryDao. Room calls the first two while the database is built
 * and opened, and the delegate's onOpen stores the handle and starts invalidation tracking before
 * user callbacks run. Only the trip table is validated, dropped and cleared; radar_table is
 * created only if absent and is otherwise never touched here.
 */
package com.bridatro.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.history.HistoryDao;
import app.history.HistoryDaoImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database radar_db: the trips in radar_history_table (the entity) and the bundled radars in
 * radar_table, which comes with the radar.db asset and is only read.
 */
public final class AppDatabase_Impl extends AppDatabase {
  private volatile HistoryDao _historyDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // 7 is the schema version; version 6 files go through MIGRATION_6_7.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(7) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // IF NOT EXISTS leaves an existing table as it is. id is INTEGER PRIMARY KEY
        // AUTOINCREMENT, so a row inserted with a null id gets the next key, and keys of deleted
        // rows are never reused.
        db.execSQL("CREATE TABLE IF NOT EXISTS `radar_history_table` (`startTimeInMillis` INTEGER NOT NULL, `totalTimeInMillis` INTEGER NOT NULL, `img` BLOB, `distanceInMeters` INTEGER NOT NULL, `avgSpeedInKMH` REAL, `maxSpeedInKMH` REAL NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `radar_table` (`Id` INTEGER, `lat` REAL, `lng` REAL, `type` INTEGER, `speed` INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 stores the identity hash, which Room compares on open with the hashes passed to
        // RoomOpenHelper to tell whether the file's schema matches.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '467514bb7a6546eb5f1f33455ed51669')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Only the trips are dropped; the radars come from the asset.
        db.execSQL("DROP TABLE IF EXISTS `radar_history_table`");
        // Each registered callback hears of the destructive migration after the drop.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // The handle is stored before the callbacks run, so they can already use the database
        // through this object.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Removes FTS sync triggers before migrations run; the schema created here has no FTS
        // tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Only radar_history_table is checked, so radar_table can differ from its CREATE statement
      // without failing validation.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Mirrors the CREATE TABLE of radar_history_table above.
        final HashMap<String, TableInfo.Column> _columnsRadarHistoryTable = new HashMap<String, TableInfo.Column>(7);
        _columnsRadarHistoryTable.put("startTimeInMillis", new TableInfo.Column("startTimeInMillis", "INTEGER", true, 0, null, 1));
        _columnsRadarHistoryTable.put("totalTimeInMillis", new TableInfo.Column("totalTimeInMillis", "INTEGER", true, 0, null, 1));
        _columnsRadarHistoryTable.put("img", new TableInfo.Column("img", "BLOB", false, 0, null, 1));
        _columnsRadarHistoryTable.put("distanceInMeters", new TableInfo.Column("distanceInMeters", "INTEGER", true, 0, null, 1));
        _columnsRadarHistoryTable.put("avgSpeedInKMH", new TableInfo.Column("avgSpeedInKMH", "REAL", false, 0, null, 1));
        _columnsRadarHistoryTable.put("maxSpeedInKMH", new TableInfo.Column("maxSpeedInKMH", "REAL", true, 0, null, 1));
        // The primary-key position 1 with notNull false matches the nullable AUTOINCREMENT id;
        // changing either makes validation fail on existing files.
        _columnsRadarHistoryTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRadarHistoryTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRadarHistoryTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRadarHistoryTable = new TableInfo("radar_history_table", _columnsRadarHistoryTable, _foreignKeysRadarHistoryTable, _indicesRadarHistoryTable);
        final TableInfo _existingRadarHistoryTable = TableInfo.read(db, "radar_history_table");
        // On a mismatch Room throws IllegalStateException carrying this message, which shows the
        // expected and the found table info.
        if (!_infoRadarHistoryTable.equals(_existingRadarHistoryTable)) {
          return new RoomOpenHelper.ValidationResult(false, "radar_history_table(com.bridatro.room.model.HistoryModel).\n"
                  + " Expected:\n" + _infoRadarHistoryTable + "\n"
                  + " Found:\n" + _existingRadarHistoryTable);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "467514bb7a6546eb5f1f33455ed51669", "467514bb7a6546eb5f1f33455ed51669");
    // The file name comes from the configuration, and a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Both tables are observed: the DAO's LiveData reads name each of them.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "radar_history_table", "radar_table");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, because the delete and VACUUM block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `radar_history_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction, a full WAL checkpoint writes the log back into the main file.
      // VACUUM, which cannot run inside a transaction, then shrinks the file, and the
      // inTransaction check skips it while an outer transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public List getAutoMigrations(Map _unused) {
    // Empty: no automatic migrations are declared, so none need specs either.
    final List _autoMigrations = new ArrayList<>();
    return _autoMigrations;
  }

  @Override
  public Set getRequiredAutoMigrationSpecs() {
    return new HashSet();
  }

  @Override
  protected Map getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Room checks on init that each converter class HistoryDaoImpl requires was supplied to the
    // builder.
    _typeConvertersMap.put(HistoryDao.class, HistoryDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public HistoryDao radarDao() {
    // Double-checked locking: the volatile field lets the fast path skip the lock once the DAO is
    // set, and the second null check under the lock stops two threads from creating two DAOs.
    if (_historyDao != null) {
      return _historyDao;
    } else {
      synchronized(this) {
        if(_historyDao == null) {
          _historyDao = new HistoryDaoImpl(this);
        }
        return _historyDao;
      }
    }
  }
}
