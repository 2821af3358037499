/*
 * Caches one AccountInfo row and one AccountProfile row. Inserts use REPLACE, so a row with an
 * existing primary key is overwritten. Reads return one row wrapped in a Single.
 */
package com.welvilor.dataproviders.services.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.welvilor.domain.entities.account.AccountInfo
import com.welvilor.domain.entities.account.AccountProfile
import io.reactivex.Single

@Dao
interface AccountDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAccountInfo(accountInfo: AccountInfo)

    /**
     * An empty table makes Room's Single fail with EmptyResultSetException instead of emitting a
     * value. Without ORDER BY, which row comes back from several is not defined.
     */
    @Query("SELECT * FROM AccountInfo limit 1")
    fun findAccountInfo(): Single<AccountInfo>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAccountProfile(accountProfile: AccountProfile)

    @Query("SELECT * FROM AccountProfile limit 1")
    fun findAccountProfile(): Single<AccountProfile>


}
