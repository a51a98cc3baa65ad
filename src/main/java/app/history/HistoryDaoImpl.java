/*
 * Implements the history DAO on a Room database. Writes run through prepared adapters inside
 * explicit transactions. Reads either run once on the calling thread or are wrapped in LiveData
 * that the invalidation tracker reruns whenever the named table changes. Trip rows live in
 * radar_history_table, with the img bitmap stored as a blob through one shared Converters
 * instance, and radar rows are read from radar_table. Each acquired query is released after a
 * one-shot read, or in finalize for LiveData queries that run repeatedly.
 */
package app.history;

import android.database.Cursor;
import android.graphics.Bitmap;

import androidx.lifecycle.LiveData;

import com.bridatro.room.model.HistoryModel;
import com.bridatro.room.model.RadarModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bridatro.room.Converters;

public final class HistoryDaoImpl implements HistoryDao {
  private final RoomDatabase database;

  /**
   * Prepared INSERT OR REPLACE adapter, so a row that clashes with an existing key replaces the
   * stored row instead of failing.
   */
  private final EntityInsertionAdapter<HistoryModel> insertAdapter;

  /**
   * Deletes by id alone; every other field of the passed model is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<HistoryModel> deleteAdapter;

  /**
   * A single statement reused across calls; it must be acquired and released around each use, as
   * deleteAll does.
   */
  private final SharedSQLiteStatement deleteAllAdapter;

  /**
   * Turns the img Bitmap into blob bytes when binding inserts and turns bytes back into a Bitmap
   * when reading history.
   */
  private final Converters converter = new Converters();

