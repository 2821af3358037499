/*
 * Caches quest details keyed by memberQuestId. Inserts replace on a key clash, and one call clears
 * the whole table.
 */
package com.welvilor.dataproviders.services.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.welvilor.domain.entities.quest.QuestDetails
import io.reactivex.Single

@Dao
interface QuestDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertQuestDetails(questDetails: QuestDetails)

    /**
     * The Single fails with EmptyResultSetException when no quest has this id.
     */
    @Query("SELECT * FROM QuestDetails WHERE memberQuestId = :memberQuestId limit 1")
    fun findQuestDetails(memberQuestId: Int): Single<QuestDetails>

    @Query("DELETE FROM QuestDetails")
    fun deleteQuestDetailsTable()
}
