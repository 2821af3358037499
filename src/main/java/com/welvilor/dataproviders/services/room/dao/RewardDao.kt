/*
 * Groups four reward caches in one DAO: featured rewards, catalogue details, the paged MyReward
 * list and per-reward MyRewardDetails. Each insert uses REPLACE, so rows with existing keys are
 * overwritten rather than duplicated. Single-based reads fail with EmptyResultSetException when no
 * row matches. The MyReward count and next-index queries follow the same pattern as the receipt
 * and notification DAOs.
 */
package com.welvilor.dataproviders.services.room.dao

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.welvilor.domain.entities.reward.CatalogueDetails
import com.welvilor.domain.entities.reward.FeaturedReward
import com.welvilor.domain.entities.reward.MyReward
import com.welvilor.domain.entities.reward.MyRewardDetails
import io.reactivex.Single

@Dao
interface RewardDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertFeaturedRewards(featuredRewards: List<FeaturedReward>)

    /**
     * Has no delete counterpart, so stale featured rewards stay unless REPLACE overwrites them by
     * key.
     */
    @Query("SELECT * FROM FeaturedReward")
    fun findFeaturedRewards(): Single<List<FeaturedReward>>




    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCatalogueDetails(catalogueDetails: CatalogueDetails)

    /**
     * Looks up by rewardId, which is bound here from the parameter named id.
     */
    @Query("SELECT * FROM CatalogueDetails WHERE rewardId = :id limit 1")
    fun findCatalogueDetails(id: String): Single<CatalogueDetails>

    @Query("DELETE FROM CatalogueDetails")
    fun deleteCatalogueDetailsTable()





    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMyRewards(posts: List<MyReward>)

    /**
     * GROUP BY rewardId keeps one row per reward, ordered by rewardId descending, and the paged
     * source refreshes on table changes.
     */
    @Query("SELECT * FROM MyReward GROUP BY rewardId ORDER BY rewardId DESC")
    fun findMyRewards(): DataSource.Factory<Int, MyReward>

    @Query("DELETE FROM MyReward")
    fun deleteMyRewardTable()

    @Query("SELECT Count(*) FROM MyReward")
    fun getMyRewardCount(): Long

    /**
     * Gives one below the smallest index. For example, a minimum of 10 gives 9, and an empty table
     * gives 0.
     */
    @Query("SELECT IFNULL(MIN(`index`), 1) - 1 FROM MyReward")
    fun getNextIndexInMyReward(): Int





    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMyRewardDetails(myRewardDetails: MyRewardDetails)

    /**
     * The Single fails with EmptyResultSetException when no details exist for this rewardId.
     */
    @Query("SELECT * FROM MyRewardDetails WHERE rewardId = :id limit 1")
    fun findMyRewardDetails(id: String): Single<MyRewardDetails>

    @Query("DELETE FROM MyRewardDetails")
    fun deleteMyRewardDetailsTable()

}
