/*
 * Stores and reads badge data in a Room SQLite database across three tables: BadgeDetails, Badges
 * and FeaturedBadges. Writes go through insertion adapters and reusable delete statements, and
 * each write runs in its own transaction on the shared database. Reads return RxJava Singles whose
 * query runs only when the Single invokes its callable, and each cursor row is mapped back into a
 * BadgeDetails or Badges object. Boolean fields are stored as 1, 0 or NULL integers and converted
 * back on read.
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

import com.welvilor.domain.entities.badge.BadgeDetails;
import com.welvilor.domain.entities.badge.Badges;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the badge tables. Featured badges live in their own table, FeaturedBadges, with the
 * same columns as Badges; a badge's details are looked up by their id column.
 */
public final class BadgeDao_Impl implements BadgeDao {
  /**
   * Database that all adapters and statements are bound to; every method's transaction runs on it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BadgeDetails> __insertionAdapterOfBadgeDetails;

  private final EntityInsertionAdapter<Badges> __insertionAdapterOfBadges;

  /**
   * Typed for Badges but writes into the FeaturedBadges table, so one entity class serves both
   * tables.
   */
  private final EntityInsertionAdapter<Badges> __insertionAdapterOfFeaturedBadges;

  /**
   * Holds one compiled DELETE that is acquired and released around each use instead of being
   * recompiled per call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteBadgesTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFeaturedBadgesTable;

  public BadgeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBadgeDetails = new EntityInsertionAdapter<BadgeDetails>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a row that collides with an existing key replaces the old row
        // instead of failing the insert. The eight placeholders match bind indices 1 to 8 in the
        // listed column order.
        return "INSERT OR REPLACE INTO `BadgeDetails` (`id`,`active`,`earnedAt`,`endDate`,`memberQuestId`,`name`,`photoUrl`,`tutorial`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BadgeDetails value) {
        // Bind indices start at 1. A missing field is bound as NULL because the typed bind calls
        // cannot take a null value.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        final Integer _tmp_active;
        // SQLite has no boolean type, so active is stored as an integer: true becomes 1, false
        // becomes 0, and null stays NULL rather than defaulting to false.
        _tmp_active = value.getActive() == null ? null : (value.getActive() ? 1 : 0);
        if (_tmp_active == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp_active);
        }
        if (value.getEarnedAt() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getEarnedAt());
        }
        if (value.getEndDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getEndDate());
        }
        if (value.getMemberQuestId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getMemberQuestId());
        }
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        if (value.getPhotoUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPhotoUrl());
        }
        if (value.getTutorial() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTutorial());
        }
      }
    };
    this.__insertionAdapterOfBadges = new EntityInsertionAdapter<Badges>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Badges` (`id`,`active`,`name`,`photoUrl`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Badges value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        final Integer _tmp_active;
        // Uses the same 1/0/NULL encoding as BadgeDetails, so rows decode the same way when read
        // back.
        _tmp_active = value.getActive() == null ? null : (value.getActive() ? 1 : 0);
        if (_tmp_active == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp_active);
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getPhotoUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPhotoUrl());
        }
      }
    };
    this.__insertionAdapterOfFeaturedBadges = new EntityInsertionAdapter<Badges>(__db) {
      @Override
      public String createQuery() {
        // Same columns and binding as the Badges adapter; only the target table differs.
        return "INSERT OR REPLACE INTO `FeaturedBadges` (`id`,`active`,`name`,`photoUrl`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Badges value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        final Integer _tmp_active;
        _tmp_active = value.getActive() == null ? null : (value.getActive() ? 1 : 0);
        if (_tmp_active == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp_active);
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getPhotoUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPhotoUrl());
        }
      }
    };
    this.__preparedStmtOfDeleteBadgesTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so running it empties the whole Badges table.
        final String _query = "DELETE FROM Badges";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteFeaturedBadgesTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears every row of FeaturedBadges and leaves Badges and BadgeDetails untouched.
        final String _query = "DELETE FROM FeaturedBadges";
        return _query;
      }
    };
  }

  @Override
  public void insertBadgeDetails(final BadgeDetails badgeDetails) {
    // Room throws here if a coroutine-suspending transaction is open on this thread, since this
    // call blocks.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBadgeDetails.insert(badgeDetails);
      // Marked successful only after the insert returns. If the insert throws, endTransaction
      // rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      // Placed in finally so the transaction always closes, committing or rolling back depending
      // on whether it was marked successful.
      __db.endTransaction();
    }
  }

  @Override
  public void insertBadges(final List<Badges> badges) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows are written in one transaction, so if any row fails, none of the list persists.
      // An empty list writes no rows.
      __insertionAdapterOfBadges.insert(badges);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertFeaturedBadges(final List<Badges> featuredBadges) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As in insertBadges, the whole list commits or rolls back together, and each row replaces
      // any FeaturedBadges row with the same key.
      __insertionAdapterOfFeaturedBadges.insert(featuredBadges);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteBadgesTable() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released only after it ends, so it is
    // not handed to another caller while in use.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBadgesTable.acquire();
    __db.beginTransaction();
    try {
      // The returned count of deleted rows is ignored.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction inside finally, so the statement is returned even when the
      // delete throws.
      __preparedStmtOfDeleteBadgesTable.release(_stmt);
    }
  }

  @Override
  public void deleteFeaturedBadgesTable() {
    __db.assertNotSuspendingTransaction();
    // Same acquire, run and release sequence as deleteBadgesTable, applied to FeaturedBadges.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFeaturedBadgesTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFeaturedBadgesTable.release(_stmt);
    }
  }

  @Override
  public Single<BadgeDetails> findBadgeDetails(final String badgeId) {
    // limit 1 caps the result at a single row, even if several rows share the id.
    final String _sql = "SELECT * FROM BadgeDetails WHERE id = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and in SQL id = NULL is never true. The Single then fails with
    // EmptyResultSetException instead of matching rows whose id is NULL.
    if (badgeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, badgeId);
    }
    // The query runs when the Single invokes this callable, not when findBadgeDetails returns; the
    // bound statement is captured for that later run.
    return RxRoom.createSingle(new Callable<BadgeDetails>() {
      @Override
      public BadgeDetails call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query, and a missing column throws
          // instead of reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfEarnedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "earnedAt");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfMemberQuestId = CursorUtil.getColumnIndexOrThrow(_cursor, "memberQuestId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUrl");
          final int _cursorIndexOfTutorial = CursorUtil.getColumnIndexOrThrow(_cursor, "tutorial");
          final BadgeDetails _result;
          // moveToFirst returns false when no row matched, which leaves _result null.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final Boolean _tmpActive;
            final Integer _tmp_active;
            // Checked before getInt so that a NULL column maps to null. Decoding then turns 0 into
            // false and any other value, such as 1 or 2, into true.
            if (_cursor.isNull(_cursorIndexOfActive)) {
              _tmp_active = null;
            } else {
              _tmp_active = _cursor.getInt(_cursorIndexOfActive);
            }
            _tmpActive = _tmp_active == null ? null : _tmp_active != 0;
            final Long _tmpEarnedAt;
            // Each numeric column gets the same NULL check, so absent timestamps and ids come back
            // as null rather than as a number.
            if (_cursor.isNull(_cursorIndexOfEarnedAt)) {
              _tmpEarnedAt = null;
            } else {
              _tmpEarnedAt = _cursor.getLong(_cursorIndexOfEarnedAt);
            }
            final Long _tmpEndDate;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmpEndDate = null;
            } else {
              _tmpEndDate = _cursor.getLong(_cursorIndexOfEndDate);
            }
            final Integer _tmpMemberQuestId;
            if (_cursor.isNull(_cursorIndexOfMemberQuestId)) {
              _tmpMemberQuestId = null;
            } else {
              _tmpMemberQuestId = _cursor.getInt(_cursorIndexOfMemberQuestId);
            }
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpPhotoUrl;
            _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
            final String _tmpTutorial;
            _tmpTutorial = _cursor.getString(_cursorIndexOfTutorial);
            // Arguments follow the table's column order: id, active, earnedAt, endDate,
            // memberQuestId, name, photoUrl, tutorial.
            _result = new BadgeDetails(_tmpId,_tmpActive,_tmpEarnedAt,_tmpEndDate,_tmpMemberQuestId,_tmpName,_tmpPhotoUrl,_tmpTutorial);
          } else {
            _result = null;
          }
          // An RxJava Single cannot emit null, so a missing row becomes an EmptyResultSetException
          // error that carries the SQL text.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is freed whether mapping succeeds or throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query object is given back only when this callable is finalized, so it stays
        // held while the Single keeps the callable reachable.
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<Badges>> findBadges() {
    final String _sql = "SELECT * FROM Badges";
    // Has no bind arguments, so every row of Badges is read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<Badges>>() {
      @Override
      public List<Badges> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUrl");
          // Capacity is preset from the row count. An empty table yields an empty list and no
          // error, unlike findBadgeDetails.
          final List<Badges> _result = new ArrayList<Badges>(_cursor.getCount());
          // Visits rows in cursor order; with no ORDER BY, the list order is whatever SQLite
          // returns.
          while(_cursor.moveToNext()) {
            final Badges _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final Boolean _tmpActive;
            final Integer _tmp_active;
            // Same active decoding as above: NULL gives null, 0 gives false, and any other integer
            // gives true.
            if (_cursor.isNull(_cursorIndexOfActive)) {
              _tmp_active = null;
            } else {
              _tmp_active = _cursor.getInt(_cursorIndexOfActive);
            }
            _tmpActive = _tmp_active == null ? null : _tmp_active != 0;
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpPhotoUrl;
            _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
            _item = new Badges(_tmpId,_tmpActive,_tmpName,_tmpPhotoUrl);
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
  public Single<List<Badges>> findFeaturedBadges() {
    // Reads FeaturedBadges with the same mapping as findBadges, since both tables have the Badges
    // columns.
    final String _sql = "SELECT * FROM FeaturedBadges";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<Badges>>() {
      @Override
      public List<Badges> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUrl");
          // An empty FeaturedBadges table gives an empty list, not an error.
          final List<Badges> _result = new ArrayList<Badges>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Badges _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final Boolean _tmpActive;
            final Integer _tmp_active;
            if (_cursor.isNull(_cursorIndexOfActive)) {
              _tmp_active = null;
            } else {
              _tmp_active = _cursor.getInt(_cursorIndexOfActive);
            }
            _tmpActive = _tmp_active == null ? null : _tmp_active != 0;
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpPhotoUrl;
            _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
            _item = new Badges(_tmpId,_tmpActive,_tmpName,_tmpPhotoUrl);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // As in the other reads, the statement returns to the pool only when the callable is
        // finalized.
        _statement.release();
      }
    });
  }
}
