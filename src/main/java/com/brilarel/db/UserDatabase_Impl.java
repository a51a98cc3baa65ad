/*
 * Room database implementation backed by a single table, lf_user, whose rows hold user profile
 * text, permission flags, tokens and contact data. createOpenHelper builds a RoomOpenHelper whose
 * delegate creates, drops, validates and opens that table. Its onOpen hands the opened database to
 * the base class and starts the invalidation tracker made by createInvalidationTracker. userDao
 * lazily builds one DAO per database instance, and the DAO works through this object.
 * clearAllTables empties the table inside a transaction and then compacts the file.
 */
package com.brilarel.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.user.UserDao;
import app.user.UserDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDatabase_Impl extends UserDatabase {
  // Volatile so that a thread skipping the lock in userDao sees a fully constructed DAO rather
  // than a partly initialised one.
  private volatile UserDao _userDao;

  @Override
  public UserDao userDao() {
    // Double-checked locking: the unsynchronised read serves the common case, and the second null
    // test inside the lock stops two racing threads from each creating a DAO.
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps stay empty because the schema has no FTS shadow tables and no views, so lf_user is
    // the only table watched for changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "lf_user");
  }

  @Override
  public void clearAllTables() {
    // Room throws here when called on the main thread, because the delete and the VACUUM below
    // block on disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `lf_user`");
      super.setTransactionSuccessful();
    } finally {
      // Runs in finally so the transaction is closed even if the DELETE throws; otherwise the
      // database would stay inside an open transaction.
      super.endTransaction();
      // A full WAL checkpoint copies pending pages into the main file before VACUUM rebuilds it,
      // so the freed space is actually reclaimed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped while a caller's outer
      // transaction is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 4 passed to Delegate is the schema version these tables describe.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Only fbApiToken, registrationToken and userId may be NULL, and id is the autoincrement
        // primary key; any change here must be mirrored in onValidateSchema or opening fails
        // validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `lf_user` (`username` TEXT NOT NULL, `phoneNumber` TEXT NOT NULL, `userHasLocationPermission` INTEGER NOT NULL, `userHasApproximatePermission` INTEGER NOT NULL, `userHasAlreadyRegistration` INTEGER NOT NULL, `followers` TEXT NOT NULL, `following` TEXT NOT NULL, `favorites` TEXT NOT NULL, `requests` TEXT NOT NULL, `fbApiToken` TEXT, `consentType` TEXT NOT NULL, `contactList` TEXT NOT NULL, `registrationToken` TEXT, `userId` TEXT, `apiToken` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed row key makes INSERT OR REPLACE keep a single row holding the identity hash,
        // which RoomOpenHelper compares with the one passed to its constructor on later opens.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '10043f875c9bb0c5a6a48bfbf85cf4ba')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used for destructive migrations: the table is dropped and each registered callback is
        // told, so it can react to the lost data.
        _db.execSQL("DROP TABLE IF EXISTS `lf_user`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Set before the tracker and the callbacks run, so both already see an open database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
        // Removes any FTS sync triggers left in the file after a migration; this schema has no FTS
        // tables whose triggers would need keeping.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected shape of lf_user, built column by column to match createAllTables: 16 columns,
        // notNull true wherever the CREATE statement says NOT NULL, and primary key position 1
        // only for id.
        final HashMap<String, TableInfo.Column> _columnsLfUser = new HashMap<String, TableInfo.Column>(16);
        _columnsLfUser.put("username", new TableInfo.Column("username", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLfUser.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLfUser.put("userHasLocationPermission", new TableInfo.Column("userHasLocationPermission", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLfUser.put("userHasApproximatePermission", new TableInfo.Column("userHasApproximatePermission", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLfUser.put("userHasAlreadyRegistration", new TableInfo.Column("userHasAlreadyRegistration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLfUser.put("followers", new TableInfo.Column("followers", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLfUser.put("following", new TableInfo.Column("following", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLfUser.put("favorites", new TableInfo.Column("favorites", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLfUser.put("requests", new TableInfo.Column("requests", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLfUser.put("fbApiToken", new TableInfo.Column("fbApiToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLfUser.put("consentType", new TableInfo.Column("consentType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLfUser.put("contactList", new TableInfo.Column("contactList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLfUser.put("registrationToken", new TableInfo.Column("registrationToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLfUser.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLfUser.put("apiToken", new TableInfo.Column("apiToken", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLfUser.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLfUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLfUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLfUser = new TableInfo("lf_user", _columnsLfUser, _foreignKeysLfUser, _indicesLfUser);
        // Reads the table's actual structure from the file so it can be compared with the expected
        // one.
        final TableInfo _existingLfUser = TableInfo.read(_db, "lf_user");
        // A mismatch, such as a column that is nullable on disk but NOT NULL here, makes opening
        // fail with a message showing both descriptions.
        if (! _infoLfUser.equals(_existingLfUser)) {
          return new RoomOpenHelper.ValidationResult(false, "lf_user(com.brilarel.model.User).\n"
                  + " Expected:\n" + _infoLfUser + "\n"
                  + " Found:\n" + _existingLfUser);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "10043f875c9bb0c5a6a48bfbf85cf4ba", "8cdf2e471b01c87870f0ce5517f9fa03");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations are declared, so the given spec map is not consulted.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Registers the DAO class under the list returned by UserDao_Impl.emptyUserList(); this is the
    // single entry in the map of type converters Room requires.
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.emptyUserList());
    return _typeConvertersMap;
  }
}
