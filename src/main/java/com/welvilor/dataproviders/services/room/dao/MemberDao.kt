/*
 * Caches a single MgmInfo row and a single Tier row. REPLACE overwrites on a key clash, and each
 * read emits one row through a Single.
 */
package com.welvilor.dataproviders.services.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.welvilor.domain.entities.member.MgmInfo
import com.welvilor.domain.entities.member.Tier
import io.reactivex.Single

@Dao
interface MemberDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMgmInfo(mgmInfo: MgmInfo)

    @Query("SELECT * FROM MgmInfo limit 1")
    fun findMgmInfo(): Single<MgmInfo>



    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertTierInfo(tier: Tier)

    /**
     * The Single fails with EmptyResultSetException when no tier has been stored yet.
     */
    @Query("SELECT * FROM Tier limit 1")
    fun findTierInfo(): Single<Tier>

}
