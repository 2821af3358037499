/*
 * Stores and reads back the account's info and profile records in a Room SQLite database. The
 * constructor builds one insertion adapter per table. Each adapter pairs an INSERT OR REPLACE
 * statement with a bind method that fills its placeholders from an entity. The two insert methods
 * run an adapter inside a transaction on the shared __db. The two find methods return a Single
 * that, each time it is subscribed, runs SELECT * on its table, maps the first row back into an
 * entity and fails when the table is empty.
 */
package com.welvilor.dataproviders.services.room.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.welvilor.domain.entities.account.AccountInfo;
import com.welvilor.domain.entities.account.AccountProfile;

import io.reactivex.Single;

import java.util.concurrent.Callable;

public final class AccountDao_Impl implements AccountDao {
  /**
   * Shared by both adapters and all four DAO methods; every transaction and query goes through it.
   */
  private final RoomDatabase __db;

  /**
   * Created once in the constructor and reused by every insertAccountInfo call.
   */
  private final EntityInsertionAdapter<AccountInfo> __insertionAdapterOfAccountInfo;

  private final EntityInsertionAdapter<AccountProfile> __insertionAdapterOfAccountProfile;

  public AccountDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAccountInfo = new EntityInsertionAdapter<AccountInfo>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes with a key or unique constraint is replaced rather
        // than making the insert fail, so saving the account again overwrites it. The 15 columns
        // listed here must stay in the same order as the indexes used in bind below.
        return "INSERT OR REPLACE INTO `AccountInfo` (`id`,`name`,`joinDate`,`mlu`,`hashMlu`,`mobileNo`,`points`,`pointsExpiryDate`,`pointsExpiryAmount`,`totalPoints`,`pointAlgorithm`,`numOfRewards`,`dateOfBirth`,`profilePicture`,`tier`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AccountInfo value) {
        // Placeholders are 1-based and follow the column list: id is 1, name is 2, and so on
        // through tier at 15. id is bound without a null check, while each nullable field after it
        // gets bindNull when absent, so a missing value is stored as SQL NULL rather than a
        // default.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getJoinDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getJoinDate());
        }
        if (value.getMlu() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMlu());
        }
        if (value.getHashMlu() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getHashMlu());
        }
        if (value.getMobileNo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMobileNo());
        }
        if (value.getPoints() == null) {
          stmt.bindNull(7);
        } else {
          // Points are bound as REAL here, and findAccountInfo reads them back with getDouble, so
          // both sides must agree on the type.
          stmt.bindDouble(7, value.getPoints());
        }
        if (value.getPointsExpiryDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getPointsExpiryDate());
        }
        if (value.getPointsExpiryAmount() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getPointsExpiryAmount());
        }
        if (value.getTotalPoints() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getTotalPoints());
        }
        if (value.getPointAlgorithm() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPointAlgorithm());
        }
        if (value.getNumOfRewards() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getNumOfRewards());
        }
        if (value.getDateOfBirth() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getDateOfBirth());
        }
        if (value.getProfilePicture() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getProfilePicture());
        }
        if (value.getTier() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTier());
        }
      }
    };
    this.__insertionAdapterOfAccountProfile = new EntityInsertionAdapter<AccountProfile>(__db) {
      @Override
      public String createQuery() {
        // Seven columns, again with replace-on-conflict; bind below fills placeholders 1 to 7 in
        // this order, with id first.
        return "INSERT OR REPLACE INTO `AccountProfile` (`id`,`name`,`contactNo`,`dateOfBirth`,`email`,`gender`,`profilePicture`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AccountProfile value) {
        // Same null handling as the AccountInfo binder: only id is bound unconditionally, and
        // every other field becomes NULL when its getter returns null.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getContactNo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContactNo());
        }
        if (value.getDateOfBirth() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getDateOfBirth());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEmail());
        }
        if (value.getGender() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getGender());
        }
        if (value.getProfilePicture() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getProfilePicture());
        }
      }
    };
  }

  @Override
  public void insertAccountInfo(AccountInfo accountInfo) {
    // Fails fast if the caller is inside a suspending transaction, where this blocking call is not
    // allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // setTransactionSuccessful is reached only when insert returns normally; if insert throws,
    // endTransaction in the finally block rolls the insert back and the exception still
    // propagates.
    try {
      __insertionAdapterOfAccountInfo.insert(accountInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAccountProfile(AccountProfile accountProfile) {
    // Same check and transaction pattern as insertAccountInfo, applied to the AccountProfile
    // adapter.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAccountProfile.insert(accountProfile);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<AccountInfo> findAccountInfo() {
    final String _sql = "SELECT * FROM AccountInfo";
    // The query has no bind arguments, hence 0. The statement is acquired once, when the Single is
    // built rather than per subscription, and is shared by every run of the callable below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createSingle defers the work: nothing touches the database until subscription, and each
    // subscription runs call() again on the thread the subscriber's scheduling provides.
    return RxRoom.createSingle(new Callable<AccountInfo>() {
      @Override
      public AccountInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name, so the mapping does not depend on the column
          // order of SELECT *; a missing column throws instead of reading a wrong slot.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfJoinDate = CursorUtil.getColumnIndexOrThrow(_cursor, "joinDate");
          final int _cursorIndexOfMlu = CursorUtil.getColumnIndexOrThrow(_cursor, "mlu");
          final int _cursorIndexOfHashMlu = CursorUtil.getColumnIndexOrThrow(_cursor, "hashMlu");
          final int _cursorIndexOfMobileNo = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileNo");
          final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "points");
          final int _cursorIndexOfPointsExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "pointsExpiryDate");
          final int _cursorIndexOfPointsExpiryAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "pointsExpiryAmount");
          final int _cursorIndexOfTotalPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPoints");
          final int _cursorIndexOfPointAlgorithm = CursorUtil.getColumnIndexOrThrow(_cursor, "pointAlgorithm");
          final int _cursorIndexOfNumOfRewards = CursorUtil.getColumnIndexOrThrow(_cursor, "numOfRewards");
          final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfBirth");
          final int _cursorIndexOfProfilePicture = CursorUtil.getColumnIndexOrThrow(_cursor, "profilePicture");
          final int _cursorIndexOfTier = CursorUtil.getColumnIndexOrThrow(_cursor, "tier");
          final AccountInfo _result;
          // Only the first row is mapped, and any further rows are ignored. If there is no row,
          // _result stays null and the check below turns that into an error.
          if(_cursor.moveToFirst()) {
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final Long _tmpJoinDate;
            // Cursor.getLong returns 0 for a NULL column, so the isNull check is what keeps an
            // absent join date as null instead of 0. The same pattern guards every boxed numeric
            // field below. Strings need no check because getString already returns null for NULL.
            if (_cursor.isNull(_cursorIndexOfJoinDate)) {
              _tmpJoinDate = null;
            } else {
              _tmpJoinDate = _cursor.getLong(_cursorIndexOfJoinDate);
            }
            final String _tmpMlu;
            _tmpMlu = _cursor.getString(_cursorIndexOfMlu);
            final String _tmpHashMlu;
            _tmpHashMlu = _cursor.getString(_cursorIndexOfHashMlu);
            final String _tmpMobileNo;
            _tmpMobileNo = _cursor.getString(_cursorIndexOfMobileNo);
            final Double _tmpPoints;
            if (_cursor.isNull(_cursorIndexOfPoints)) {
              _tmpPoints = null;
            } else {
              _tmpPoints = _cursor.getDouble(_cursorIndexOfPoints);
            }
            final Long _tmpPointsExpiryDate;
            if (_cursor.isNull(_cursorIndexOfPointsExpiryDate)) {
              _tmpPointsExpiryDate = null;
            } else {
              _tmpPointsExpiryDate = _cursor.getLong(_cursorIndexOfPointsExpiryDate);
            }
            final Double _tmpPointsExpiryAmount;
            if (_cursor.isNull(_cursorIndexOfPointsExpiryAmount)) {
              _tmpPointsExpiryAmount = null;
            } else {
              _tmpPointsExpiryAmount = _cursor.getDouble(_cursorIndexOfPointsExpiryAmount);
            }
            final Double _tmpTotalPoints;
            if (_cursor.isNull(_cursorIndexOfTotalPoints)) {
              _tmpTotalPoints = null;
            } else {
              _tmpTotalPoints = _cursor.getDouble(_cursorIndexOfTotalPoints);
            }
            final String _tmpPointAlgorithm;
            _tmpPointAlgorithm = _cursor.getString(_cursorIndexOfPointAlgorithm);
            final Integer _tmpNumOfRewards;
            if (_cursor.isNull(_cursorIndexOfNumOfRewards)) {
              _tmpNumOfRewards = null;
            } else {
              _tmpNumOfRewards = _cursor.getInt(_cursorIndexOfNumOfRewards);
            }
            final Long _tmpDateOfBirth;
            if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
              _tmpDateOfBirth = null;
            } else {
              _tmpDateOfBirth = _cursor.getLong(_cursorIndexOfDateOfBirth);
            }
            final String _tmpProfilePicture;
            _tmpProfilePicture = _cursor.getString(_cursorIndexOfProfilePicture);
            final String _tmpTier;
            _tmpTier = _cursor.getString(_cursorIndexOfTier);
            // The constructor takes every column except id, so id is assigned afterwards through
            // setId and is read as an int.
            _result = new AccountInfo(_tmpName,_tmpJoinDate,_tmpMlu,_tmpHashMlu,_tmpMobileNo,_tmpPoints,_tmpPointsExpiryDate,_tmpPointsExpiryAmount,_tmpTotalPoints,_tmpPointAlgorithm,_tmpNumOfRewards,_tmpDateOfBirth,_tmpProfilePicture,_tmpTier);
            _result.setId(_cursor.getInt(_cursorIndexOfId));
          } else {
            _result = null;
          }
          // An empty table makes the Single fail with EmptyResultSetException, whose message
          // includes the SQL. A Single cannot emit null, so an error is raised instead.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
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
  public Single<AccountProfile> findAccountProfile() {
    // Mirrors findAccountInfo for the AccountProfile table: a lazy Single, one shared statement
    // with no arguments, only the first row mapped, and an error on an empty table.
    final String _sql = "SELECT * FROM AccountProfile";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<AccountProfile>() {
      @Override
      public AccountProfile call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfContactNo = CursorUtil.getColumnIndexOrThrow(_cursor, "contactNo");
          final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfBirth");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfProfilePicture = CursorUtil.getColumnIndexOrThrow(_cursor, "profilePicture");
          final AccountProfile _result;
          if(_cursor.moveToFirst()) {
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpContactNo;
            _tmpContactNo = _cursor.getString(_cursorIndexOfContactNo);
            final Long _tmpDateOfBirth;
            // dateOfBirth is the only boxed numeric column here, so it is the only one that needs
            // an isNull check to keep NULL from becoming 0.
            if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
              _tmpDateOfBirth = null;
            } else {
              _tmpDateOfBirth = _cursor.getLong(_cursorIndexOfDateOfBirth);
            }
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            final String _tmpGender;
            _tmpGender = _cursor.getString(_cursorIndexOfGender);
            final String _tmpProfilePicture;
            _tmpProfilePicture = _cursor.getString(_cursorIndexOfProfilePicture);
            _result = new AccountProfile(_tmpName,_tmpContactNo,_tmpDateOfBirth,_tmpEmail,_tmpGender,_tmpProfilePicture);
            // id again comes last through setId, because the constructor has no parameter for it.
            _result.setId(_cursor.getInt(_cursorIndexOfId));
          } else {
            _result = null;
          }
          // Same empty-table rule: subscribers get EmptyResultSetException rather than a value.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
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
}
