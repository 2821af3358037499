/*
 * Stores and reads reward data in four SQLite tables through Room: featured rewards, catalogue
 * details, the member's rewards, and the member's reward details. Writes go through insertion
 * adapters built once in the constructor. Each runs INSERT OR REPLACE inside a transaction, and
 * table clears run shared prepared DELETE statements that are acquired and released around a
 * transaction. Reads map cursor columns by name into domain objects. Single-table lookups are
 * wrapped in RxJava Singles that query when subscribed, the member's rewards are exposed as a
 * paging DataSource.Factory ordered by indexInResponse, and the count and next-index queries run
 * synchronously. Every statement and query in the class runs against the one RoomDatabase passed
 * to the constructor.
 */
package com.welvilor.dataproviders.services.room.dao;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.welvilor.domain.entities.reward.CatalogueDetails;
import com.welvilor.domain.entities.reward.FeaturedReward;
import com.welvilor.domain.entities.reward.MyReward;
import com.welvilor.domain.entities.reward.MyRewardDetails;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The adapters and shared statements are built once per instance and reused by every later call,
 * so the SQL text in each createQuery is fixed for the life of the object.
 */
public final class RewardDao_Impl implements RewardDao {
  /**
   * Database that every statement and query below runs on; all begin, commit and rollback calls
   * also go through it.
   */
  private final RoomDatabase __db;

  /**
   * Because its query is INSERT OR REPLACE, a FeaturedReward row that conflicts with a stored row
   * on a unique key replaces that row instead of making the insert fail.
   */
  private final EntityInsertionAdapter<FeaturedReward> __insertionAdapterOfFeaturedReward;

  private final EntityInsertionAdapter<CatalogueDetails> __insertionAdapterOfCatalogueDetails;

  private final EntityInsertionAdapter<MyReward> __insertionAdapterOfMyReward;

  private final EntityInsertionAdapter<MyRewardDetails> __insertionAdapterOfMyRewardDetails;

