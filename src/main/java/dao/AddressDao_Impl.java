/*
 * Implements AddressDao on a RoomDatabase. The constructor prepares an insert adapter and two
 * delete/update adapters, and the insert and update adapters fill their first five parameters
 * through the shared bindAll. Each write method wraps its adapter call in a begin, mark and end
 * sequence. getAllAddresses hands the invalidation tracker a callable that reruns the SELECT and
 * rebuilds the whole list. The column order in bindAll must match the column lists in the INSERT
 * and UPDATE strings.
 */
package dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import uk.co.peldaria.map.gps.radar.room.AddressModel;

/**
 * Data access for address_table. Each write runs in its own transaction; the LiveData read runs
 * again whenever the table changes.
 */
public final class AddressDao_Impl implements AddressDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<AddressModel> insertAdapter;

  private final EntityDeletionOrUpdateAdapter<AddressModel> deleteAdapter;

  private final EntityDeletionOrUpdateAdapter<AddressModel> updateAdapter;

  public AddressDao_Impl(final RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new EntityInsertionAdapter<AddressModel>(database) {
      @Override
      protected String createQuery() {
        // INSERT OR REPLACE carries out the REPLACE strategy declared on AddressDao.insert.
        // bindAll fills the five placeholders in this column order.
        return "INSERT OR REPLACE INTO `address_table` (`Id`,`locationName`,`latitude`,`longitude`,`address`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final AddressModel entity) {
        bindAll(statement, entity);
      }
    };
    this.deleteAdapter = new EntityDeletionOrUpdateAdapter<AddressModel>(database) {
      @Override
      protected String createQuery() {
        // Only the Id is bound, so the other fields of the passed entity play no part in choosing
        // the row to delete.
        return "DELETE FROM `address_table` WHERE `Id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final AddressModel entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<AddressModel>(database) {
      @Override
      protected String createQuery() {
        // Placeholders 1 to 5 set every column, Id included, and placeholder 6 selects the row.
        // Both take the same entity's Id, so the key itself is never changed. OR ABORT makes a
        // constraint failure abort this statement with an exception.
        return "UPDATE OR ABORT `address_table` SET `Id` = ?,`locationName` = ?,`latitude` = ?,`longitude` = ?,`address` = ? WHERE `Id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final AddressModel entity) {
        bindAll(statement, entity);
        statement.bindLong(6, entity.getId());
      }
    };
  }

  /**
   * Indices are 1-based SQLite parameter positions. bindString rejects null, so locationName and
   * address must be non-null when written.
   */
  private static void bindAll(final SupportSQLiteStatement statement, final AddressModel entity) {
    statement.bindLong(1, entity.getId());
    statement.bindString(2, entity.getLocationName());
    statement.bindDouble(3, entity.getLatitude());
    statement.bindDouble(4, entity.getLongitude());
    statement.bindString(5, entity.getAddress());
  }

  @Override
  public void insert(final AddressModel addressModel) {
    // Rejects a blocking call made from within a suspending Room transaction.
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      this.insertAdapter.insert(addressModel);
      // If the adapter throws, this mark is skipped, and endTransaction in finally rolls the write
      // back, leaving the table unchanged.
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void delete(final AddressModel addressModel) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // handle returns the count of affected rows, but it is discarded here, so deleting an Id
      // that is not present does nothing and raises no error.
      this.deleteAdapter.handle(addressModel);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void update(final AddressModel addressModel) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // An entity whose Id has no row updates zero rows and raises no error.
      this.updateAdapter.handle(addressModel);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public LiveData<List<AddressModel>> getAllAddresses() {
    final String _sql = "SELECT * FROM address_table";
    // The query object outlives this method: the callable runs again on each invalidation.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the callable is not run inside a transaction. Only address_table is watched, so
    // writes to other tables do not rerun the query.
    return this.database.getInvalidationTracker().createLiveData(new String[] {"address_table"}, false, new Callable<List<AddressModel>>() {
      @Override
      public List<AddressModel> call() {
        // maybeCopy is false and there is no cancellation signal, so the live cursor is read
        // directly and closed in finally.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Indices are found by name, so the column order of SELECT * does not matter; a missing
          // column throws IllegalArgumentException.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
          final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "locationName");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          // getCount presizes the list. An empty table yields an empty list, not null.
          final List<AddressModel> _result = new ArrayList<AddressModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(new AddressModel(
                _cursor.getLong(_cursorIndexOfId),
                _cursor.getString(_cursorIndexOfLocationName),
                _cursor.getDouble(_cursorIndexOfLatitude),
                _cursor.getDouble(_cursorIndexOfLongitude),
                _cursor.getString(_cursorIndexOfAddress)));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the acquired query object to Room's pool once the callable itself is finalized.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
