/*
 * Stores and reads back two single-row records, the MgmInfo and Tier entities, in a Room database.
 * Each insert method runs its adapter's INSERT OR REPLACE inside its own transaction, so a write
 * is committed whole or not at all. Each find method returns an RxJava Single that runs a "limit
 * 1" query only when subscribed, builds the entity from the row's columns and fails with
 * EmptyResultSetException when the table is empty. The two entities share only the database handle
 * and need no call order, but a find made before the matching insert ends in that exception.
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

import com.welvilor.domain.entities.member.MgmInfo;
import com.welvilor.domain.entities.member.Tier;

import io.reactivex.Single;

import java.util.concurrent.Callable;

/**
 * Room DAO for the member's MGM (invite) info and tier, one row each. The tier's point tiers are not
 * columns of Tier and are not stored by this DAO.
 */
public final class MemberDao_Impl implements MemberDao {
  /**
   * Database handle used by both insertion adapters and both queries; every transaction and cursor
   * in this class is opened on it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MgmInfo> __insertionAdapterOfMgmInfo;

  private final EntityInsertionAdapter<Tier> __insertionAdapterOfTier;

  public MemberDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Writes one MgmInfo row; OR REPLACE means a row that clashes on a unique or primary key is
    // deleted and replaced, so inserting again overwrites the stored info instead of failing.
    this.__insertionAdapterOfMgmInfo = new EntityInsertionAdapter<MgmInfo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `MgmInfo` (`id`,`link`,`referrerPromoText`,`refereePromoText`,`uniqueCode`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MgmInfo value) {
        // Parameters are 1-based and follow the column list in createQuery; id is a primitive and
        // is always bound, while each String is bound as SQL NULL when absent, so a missing value
        // reads back as null.
        stmt.bindLong(1, value.getId());
        if (value.getLink() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLink());
        }
        if (value.getReferrerPromoText() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getReferrerPromoText());
        }
        if (value.getRefereePromoText() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRefereePromoText());
        }
        if (value.getUniqueCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUniqueCode());
        }
      }
    };
    // Same pattern for Tier; badgeToTier is a boxed integer bound with bindLong unless it is null.
    this.__insertionAdapterOfTier = new EntityInsertionAdapter<Tier>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Tier` (`id`,`badgeToTier`,`nextTier`,`tier`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Tier value) {
        stmt.bindLong(1, value.getId());
        if (value.getBadgeToTier() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getBadgeToTier());
        }
        if (value.getNextTier() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNextTier());
        }
        if (value.getTier() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTier());
        }
      }
    };
  }

  @Override
  public void insertMgmInfo(final MgmInfo mgmInfo) {
    // Room's check that this blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
      // block rolls the write back.
      __insertionAdapterOfMgmInfo.insert(mgmInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<MgmInfo> findMgmInfo() {
    // With no ORDER BY, limit 1 returns whichever row SQLite reads first when more than one row
    // exists.
    final String _sql = "SELECT * FROM MgmInfo limit 1";
    // Taken from Room's pool of query objects; it is released in finalize, not after the first
    // run, because the Single may be subscribed again and each subscription re-runs call() with
    // this same statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<MgmInfo>() {
      @Override
      public MgmInfo call() throws Exception {
        // Runs on the subscribing thread each time the Single is subscribed, not when findMgmInfo
        // is called.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so their order in SELECT * does not matter; a missing
          // column throws IllegalArgumentException.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfReferrerPromoText = CursorUtil.getColumnIndexOrThrow(_cursor, "referrerPromoText");
          final int _cursorIndexOfRefereePromoText = CursorUtil.getColumnIndexOrThrow(_cursor, "refereePromoText");
          final int _cursorIndexOfUniqueCode = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueCode");
          final MgmInfo _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpLink;
            _tmpLink = _cursor.getString(_cursorIndexOfLink);
            final String _tmpReferrerPromoText;
            _tmpReferrerPromoText = _cursor.getString(_cursorIndexOfReferrerPromoText);
            final String _tmpRefereePromoText;
            _tmpRefereePromoText = _cursor.getString(_cursorIndexOfRefereePromoText);
            final String _tmpUniqueCode;
            _tmpUniqueCode = _cursor.getString(_cursorIndexOfUniqueCode);
            // The constructor takes no id, so the id read above is applied with setId afterwards;
            // skipping that would leave the default id on the returned object.
            _result = new MgmInfo(_tmpLink,_tmpReferrerPromoText,_tmpRefereePromoText,_tmpUniqueCode);
            _result.setId(_tmpId);
          } else {
            _result = null;
          }
          // An empty table leaves _result null, and the Single then fails with
          // EmptyResultSetException instead of emitting, so subscribers need an error path for the
          // case before the first insertMgmInfo.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // Closed on every path, including the thrown empty-result case.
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
  public void insertTierInfo(final Tier tier) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTier.insert(tier);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<Tier> findTierInfo() {
    final String _sql = "SELECT * FROM Tier limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<Tier>() {
      @Override
      public Tier call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBadgeToTier = CursorUtil.getColumnIndexOrThrow(_cursor, "badgeToTier");
          final int _cursorIndexOfNextTier = CursorUtil.getColumnIndexOrThrow(_cursor, "nextTier");
          final int _cursorIndexOfTier = CursorUtil.getColumnIndexOrThrow(_cursor, "tier");
          final Tier _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpBadgeToTier;
            // badgeToTier is read into a boxed Integer with an explicit isNull check, because
            // getInt on a NULL column returns 0 and would lose the difference between no value and
            // zero.
            if (_cursor.isNull(_cursorIndexOfBadgeToTier)) {
              _tmpBadgeToTier = null;
            } else {
              _tmpBadgeToTier = _cursor.getInt(_cursorIndexOfBadgeToTier);
            }
            final String _tmpNextTier;
            // getString already yields null for a NULL column, so the String fields need no check.
            _tmpNextTier = _cursor.getString(_cursorIndexOfNextTier);
            final String _tmpTier;
            _tmpTier = _cursor.getString(_cursorIndexOfTier);
            _result = new Tier(_tmpBadgeToTier,_tmpNextTier,_tmpTier);
            _result.setId(_tmpId);
          } else {
            _result = null;
          }
          if(_result == null) {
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
