/*
 * Writes and reads User rows in the lf_user table through a RoomDatabase, one column per User
 * field. The constructor builds the statement adapters once. insert and update run them inside a
 * transaction. observeFirstUser and getFirstUser run a SELECT and copy the first row's columns
 * into a new User. List fields cross the database as strings: PerQueryListConverter and
 * ContactListConverter encode them when binding and decode them when reading, so each column must
 * keep the same converter pair in both directions. Booleans travel as the integers 1 and 0.
 */
package app.user;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.brilarel.db.converter.ContactListConverter;
import com.brilarel.db.converter.PerQueryListConverter;
import com.brilarel.model.User;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Every statement names lf_user and its sixteen columns directly. Renaming a field or column means
 * changing the insert and update SQL, both bind methods and both read paths together.
 */
public final class UserDao_Impl implements UserDao {
  /**
   * Every adapter and query in this class runs against this database, and transactions begin and
   * end on it.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by every insert call.
   */
  private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  private final EntityDeletionOrUpdateAdapter<User> __deletionAdapterOfUser;

  /**
   * Used by update; its one statement both sets every column and finds the row by id.
   */
  private final EntityDeletionOrUpdateAdapter<User> __updateAdapterOfUser;

  /**
   * One instance serves the four list columns followers, following, favorites and requests, in the
   * bind methods and in both read paths.
   */
  private final PerQueryListConverter __perQueryListConverter = new PerQueryListConverter();

  /**
   * Used only for contactList, writing through contactsToJson and reading back through
   * jsonToContacts.
   */
  private final ContactListConverter __contactListConverter = new ContactListConverter();

