/*
 * Caches notifications for paged display. It supports counting, marking rows viewed, removing them
 * and computing the next index value to assign.
 */
package com.welvilor.dataproviders.services.room.dao

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.welvilor.domain.entities.notification.Notification

@Dao
interface NotificationDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertNotifications(notifications: List<Notification>)

    /**
     * Returns a paging DataSource.Factory, so Room reloads the pages whenever the table changes.
     * GROUP BY id keeps one row per id, and the newest ids come first.
     */
    @Query("SELECT * FROM Notification GROUP BY id ORDER BY id DESC")
    fun findNotifications(): DataSource.Factory<Int, Notification>

    @Query("DELETE FROM Notification")
    fun deleteNotificationTable()

    @Query("SELECT Count(*) FROM Notification")
    fun getNotificationCount(): Long

    /**
     * Gives one below the smallest stored index. For example, a minimum of 5 gives 4, and an empty
     * table gives 1 - 1 = 0.
     */
    @Query("SELECT IFNULL(MIN(`index`), 1) - 1 FROM Notification")
    fun getNextIndexInNotification(): Int

    /**
     * Sets status to 1 on the row with this id. If no row matches, nothing changes.
     */
    @Query("UPDATE Notification SET status = 1 WHERE id = :id")
    fun viewedNotification(id: Long)

    @Query("DELETE FROM Notification WHERE id = :id")
    fun removeNotification(id: Long)

}
