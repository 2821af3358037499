/*
 * Caches QuestDetails rows in a Room table and looks them up by memberQuestId. insertQuestDetails
 * writes one quest with INSERT OR REPLACE inside a transaction, findQuestDetails returns an RxJava
 * Single that runs the lookup only when subscribed, and deleteQuestDetailsTable empties the table
 * with one shared statement. A lookup for an id that was never inserted, or made after the table
 * was cleared, fails the Single with EmptyResultSetException. The three methods share only the
 * database handle and need no call order.
 */
package com.welvilor.dataproviders.services.room.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.welvilor.domain.entities.quest.QuestDetails;

import io.reactivex.Single;

import java.util.concurrent.Callable;

/**
 * Room DAO for the quest details last fetched, one row per member quest.
 */
public final class QuestDao_Impl implements QuestDao {
  /**
   * Database handle used by the insertion adapter, the shared delete statement and the lookup
   * query.
   */
  private final RoomDatabase __db;

  /**
   * Adapter that turns one QuestDetails into the bound INSERT OR REPLACE below.
   */
  private final EntityInsertionAdapter<QuestDetails> __insertionAdapterOfQuestDetails;

  /**
   * Reused across calls to deleteQuestDetailsTable; acquire hands out a separate statement if the
   * shared one is busy, and every acquire must be paired with release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteQuestDetailsTable;

  public QuestDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Writes all 18 columns; OR REPLACE turns a clash on a unique or primary key into an
    // overwrite, so inserting a quest again replaces its stored details instead of failing.
    this.__insertionAdapterOfQuestDetails = new EntityInsertionAdapter<QuestDetails>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `QuestDetails` (`memberQuestId`,`badgeId`,`questName`,`questLongDesc`,`rewardName`,`status`,`rewardClaimed`,`imageUrl`,`counter`,`maxCount`,`tnc`,`tutorial`,`endDate`,`fulfilledAt`,`claimedAt`,`expiredAt`,`identifierType`,`memberIdentifier`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuestDetails value) {
        // memberQuestId, counter and maxCount are primitives and always bound, rewardClaimed is
        // stored as 1 or 0, and each String or boxed field becomes SQL NULL when null.
        stmt.bindLong(1, value.getMemberQuestId());
        if (value.getBadgeId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBadgeId());
        }
        if (value.getQuestName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getQuestName());
        }
        if (value.getQuestLongDesc() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getQuestLongDesc());
        }
        if (value.getRewardName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRewardName());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStatus());
        }
        // A boolean has no SQLite type, so it is stored as 1 or 0.
        final int _tmp_rewardClaimed;
        _tmp_rewardClaimed = value.getRewardClaimed() ? 1 : 0;
        stmt.bindLong(7, _tmp_rewardClaimed);
        if (value.getImageUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getImageUrl());
        }
        stmt.bindLong(9, value.getCounter());
        stmt.bindLong(10, value.getMaxCount());
        if (value.getTnc() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTnc());
        }
        if (value.getTutorial() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTutorial());
        }
        // endDate, fulfilledAt, claimedAt and expiredAt are boxed Longs bound as integers; a null
        // leaves the column NULL so the reader can give back null.
        if (value.getEndDate() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getEndDate());
        }
        if (value.getFulfilledAt() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getFulfilledAt());
        }
        if (value.getClaimedAt() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getClaimedAt());
        }
        if (value.getExpiredAt() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getExpiredAt());
        }
        if (value.getIdentifierType() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getIdentifierType());
        }
        if (value.getMemberIdentifier() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getMemberIdentifier());
        }
      }
    };
    this.__preparedStmtOfDeleteQuestDetailsTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM QuestDetails";
        return _query;
      }
    };
  }

  @Override
  public void insertQuestDetails(final QuestDetails questDetails) {
    // Room's check that this blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
      // block rolls the write back.
      __insertionAdapterOfQuestDetails.insert(questDetails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<QuestDetails> findQuestDetails(final int memberQuestId) {
    // limit 1 stops at the first match, so if several rows carried this memberQuestId only one
    // would be returned, with no defined order.
    final String _sql = "SELECT * FROM QuestDetails WHERE memberQuestId = ? limit 1";
    // The 1 is the number of ? placeholders; the id is bound now, at call time, and every
    // subscription to the returned Single reuses this bound value.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, memberQuestId);
    return RxRoom.createSingle(new Callable<QuestDetails>() {
      @Override
      public QuestDetails call() throws Exception {
        // Executed when the Single is subscribed, on the subscribing thread, not when
        // findQuestDetails is called.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so their order in SELECT * does not matter; a missing
          // column throws IllegalArgumentException.
          final int _cursorIndexOfMemberQuestId = CursorUtil.getColumnIndexOrThrow(_cursor, "memberQuestId");
          final int _cursorIndexOfBadgeId = CursorUtil.getColumnIndexOrThrow(_cursor, "badgeId");
          final int _cursorIndexOfQuestName = CursorUtil.getColumnIndexOrThrow(_cursor, "questName");
          final int _cursorIndexOfQuestLongDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "questLongDesc");
          final int _cursorIndexOfRewardName = CursorUtil.getColumnIndexOrThrow(_cursor, "rewardName");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfRewardClaimed = CursorUtil.getColumnIndexOrThrow(_cursor, "rewardClaimed");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "counter");
          final int _cursorIndexOfMaxCount = CursorUtil.getColumnIndexOrThrow(_cursor, "maxCount");
          final int _cursorIndexOfTnc = CursorUtil.getColumnIndexOrThrow(_cursor, "tnc");
          final int _cursorIndexOfTutorial = CursorUtil.getColumnIndexOrThrow(_cursor, "tutorial");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfFulfilledAt = CursorUtil.getColumnIndexOrThrow(_cursor, "fulfilledAt");
          final int _cursorIndexOfClaimedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "claimedAt");
          final int _cursorIndexOfExpiredAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiredAt");
          final int _cursorIndexOfIdentifierType = CursorUtil.getColumnIndexOrThrow(_cursor, "identifierType");
          final int _cursorIndexOfMemberIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "memberIdentifier");
          final QuestDetails _result;
          if(_cursor.moveToFirst()) {
            final int _tmpMemberQuestId;
            _tmpMemberQuestId = _cursor.getInt(_cursorIndexOfMemberQuestId);
            final String _tmpBadgeId;
            _tmpBadgeId = _cursor.getString(_cursorIndexOfBadgeId);
            final String _tmpQuestName;
            _tmpQuestName = _cursor.getString(_cursorIndexOfQuestName);
            final String _tmpQuestLongDesc;
            _tmpQuestLongDesc = _cursor.getString(_cursorIndexOfQuestLongDesc);
            final String _tmpRewardName;
            _tmpRewardName = _cursor.getString(_cursorIndexOfRewardName);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            final boolean _tmpRewardClaimed;
            final int _tmp_rewardClaimed;
            _tmp_rewardClaimed = _cursor.getInt(_cursorIndexOfRewardClaimed);
            // Any non-zero stored value reads as true.
            _tmpRewardClaimed = _tmp_rewardClaimed != 0;
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            final int _tmpCounter;
            // counter and maxCount are read with getInt, so a NULL in either would come back as 0.
            _tmpCounter = _cursor.getInt(_cursorIndexOfCounter);
            final int _tmpMaxCount;
            _tmpMaxCount = _cursor.getInt(_cursorIndexOfMaxCount);
            final String _tmpTnc;
            _tmpTnc = _cursor.getString(_cursorIndexOfTnc);
            final String _tmpTutorial;
            _tmpTutorial = _cursor.getString(_cursorIndexOfTutorial);
            final Long _tmpEndDate;
            // The timestamps use isNull so a NULL stays null rather than becoming 0.
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmpEndDate = null;
            } else {
              _tmpEndDate = _cursor.getLong(_cursorIndexOfEndDate);
            }
            final Long _tmpFulfilledAt;
            if (_cursor.isNull(_cursorIndexOfFulfilledAt)) {
              _tmpFulfilledAt = null;
            } else {
              _tmpFulfilledAt = _cursor.getLong(_cursorIndexOfFulfilledAt);
            }
            final Long _tmpClaimedAt;
            if (_cursor.isNull(_cursorIndexOfClaimedAt)) {
              _tmpClaimedAt = null;
            } else {
              _tmpClaimedAt = _cursor.getLong(_cursorIndexOfClaimedAt);
            }
            final Long _tmpExpiredAt;
            if (_cursor.isNull(_cursorIndexOfExpiredAt)) {
              _tmpExpiredAt = null;
            } else {
              _tmpExpiredAt = _cursor.getLong(_cursorIndexOfExpiredAt);
            }
            final String _tmpIdentifierType;
            _tmpIdentifierType = _cursor.getString(_cursorIndexOfIdentifierType);
            final String _tmpMemberIdentifier;
            _tmpMemberIdentifier = _cursor.getString(_cursorIndexOfMemberIdentifier);
            // The constructor takes badgeId before memberQuestId, unlike the column order, and
            // every field including the id goes through it, so no setter call follows.
            _result = new QuestDetails(_tmpBadgeId,_tmpMemberQuestId,_tmpQuestName,_tmpQuestLongDesc,_tmpRewardName,_tmpStatus,_tmpRewardClaimed,_tmpImageUrl,_tmpCounter,_tmpMaxCount,_tmpTnc,_tmpTutorial,_tmpEndDate,_tmpFulfilledAt,_tmpClaimedAt,_tmpExpiredAt,_tmpIdentifierType,_tmpMemberIdentifier);
          } else {
            _result = null;
          }
          // A memberQuestId with no row makes the Single fail with EmptyResultSetException
          // carrying the SQL text, rather than emit null.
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
        // Returns the pooled query only when this Callable is garbage collected, because each
        // subscription re-runs call() with the bound statement.
        _statement.release();
      }
    });
  }

  @Override
  public void deleteQuestDetailsTable() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after endTransaction, so the shared
    // statement goes back even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteQuestDetailsTable.acquire();
    __db.beginTransaction();
    try {
      // Deletes every row; later lookups fail with EmptyResultSetException until quests are
      // inserted again.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteQuestDetailsTable.release(_stmt);
    }
  }
}
