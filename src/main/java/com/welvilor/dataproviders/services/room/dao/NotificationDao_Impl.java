/*
 * Caches a list of notifications in a Room table and serves them to a paged list.
 * insertNotifications writes a whole batch in one transaction with INSERT OR REPLACE, and
 * findNotifications hands out a DataSource.Factory whose sources read the table in pages, largest
 * id first. Writes to the Notification table through this database invalidate a live source so the
 * factory builds a fresh one. getNotificationCount and getNextIndexInNotification are blocking
 * single-value queries, while the three shared statements clear the table, mark one row viewed or
 * delete one row by id.
 */
package com.welvilor.dataproviders.services.room.dao;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.welvilor.domain.entities.notification.Notification;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for the notification list. The list is paged out of the Notification table; an item
 * viewed or removed on the server is marked or deleted here by its id.
 */
public final class NotificationDao_Impl implements NotificationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Notification> __insertionAdapterOfNotification;

  /**
   * Reused across calls to deleteNotificationTable; acquire hands out a separate statement if the
   * shared one is busy, and every acquire must be paired with release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteNotificationTable;

  /**
   * Shared update statement; its single id parameter is rebound on every call.
   */
  private final SharedSQLiteStatement __preparedStmtOfViewedNotification;

  /**
   * Shared delete statement; its single id parameter is rebound on every call.
   */
  private final SharedSQLiteStatement __preparedStmtOfRemoveNotification;

  public NotificationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Writes all 17 columns; OR REPLACE overwrites a row that clashes on a unique or primary key,
    // so a notification fetched again replaces its earlier copy, including its viewed flag.
    this.__insertionAdapterOfNotification = new EntityInsertionAdapter<Notification>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Notification` (`id`,`amount`,`points`,`pointBalance`,`branchCode`,`branchName`,`category`,`createdDate`,`itemId`,`title`,`body`,`isNew`,`androidUrl`,`fallbackUrl`,`packageName`,`viewed`,`indexInResponse`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Notification value) {
        // Each boxed or String field becomes SQL NULL when null; amount and createdDate are stored
        // as integers and points and pointBalance as doubles.
        stmt.bindLong(1, value.getId());
        if (value.getAmount() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getAmount());
        }
        if (value.getPoints() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, value.getPoints());
        }
        if (value.getPointBalance() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getPointBalance());
        }
        if (value.getBranchCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBranchCode());
        }
        if (value.getBranchName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBranchName());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCategory());
        }
        if (value.getCreatedDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getCreatedDate());
        }
        if (value.getItemId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getItemId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTitle());
        }
        if (value.getBody() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBody());
        }
        // SQLite has no boolean type, so isNew and viewed are stored as 1 or 0; the reader treats
        // any non-zero value as true.
        final int _tmp_isNew;
        _tmp_isNew = value.isNew() ? 1 : 0;
        stmt.bindLong(12, _tmp_isNew);
        if (value.getAndroidUrl() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAndroidUrl());
        }
        if (value.getFallbackUrl() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getFallbackUrl());
        }
        if (value.getPackageName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPackageName());
        }
        final int _tmp_viewed;
        _tmp_viewed = value.getViewed() ? 1 : 0;
        stmt.bindLong(16, _tmp_viewed);
        // indexInResponse is a primitive int and is always bound; getNextIndexInNotification
        // derives new values from the smallest one stored.
        stmt.bindLong(17, value.getIndexInResponse());
      }
    };
    this.__preparedStmtOfDeleteNotificationTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Notification";
        return _query;
      }
    };
    this.__preparedStmtOfViewedNotification = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Notification SET viewed = 1 WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveNotification = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Notification WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertNotifications(final List<Notification> notifications) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in under one transaction, so if any row fails none of the batch is
      // kept; an empty list commits an empty transaction.
      __insertionAdapterOfNotification.insert(notifications);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public DataSource.Factory<Integer, Notification> findNotifications() {
    // GROUP BY id folds rows that share an id into one, and ORDER BY id DESC puts the largest id
    // first; LimitOffsetDataSource wraps this query with LIMIT and OFFSET, so with a page size of
    // 20 the first page holds the 20 largest ids.
    final String _sql = "SELECT * FROM Notification GROUP BY id ORDER BY id DESC";
    // One query object serves every data source this factory creates.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, Notification>() {
      @Override
      public LimitOffsetDataSource<Notification> create() {
        // The table name registers the source for invalidation on changes to Notification; false
        // means the count and page queries are not run inside a transaction.
        return new LimitOffsetDataSource<Notification>(__db, _statement, false, "Notification") {
          @Override
          protected List<Notification> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(cursor, "amount");
            final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(cursor, "points");
            final int _cursorIndexOfPointBalance = CursorUtil.getColumnIndexOrThrow(cursor, "pointBalance");
            final int _cursorIndexOfBranchCode = CursorUtil.getColumnIndexOrThrow(cursor, "branchCode");
            final int _cursorIndexOfBranchName = CursorUtil.getColumnIndexOrThrow(cursor, "branchName");
            final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(cursor, "category");
            final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(cursor, "createdDate");
            final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(cursor, "itemId");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(cursor, "body");
            final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(cursor, "isNew");
            final int _cursorIndexOfAndroidUrl = CursorUtil.getColumnIndexOrThrow(cursor, "androidUrl");
            final int _cursorIndexOfFallbackUrl = CursorUtil.getColumnIndexOrThrow(cursor, "fallbackUrl");
            final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(cursor, "packageName");
            final int _cursorIndexOfViewed = CursorUtil.getColumnIndexOrThrow(cursor, "viewed");
            final int _cursorIndexOfIndexInResponse = CursorUtil.getColumnIndexOrThrow(cursor, "indexInResponse");
            // Sized from the page cursor's row count; the cursor starts before the first row, so
            // moveToNext visits each row exactly once.
            final List<Notification> _result = new ArrayList<Notification>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Notification _item;
              final long _tmpId;
              _tmpId = cursor.getLong(_cursorIndexOfId);
              final Long _tmpAmount;
              // amount, points, pointBalance and createdDate use isNull so a NULL stays null
              // instead of turning into 0 or 0.0.
              if (cursor.isNull(_cursorIndexOfAmount)) {
                _tmpAmount = null;
              } else {
                _tmpAmount = cursor.getLong(_cursorIndexOfAmount);
              }
              final Double _tmpPoints;
              if (cursor.isNull(_cursorIndexOfPoints)) {
                _tmpPoints = null;
              } else {
                _tmpPoints = cursor.getDouble(_cursorIndexOfPoints);
              }
              final Double _tmpPointBalance;
              if (cursor.isNull(_cursorIndexOfPointBalance)) {
                _tmpPointBalance = null;
              } else {
                _tmpPointBalance = cursor.getDouble(_cursorIndexOfPointBalance);
              }
              final String _tmpBranchCode;
              _tmpBranchCode = cursor.getString(_cursorIndexOfBranchCode);
              final String _tmpBranchName;
              _tmpBranchName = cursor.getString(_cursorIndexOfBranchName);
              final String _tmpCategory;
              _tmpCategory = cursor.getString(_cursorIndexOfCategory);
              final Long _tmpCreatedDate;
              if (cursor.isNull(_cursorIndexOfCreatedDate)) {
                _tmpCreatedDate = null;
              } else {
                _tmpCreatedDate = cursor.getLong(_cursorIndexOfCreatedDate);
              }
              final String _tmpItemId;
              _tmpItemId = cursor.getString(_cursorIndexOfItemId);
              final String _tmpTitle;
              _tmpTitle = cursor.getString(_cursorIndexOfTitle);
              final String _tmpBody;
              _tmpBody = cursor.getString(_cursorIndexOfBody);
              final boolean _tmpIsNew;
              final int _tmp_isNew;
              _tmp_isNew = cursor.getInt(_cursorIndexOfIsNew);
              _tmpIsNew = _tmp_isNew != 0;
              final String _tmpAndroidUrl;
              _tmpAndroidUrl = cursor.getString(_cursorIndexOfAndroidUrl);
              final String _tmpFallbackUrl;
              _tmpFallbackUrl = cursor.getString(_cursorIndexOfFallbackUrl);
              final String _tmpPackageName;
              _tmpPackageName = cursor.getString(_cursorIndexOfPackageName);
              final boolean _tmpViewed;
              final int _tmp_viewed;
              _tmp_viewed = cursor.getInt(_cursorIndexOfViewed);
              _tmpViewed = _tmp_viewed != 0;
              final int _tmpIndexInResponse;
              _tmpIndexInResponse = cursor.getInt(_cursorIndexOfIndexInResponse);
              // Arguments follow the constructor's order; indexInResponse is not a constructor
              // parameter and is set on the next line.
              _item = new Notification(_tmpId,_tmpAmount,_tmpPoints,_tmpPointBalance,_tmpBranchCode,_tmpBranchName,_tmpCategory,_tmpCreatedDate,_tmpItemId,_tmpTitle,_tmpBody,_tmpIsNew,_tmpAndroidUrl,_tmpFallbackUrl,_tmpPackageName,_tmpViewed);
              _item.setIndexInResponse(_tmpIndexInResponse);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public void deleteNotificationTable() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after endTransaction, so the shared
    // statement goes back even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNotificationTable.acquire();
    __db.beginTransaction();
    try {
      // Deletes every row and discards the affected-row count; any live paged source is then
      // invalidated and reloads an empty list.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteNotificationTable.release(_stmt);
    }
  }

  @Override
  public long getNotificationCount() {
    // An aggregate with no GROUP BY yields exactly one row, so an empty table gives 0 from the row
    // itself through moveToFirst.
    final String _sql = "SELECT Count(*) FROM Notification";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs synchronously on the calling thread, unlike the paged query.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getNextIndexInNotification() {
    // One below the smallest stored indexInResponse: with values 3, 5 and 9 the result is 2; on an
    // empty table MIN is NULL, IFNULL turns it into 1 and the result is 0; a smallest value of 0
    // gives -1, so results can be negative.
    final String _sql = "SELECT IFNULL(MIN(`indexInResponse`), 1) - 1 FROM Notification";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void viewedNotification(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfViewedNotification.acquire();
    int _argIndex = 1;
    // Rebound on each call because the statement is shared, which overwrites the id bound by an
    // earlier call.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // An id with no row updates nothing and raises no error; a row already viewed keeps viewed =
      // 1.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfViewedNotification.release(_stmt);
    }
  }

  @Override
  public void removeNotification(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveNotification.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // An id with no row deletes nothing and raises no error; the deleted count is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveNotification.release(_stmt);
    }
  }
}
