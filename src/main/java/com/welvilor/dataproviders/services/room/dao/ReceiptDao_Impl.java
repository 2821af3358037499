/*
 * Reads and writes the Receipt, ReceiptDetails and PurchaseItem tables on one RoomDatabase.
 * Receipts are stored in lists and served back through a paging factory whose data sources reload
 * when the Receipt table changes. A receipt's details and its items are stored and fetched
 * separately, so a caller joins them by receiptNo. Each write runs in its own transaction that
 * commits only after the statement succeeds. Each query closes its cursor and releases its
 * statement in a finally block, and nullable numbers are checked for NULL before they are read.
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

import com.welvilor.dataproviders.services.room.Converters;
import com.welvilor.domain.entities.receipt.Receipt;
import com.welvilor.domain.entities.receipt.ReceiptDetails;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for the purchase history: the paged receipt list, and a receipt's details with its purchase
 * items (deleted with their receipt details by the table's foreign key).
 */
public final class ReceiptDao_Impl implements ReceiptDao {
  /**
   * Every statement, query and transaction in this class runs on this database, and the adapters
   * and the shared delete statement are built on it as well.
   */
  private final RoomDatabase __db;

  /**
   * Writes each element passed to insert with one compiled statement that is rebound row by row.
   */
  private final EntityInsertionAdapter<Receipt> __insertionAdapterOfReceipt;

  private final EntityInsertionAdapter<ReceiptDetails> __insertionAdapterOfReceiptDetails;

  private final EntityInsertionAdapter<ReceiptDetails.PurchaseItem> __insertionAdapterOfPurchaseItem;

  /**
   * Kept as a field so the compiled DELETE is reused across calls; deleteReceiptTable acquires it
   * before use and must release it afterwards.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteReceiptTable;

  /**
   * Turns ReceiptDetails.paymentMethods into a single text column and back again; the same
   * instance serves both binding and reading.
   */
  private final Converters __converters = new Converters();