  /**
   * All three adapters are created here against the same __db that the methods below open
   * transactions and cursors on, so they share one connection source.
   */
  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE lets insert act as an upsert: a row that clashes with an existing one
        // on a uniqueness constraint replaces it instead of failing. The last placeholder is
        // wrapped in nullif(?, 0), so an id of 0 is written as NULL rather than 0. For example,
        // getId() 0 gives nullif(0, 0) = NULL, while 5 stays 5.
        return "INSERT OR REPLACE INTO `lf_user` (`username`,`phoneNumber`,`userHasLocationPermission`,`userHasApproximatePermission`,`userHasAlreadyRegistration`,`followers`,`following`,`favorites`,`requests`,`fbApiToken`,`consentType`,`contactList`,`registrationToken`,`userId`,`apiToken`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        // Nullable strings choose between bindNull and bindString by a null check; index 1 is the
        // first column listed in createQuery().
        if (value.getUsername() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUsername());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPhoneNumber());
        }
        // Booleans are stored as 1 or 0. The read paths turn them back with != 0, so the pair
        // round-trips.
        final int _tmp = value.getUserHasLocationPermission() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final int _tmp_1 = value.getUserHasApproximatePermission() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        final int _tmp_2 = value.getUserHasAlreadyRegistration() ? 1 : 0;
        stmt.bindLong(5, _tmp_2);
        // The converter turns the list into a string first. The null check tests the converter's
        // result, not the list, so whether the column is NULL depends on what perQueriesToJson
        // returns.
        final String _tmp_3 =
            __perQueryListConverter.perQueriesToJson(value.getFollowers());
        if (_tmp_3 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_3);
        }
        final String _tmp_4 =
            __perQueryListConverter.perQueriesToJson(value.getFollowing());
        if (_tmp_4 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_4);
        }
        final String _tmp_5 =
            __perQueryListConverter.perQueriesToJson(value.getFavorites());
        if (_tmp_5 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_5);
        }
        final String _tmp_6 =
            __perQueryListConverter.perQueriesToJson(value.getRequests());
        if (_tmp_6 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_6);
        }
        if (value.getFbApiToken() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFbApiToken());
        }
        if (value.getConsentType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getConsentType());
        }
        // contactList goes through the other converter, with the same null handling as the four
        // lists above.
        final String _tmp_7 =
            __contactListConverter.contactsToJson(value.getContactList());
        if (_tmp_7 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_7);
        }
        if (value.getRegistrationToken() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getRegistrationToken());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getUserId());
        }
        if (value.getApiToken() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getApiToken());
        }
        // The id is bound with no null check; it fills the nullif(?, 0) placeholder at position
        // 16.
        stmt.bindLong(16, value.getId());
      }
    };
    this.__deletionAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `lf_user` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT sets all sixteen columns, id included, on the row whose id matches.
        // Positions 16 and 17 both receive getId(), so the key never changes. If no row has that
        // id, nothing is written. A constraint violation aborts the statement with an exception.
        return "UPDATE OR ABORT `lf_user` SET `username` = ?,`phoneNumber` = ?,`userHasLocationPermission` = ?,`userHasApproximatePermission` = ?,`userHasAlreadyRegistration` = ?,`followers` = ?,`following` = ?,`favorites` = ?,`requests` = ?,`fbApiToken` = ?,`consentType` = ?,`contactList` = ?,`registrationToken` = ?,`userId` = ?,`apiToken` = ?,`id` = ? WHERE `id` = ?";
      }

      // Positions 1 to 15 are bound exactly as in the insert adapter. A column added there must be
      // added here at the same position, and the id positions shift with it.
      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        if (value.getUsername() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUsername());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPhoneNumber());
        }
        // Same 1 and 0 encoding as the insert adapter.
        final int _tmp = value.getUserHasLocationPermission() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final int _tmp_1 = value.getUserHasApproximatePermission() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        final int _tmp_2 = value.getUserHasAlreadyRegistration() ? 1 : 0;
        stmt.bindLong(5, _tmp_2);
        // Lists use the same converter methods as insert, so both writes store identical text for
        // the same User.
        final String _tmp_3 =
            __perQueryListConverter.perQueriesToJson(value.getFollowers());
        if (_tmp_3 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_3);
        }
        final String _tmp_4 =
            __perQueryListConverter.perQueriesToJson(value.getFollowing());
        if (_tmp_4 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_4);
        }
        final String _tmp_5 =
            __perQueryListConverter.perQueriesToJson(value.getFavorites());
        if (_tmp_5 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_5);
        }
        final String _tmp_6 =
            __perQueryListConverter.perQueriesToJson(value.getRequests());
        if (_tmp_6 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_6);
        }
        if (value.getFbApiToken() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFbApiToken());
        }
        if (value.getConsentType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getConsentType());
        }
        final String _tmp_7 =
            __contactListConverter.contactsToJson(value.getContactList());
        if (_tmp_7 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_7);
        }
        if (value.getRegistrationToken() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getRegistrationToken());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getUserId());
        }
        if (value.getApiToken() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getApiToken());
        }
        // The same value goes in twice: 16 is the SET id = ? placeholder and 17 is WHERE id = ?. A
        // user with id 3 runs SET … id = 3 WHERE id = 3.
        stmt.bindLong(16, value.getId());
        stmt.bindLong(17, value.getId());
      }
    };
  }

  /**
   * Returns Collections.emptyList(), a shared immutable list; adding to it throws
   * UnsupportedOperationException.
   */
  public static List emptyUserList() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final User user) {
    // setTransactionSuccessful is reached only when the write returns normally; endTransaction runs
    // in finally whether or not it threw, so every beginTransaction is paired with an end.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If this throws, for example on a failed constraint, setTransactionSuccessful is skipped
      // and endTransaction rolls the write back.
      __insertionAdapterOfUser.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final User user) {
    // Same transaction order as insert.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns how many rows changed, and that count is dropped here. Updating a user
      // whose id has no row finishes normally with nothing written.
      __updateAdapterOfUser.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The returned LiveData gets its value by running the Callable below. A null value means lf_user
   * had no rows.
   */
  @Override
  public LiveData<User> observeFirstUser() {
    // LIMIT 1 lets SQLite stop after one row, since only the first row is mapped.
    final String _sql = "SELECT * FROM lf_user LIMIT 1";
    // Acquired once and shared by every run of the Callable. The 0 is the count of bind arguments,
    // because the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The invalidation tracker runs call() again when lf_user changes, such as after insert or
    // update here, and delivers the new User to observers. The false argument means the query is
    // not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"lf_user"}, false, new Callable<User>() {
      @Override
      public User call() {
        // A fresh cursor is opened on each run. The finally below closes it but keeps _statement
        // for the next run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are looked up by name because SELECT * returns the table's column order, not
          // the order in the insert SQL. A missing column throws here, before any row is read.
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
          final int _cursorIndexOfUserHasLocationPermission = CursorUtil.getColumnIndexOrThrow(_cursor, "userHasLocationPermission");
          final int _cursorIndexOfUserHasApproximatePermission = CursorUtil.getColumnIndexOrThrow(_cursor, "userHasApproximatePermission");
          final int _cursorIndexOfUserHasAlreadyRegistration = CursorUtil.getColumnIndexOrThrow(_cursor, "userHasAlreadyRegistration");
          final int _cursorIndexOfFollowers = CursorUtil.getColumnIndexOrThrow(_cursor, "followers");
          final int _cursorIndexOfFollowing = CursorUtil.getColumnIndexOrThrow(_cursor, "following");
          final int _cursorIndexOfFavorites = CursorUtil.getColumnIndexOrThrow(_cursor, "favorites");
          final int _cursorIndexOfRequests = CursorUtil.getColumnIndexOrThrow(_cursor, "requests");
          final int _cursorIndexOfFbApiToken = CursorUtil.getColumnIndexOrThrow(_cursor, "fbApiToken");
          final int _cursorIndexOfConsentType = CursorUtil.getColumnIndexOrThrow(_cursor, "consentType");
          final int _cursorIndexOfContactList = CursorUtil.getColumnIndexOrThrow(_cursor, "contactList");
          final int _cursorIndexOfRegistrationToken = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationToken");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfApiToken = CursorUtil.getColumnIndexOrThrow(_cursor, "apiToken");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final User _result;
          // moveToFirst is false only when the query returned no rows. Then _result is null, so
          // observers get null rather than an empty User.
          if(_cursor.moveToFirst()) {
            _result = new User();
            final String _tmpUsername;
            // Text columns are checked with isNull first, and a NULL reaches the setter as null.
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            // Fields are filled one setter at a time on a new User. A User field with no column
            // read here keeps whatever the User constructor gives it.
            _result.setUsername(_tmpUsername);
            final String _tmpPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
              _tmpPhoneNumber = null;
            } else {
              _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            }
            _result.setPhoneNumber(_tmpPhoneNumber);
            final boolean _tmpUserHasLocationPermission;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfUserHasLocationPermission);
            // Any nonzero integer reads as true. The 1 and 0 written by the bind methods come back
            // as true and false.
            _tmpUserHasLocationPermission = _tmp != 0;
            _result.setUserHasLocationPermission(_tmpUserHasLocationPermission);
            final boolean _tmpUserHasApproximatePermission;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfUserHasApproximatePermission);
            _tmpUserHasApproximatePermission = _tmp_1 != 0;
            _result.setUserHasApproximatePermission(_tmpUserHasApproximatePermission);
            final boolean _tmpUserHasAlreadyRegistration;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfUserHasAlreadyRegistration);
            _tmpUserHasAlreadyRegistration = _tmp_2 != 0;
            _result.setUserHasAlreadyRegistration(_tmpUserHasAlreadyRegistration);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfFollowers)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfFollowers);
            }
            // A NULL followers column reaches jsonToPerQueries as null. What the setter then
            // receives depends on that converter.
            _result.setFollowers(__perQueryListConverter.jsonToPerQueries(_tmp_3));
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfFollowing)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfFollowing);
            }
            _result.setFollowing(__perQueryListConverter.jsonToPerQueries(_tmp_4));
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfFavorites)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfFavorites);
            }
            _result.setFavorites(__perQueryListConverter.jsonToPerQueries(_tmp_5));
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfRequests)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfRequests);
            }
            _result.setRequests(__perQueryListConverter.jsonToPerQueries(_tmp_6));
            final String _tmpFbApiToken;
            if (_cursor.isNull(_cursorIndexOfFbApiToken)) {
              _tmpFbApiToken = null;
            } else {
              _tmpFbApiToken = _cursor.getString(_cursorIndexOfFbApiToken);
            }
            _result.setFbApiToken(_tmpFbApiToken);
            final String _tmpConsentType;
            if (_cursor.isNull(_cursorIndexOfConsentType)) {
              _tmpConsentType = null;
            } else {
              _tmpConsentType = _cursor.getString(_cursorIndexOfConsentType);
            }
            _result.setConsentType(_tmpConsentType);
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfContactList)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfContactList);
            }
            // Decoded with jsonToContacts, the partner of the contactsToJson call that bound
            // position 12.
            _result.setContactList(__contactListConverter.jsonToContacts(_tmp_7));
            final String _tmpRegistrationToken;
            if (_cursor.isNull(_cursorIndexOfRegistrationToken)) {
              _tmpRegistrationToken = null;
            } else {
              _tmpRegistrationToken = _cursor.getString(_cursorIndexOfRegistrationToken);
            }
            _result.setRegistrationToken(_tmpRegistrationToken);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _result.setUserId(_tmpUserId);
            final String _tmpApiToken;
            if (_cursor.isNull(_cursorIndexOfApiToken)) {
              _tmpApiToken = null;
            } else {
              _tmpApiToken = _cursor.getString(_cursorIndexOfApiToken);
            }
            _result.setApiToken(_tmpApiToken);
            final int _tmpId;
            // The id is read with getInt and has no isNull check, unlike the text columns.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Runs after every call, including when a column lookup or converter throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // _statement lives as long as this Callable, because call() may run many times. It is
        // returned to the pool only when the Callable is finalized.
        _statement.release();
      }
    });
  }

  /**
   * Runs the read once on the calling thread and returns the mapped User, or null when lf_user is
   * empty.
   */
  @Override
  public User getFirstUser() {
    // This SQL has no LIMIT. moveToFirst below still maps only the first row, and any further rows
    // are left unread.
    final String _sql = "SELECT * FROM lf_user";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The suspending-transaction check runs before the cursor is opened, as in insert and update.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The lookups and the per-column mapping below match observeFirstUser. A change to one read
      // path needs the same change here.
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfUserHasLocationPermission = CursorUtil.getColumnIndexOrThrow(_cursor, "userHasLocationPermission");
      final int _cursorIndexOfUserHasApproximatePermission = CursorUtil.getColumnIndexOrThrow(_cursor, "userHasApproximatePermission");
      final int _cursorIndexOfUserHasAlreadyRegistration = CursorUtil.getColumnIndexOrThrow(_cursor, "userHasAlreadyRegistration");
      final int _cursorIndexOfFollowers = CursorUtil.getColumnIndexOrThrow(_cursor, "followers");
      final int _cursorIndexOfFollowing = CursorUtil.getColumnIndexOrThrow(_cursor, "following");
      final int _cursorIndexOfFavorites = CursorUtil.getColumnIndexOrThrow(_cursor, "favorites");
      final int _cursorIndexOfRequests = CursorUtil.getColumnIndexOrThrow(_cursor, "requests");
      final int _cursorIndexOfFbApiToken = CursorUtil.getColumnIndexOrThrow(_cursor, "fbApiToken");
      final int _cursorIndexOfConsentType = CursorUtil.getColumnIndexOrThrow(_cursor, "consentType");
      final int _cursorIndexOfContactList = CursorUtil.getColumnIndexOrThrow(_cursor, "contactList");
      final int _cursorIndexOfRegistrationToken = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationToken");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfApiToken = CursorUtil.getColumnIndexOrThrow(_cursor, "apiToken");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final User _result;
      // With no rows, _result is null and the caller gets null.
      if(_cursor.moveToFirst()) {
        _result = new User();
        final String _tmpUsername;
        if (_cursor.isNull(_cursorIndexOfUsername)) {
          _tmpUsername = null;
        } else {
          _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        }
        _result.setUsername(_tmpUsername);
        final String _tmpPhoneNumber;
        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
          _tmpPhoneNumber = null;
        } else {
          _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        }
        _result.setPhoneNumber(_tmpPhoneNumber);
        final boolean _tmpUserHasLocationPermission;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfUserHasLocationPermission);
        _tmpUserHasLocationPermission = _tmp != 0;
        _result.setUserHasLocationPermission(_tmpUserHasLocationPermission);
        final boolean _tmpUserHasApproximatePermission;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfUserHasApproximatePermission);
        _tmpUserHasApproximatePermission = _tmp_1 != 0;
        _result.setUserHasApproximatePermission(_tmpUserHasApproximatePermission);
        final boolean _tmpUserHasAlreadyRegistration;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfUserHasAlreadyRegistration);
        _tmpUserHasAlreadyRegistration = _tmp_2 != 0;
        _result.setUserHasAlreadyRegistration(_tmpUserHasAlreadyRegistration);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfFollowers)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfFollowers);
        }
        _result.setFollowers(__perQueryListConverter.jsonToPerQueries(_tmp_3));
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfFollowing)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfFollowing);
        }
        _result.setFollowing(__perQueryListConverter.jsonToPerQueries(_tmp_4));
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfFavorites)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfFavorites);
        }
        _result.setFavorites(__perQueryListConverter.jsonToPerQueries(_tmp_5));
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfRequests)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfRequests);
        }
        _result.setRequests(__perQueryListConverter.jsonToPerQueries(_tmp_6));
        final String _tmpFbApiToken;
        if (_cursor.isNull(_cursorIndexOfFbApiToken)) {
          _tmpFbApiToken = null;
        } else {
          _tmpFbApiToken = _cursor.getString(_cursorIndexOfFbApiToken);
        }
        _result.setFbApiToken(_tmpFbApiToken);
        final String _tmpConsentType;
        if (_cursor.isNull(_cursorIndexOfConsentType)) {
          _tmpConsentType = null;
        } else {
          _tmpConsentType = _cursor.getString(_cursorIndexOfConsentType);
        }
        _result.setConsentType(_tmpConsentType);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfContactList)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfContactList);
        }
        _result.setContactList(__contactListConverter.jsonToContacts(_tmp_7));
        final String _tmpRegistrationToken;
        if (_cursor.isNull(_cursorIndexOfRegistrationToken)) {
          _tmpRegistrationToken = null;
        } else {
          _tmpRegistrationToken = _cursor.getString(_cursorIndexOfRegistrationToken);
        }
        _result.setRegistrationToken(_tmpRegistrationToken);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final String _tmpApiToken;
        if (_cursor.isNull(_cursorIndexOfApiToken)) {
          _tmpApiToken = null;
        } else {
          _tmpApiToken = _cursor.getString(_cursorIndexOfApiToken);
        }
        _result.setApiToken(_tmpApiToken);
        final int _tmpId;
        // Read with getInt, as in the observable path.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, whether the mapping succeeds or
      // throws. release returns the statement to RoomSQLiteQuery's shared pool, so _statement must
      // not be used afterwards.
      _cursor.close();
      _statement.release();
    }
  }
}