  public HistoryDaoImpl(final RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new EntityInsertionAdapter<HistoryModel>(database) {
      @Override
      protected String createQuery() {
        // The column order here fixes the bind indices 1 to 7 used below; id comes last at index
        // 7.
        return "INSERT OR REPLACE INTO `radar_history_table` (`startTimeInMillis`,`totalTimeInMillis`,`img`,`distanceInMeters`,`avgSpeedInKMH`,`maxSpeedInKMH`,`id`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final HistoryModel entity) {
        statement.bindLong(1, entity.getStartTimeInMillis());
        statement.bindLong(2, entity.getTotalTimeInMillis());
        // A null result from the converter binds SQL NULL rather than an empty blob.
        final byte[] _tmp = converter.toBytes(entity.getImg());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindBlob(3, _tmp);
        }
        statement.bindLong(4, entity.getDistanceInMeters());
        // Average speed is a nullable Float, stored as NULL when absent, so AVG in getAverageSpeed
        // skips such rows.
        if (entity.getAvgSpeedInKMH() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, entity.getAvgSpeedInKMH());
        }
        statement.bindDouble(6, entity.getMaxSpeedInKMH());
        if (entity.getId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getId());
        }
      }
    };
    this.deleteAdapter = new EntityDeletionOrUpdateAdapter<HistoryModel>(database) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `radar_history_table` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final HistoryModel entity) {
        // With a null id, the WHERE clause compares against NULL, which matches no row, so nothing
        // is deleted.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
    this.deleteAllAdapter = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every history row is removed, while radar_table is untouched.
        final String _query = "DELETE FROM radar_history_table";
        return _query;
      }
    };
  }

  @Override
  public void insert(final HistoryModel history) {
    // Throws if called inside a suspending transaction. The write then commits only if
    // setTransactionSuccessful is reached, so an exception from the adapter rolls it back.
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      this.insertAdapter.insert(history);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void delete(final HistoryModel history) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      this.deleteAdapter.handle(history);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    this.database.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally, so it
    // returns to the shared pool even if beginning or ending the transaction throws.
    final SupportSQLiteStatement stmt = this.deleteAllAdapter.acquire();
    try {
      this.database.beginTransaction();
      try {
        stmt.executeUpdateDelete();
        this.database.setTransactionSuccessful();
      } finally {
        this.database.endTransaction();
      }
    } finally {
      this.deleteAllAdapter.release(stmt);
    }
  }

  @Override
  public LiveData<List<RadarModel>> getAllRadars() {
    final String _sql = "SELECT * FROM radar_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observes radar_table, and each change to it reruns call; false means the query is not
    // wrapped in a transaction.
    return this.database.getInvalidationTracker().createLiveData(new String[] {"radar_table"}, false, new Callable<List<RadarModel>>() {
      @Override
      public List<RadarModel> call() {
        // The same acquired statement is run on every rerun, so it cannot be released after one
        // run; finalize releases it instead.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "Id");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndex(_cursor, "lat");
          final int _cursorIndexOfLng = CursorUtil.getColumnIndex(_cursor, "lng");
          final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
          final int _cursorIndexOfSpeed = CursorUtil.getColumnIndex(_cursor, "speed");
          // The list is sized to the row count up front; an empty table yields an empty list,
          // never null.
          final List<RadarModel> _result = new ArrayList<RadarModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RadarModel _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final double _tmpLat;
            _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            final double _tmpLng;
            _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final Integer _tmpSpeed;
            // A NULL speed is read as null rather than the 0 that getInt would return.
            if (_cursor.isNull(_cursorIndexOfSpeed)) {
              _tmpSpeed = null;
            } else {
              _tmpSpeed = _cursor.getInt(_cursorIndexOfSpeed);
            }
            _item = new RadarModel(_tmpId,_tmpLat,_tmpLng,_tmpType,_tmpSpeed);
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
  public List<RadarModel> getNearestRadars(final double lat1, final double lng1) {
    // Ranks radars by the Manhattan distance in degrees, |lat1 - lat| + |lng1 - lng|, and keeps
    // the 100 closest with non-negative speed. Rows with NULL speed fail speed >= 0 and are
    // excluded. Example: from (10.0, 20.0), a radar at (10.5, 19.8) scores 0.5 + 0.2 = 0.7 and
    // sorts ahead of one at (9.0, 20.0), which scores 1.0.
    final String _sql = "SELECT * FROM radar_table WHERE speed >= 0 ORDER BY ABS(? - lat) + ABS(? - lng) ASC LIMIT 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Placeholders are 1-based and bound in SQL order: lat1 fills the first ? and lng1 the second.
    int _argIndex = 1;
    _statement.bindDouble(_argIndex, lat1);
    _argIndex = 2;
    _statement.bindDouble(_argIndex, lng1);
    // This read runs synchronously on the calling thread, so it must not be called from inside a
    // suspending transaction.
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "Id");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndex(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndex(_cursor, "lng");
      final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndex(_cursor, "speed");
      final List<RadarModel> _result = new ArrayList<RadarModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RadarModel _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final double _tmpLat;
        _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        final double _tmpLng;
        _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final Integer _tmpSpeed;
        if (_cursor.isNull(_cursorIndexOfSpeed)) {
          _tmpSpeed = null;
        } else {
          _tmpSpeed = _cursor.getInt(_cursorIndexOfSpeed);
        }
        _item = new RadarModel(_tmpId,_tmpLat,_tmpLng,_tmpType,_tmpSpeed);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released here rather than in finalize because this statement is used exactly once.
      _statement.release();
    }
  }

  @Override
  public LiveData<List<HistoryModel>> getAllHistory() {
    // Newest trips come first, since the order is by start time descending.
    final String _sql = "SELECT * FROM radar_history_table ORDER BY startTimeInMillis DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return this.database.getInvalidationTracker().createLiveData(new String[] {"radar_history_table"}, false, new Callable<List<HistoryModel>>() {
      @Override
      public List<HistoryModel> call() {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfStartTimeInMillis = CursorUtil.getColumnIndex(_cursor, "startTimeInMillis");
          final int _cursorIndexOfTotalTimeInMillis = CursorUtil.getColumnIndex(_cursor, "totalTimeInMillis");
          final int _cursorIndexOfImg = CursorUtil.getColumnIndex(_cursor, "img");
          final int _cursorIndexOfDistanceInMeters = CursorUtil.getColumnIndex(_cursor, "distanceInMeters");
          final int _cursorIndexOfAvgSpeedInKMH = CursorUtil.getColumnIndex(_cursor, "avgSpeedInKMH");
          final int _cursorIndexOfMaxSpeedInKMH = CursorUtil.getColumnIndex(_cursor, "maxSpeedInKMH");
          final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
          final List<HistoryModel> _result = new ArrayList<HistoryModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HistoryModel _item;
            final long _tmpStartTimeInMillis;
            _tmpStartTimeInMillis = _cursor.getLong(_cursorIndexOfStartTimeInMillis);
            final long _tmpTotalTimeInMillis;
            _tmpTotalTimeInMillis = _cursor.getLong(_cursorIndexOfTotalTimeInMillis);
            final byte[] _tmpImg;
            // A NULL blob stays null and is passed to the converter as null.
            if (_cursor.isNull(_cursorIndexOfImg)) {
              _tmpImg = null;
            } else {
              _tmpImg = _cursor.getBlob(_cursorIndexOfImg);
            }
            final Bitmap _tmpImg_1;
            _tmpImg_1 = converter.toBitmap(_tmpImg);
            final int _tmpDistanceInMeters;
            _tmpDistanceInMeters = _cursor.getInt(_cursorIndexOfDistanceInMeters);
            final Float _tmpAvgSpeedInKMH;
            if (_cursor.isNull(_cursorIndexOfAvgSpeedInKMH)) {
              _tmpAvgSpeedInKMH = null;
            } else {
              _tmpAvgSpeedInKMH = _cursor.getFloat(_cursorIndexOfAvgSpeedInKMH);
            }
            final float _tmpMaxSpeedInKMH;
            _tmpMaxSpeedInKMH = _cursor.getFloat(_cursorIndexOfMaxSpeedInKMH);
            // The constructor takes no id, so the id is set afterwards from its column and left
            // null when that column is NULL.
            _item = new HistoryModel(_tmpStartTimeInMillis,_tmpTotalTimeInMillis,_tmpImg_1,_tmpDistanceInMeters,_tmpAvgSpeedInKMH,_tmpMaxSpeedInKMH);
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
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
  public LiveData<Long> getTotalTime() {
    // IFNULL turns NULL durations into 0, but SUM over an empty table is still NULL, so an empty
    // history emits a null Long rather than 0.
    final String _sql = "SELECT SUM(IFNULL(totalTimeInMillis,0)) FROM radar_history_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return this.database.getInvalidationTracker().createLiveData(new String[] {"radar_history_table"}, false, new Callable<Long>() {
      @Override
      public Long call() {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final Long _result;
          // An aggregate query returns one row; the else branch only covers a cursor that has no
          // rows, and it also yields null.
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getLong(0);
            }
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
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Integer> getTotalDistance() {
    // Works like getTotalTime, summing metres instead: for example, trips of 1200 and 800 give
    // 2000, and an empty table gives null.
    final String _sql = "SELECT SUM(IFNULL(distanceInMeters,0)) FROM radar_history_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return this.database.getInvalidationTracker().createLiveData(new String[] {"radar_history_table"}, false, new Callable<Integer>() {
      @Override
      public Integer call() {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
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
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Float> getAverageSpeed() {
    // AVG ignores NULL averages and returns NULL when no row has a value. For example, rows
    // holding 40, NULL and 60 average to 50.
    final String _sql = "SELECT AVG(avgSpeedInKMH) FROM radar_history_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return this.database.getInvalidationTracker().createLiveData(new String[] {"radar_history_table"}, false, new Callable<Float>() {
      @Override
      public Float call() {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final Float _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getFloat(0);
            }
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
        _statement.release();
      }
    });
  }

  // no extra converter classes are needed by this DAO
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
