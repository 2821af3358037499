/*
 * Caches the receipt list for paging, plus per-receipt details and their purchase items, all
 * joined by receiptNo. Details and items are written separately, so callers insert both to read a
 * full receipt back. The list, details and items tables share receiptNo, and the count and
 * next-index queries support paged loading.
 */
package com.welvilor.dataproviders.services.room.dao

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.welvilor.domain.entities.receipt.Receipt
import com.welvilor.domain.entities.receipt.ReceiptDetails

@Dao
interface ReceiptDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertReceipts(notifications: List<Receipt>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertReceiptDetails(receiptDetails: ReceiptDetails)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPurchaseItems(purchaseItems: List<ReceiptDetails.PurchaseItem>)


    /**
     * GROUP BY receiptNo keeps one row per receipt number, ordered highest first, and the paged
     * source reloads when the table changes.
     */
    @Query("SELECT * FROM Receipt GROUP BY receiptNo ORDER BY receiptNo DESC")
    fun findReceipts(): DataSource.Factory<Int, Receipt>

    /**
     * This is a blocking call with no Rx wrapper, so Room requires it to run off the main thread.
     */
    @Query("SELECT * FROM ReceiptDetails WHERE receiptNo = :receiptNo limit 1")
    fun findReceiptDetails(receiptNo: String): ReceiptDetails

    /**
     * Returns an empty list when the receipt has no stored items.
     */
    @Query("SELECT * FROM PurchaseItem WHERE receiptNo = :receiptNo")
    fun findPurchaseItems(receiptNo: String): List<ReceiptDetails.PurchaseItem>

    /**
     * Only the Receipt list table is cleared; ReceiptDetails and PurchaseItem rows stay.
     */
    @Query("DELETE FROM Receipt")
    fun deleteReceiptTable()

    @Query("SELECT Count(*) FROM Receipt")
    fun getReceiptCount(): Long

    /**
     * Gives one below the smallest stored index. For example, a minimum of 3 gives 2, and an empty
     * table gives 0.
     */
    @Query("SELECT IFNULL(MIN(`index`), 1) - 1 FROM Receipt")
    fun getNextIndexInReceipt(): Int

}