  /**
   * One reusable DELETE statement per table; callers must acquire it before use and release it
   * afterwards, which the delete methods do in their finally blocks.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteCatalogueDetailsTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMyRewardTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMyRewardDetailsTable;

  public RewardDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Column positions passed to bind must match the order of the column list in createQuery;
    // reordering one without the other writes values into the wrong columns.
    this.__insertionAdapterOfFeaturedReward = new EntityInsertionAdapter<FeaturedReward>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `FeaturedReward` (`id`,`category`,`name`,`photoUrl`,`points`,`source`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FeaturedReward value) {
        // Each nullable getter is checked first, so a null field is written as SQL NULL rather
        // than being handed to bindString.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCategory());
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
        if (value.getPoints() == null) {
          stmt.bindNull(5);
        } else {
          // Points are stored as a REAL via bindDouble once the null case has been ruled out.
          stmt.bindDouble(5, value.getPoints());
        }
        if (value.getSource() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSource());
        }
      }
    };
    this.__insertionAdapterOfCatalogueDetails = new EntityInsertionAdapter<CatalogueDetails>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `CatalogueDetails` (`id`,`category`,`name`,`points`,`expiredStart`,`expiredEnd`,`description`,`tnc`,`canRedeem`,`photoUrl`,`source`,`identifierType`,`memberIdentifier`,`rejectReason`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CatalogueDetails value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCategory());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getPoints() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getPoints());
        }
        // Expiry bounds are stored as integers via bindLong, and NULL when absent.
        if (value.getExpiredStart() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getExpiredStart());
        }
        if (value.getExpiredEnd() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getExpiredEnd());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDescription());
        }
        if (value.getTnc() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTnc());
        }
        // canRedeem is a primitive boolean, so it has no null branch: true is stored as 1 and
        // false as 0, and findCatalogueDetails reads any non-zero value back as true.
        final int _tmp;
        _tmp = value.getCanRedeem() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        if (value.getPhotoUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPhotoUrl());
        }
        if (value.getSource() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSource());
        }
        if (value.getIdentifierType() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getIdentifierType());
        }
        if (value.getMemberIdentifier() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getMemberIdentifier());
        }
        if (value.getRejectReason() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getRejectReason());
        }
      }
    };
    // Writes MyReward rows, including indexInResponse, which findMyRewards sorts by and
    // getNextIndexInMyReward reads from.
    this.__insertionAdapterOfMyReward = new EntityInsertionAdapter<MyReward>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `MyReward` (`redemptionId`,`branchCode`,`branchName`,`companyCode`,`name`,`photoUrl`,`redemptionDate`,`status`,`totalRedeemPoint`,`indexInResponse`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyReward value) {
        if (value.getRedemptionId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRedemptionId());
        }
        if (value.getBranchCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBranchCode());
        }
        if (value.getBranchName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBranchName());
        }
        if (value.getCompanyCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCompanyCode());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getPhotoUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPhotoUrl());
        }
        if (value.getRedemptionDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getRedemptionDate());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStatus());
        }
        if (value.getTotalRedeemPoint() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getTotalRedeemPoint());
        }
        // indexInResponse is bound with no null check, unlike every other column here, so each
        // MyReward must carry a value for it before insertion.
        stmt.bindLong(10, value.getIndexInResponse());
      }
    };
    // Its 18 bind positions follow the column order in createQuery; dates are bound as longs, the
    // point total as a double, and the remaining fields as strings.
    this.__insertionAdapterOfMyRewardDetails = new EntityInsertionAdapter<MyRewardDetails>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `MyRewardDetails` (`redemptionId`,`branchCode`,`branchName`,`companyCode`,`description`,`name`,`photoUrl`,`redemptionDate`,`status`,`tnc`,`totalRedeemPoint`,`voucherCode`,`voucherExpiryDate`,`voucherRenderType`,`voucherSource`,`claimDate`,`identifierType`,`memberIdentifier`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyRewardDetails value) {
        if (value.getRedemptionId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRedemptionId());
        }
        if (value.getBranchCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBranchCode());
        }
        if (value.getBranchName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBranchName());
        }
        if (value.getCompanyCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCompanyCode());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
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
        if (value.getRedemptionDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getRedemptionDate());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getStatus());
        }
        if (value.getTnc() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTnc());
        }
        if (value.getTotalRedeemPoint() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getTotalRedeemPoint());
        }
        if (value.getVoucherCode() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getVoucherCode());
        }
        if (value.getVoucherExpiryDate() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getVoucherExpiryDate());
        }
        if (value.getVoucherRenderType() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getVoucherRenderType());
        }
        if (value.getVoucherSource() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getVoucherSource());
        }
        if (value.getClaimDate() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getClaimDate());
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
    // The DELETE has no WHERE clause, so executing it removes every row of the table.
    this.__preparedStmtOfDeleteCatalogueDetailsTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CatalogueDetails";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMyRewardTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MyReward";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMyRewardDetailsTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MyRewardDetails";
        return _query;
      }
    };
  }

  @Override
  public void insertFeaturedRewards(final List<FeaturedReward> featuredRewards) {
    // Room's guard that this blocking call is not being made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful is reached only if the insert returns normally, so endTransaction
    // commits then and rolls back otherwise; with a list of three where the third row fails, the
    // first two are undone as well.
    __db.beginTransaction();
    try {
      __insertionAdapterOfFeaturedReward.insert(featuredRewards);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertCatalogueDetails(final CatalogueDetails catalogueDetails) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A single object is inserted in its own transaction, and it replaces any stored row with
      // the same unique key.
      __insertionAdapterOfCatalogueDetails.insert(catalogueDetails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertMyRewards(final List<MyReward> myRewards) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts the whole list in one transaction; an empty list commits without writing anything.
      __insertionAdapterOfMyReward.insert(myRewards);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertMyRewardDetails(final MyRewardDetails myRewardDetails) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMyRewardDetails.insert(myRewardDetails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCatalogueDetailsTable() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction opens and released in the finally
    // block after endTransaction, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCatalogueDetailsTable.acquire();
    __db.beginTransaction();
    try {
      // The affected-row count returned here is discarded, so callers cannot tell whether the
      // table was already empty.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCatalogueDetailsTable.release(_stmt);
    }
  }

  @Override
  public void deleteMyRewardTable() {
    __db.assertNotSuspendingTransaction();
    // Same acquire, execute, release pattern as deleteCatalogueDetailsTable, applied to the
    // MyReward table; clearing it also resets what getNextIndexInMyReward computes.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMyRewardTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMyRewardTable.release(_stmt);
    }
  }

  @Override
  public void deleteMyRewardDetailsTable() {
    __db.assertNotSuspendingTransaction();
    // Clears every cached reward detail using the same acquire, transaction and release order as
    // the other two deletes.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMyRewardDetailsTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMyRewardDetailsTable.release(_stmt);
    }
  }

  @Override
  public Single<List<FeaturedReward>> findFeaturedRewards() {
    final String _sql = "SELECT * FROM FeaturedReward";
    // The query is acquired here with zero arguments, but it is only executed inside the callable,
    // once per subscription.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom.createSingle defers the work until subscription; an exception thrown by call reaches
    // the subscriber as an error rather than being thrown by this method.
    return RxRoom.createSingle(new Callable<List<FeaturedReward>>() {
      @Override
      public List<FeaturedReward> call() throws Exception {
        // This read runs outside an explicit transaction, and the cursor is closed in the finally
        // block whether the mapping succeeds or throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved by name once before the loop, and getColumnIndexOrThrow
          // fails immediately if the table lacks any expected column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUrl");
          final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "points");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          // The list is sized from the cursor's row count; an empty table yields an empty list,
          // not an error.
          final List<FeaturedReward> _result = new ArrayList<FeaturedReward>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FeaturedReward _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpCategory;
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpPhotoUrl;
            _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
            final Double _tmpPoints;
            // getDouble returns a primitive, so the isNull check is what keeps a stored NULL as a
            // null Double instead of turning it into a number.
            if (_cursor.isNull(_cursorIndexOfPoints)) {
              _tmpPoints = null;
            } else {
              _tmpPoints = _cursor.getDouble(_cursorIndexOfPoints);
            }
            final String _tmpSource;
            _tmpSource = _cursor.getString(_cursorIndexOfSource);
            _item = new FeaturedReward(_tmpId,_tmpCategory,_tmpName,_tmpPhotoUrl,_tmpPoints,_tmpSource);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is returned to Room only when this callable is garbage collected, because
      // every subscription to the Single reuses the same bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<CatalogueDetails> findCatalogueDetails(final String id) {
    final String _sql = "SELECT * FROM CatalogueDetails WHERE id=?";
    // Acquired with room for one argument; SQLite argument positions start at 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and id=NULL is never true in SQL, so that lookup matches no row and
    // ends in EmptyResultSetException.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Like findFeaturedRewards, this query runs when the Single is subscribed, and each
    // subscription reuses the argument bound above.
    return RxRoom.createSingle(new Callable<CatalogueDetails>() {
      @Override
      public CatalogueDetails call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "points");
          final int _cursorIndexOfExpiredStart = CursorUtil.getColumnIndexOrThrow(_cursor, "expiredStart");
          final int _cursorIndexOfExpiredEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "expiredEnd");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfTnc = CursorUtil.getColumnIndexOrThrow(_cursor, "tnc");
          final int _cursorIndexOfCanRedeem = CursorUtil.getColumnIndexOrThrow(_cursor, "canRedeem");
          final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUrl");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfIdentifierType = CursorUtil.getColumnIndexOrThrow(_cursor, "identifierType");
          final int _cursorIndexOfMemberIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "memberIdentifier");
          final int _cursorIndexOfRejectReason = CursorUtil.getColumnIndexOrThrow(_cursor, "rejectReason");
          final CatalogueDetails _result;
          // Only the first matching row is mapped; any further rows in the cursor are not read.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpCategory;
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final Double _tmpPoints;
            if (_cursor.isNull(_cursorIndexOfPoints)) {
              _tmpPoints = null;
            } else {
              _tmpPoints = _cursor.getDouble(_cursorIndexOfPoints);
            }
            // Nullable Long and Double columns go through isNull checks, while String columns need
            // none because getString can return null directly.
            final Long _tmpExpiredStart;
            if (_cursor.isNull(_cursorIndexOfExpiredStart)) {
              _tmpExpiredStart = null;
            } else {
              _tmpExpiredStart = _cursor.getLong(_cursorIndexOfExpiredStart);
            }
            final Long _tmpExpiredEnd;
            if (_cursor.isNull(_cursorIndexOfExpiredEnd)) {
              _tmpExpiredEnd = null;
            } else {
              _tmpExpiredEnd = _cursor.getLong(_cursorIndexOfExpiredEnd);
            }
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpTnc;
            _tmpTnc = _cursor.getString(_cursorIndexOfTnc);
            final boolean _tmpCanRedeem;
            // Reverses the 1/0 encoding used on insert, with any non-zero stored value read as
            // true.
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfCanRedeem);
            _tmpCanRedeem = _tmp != 0;
            final String _tmpPhotoUrl;
            _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
            final String _tmpSource;
            _tmpSource = _cursor.getString(_cursorIndexOfSource);
            final String _tmpIdentifierType;
            _tmpIdentifierType = _cursor.getString(_cursorIndexOfIdentifierType);
            final String _tmpMemberIdentifier;
            _tmpMemberIdentifier = _cursor.getString(_cursorIndexOfMemberIdentifier);
            final String _tmpRejectReason;
            _tmpRejectReason = _cursor.getString(_cursorIndexOfRejectReason);
            _result = new CatalogueDetails(_tmpId,_tmpCategory,_tmpName,_tmpPoints,_tmpExpiredStart,_tmpExpiredEnd,_tmpDescription,_tmpTnc,_tmpCanRedeem,_tmpPhotoUrl,_tmpSource,_tmpIdentifierType,_tmpMemberIdentifier,_tmpRejectReason);
          } else {
            _result = null;
          }
          // A Single cannot emit null, so a missing row becomes an EmptyResultSetException whose
          // message includes the SQL, and it reaches the subscriber as an error.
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

  @Override
  public DataSource.Factory<Integer, MyReward> findMyRewards() {
    // Sorting by indexInResponse keeps rows in the order their index values were assigned, not in
    // insertion or key order.
    final String _sql = "SELECT * FROM MyReward ORDER BY indexInResponse ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Each create call builds a fresh LimitOffsetDataSource over the same statement, so the pager
    // can replace an invalidated source with a new one.
    return new DataSource.Factory<Integer, MyReward>() {
      @Override
      public LimitOffsetDataSource<MyReward> create() {
        // Passing "MyReward" as the observed table makes Room invalidate the data source whenever
        // that table changes, which prompts the pager to reload it.
        return new LimitOffsetDataSource<MyReward>(__db, _statement, false, "MyReward") {
          @Override
          protected List<MyReward> convertRows(Cursor cursor) {
            final int _cursorIndexOfRedemptionId = CursorUtil.getColumnIndexOrThrow(cursor, "redemptionId");
            final int _cursorIndexOfBranchCode = CursorUtil.getColumnIndexOrThrow(cursor, "branchCode");
            final int _cursorIndexOfBranchName = CursorUtil.getColumnIndexOrThrow(cursor, "branchName");
            final int _cursorIndexOfCompanyCode = CursorUtil.getColumnIndexOrThrow(cursor, "companyCode");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(cursor, "photoUrl");
            final int _cursorIndexOfRedemptionDate = CursorUtil.getColumnIndexOrThrow(cursor, "redemptionDate");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final int _cursorIndexOfTotalRedeemPoint = CursorUtil.getColumnIndexOrThrow(cursor, "totalRedeemPoint");
            final int _cursorIndexOfIndexInResponse = CursorUtil.getColumnIndexOrThrow(cursor, "indexInResponse");
            // The list is sized to the page's row count, and each row is mapped in cursor order,
            // which preserves the indexInResponse ordering.
            final List<MyReward> _result = new ArrayList<MyReward>(cursor.getCount());
            while(cursor.moveToNext()) {
              final MyReward _item;
              final String _tmpRedemptionId;
              _tmpRedemptionId = cursor.getString(_cursorIndexOfRedemptionId);
              final String _tmpBranchCode;
              _tmpBranchCode = cursor.getString(_cursorIndexOfBranchCode);
              final String _tmpBranchName;
              _tmpBranchName = cursor.getString(_cursorIndexOfBranchName);
              final String _tmpCompanyCode;
              _tmpCompanyCode = cursor.getString(_cursorIndexOfCompanyCode);
              final String _tmpName;
              _tmpName = cursor.getString(_cursorIndexOfName);
              final String _tmpPhotoUrl;
              _tmpPhotoUrl = cursor.getString(_cursorIndexOfPhotoUrl);
              final Long _tmpRedemptionDate;
              if (cursor.isNull(_cursorIndexOfRedemptionDate)) {
                _tmpRedemptionDate = null;
              } else {
                _tmpRedemptionDate = cursor.getLong(_cursorIndexOfRedemptionDate);
              }
              final String _tmpStatus;
              _tmpStatus = cursor.getString(_cursorIndexOfStatus);
              final Double _tmpTotalRedeemPoint;
              if (cursor.isNull(_cursorIndexOfTotalRedeemPoint)) {
                _tmpTotalRedeemPoint = null;
              } else {
                _tmpTotalRedeemPoint = cursor.getDouble(_cursorIndexOfTotalRedeemPoint);
              }
              // indexInResponse is not a constructor argument, so it is set afterwards; leaving
              // this line out would lose each item's stored position.
              _item = new MyReward(_tmpRedemptionId,_tmpBranchCode,_tmpBranchName,_tmpCompanyCode,_tmpName,_tmpPhotoUrl,_tmpRedemptionDate,_tmpStatus,_tmpTotalRedeemPoint);
              _item.setIndexInResponse(cursor.getInt(_cursorIndexOfIndexInResponse));
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public long getMyRewardCount() {
    // Unlike the Single-based reads, this query runs synchronously on the calling thread, and the
    // statement is released in the finally block right after use.
    final String _sql = "SELECT count(*) FROM MyReward";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // count(*) always produces exactly one row, so the zero fallback is only a guard; an empty
      // table yields 0 from the row itself.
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
  public int getNextIndexInMyReward() {
    // Returns one more than the largest stored index; with stored indexes 0 to 4 the query yields
    // 5, so new rows can be appended after the existing ones.
    final String _sql = "SELECT MAX(indexInResponse) + 1 FROM MyReward";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // The aggregate always returns one row, so the else branch is not what handles an empty
      // table; there, MAX is NULL and so is the sum, and the result is whatever getInt yields for
      // a NULL column.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released on every path, including when the
      // read throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Single<MyRewardDetails> findMyRewardDetails(final String id) {
    // Looks up details by redemptionId, the first column the MyRewardDetails adapter writes.
    final String _sql = "SELECT * FROM MyRewardDetails WHERE redemptionId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, so redemptionId=NULL matches nothing and the Single fails with
    // EmptyResultSetException.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return RxRoom.createSingle(new Callable<MyRewardDetails>() {
      @Override
      public MyRewardDetails call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRedemptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "redemptionId");
          final int _cursorIndexOfBranchCode = CursorUtil.getColumnIndexOrThrow(_cursor, "branchCode");
          final int _cursorIndexOfBranchName = CursorUtil.getColumnIndexOrThrow(_cursor, "branchName");
          final int _cursorIndexOfCompanyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "companyCode");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUrl");
          final int _cursorIndexOfRedemptionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "redemptionDate");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfTnc = CursorUtil.getColumnIndexOrThrow(_cursor, "tnc");
          final int _cursorIndexOfTotalRedeemPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "totalRedeemPoint");
          final int _cursorIndexOfVoucherCode = CursorUtil.getColumnIndexOrThrow(_cursor, "voucherCode");
          final int _cursorIndexOfVoucherExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "voucherExpiryDate");
          final int _cursorIndexOfVoucherRenderType = CursorUtil.getColumnIndexOrThrow(_cursor, "voucherRenderType");
          final int _cursorIndexOfVoucherSource = CursorUtil.getColumnIndexOrThrow(_cursor, "voucherSource");
          final int _cursorIndexOfClaimDate = CursorUtil.getColumnIndexOrThrow(_cursor, "claimDate");
          final int _cursorIndexOfIdentifierType = CursorUtil.getColumnIndexOrThrow(_cursor, "identifierType");
          final int _cursorIndexOfMemberIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "memberIdentifier");
          final MyRewardDetails _result;
          // Maps only the first matching row; each nullable Long or Double column is checked with
          // isNull so that a stored NULL stays null.
          if(_cursor.moveToFirst()) {
            final String _tmpRedemptionId;
            _tmpRedemptionId = _cursor.getString(_cursorIndexOfRedemptionId);
            final String _tmpBranchCode;
            _tmpBranchCode = _cursor.getString(_cursorIndexOfBranchCode);
            final String _tmpBranchName;
            _tmpBranchName = _cursor.getString(_cursorIndexOfBranchName);
            final String _tmpCompanyCode;
            _tmpCompanyCode = _cursor.getString(_cursorIndexOfCompanyCode);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpPhotoUrl;
            _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
            final Long _tmpRedemptionDate;
            if (_cursor.isNull(_cursorIndexOfRedemptionDate)) {
              _tmpRedemptionDate = null;
            } else {
              _tmpRedemptionDate = _cursor.getLong(_cursorIndexOfRedemptionDate);
            }
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            final String _tmpTnc;
            _tmpTnc = _cursor.getString(_cursorIndexOfTnc);
            final Double _tmpTotalRedeemPoint;
            if (_cursor.isNull(_cursorIndexOfTotalRedeemPoint)) {
              _tmpTotalRedeemPoint = null;
            } else {
              _tmpTotalRedeemPoint = _cursor.getDouble(_cursorIndexOfTotalRedeemPoint);
            }
            final String _tmpVoucherCode;
            _tmpVoucherCode = _cursor.getString(_cursorIndexOfVoucherCode);
            final Long _tmpVoucherExpiryDate;
            if (_cursor.isNull(_cursorIndexOfVoucherExpiryDate)) {
              _tmpVoucherExpiryDate = null;
            } else {
              _tmpVoucherExpiryDate = _cursor.getLong(_cursorIndexOfVoucherExpiryDate);
            }
            final String _tmpVoucherRenderType;
            _tmpVoucherRenderType = _cursor.getString(_cursorIndexOfVoucherRenderType);
            final String _tmpVoucherSource;
            _tmpVoucherSource = _cursor.getString(_cursorIndexOfVoucherSource);
            final Long _tmpClaimDate;
            if (_cursor.isNull(_cursorIndexOfClaimDate)) {
              _tmpClaimDate = null;
            } else {
              _tmpClaimDate = _cursor.getLong(_cursorIndexOfClaimDate);
            }
            final String _tmpIdentifierType;
            _tmpIdentifierType = _cursor.getString(_cursorIndexOfIdentifierType);
            final String _tmpMemberIdentifier;
            _tmpMemberIdentifier = _cursor.getString(_cursorIndexOfMemberIdentifier);
            _result = new MyRewardDetails(_tmpRedemptionId,_tmpBranchCode,_tmpBranchName,_tmpCompanyCode,_tmpDescription,_tmpName,_tmpPhotoUrl,_tmpRedemptionDate,_tmpStatus,_tmpTnc,_tmpTotalRedeemPoint,_tmpVoucherCode,_tmpVoucherExpiryDate,_tmpVoucherRenderType,_tmpVoucherSource,_tmpClaimDate,_tmpIdentifierType,_tmpMemberIdentifier);
          } else {
            _result = null;
          }
          // No matching row becomes an EmptyResultSetException, delivered to the subscriber as an
          // error, because a Single cannot emit null.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the bound query only when this callable is collected, since every subscription to
      // the returned Single reruns the same statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
