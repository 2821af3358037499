/*
 * Stores badge lists and per-badge details. Featured badges live in the same Badges table as all
 * other badges and are told apart by the isFeatured column.
 */
package com.welvilor.dataproviders.services.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.welvilor.domain.entities.badge.BadgeDetails
import com.welvilor.domain.entities.badge.Badges
import io.reactivex.Single

@Dao
interface BadgeDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertBadgeDetails(badgeDetails: BadgeDetails)

    /**
     * The Single fails with EmptyResultSetException when no badge has this id.
     */
    @Query("SELECT * FROM BadgeDetails WHERE badgeId = :badgeId limit 1")
    fun findBadgeDetails(badgeId: String): Single<BadgeDetails>



    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertBadges(badges: List<Badges>)

    @Query("SELECT * FROM Badges")
    fun findBadges(): Single<List<Badges>>

    /**
     * Wipes every badge, featured ones included.
     */
    @Query("DELETE FROM Badges")
    fun deleteBadgesTable()



    /**
     * Writes into the same Badges table, so a row whose key already exists is replaced whatever
     * its featured flag was.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertFeaturedBadges(featuredBadges: List<Badges>)

    /**
     * SQLite treats any non-zero isFeatured as true, and Room stores Boolean values as 0 or 1.
     */
    @Query("SELECT * FROM Badges WHERE isFeatured")
    fun findFeaturedBadges(): Single<List<Badges>>

    /**
     * Deletes only featured rows and leaves non-featured badges in place.
     */
    @Query("DELETE FROM Badges WHERE isFeatured")
    fun deleteFeaturedBadgesTable()

}