  public ReceiptDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReceipt = new EntityInsertionAdapter<Receipt>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a receipt that clashes with a stored row on a key or unique constraint
        // replaces that row instead of throwing, so inserting receipts that are already stored
        // does not abort the batch.
        return "INSERT OR REPLACE INTO `Receipt` (`receiptNo`,`date`,`amount`,`points`,`branchCode`,`branchName`,`feedbackGiven`,`feedbackRating`,`indexInResponse`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Receipt value) {
        // Parameters are 1-based and follow the column order of the query above. A null field is
        // bound as SQL NULL because bindString and bindLong do not take null values.
        if (value.getReceiptNo() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getReceiptNo());
        }
        if (value.getDate() == null) {
          stmt.bindNull(2);
        } else {
          // getDate returns Receipt.createdDate, so the `date` column holds the creation time.
          stmt.bindLong(2, value.getDate());
        }
        if (value.getAmount() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getAmount());
        }
        if (value.getPoints() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getPoints());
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
        // SQLite has no boolean type, so the flag is stored as 1 or 0; reading back treats any
        // nonzero value as true.
        final int _tmp_feedbackGiven;
        _tmp_feedbackGiven = value.isFeedbackGiven() ? 1 : 0;
        stmt.bindLong(7, _tmp_feedbackGiven);
        // feedbackRating and indexInResponse are primitives, so they are bound without a null
        // check. indexInResponse comes from the paging base class, not from the Receipt
        // constructor.
        stmt.bindDouble(8, value.getFeedbackRating());
        stmt.bindLong(9, value.getIndexInResponse());
      }
    };
    this.__insertionAdapterOfReceiptDetails = new EntityInsertionAdapter<ReceiptDetails>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ReceiptDetails` (`receiptNo`,`branchCode`,`branchName`,`cardHolderName`,`cardNumber`,`cardType`,`createdDate`,`gstAmount`,`paymentMethods`,`points`,`roundingAmount`,`status`,`subtotalAmount`,`totalAmount`,`feedbackGiven`,`feedbackRating`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReceiptDetails value) {
        if (value.getReceiptNo() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getReceiptNo());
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
        if (value.getCardHolderName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCardHolderName());
        }
        if (value.getCardNumber() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCardNumber());
        }
        if (value.getCardType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCardType());
        }
        if (value.getCreatedDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getCreatedDate());
        }
        if (value.getGstAmount() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getGstAmount());
        }
        final String _tmp_paymentMethods;
        // The list goes through Converters to fit in one column. A null list skips the converter
        // and is stored as NULL, which findReceiptDetails reads back as null rather than as an
        // empty list.
        _tmp_paymentMethods = value.getPaymentMethods() == null ? null : __converters.fromArrayList(value.getPaymentMethods());
        if (_tmp_paymentMethods == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_paymentMethods);
        }
        if (value.getPoints() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getPoints());
        }
        if (value.getRoundingAmount() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getRoundingAmount());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getStatus());
        }
        if (value.getSubtotalAmount() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getSubtotalAmount());
        }
        if (value.getTotalAmount() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getTotalAmount());
        }
        final int _tmp_feedbackGiven;
        _tmp_feedbackGiven = value.isFeedbackGiven() ? 1 : 0;
        stmt.bindLong(15, _tmp_feedbackGiven);
        stmt.bindDouble(16, value.getFeedbackRating());
      }
    };
    this.__insertionAdapterOfPurchaseItem = new EntityInsertionAdapter<ReceiptDetails.PurchaseItem>(__db) {
      @Override
      public String createQuery() {
        // Each item carries receiptNo so that findPurchaseItems can select the items of one
        // receipt.
        return "INSERT OR REPLACE INTO `PurchaseItem` (`id`,`receiptNo`,`name`,`quantity`,`sku`,`totalAmount`,`unitPrice`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReceiptDetails.PurchaseItem value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getReceiptNo() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getReceiptNo());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getQuantity() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getQuantity());
        }
        if (value.getSku() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSku());
        }
        if (value.getTotalAmount() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getTotalAmount());
        }
        if (value.getUnitPrice() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getUnitPrice());
        }
      }
    };
    // Removes every Receipt row and leaves ReceiptDetails and PurchaseItem untouched.
    this.__preparedStmtOfDeleteReceiptTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Receipt";
        return _query;
      }
    };
  }

  @Override
  public void insertReceipts(final List<Receipt> notifications) {
    // Fails fast when the calling thread carries a coroutine transaction it is not inside, because
    // this blocking write would otherwise run outside that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction. If the third of five rows throws,
      // endTransaction runs without setTransactionSuccessful, and the first two rows are rolled
      // back as well.
      __insertionAdapterOfReceipt.insert(notifications);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertReceiptDetails(final ReceiptDetails receiptDetails) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Only the details row is written here. Its purchaseItems list has to be passed to
      // insertPurchaseItems separately.
      __insertionAdapterOfReceiptDetails.insert(receiptDetails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertPurchaseItems(final List<ReceiptDetails.PurchaseItem> purchaseItems) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Follows the same all-or-nothing rule as insertReceipts; an empty list commits a
      // transaction that writes nothing.
      __insertionAdapterOfPurchaseItem.insert(purchaseItems);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public DataSource.Factory<Integer, Receipt> findReceipts() {
    // GROUP BY yields one row per receipt number, and pages are ordered by receiptNo descending,
    // not by date or by indexInResponse.
    final String _sql = "SELECT * FROM Receipt GROUP BY receiptNo ORDER BY receiptNo DESC";
    // The query is acquired once per factory and shared by every data source the factory creates,
    // so this method does not release it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, Receipt>() {
      @Override
      public LimitOffsetDataSource<Receipt> create() {
        // Pages by adding LIMIT and OFFSET to the query and watches the Receipt table. Any insert
        // or delete there invalidates the source, and the factory's create builds a fresh one.
        return new LimitOffsetDataSource<Receipt>(__db, _statement, false, "Receipt") {
          @Override
          protected List<Receipt> convertRows(Cursor cursor) {
            // Indices are looked up by name on each page, so a missing column throws instead of
            // reading the wrong field.
            final int _cursorIndexOfReceiptNo = CursorUtil.getColumnIndexOrThrow(cursor, "receiptNo");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(cursor, "amount");
            final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(cursor, "points");
            final int _cursorIndexOfBranchCode = CursorUtil.getColumnIndexOrThrow(cursor, "branchCode");
            final int _cursorIndexOfBranchName = CursorUtil.getColumnIndexOrThrow(cursor, "branchName");
            final int _cursorIndexOfFeedbackGiven = CursorUtil.getColumnIndexOrThrow(cursor, "feedbackGiven");
            final int _cursorIndexOfFeedbackRating = CursorUtil.getColumnIndexOrThrow(cursor, "feedbackRating");
            final int _cursorIndexOfIndexInResponse = CursorUtil.getColumnIndexOrThrow(cursor, "indexInResponse");
            // Sized to the page's row count so the list does not need to grow while it is filled.
            final List<Receipt> _result = new ArrayList<Receipt>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Receipt _item;
              final String _tmpReceiptNo;
              // receiptNo is non-null in Receipt, so a row whose receiptNo is NULL fails in the
              // constructor below.
              _tmpReceiptNo = cursor.getString(_cursorIndexOfReceiptNo);
              final Long _tmpDate;
              // getLong returns 0 for NULL, so each nullable number checks isNull first; this
              // keeps a missing value apart from a zero.
              if (cursor.isNull(_cursorIndexOfDate)) {
                _tmpDate = null;
              } else {
                _tmpDate = cursor.getLong(_cursorIndexOfDate);
              }
              final Long _tmpAmount;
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
              final String _tmpBranchCode;
              _tmpBranchCode = cursor.getString(_cursorIndexOfBranchCode);
              final String _tmpBranchName;
              _tmpBranchName = cursor.getString(_cursorIndexOfBranchName);
              final boolean _tmpFeedbackGiven;
              final int _tmp_feedbackGiven;
              _tmp_feedbackGiven = cursor.getInt(_cursorIndexOfFeedbackGiven);
              _tmpFeedbackGiven = _tmp_feedbackGiven != 0;
              // A NULL rating reads as 0.0 because the target is a primitive double.
              final double _tmpFeedbackRating;
              _tmpFeedbackRating = cursor.getDouble(_cursorIndexOfFeedbackRating);
              final int _tmpIndexInResponse;
              _tmpIndexInResponse = cursor.getInt(_cursorIndexOfIndexInResponse);
              // The constructor takes eight of the nine columns; indexInResponse is assigned
              // afterwards through its setter.
              _item = new Receipt(_tmpReceiptNo,_tmpDate,_tmpAmount,_tmpPoints,_tmpBranchCode,_tmpBranchName,_tmpFeedbackGiven,_tmpFeedbackRating);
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
  public ReceiptDetails findReceiptDetails(final String receiptNo) {
    // limit 1 stops at the first match. A null receiptNo is bound as NULL, which equals nothing in
    // SQL, so the method then returns null.
    final String _sql = "SELECT * FROM ReceiptDetails WHERE receiptNo = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (receiptNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, receiptNo);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor is used as returned, without being copied into memory and without a cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfReceiptNo = CursorUtil.getColumnIndexOrThrow(_cursor, "receiptNo");
      final int _cursorIndexOfBranchCode = CursorUtil.getColumnIndexOrThrow(_cursor, "branchCode");
      final int _cursorIndexOfBranchName = CursorUtil.getColumnIndexOrThrow(_cursor, "branchName");
      final int _cursorIndexOfCardHolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "cardHolderName");
      final int _cursorIndexOfCardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "cardNumber");
      final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "cardType");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfGstAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "gstAmount");
      final int _cursorIndexOfPaymentMethods = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentMethods");
      final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "points");
      final int _cursorIndexOfRoundingAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "roundingAmount");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSubtotalAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "subtotalAmount");
      final int _cursorIndexOfTotalAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalAmount");
      final int _cursorIndexOfFeedbackGiven = CursorUtil.getColumnIndexOrThrow(_cursor, "feedbackGiven");
      final int _cursorIndexOfFeedbackRating = CursorUtil.getColumnIndexOrThrow(_cursor, "feedbackRating");
      final ReceiptDetails _result;
      // moveToFirst is false on an empty result, which leads to the null return below.
      if(_cursor.moveToFirst()) {
        final String _tmpReceiptNo;
        _tmpReceiptNo = _cursor.getString(_cursorIndexOfReceiptNo);
        final String _tmpBranchCode;
        _tmpBranchCode = _cursor.getString(_cursorIndexOfBranchCode);
        final String _tmpBranchName;
        _tmpBranchName = _cursor.getString(_cursorIndexOfBranchName);
        final String _tmpCardHolderName;
        _tmpCardHolderName = _cursor.getString(_cursorIndexOfCardHolderName);
        final String _tmpCardNumber;
        _tmpCardNumber = _cursor.getString(_cursorIndexOfCardNumber);
        final String _tmpCardType;
        _tmpCardType = _cursor.getString(_cursorIndexOfCardType);
        final Long _tmpCreatedDate;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmpCreatedDate = null;
        } else {
          _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        final Long _tmpGstAmount;
        if (_cursor.isNull(_cursorIndexOfGstAmount)) {
          _tmpGstAmount = null;
        } else {
          _tmpGstAmount = _cursor.getLong(_cursorIndexOfGstAmount);
        }
        final List<String> _tmpPaymentMethods;
        final String _tmp_paymentMethods;
        _tmp_paymentMethods = _cursor.getString(_cursorIndexOfPaymentMethods);
        // A NULL column stays null instead of becoming an empty list.
        _tmpPaymentMethods = _tmp_paymentMethods == null ? null : __converters.fromString(_tmp_paymentMethods);
        final Double _tmpPoints;
        if (_cursor.isNull(_cursorIndexOfPoints)) {
          _tmpPoints = null;
        } else {
          _tmpPoints = _cursor.getDouble(_cursorIndexOfPoints);
        }
        final Long _tmpRoundingAmount;
        if (_cursor.isNull(_cursorIndexOfRoundingAmount)) {
          _tmpRoundingAmount = null;
        } else {
          _tmpRoundingAmount = _cursor.getLong(_cursorIndexOfRoundingAmount);
        }
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final Long _tmpSubtotalAmount;
        if (_cursor.isNull(_cursorIndexOfSubtotalAmount)) {
          _tmpSubtotalAmount = null;
        } else {
          _tmpSubtotalAmount = _cursor.getLong(_cursorIndexOfSubtotalAmount);
        }
        final Long _tmpTotalAmount;
        if (_cursor.isNull(_cursorIndexOfTotalAmount)) {
          _tmpTotalAmount = null;
        } else {
          _tmpTotalAmount = _cursor.getLong(_cursorIndexOfTotalAmount);
        }
        final boolean _tmpFeedbackGiven;
        final int _tmp_feedbackGiven;
        _tmp_feedbackGiven = _cursor.getInt(_cursorIndexOfFeedbackGiven);
        _tmpFeedbackGiven = _tmp_feedbackGiven != 0;
        final double _tmpFeedbackRating;
        _tmpFeedbackRating = _cursor.getDouble(_cursorIndexOfFeedbackRating);
        // purchaseItems keeps its empty default here; the caller fills it from findPurchaseItems.
        _result = new ReceiptDetails(_tmpReceiptNo,_tmpBranchCode,_tmpBranchName,_tmpCardHolderName,_tmpCardNumber,_tmpCardType,_tmpCreatedDate,_tmpGstAmount,_tmpPaymentMethods,_tmpPoints,_tmpRoundingAmount,_tmpStatus,_tmpSubtotalAmount,_tmpTotalAmount,_tmpFeedbackGiven,_tmpFeedbackRating);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query goes back to Room's pool even when the mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ReceiptDetails.PurchaseItem> findPurchaseItems(final String receiptNo) {
    // With no ORDER BY, items come back in whatever order SQLite returns them. A null receiptNo
    // matches no rows and gives an empty list.
    final String _sql = "SELECT * FROM PurchaseItem WHERE receiptNo = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (receiptNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, receiptNo);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfReceiptNo = CursorUtil.getColumnIndexOrThrow(_cursor, "receiptNo");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
      final int _cursorIndexOfTotalAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalAmount");
      final int _cursorIndexOfUnitPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "unitPrice");
      final List<ReceiptDetails.PurchaseItem> _result = new ArrayList<ReceiptDetails.PurchaseItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ReceiptDetails.PurchaseItem _item;
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpReceiptNo;
        _tmpReceiptNo = _cursor.getString(_cursorIndexOfReceiptNo);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final Integer _tmpQuantity;
        if (_cursor.isNull(_cursorIndexOfQuantity)) {
          _tmpQuantity = null;
        } else {
          _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
        }
        final String _tmpSku;
        _tmpSku = _cursor.getString(_cursorIndexOfSku);
        final Long _tmpTotalAmount;
        if (_cursor.isNull(_cursorIndexOfTotalAmount)) {
          _tmpTotalAmount = null;
        } else {
          _tmpTotalAmount = _cursor.getLong(_cursorIndexOfTotalAmount);
        }
        final Long _tmpUnitPrice;
        if (_cursor.isNull(_cursorIndexOfUnitPrice)) {
          _tmpUnitPrice = null;
        } else {
          _tmpUnitPrice = _cursor.getLong(_cursorIndexOfUnitPrice);
        }
        // id is not a constructor parameter of PurchaseItem, so it is set after construction; a
        // NULL id column stays null.
        _item = new ReceiptDetails.PurchaseItem(_tmpReceiptNo,_tmpName,_tmpQuantity,_tmpSku,_tmpTotalAmount,_tmpUnitPrice);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteReceiptTable() {
    __db.assertNotSuspendingTransaction();
    // Released in finally, so the compiled statement can be reused by the next call even if the
    // delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteReceiptTable.acquire();
    __db.beginTransaction();
    try {
      // Removes all receipts in one transaction, which invalidates the paging sources from
      // findReceipts. Afterwards getReceiptCount returns 0 and getNextIndexInReceipt returns 0 as
      // well.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteReceiptTable.release(_stmt);
    }
  }

  @Override
  public long getReceiptCount() {
    // COUNT(*) always yields one row, so the 0 fallback only covers an empty cursor. It counts
    // rows, while findReceipts lists one entry per receiptNo.
    final String _sql = "SELECT Count(*) FROM Receipt";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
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
  public int getNextIndexInReceipt() {
    // Returns one below the smallest stored indexInResponse. With indices 3, 7 and 9 stored the
    // result is 2. With an empty table, MIN is NULL, IFNULL turns it into 1, and the result is 0.
    final String _sql = "SELECT IFNULL(MIN(`indexInResponse`), 1) - 1 FROM Receipt";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // The value is never NULL because IFNULL covers the empty table.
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
}
