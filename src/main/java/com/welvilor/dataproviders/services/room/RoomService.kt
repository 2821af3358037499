/*
 * Declares the app's Room database, its entity tables and the DAOs that read and write them. Room
 * generates the implementation of each abstract DAO getter. Every DAO shares this one database, so
 * the tables stay consistent with each other. Every entity listed here is a table. Nested classes
 * such as ReceiptDetails.PurchaseItem and InstagramFeed.IgFeed get their simple names as table
 * names, and the DAO queries refer to those names.
 */
package com.welvilor.dataproviders.services.room

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.welvilor.dataproviders.services.room.dao.AccountDao
import com.welvilor.dataproviders.services.room.dao.BadgeDao
import com.welvilor.dataproviders.services.room.dao.MemberDao
import com.welvilor.dataproviders.services.room.dao.NotificationDao
import com.welvilor.dataproviders.services.room.dao.QuestDao
import com.welvilor.dataproviders.services.room.dao.ReceiptDao
import com.welvilor.dataproviders.services.room.dao.RewardDao
import com.welvilor.dataproviders.services.room.dao.SocialMediaDao
import com.welvilor.domain.entities.account.AccountInfo
import com.welvilor.domain.entities.account.AccountProfile
import com.welvilor.domain.entities.badge.BadgeDetails
import com.welvilor.domain.entities.badge.Badges
import com.welvilor.domain.entities.member.MgmInfo
import com.welvilor.domain.entities.member.Tier
import com.welvilor.domain.entities.notification.Notification
import com.welvilor.domain.entities.quest.QuestDetails
import com.welvilor.domain.entities.receipt.Receipt
import com.welvilor.domain.entities.receipt.ReceiptDetails
import com.welvilor.domain.entities.reward.CatalogueDetails
import com.welvilor.domain.entities.reward.FeaturedReward
import com.welvilor.domain.entities.reward.MyReward
import com.welvilor.domain.entities.reward.MyRewardDetails
import com.welvilor.domain.entities.social_media.InstagramFeed

/**
 * Changing any of these entities' columns requires raising version and providing a migration;
 * otherwise Room rejects the existing on-disk schema when it opens the database. With exportSchema
 * true, Room writes the schema as JSON at build time.
 */
@Database(
    entities = [
        Receipt::class,
        ReceiptDetails::class,
        ReceiptDetails.PurchaseItem::class,
        Badges::class,
        BadgeDetails::class,
        Notification::class,
        QuestDetails::class,
        FeaturedReward::class,
        CatalogueDetails::class,
        MyReward::class,
        MyRewardDetails::class,
        AccountInfo::class,
        AccountProfile::class,
        MgmInfo::class,
        Tier::class,
        InstagramFeed::class,
        InstagramFeed.IgFeed::class],
    version = 1,
    exportSchema = true)
/**
 * Registered at database level, so any List<String> field on any entity here is stored as JSON
 * text.
 */
@TypeConverters(Converters::class)
abstract class RoomService : RoomDatabase() {

    abstract fun receiptDao(): ReceiptDao

    abstract fun badgeDao(): BadgeDao

    abstract fun notificationDao(): NotificationDao

    abstract fun questDao(): QuestDao

    abstract fun rewardDao(): RewardDao

    abstract fun accountDao(): AccountDao

    abstract fun memberDao(): MemberDao

    abstract fun socialMediaDao(): SocialMediaDao
}
