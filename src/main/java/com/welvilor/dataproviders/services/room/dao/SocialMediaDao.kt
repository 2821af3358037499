/*
 * Caches an Instagram feed header and its IgFeed posts, which are linked by username. Both reads
 * are blocking calls without Rx, so Room requires them to run off the main thread.
 */
package com.welvilor.dataproviders.services.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.welvilor.domain.entities.social_media.InstagramFeed

@Dao
interface SocialMediaDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertInstagramFeed(instagramFeed: InstagramFeed)

    /**
     * Without ORDER BY, which row is returned from several stored feeds is not defined.
     */
    @Query("SELECT * FROM InstagramFeed limit 1")
    fun findInstagramFeed(): InstagramFeed




    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertIgFeeds(igFeeds: List<InstagramFeed.IgFeed>)

    /**
     * IgFeed is the table named after the nested InstagramFeed.IgFeed class. An unknown username
     * yields an empty list.
     */
    @Query("SELECT * FROM IgFeed WHERE username = :username")
    fun findIgFeeds(username: String): List<InstagramFeed.IgFeed>
}
