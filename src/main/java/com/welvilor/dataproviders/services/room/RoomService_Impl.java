/*
 * Defines the Room database implementation that owns the local SQLite store: it builds the open
 * helper, creates and checks nineteen tables, registers them for change tracking, empties them on
 * request and hands out one DAO object per entity group. On a fresh file the open helper runs
 * createAllTables and then onCreate; on every open onOpen enables foreign keys and starts the
 * invalidation tracker; after migrations onValidateSchema compares each table with what SQLite
 * reports. The same table list is repeated in createAllTables, dropAllTables, onValidateSchema,
 * createInvalidationTracker and clearAllTables, so adding or renaming a table means editing all
 * five in step. DAO fields are filled lazily and shared across threads under the instance lock.
 */
package com.welvilor.dataproviders.services.room;

import android.os.Build;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.welvilor.dataproviders.services.room.dao.AccountDao;
import com.welvilor.dataproviders.services.room.dao.AccountDao_Impl;
import com.welvilor.dataproviders.services.room.dao.BadgeDao;
import com.welvilor.dataproviders.services.room.dao.BadgeDao_Impl;
import com.welvilor.dataproviders.services.room.dao.MemberDao;
import com.welvilor.dataproviders.services.room.dao.MemberDao_Impl;
import com.welvilor.dataproviders.services.room.dao.NotificationDao;
import com.welvilor.dataproviders.services.room.dao.NotificationDao_Impl;
import com.welvilor.dataproviders.services.room.dao.QuestDao;
import com.welvilor.dataproviders.services.room.dao.QuestDao_Impl;
import com.welvilor.dataproviders.services.room.dao.ReceiptDao;
import com.welvilor.dataproviders.services.room.dao.ReceiptDao_Impl;
import com.welvilor.dataproviders.services.room.dao.RewardDao;
import com.welvilor.dataproviders.services.room.dao.RewardDao_Impl;
import com.welvilor.dataproviders.services.room.dao.SocialMediaDao;
import com.welvilor.dataproviders.services.room.dao.SocialMediaDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * The unchecked-warning suppression covers the whole class, so raw or unchecked generic use added
 * later will not be flagged here either. All state lives in the eight volatile DAO fields plus the
 * fields inherited from RoomService and its Room base class (mDatabase, mCallbacks).
 */
@SuppressWarnings("unchecked")
public final class RoomService_Impl extends RoomService {
  /**
   * Cached DAO for notificationDao(); null until first asked for. It is volatile so a thread that
   * skips the synchronized block in the accessor still sees a fully built object written by
   * another thread.
   */
  private volatile NotificationDao _notificationDao;

  /**
   * Cached DAO for accountDao(), filled on first call and then reused; volatile for the same
   * unlocked fast-path read as the notification field.
   */
  private volatile AccountDao _accountDao;

  /**
   * Cached DAO for memberDao(); null until first requested, then the same instance is returned for
   * the life of this database object.
   */
  private volatile MemberDao _memberDao;

  /**
   * Cached DAO for rewardDao(); lazily built under the instance lock and read without the lock
   * once set.
   */
  private volatile RewardDao _rewardDao;

  /**
   * Cached DAO for receiptDao(); follows the same check, lock, re-check pattern as the other DAO
   * fields.
   */
  private volatile ReceiptDao _receiptDao;

  /**
   * Cached DAO for socialMediaDao(); once non-null it is never reset by this class.
   */
  private volatile SocialMediaDao _socialMediaDao;

  /**
   * Cached DAO for questDao(); written only inside synchronized(this), read outside it through the
   * volatile field.
   */
  private volatile QuestDao _questDao;

  /**
   * Cached DAO for badgeDao(); same lazy single-instance rule as the seven fields above.
   */
  private volatile BadgeDao _badgeDao;

  /**
   * Called by Room when the database is built; wraps a RoomOpenHelper callback around the schema
   * delegate and asks the configured factory for the actual SupportSQLiteOpenHelper. No database
   * file is opened here; the callbacks below run only when a readable or writable database is
   * first requested.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is built for schema version 4, so an existing file with a lower version goes
    // through the configured migrations. The two strings passed after the delegate are the
    // identity hash and the legacy hash that RoomOpenHelper compares with the value stored in
    // room_master_table; the first must stay identical to the one inserted in createAllTables, or
    // opening reports a schema mismatch.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      // Runs once on an empty database file, and again after dropAllTables during a destructive
      // migration. Every statement uses IF NOT EXISTS, so re-running on a file that already holds
      // some of these tables leaves them untouched rather than failing.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Keyed by a caller-supplied integer id with no AUTOINCREMENT, so inserting a duplicate id
        // depends on the DAO's conflict strategy. isNew, viewed and indexInResponse are NOT NULL
        // and must be declared notNull in the matching validation entry.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Notification` (`id` INTEGER NOT NULL, `amount` INTEGER, `points` REAL, `pointBalance` REAL, `branchCode` TEXT, `branchName` TEXT, `category` TEXT, `createdDate` INTEGER, `itemId` TEXT, `title` TEXT, `body` TEXT, `isNew` INTEGER NOT NULL, `androidUrl` TEXT, `fallbackUrl` TEXT, `packageName` TEXT, `viewed` INTEGER NOT NULL, `indexInResponse` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Single-row style table keyed by an integer id; every column other than id is nullable,
        // matching notNull=false for them in onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AccountInfo` (`id` INTEGER NOT NULL, `name` TEXT, `joinDate` INTEGER, `mlu` TEXT, `hashMlu` TEXT, `mobileNo` TEXT, `points` REAL, `pointsExpiryDate` INTEGER, `pointsExpiryAmount` REAL, `totalPoints` REAL, `pointAlgorithm` TEXT, `numOfRewards` INTEGER, `dateOfBirth` INTEGER, `profilePicture` TEXT, `tier` TEXT, PRIMARY KEY(`id`))");
        // Profile data keyed by an integer id; no foreign key ties it to AccountInfo, so the two
        // tables are kept consistent only by whatever writes them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AccountProfile` (`id` INTEGER NOT NULL, `name` TEXT, `contactNo` TEXT, `dateOfBirth` INTEGER, `email` TEXT, `gender` TEXT, `profilePicture` TEXT, PRIMARY KEY(`id`))");
        // Keyed by integer id; the four text columns are all nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MgmInfo` (`id` INTEGER NOT NULL, `link` TEXT, `referrerPromoText` TEXT, `refereePromoText` TEXT, `uniqueCode` TEXT, PRIMARY KEY(`id`))");
        // Uses a TEXT primary key, so the id must be supplied by the caller; NOT NULL on id means
        // a null id is rejected by SQLite.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FeaturedReward` (`id` TEXT NOT NULL, `category` TEXT, `name` TEXT, `photoUrl` TEXT, `points` REAL, `source` TEXT, PRIMARY KEY(`id`))");
        // Keyed by redemptionId (TEXT); indexInResponse is NOT NULL and lets reads restore the
        // order in which rows arrived rather than key order.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MyReward` (`redemptionId` TEXT NOT NULL, `branchCode` TEXT, `branchName` TEXT, `companyCode` TEXT, `name` TEXT, `photoUrl` TEXT, `redemptionDate` INTEGER, `status` TEXT, `totalRedeemPoint` REAL, `indexInResponse` INTEGER NOT NULL, PRIMARY KEY(`redemptionId`))");
        // Keyed by receiptNo; feedbackGiven, feedbackRating and indexInResponse are NOT NULL, so a
        // row cannot omit them. No foreign key links it to ReceiptDetails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Receipt` (`receiptNo` TEXT NOT NULL, `date` INTEGER, `amount` INTEGER, `points` REAL, `branchCode` TEXT, `branchName` TEXT, `feedbackGiven` INTEGER NOT NULL, `feedbackRating` REAL NOT NULL, `indexInResponse` INTEGER NOT NULL, PRIMARY KEY(`receiptNo`))");
        // Parent table for IgFeed: its username primary key is the column IgFeed rows point at,
        // and deleting a row here removes the matching IgFeed rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `InstagramFeed` (`username` TEXT NOT NULL, `packageName` TEXT, PRIMARY KEY(`username`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `IgFeed` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `feedId` TEXT, `username` TEXT NOT NULL, `androidUrl` TEXT, `browserUrl` TEXT, `companyCode` TEXT, `feedType` TEXT, `iosUrl` TEXT, `thumbnailUrl` TEXT, FOREIGN KEY(`username`) REFERENCES `InstagramFeed`(`username`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Non-unique index on the foreign-key column, so a cascade from InstagramFeed can find
        // child rows without scanning IgFeed; the name must match the Index entry in
        // onValidateSchema exactly.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_IgFeed_username` ON `IgFeed` (`username`)");
        // Keyed by receiptNo and acting as the parent of PurchaseItem; feedbackGiven and
        // feedbackRating are the only NOT NULL columns besides the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ReceiptDetails` (`receiptNo` TEXT NOT NULL, `branchCode` TEXT, `branchName` TEXT, `cardHolderName` TEXT, `cardNumber` TEXT, `cardType` TEXT, `createdDate` INTEGER, `gstAmount` INTEGER, `paymentMethods` TEXT, `points` REAL, `roundingAmount` INTEGER, `status` TEXT, `subtotalAmount` INTEGER, `totalAmount` INTEGER, `feedbackGiven` INTEGER NOT NULL, `feedbackRating` REAL NOT NULL, PRIMARY KEY(`receiptNo`))");
        // Each purchase line has an auto-assigned id and a NOT NULL receiptNo that must exist in
        // ReceiptDetails while foreign keys are on; deleting the ReceiptDetails row deletes its
        // lines through the cascade.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PurchaseItem` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `receiptNo` TEXT NOT NULL, `name` TEXT, `quantity` INTEGER, `sku` TEXT, `totalAmount` INTEGER, `unitPrice` INTEGER, FOREIGN KEY(`receiptNo`) REFERENCES `ReceiptDetails`(`receiptNo`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Non-unique index backing the PurchaseItem foreign key; the validation step expects
        // exactly this name and column.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_PurchaseItem_receiptNo` ON `PurchaseItem` (`receiptNo`)");
        // Keyed by a text id; canRedeem is the only NOT NULL column besides the key, so it must
        // always be written.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CatalogueDetails` (`id` TEXT NOT NULL, `category` TEXT, `name` TEXT, `points` REAL, `expiredStart` INTEGER, `expiredEnd` INTEGER, `description` TEXT, `tnc` TEXT, `canRedeem` INTEGER NOT NULL, `photoUrl` TEXT, `source` TEXT, `identifierType` TEXT, `memberIdentifier` TEXT, `rejectReason` TEXT, PRIMARY KEY(`id`))");
        // Keyed by redemptionId like MyReward, but stored separately with no foreign key between
        // the two tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MyRewardDetails` (`redemptionId` TEXT NOT NULL, `branchCode` TEXT, `branchName` TEXT, `companyCode` TEXT, `description` TEXT, `name` TEXT, `photoUrl` TEXT, `redemptionDate` INTEGER, `status` TEXT, `tnc` TEXT, `totalRedeemPoint` REAL, `voucherCode` TEXT, `voucherExpiryDate` INTEGER, `voucherRenderType` TEXT, `voucherSource` TEXT, `claimDate` INTEGER, `identifierType` TEXT, `memberIdentifier` TEXT, PRIMARY KEY(`redemptionId`))");
        // Keyed by the integer memberQuestId; rewardClaimed, counter and maxCount are NOT NULL, so
        // a row always carries both count values.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `QuestDetails` (`memberQuestId` INTEGER NOT NULL, `badgeId` TEXT, `questName` TEXT, `questLongDesc` TEXT, `rewardName` TEXT, `status` TEXT, `rewardClaimed` INTEGER NOT NULL, `imageUrl` TEXT, `counter` INTEGER NOT NULL, `maxCount` INTEGER NOT NULL, `tnc` TEXT, `tutorial` TEXT, `endDate` INTEGER, `fulfilledAt` INTEGER, `claimedAt` INTEGER, `expiredAt` INTEGER, `identifierType` TEXT, `memberIdentifier` TEXT, PRIMARY KEY(`memberQuestId`))");
        // Parent table for PointTier through its integer id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Tier` (`id` INTEGER NOT NULL, `badgeToTier` INTEGER, `nextTier` TEXT, `tier` TEXT, PRIMARY KEY(`id`))");
        // The foreign key sits on PointTier's own primary key, so a PointTier row with id n can
        // exist only while a Tier row with id n exists, and deleting that Tier row deletes it.
        // AUTOINCREMENT can still hand out ids when none is given, but such an id must also match
        // a Tier id to satisfy the constraint.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PointTier` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `badgeCount` INTEGER, `pointAlgorithm` TEXT, `tier` TEXT, FOREIGN KEY(`id`) REFERENCES `Tier`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Non-unique index on the same id column that is already the primary key; validation
        // expects it to be present under this name.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_PointTier_id` ON `PointTier` (`id`)");
        // Keyed by a text id; active is a nullable INTEGER, so it may hold null as well as a
        // stored flag value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Badges` (`id` TEXT NOT NULL, `active` INTEGER, `name` TEXT, `photoUrl` TEXT, PRIMARY KEY(`id`))");
        // Same column layout as Badges but a separate table, so rows here are not linked to or
        // checked against Badges.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FeaturedBadges` (`id` TEXT NOT NULL, `active` INTEGER, `name` TEXT, `photoUrl` TEXT, PRIMARY KEY(`id`))");
        // Keyed by text id; memberQuestId is a nullable INTEGER with no foreign key to
        // QuestDetails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BadgeDetails` (`id` TEXT NOT NULL, `active` INTEGER, `earnedAt` INTEGER, `endDate` INTEGER, `memberQuestId` INTEGER, `name` TEXT, `photoUrl` TEXT, `tutorial` TEXT, PRIMARY KEY(`id`))");
        // Room's bookkeeping table that stores the schema identity hash used to detect a mismatch
        // between this code and the file on disk.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with the fixed id 42 keeps exactly one row, so re-running
        // createAllTables overwrites the stored hash instead of adding a second row. The string
        // must equal the identity hash passed to the RoomOpenHelper constructor.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '360e6ae570480af53b9a1cd60fb2d19c')");
      }

      // Used by Room when a destructive migration is allowed: it removes every entity table, then
      // tells each registered callback so it can react before createAllTables rebuilds the schema.
      // room_master_table is not dropped here.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // IF EXISTS makes each drop succeed even when a table was never created, for example when
        // the old file came from an earlier schema that lacked it.
        _db.execSQL("DROP TABLE IF EXISTS `Notification`");
        _db.execSQL("DROP TABLE IF EXISTS `AccountInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `AccountProfile`");
        _db.execSQL("DROP TABLE IF EXISTS `MgmInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `FeaturedReward`");
        _db.execSQL("DROP TABLE IF EXISTS `MyReward`");
        _db.execSQL("DROP TABLE IF EXISTS `Receipt`");
        _db.execSQL("DROP TABLE IF EXISTS `InstagramFeed`");
        _db.execSQL("DROP TABLE IF EXISTS `IgFeed`");
        _db.execSQL("DROP TABLE IF EXISTS `ReceiptDetails`");
        _db.execSQL("DROP TABLE IF EXISTS `PurchaseItem`");
        _db.execSQL("DROP TABLE IF EXISTS `CatalogueDetails`");
        _db.execSQL("DROP TABLE IF EXISTS `MyRewardDetails`");
        _db.execSQL("DROP TABLE IF EXISTS `QuestDetails`");
        _db.execSQL("DROP TABLE IF EXISTS `Tier`");
        _db.execSQL("DROP TABLE IF EXISTS `PointTier`");
        _db.execSQL("DROP TABLE IF EXISTS `Badges`");
        _db.execSQL("DROP TABLE IF EXISTS `FeaturedBadges`");
        _db.execSQL("DROP TABLE IF EXISTS `BadgeDetails`");
        // mCallbacks is the list of callbacks given to the database builder; it is null when none
        // were registered, so the loop is skipped rather than throwing.
        if (mCallbacks != null) {
          // The size is read once before looping, so the callback count is fixed for this pass;
          // callbacks are invoked in registration order.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a brand-new database and only forwards the event to each
      // registered callback, in registration order.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open after creation, migration and the identity check. Order matters:
      // mDatabase must be set before the invalidation tracker is initialised, and foreign keys
      // must be on before any DAO writes so cascades take effect.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open connection in the inherited field that Room's base class uses for later
        // queries and transactions.
        mDatabase = _db;
        // SQLite leaves foreign-key enforcement off for each new connection, so without this the
        // CASCADE rules on IgFeed, PurchaseItem and PointTier would be ignored and orphan rows
        // could be written.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up the tracking state on this connection so writes to the tables listed in
        // createInvalidationTracker can notify observers.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Callbacks see the connection only after foreign keys and tracking are active, so any
            // work they do is tracked and constrained like DAO work.
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Called before migrations run; removes Room's FTS content-sync triggers so migration steps
      // can alter tables freely. None of the tables created above are FTS tables.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing is needed after migration here because there are no FTS triggers to recreate.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Rebuilds the expected description of each table and compares it with what SQLite reports;
      // RoomOpenHelper calls this after migrations and treats a false result as a failed
      // migration. Tables are checked in a fixed order and the first mismatch stops the check, so
      // later tables are not compared in that case.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The map's initial capacity equals the column count of the table, here 17, matching the
        // column list in the CREATE statement for Notification.
        final HashMap<String, TableInfo.Column> _columnsNotification = new HashMap<String, TableInfo.Column>(17);
        // Column arguments are name, SQL type affinity, notNull, primary-key position (0 means not
        // part of the key), default value and origin. For id this reads INTEGER, NOT NULL, first
        // key column, no default.
        _columnsNotification.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("amount", new TableInfo.Column("amount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("points", new TableInfo.Column("points", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("pointBalance", new TableInfo.Column("pointBalance", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("branchCode", new TableInfo.Column("branchCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("branchName", new TableInfo.Column("branchName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("createdDate", new TableInfo.Column("createdDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("itemId", new TableInfo.Column("itemId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("body", new TableInfo.Column("body", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("isNew", new TableInfo.Column("isNew", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("androidUrl", new TableInfo.Column("androidUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("fallbackUrl", new TableInfo.Column("fallbackUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("packageName", new TableInfo.Column("packageName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("viewed", new TableInfo.Column("viewed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("indexInResponse", new TableInfo.Column("indexInResponse", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // An empty foreign-key set means the live table must also have no foreign keys; any extra
        // constraint added directly in SQL would make the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotification = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotification = new HashSet<TableInfo.Index>(0);
        // Bundles the expected name, columns, foreign keys and indices into the description that
        // is compared with the file.
        final TableInfo _infoNotification = new TableInfo("Notification", _columnsNotification, _foreignKeysNotification, _indicesNotification);
        // Reads the live table's column, foreign-key and index metadata from the open database, so
        // the result reflects the file as it is after migration.
        final TableInfo _existingNotification = TableInfo.read(_db, "Notification");
        // TableInfo equality compares columns, foreign keys and, when both sides list them,
        // indices; a missing table or one differing type, nullability or key position is enough to
        // fail.
        if (! _infoNotification.equals(_existingNotification)) {
          // The failure text names the table and the entity class it maps to, then prints the
          // expected and found descriptions so the differing column can be spotted in the crash
          // message.
          return new RoomOpenHelper.ValidationResult(false, "Notification(com.welvilor.domain.entities.notification.Notification).\n"
                  + " Expected:\n" + _infoNotification + "\n"
                  + " Found:\n" + _existingNotification);
        }
        // AccountInfo expects 15 columns; only id is NOT NULL, so every other entry below is built
        // with notNull false.
        final HashMap<String, TableInfo.Column> _columnsAccountInfo = new HashMap<String, TableInfo.Column>(15);
        _columnsAccountInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountInfo.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountInfo.put("joinDate", new TableInfo.Column("joinDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountInfo.put("mlu", new TableInfo.Column("mlu", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountInfo.put("hashMlu", new TableInfo.Column("hashMlu", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountInfo.put("mobileNo", new TableInfo.Column("mobileNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountInfo.put("points", new TableInfo.Column("points", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountInfo.put("pointsExpiryDate", new TableInfo.Column("pointsExpiryDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountInfo.put("pointsExpiryAmount", new TableInfo.Column("pointsExpiryAmount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountInfo.put("totalPoints", new TableInfo.Column("totalPoints", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountInfo.put("pointAlgorithm", new TableInfo.Column("pointAlgorithm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountInfo.put("numOfRewards", new TableInfo.Column("numOfRewards", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountInfo.put("dateOfBirth", new TableInfo.Column("dateOfBirth", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountInfo.put("profilePicture", new TableInfo.Column("profilePicture", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountInfo.put("tier", new TableInfo.Column("tier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccountInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAccountInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAccountInfo = new TableInfo("AccountInfo", _columnsAccountInfo, _foreignKeysAccountInfo, _indicesAccountInfo);
        final TableInfo _existingAccountInfo = TableInfo.read(_db, "AccountInfo");
        if (! _infoAccountInfo.equals(_existingAccountInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "AccountInfo(com.welvilor.domain.entities.account.AccountInfo).\n"
                  + " Expected:\n" + _infoAccountInfo + "\n"
                  + " Found:\n" + _existingAccountInfo);
        }
        // AccountProfile expects seven columns keyed by id at primary-key position 1.
        final HashMap<String, TableInfo.Column> _columnsAccountProfile = new HashMap<String, TableInfo.Column>(7);
        _columnsAccountProfile.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountProfile.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountProfile.put("contactNo", new TableInfo.Column("contactNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountProfile.put("dateOfBirth", new TableInfo.Column("dateOfBirth", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountProfile.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountProfile.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountProfile.put("profilePicture", new TableInfo.Column("profilePicture", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccountProfile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAccountProfile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAccountProfile = new TableInfo("AccountProfile", _columnsAccountProfile, _foreignKeysAccountProfile, _indicesAccountProfile);
        final TableInfo _existingAccountProfile = TableInfo.read(_db, "AccountProfile");
        if (! _infoAccountProfile.equals(_existingAccountProfile)) {
          return new RoomOpenHelper.ValidationResult(false, "AccountProfile(com.welvilor.domain.entities.account.AccountProfile).\n"
                  + " Expected:\n" + _infoAccountProfile + "\n"
                  + " Found:\n" + _existingAccountProfile);
        }
        // MgmInfo expects five columns; only the integer id is required.
        final HashMap<String, TableInfo.Column> _columnsMgmInfo = new HashMap<String, TableInfo.Column>(5);
        _columnsMgmInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMgmInfo.put("link", new TableInfo.Column("link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMgmInfo.put("referrerPromoText", new TableInfo.Column("referrerPromoText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMgmInfo.put("refereePromoText", new TableInfo.Column("refereePromoText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMgmInfo.put("uniqueCode", new TableInfo.Column("uniqueCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMgmInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMgmInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMgmInfo = new TableInfo("MgmInfo", _columnsMgmInfo, _foreignKeysMgmInfo, _indicesMgmInfo);
        final TableInfo _existingMgmInfo = TableInfo.read(_db, "MgmInfo");
        if (! _infoMgmInfo.equals(_existingMgmInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "MgmInfo(com.welvilor.domain.entities.member.MgmInfo).\n"
                  + " Expected:\n" + _infoMgmInfo + "\n"
                  + " Found:\n" + _existingMgmInfo);
        }
        // FeaturedReward's key is TEXT here, so a file whose id column was created as INTEGER
        // would fail this check.
        final HashMap<String, TableInfo.Column> _columnsFeaturedReward = new HashMap<String, TableInfo.Column>(6);
        _columnsFeaturedReward.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeaturedReward.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeaturedReward.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeaturedReward.put("photoUrl", new TableInfo.Column("photoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeaturedReward.put("points", new TableInfo.Column("points", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeaturedReward.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFeaturedReward = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFeaturedReward = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFeaturedReward = new TableInfo("FeaturedReward", _columnsFeaturedReward, _foreignKeysFeaturedReward, _indicesFeaturedReward);
        final TableInfo _existingFeaturedReward = TableInfo.read(_db, "FeaturedReward");
        if (! _infoFeaturedReward.equals(_existingFeaturedReward)) {
          return new RoomOpenHelper.ValidationResult(false, "FeaturedReward(com.welvilor.domain.entities.reward.FeaturedReward).\n"
                  + " Expected:\n" + _infoFeaturedReward + "\n"
                  + " Found:\n" + _existingFeaturedReward);
        }
        // MyReward expects ten columns; indexInResponse is NOT NULL even though it is not part of
        // the key, so its entry passes true with position 0.
        final HashMap<String, TableInfo.Column> _columnsMyReward = new HashMap<String, TableInfo.Column>(10);
        _columnsMyReward.put("redemptionId", new TableInfo.Column("redemptionId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyReward.put("branchCode", new TableInfo.Column("branchCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyReward.put("branchName", new TableInfo.Column("branchName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyReward.put("companyCode", new TableInfo.Column("companyCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyReward.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyReward.put("photoUrl", new TableInfo.Column("photoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyReward.put("redemptionDate", new TableInfo.Column("redemptionDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyReward.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyReward.put("totalRedeemPoint", new TableInfo.Column("totalRedeemPoint", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyReward.put("indexInResponse", new TableInfo.Column("indexInResponse", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMyReward = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMyReward = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMyReward = new TableInfo("MyReward", _columnsMyReward, _foreignKeysMyReward, _indicesMyReward);
        final TableInfo _existingMyReward = TableInfo.read(_db, "MyReward");
        if (! _infoMyReward.equals(_existingMyReward)) {
          return new RoomOpenHelper.ValidationResult(false, "MyReward(com.welvilor.domain.entities.reward.MyReward).\n"
                  + " Expected:\n" + _infoMyReward + "\n"
                  + " Found:\n" + _existingMyReward);
        }
        // Receipt has three required non-key columns: feedbackGiven, feedbackRating and
        // indexInResponse.
        final HashMap<String, TableInfo.Column> _columnsReceipt = new HashMap<String, TableInfo.Column>(9);
        _columnsReceipt.put("receiptNo", new TableInfo.Column("receiptNo", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipt.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipt.put("amount", new TableInfo.Column("amount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipt.put("points", new TableInfo.Column("points", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipt.put("branchCode", new TableInfo.Column("branchCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipt.put("branchName", new TableInfo.Column("branchName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipt.put("feedbackGiven", new TableInfo.Column("feedbackGiven", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // feedbackRating is REAL and NOT NULL, so an existing REAL column that allows null would
        // not match.
        _columnsReceipt.put("feedbackRating", new TableInfo.Column("feedbackRating", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipt.put("indexInResponse", new TableInfo.Column("indexInResponse", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReceipt = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReceipt = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReceipt = new TableInfo("Receipt", _columnsReceipt, _foreignKeysReceipt, _indicesReceipt);
        final TableInfo _existingReceipt = TableInfo.read(_db, "Receipt");
        if (! _infoReceipt.equals(_existingReceipt)) {
          return new RoomOpenHelper.ValidationResult(false, "Receipt(com.welvilor.domain.entities.receipt.Receipt).\n"
                  + " Expected:\n" + _infoReceipt + "\n"
                  + " Found:\n" + _existingReceipt);
        }
        // InstagramFeed has only two columns, with the text username as the single key column.
        final HashMap<String, TableInfo.Column> _columnsInstagramFeed = new HashMap<String, TableInfo.Column>(2);
        _columnsInstagramFeed.put("username", new TableInfo.Column("username", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstagramFeed.put("packageName", new TableInfo.Column("packageName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInstagramFeed = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInstagramFeed = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInstagramFeed = new TableInfo("InstagramFeed", _columnsInstagramFeed, _foreignKeysInstagramFeed, _indicesInstagramFeed);
        final TableInfo _existingInstagramFeed = TableInfo.read(_db, "InstagramFeed");
        if (! _infoInstagramFeed.equals(_existingInstagramFeed)) {
          return new RoomOpenHelper.ValidationResult(false, "InstagramFeed(com.welvilor.domain.entities.social_media.InstagramFeed).\n"
                  + " Expected:\n" + _infoInstagramFeed + "\n"
                  + " Found:\n" + _existingInstagramFeed);
        }
        // IgFeed carries both a foreign key and an index, so its sets below are not empty like
        // those of the tables checked before it.
        final HashMap<String, TableInfo.Column> _columnsIgFeed = new HashMap<String, TableInfo.Column>(9);
        // The id is declared notNull false because the CREATE statement gives INTEGER PRIMARY KEY
        // AUTOINCREMENT without NOT NULL; setting true here would never match the table built by
        // createAllTables.
        _columnsIgFeed.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIgFeed.put("feedId", new TableInfo.Column("feedId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // username is NOT NULL, so every feed row must name a parent row in InstagramFeed.
        _columnsIgFeed.put("username", new TableInfo.Column("username", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIgFeed.put("androidUrl", new TableInfo.Column("androidUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIgFeed.put("browserUrl", new TableInfo.Column("browserUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIgFeed.put("companyCode", new TableInfo.Column("companyCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIgFeed.put("feedType", new TableInfo.Column("feedType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIgFeed.put("iosUrl", new TableInfo.Column("iosUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIgFeed.put("thumbnailUrl", new TableInfo.Column("thumbnailUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIgFeed = new HashSet<TableInfo.ForeignKey>(1);
        // ForeignKey arguments are the referenced table, the ON DELETE action, the ON UPDATE
        // action, the local columns and the referenced columns, mirroring the REFERENCES clause in
        // the CREATE statement.
        _foreignKeysIgFeed.add(new TableInfo.ForeignKey("InstagramFeed", "CASCADE", "NO ACTION", Arrays.asList("username"), Arrays.asList("username")));
        final HashSet<TableInfo.Index> _indicesIgFeed = new HashSet<TableInfo.Index>(1);
        // Index arguments are its name, whether it is unique (false) and its columns, mirroring
        // CREATE INDEX index_IgFeed_username.
        _indicesIgFeed.add(new TableInfo.Index("index_IgFeed_username", false, Arrays.asList("username")));
        final TableInfo _infoIgFeed = new TableInfo("IgFeed", _columnsIgFeed, _foreignKeysIgFeed, _indicesIgFeed);
        final TableInfo _existingIgFeed = TableInfo.read(_db, "IgFeed");
        if (! _infoIgFeed.equals(_existingIgFeed)) {
          return new RoomOpenHelper.ValidationResult(false, "IgFeed(com.welvilor.domain.entities.social_media.InstagramFeed.IgFeed).\n"
                  + " Expected:\n" + _infoIgFeed + "\n"
                  + " Found:\n" + _existingIgFeed);
        }
        // ReceiptDetails expects 16 columns; the money-like columns are INTEGER and the points
        // column is REAL, so changing either type needs a migration.
        final HashMap<String, TableInfo.Column> _columnsReceiptDetails = new HashMap<String, TableInfo.Column>(16);
        _columnsReceiptDetails.put("receiptNo", new TableInfo.Column("receiptNo", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceiptDetails.put("branchCode", new TableInfo.Column("branchCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceiptDetails.put("branchName", new TableInfo.Column("branchName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceiptDetails.put("cardHolderName", new TableInfo.Column("cardHolderName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceiptDetails.put("cardNumber", new TableInfo.Column("cardNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceiptDetails.put("cardType", new TableInfo.Column("cardType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceiptDetails.put("createdDate", new TableInfo.Column("createdDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceiptDetails.put("gstAmount", new TableInfo.Column("gstAmount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceiptDetails.put("paymentMethods", new TableInfo.Column("paymentMethods", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceiptDetails.put("points", new TableInfo.Column("points", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceiptDetails.put("roundingAmount", new TableInfo.Column("roundingAmount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceiptDetails.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceiptDetails.put("subtotalAmount", new TableInfo.Column("subtotalAmount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceiptDetails.put("totalAmount", new TableInfo.Column("totalAmount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceiptDetails.put("feedbackGiven", new TableInfo.Column("feedbackGiven", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceiptDetails.put("feedbackRating", new TableInfo.Column("feedbackRating", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReceiptDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReceiptDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReceiptDetails = new TableInfo("ReceiptDetails", _columnsReceiptDetails, _foreignKeysReceiptDetails, _indicesReceiptDetails);
        final TableInfo _existingReceiptDetails = TableInfo.read(_db, "ReceiptDetails");
        if (! _infoReceiptDetails.equals(_existingReceiptDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "ReceiptDetails(com.welvilor.domain.entities.receipt.ReceiptDetails).\n"
                  + " Expected:\n" + _infoReceiptDetails + "\n"
                  + " Found:\n" + _existingReceiptDetails);
        }
        // PurchaseItem, like IgFeed, pairs a nullable autoincrement id with a NOT NULL column that
        // backs a cascading foreign key.
        final HashMap<String, TableInfo.Column> _columnsPurchaseItem = new HashMap<String, TableInfo.Column>(7);
        _columnsPurchaseItem.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPurchaseItem.put("receiptNo", new TableInfo.Column("receiptNo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPurchaseItem.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPurchaseItem.put("quantity", new TableInfo.Column("quantity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPurchaseItem.put("sku", new TableInfo.Column("sku", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPurchaseItem.put("totalAmount", new TableInfo.Column("totalAmount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPurchaseItem.put("unitPrice", new TableInfo.Column("unitPrice", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPurchaseItem = new HashSet<TableInfo.ForeignKey>(1);
        // Referenced table ReceiptDetails, delete action CASCADE, update action NO ACTION, mapping
        // receiptNo to receiptNo.
        _foreignKeysPurchaseItem.add(new TableInfo.ForeignKey("ReceiptDetails", "CASCADE", "NO ACTION", Arrays.asList("receiptNo"), Arrays.asList("receiptNo")));
        final HashSet<TableInfo.Index> _indicesPurchaseItem = new HashSet<TableInfo.Index>(1);
        // Non-unique index on receiptNo; if the index were dropped or renamed in the file, this
        // table would fail validation.
        _indicesPurchaseItem.add(new TableInfo.Index("index_PurchaseItem_receiptNo", false, Arrays.asList("receiptNo")));
        final TableInfo _infoPurchaseItem = new TableInfo("PurchaseItem", _columnsPurchaseItem, _foreignKeysPurchaseItem, _indicesPurchaseItem);
        final TableInfo _existingPurchaseItem = TableInfo.read(_db, "PurchaseItem");
        if (! _infoPurchaseItem.equals(_existingPurchaseItem)) {
          return new RoomOpenHelper.ValidationResult(false, "PurchaseItem(com.welvilor.domain.entities.receipt.ReceiptDetails.PurchaseItem).\n"
                  + " Expected:\n" + _infoPurchaseItem + "\n"
                  + " Found:\n" + _existingPurchaseItem);
        }
        // CatalogueDetails expects 14 columns; canRedeem is the only required non-key column.
        final HashMap<String, TableInfo.Column> _columnsCatalogueDetails = new HashMap<String, TableInfo.Column>(14);
        _columnsCatalogueDetails.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogueDetails.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogueDetails.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogueDetails.put("points", new TableInfo.Column("points", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogueDetails.put("expiredStart", new TableInfo.Column("expiredStart", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogueDetails.put("expiredEnd", new TableInfo.Column("expiredEnd", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogueDetails.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogueDetails.put("tnc", new TableInfo.Column("tnc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogueDetails.put("canRedeem", new TableInfo.Column("canRedeem", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogueDetails.put("photoUrl", new TableInfo.Column("photoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogueDetails.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogueDetails.put("identifierType", new TableInfo.Column("identifierType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogueDetails.put("memberIdentifier", new TableInfo.Column("memberIdentifier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogueDetails.put("rejectReason", new TableInfo.Column("rejectReason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCatalogueDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCatalogueDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCatalogueDetails = new TableInfo("CatalogueDetails", _columnsCatalogueDetails, _foreignKeysCatalogueDetails, _indicesCatalogueDetails);
        final TableInfo _existingCatalogueDetails = TableInfo.read(_db, "CatalogueDetails");
        if (! _infoCatalogueDetails.equals(_existingCatalogueDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "CatalogueDetails(com.welvilor.domain.entities.reward.CatalogueDetails).\n"
                  + " Expected:\n" + _infoCatalogueDetails + "\n"
                  + " Found:\n" + _existingCatalogueDetails);
        }
        // MyRewardDetails expects 18 columns with the text redemptionId as the single key column.
        final HashMap<String, TableInfo.Column> _columnsMyRewardDetails = new HashMap<String, TableInfo.Column>(18);
        _columnsMyRewardDetails.put("redemptionId", new TableInfo.Column("redemptionId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyRewardDetails.put("branchCode", new TableInfo.Column("branchCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyRewardDetails.put("branchName", new TableInfo.Column("branchName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyRewardDetails.put("companyCode", new TableInfo.Column("companyCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyRewardDetails.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyRewardDetails.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyRewardDetails.put("photoUrl", new TableInfo.Column("photoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyRewardDetails.put("redemptionDate", new TableInfo.Column("redemptionDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyRewardDetails.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyRewardDetails.put("tnc", new TableInfo.Column("tnc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyRewardDetails.put("totalRedeemPoint", new TableInfo.Column("totalRedeemPoint", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyRewardDetails.put("voucherCode", new TableInfo.Column("voucherCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyRewardDetails.put("voucherExpiryDate", new TableInfo.Column("voucherExpiryDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyRewardDetails.put("voucherRenderType", new TableInfo.Column("voucherRenderType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyRewardDetails.put("voucherSource", new TableInfo.Column("voucherSource", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyRewardDetails.put("claimDate", new TableInfo.Column("claimDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyRewardDetails.put("identifierType", new TableInfo.Column("identifierType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyRewardDetails.put("memberIdentifier", new TableInfo.Column("memberIdentifier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMyRewardDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMyRewardDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMyRewardDetails = new TableInfo("MyRewardDetails", _columnsMyRewardDetails, _foreignKeysMyRewardDetails, _indicesMyRewardDetails);
        final TableInfo _existingMyRewardDetails = TableInfo.read(_db, "MyRewardDetails");
        if (! _infoMyRewardDetails.equals(_existingMyRewardDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "MyRewardDetails(com.welvilor.domain.entities.reward.MyRewardDetails).\n"
                  + " Expected:\n" + _infoMyRewardDetails + "\n"
                  + " Found:\n" + _existingMyRewardDetails);
        }
        // QuestDetails is keyed by the integer memberQuestId; rewardClaimed, counter and maxCount
        // must be NOT NULL in the file.
        final HashMap<String, TableInfo.Column> _columnsQuestDetails = new HashMap<String, TableInfo.Column>(18);
        _columnsQuestDetails.put("memberQuestId", new TableInfo.Column("memberQuestId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestDetails.put("badgeId", new TableInfo.Column("badgeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestDetails.put("questName", new TableInfo.Column("questName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestDetails.put("questLongDesc", new TableInfo.Column("questLongDesc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestDetails.put("rewardName", new TableInfo.Column("rewardName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestDetails.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestDetails.put("rewardClaimed", new TableInfo.Column("rewardClaimed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestDetails.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestDetails.put("counter", new TableInfo.Column("counter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestDetails.put("maxCount", new TableInfo.Column("maxCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestDetails.put("tnc", new TableInfo.Column("tnc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestDetails.put("tutorial", new TableInfo.Column("tutorial", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestDetails.put("endDate", new TableInfo.Column("endDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestDetails.put("fulfilledAt", new TableInfo.Column("fulfilledAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestDetails.put("claimedAt", new TableInfo.Column("claimedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestDetails.put("expiredAt", new TableInfo.Column("expiredAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestDetails.put("identifierType", new TableInfo.Column("identifierType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestDetails.put("memberIdentifier", new TableInfo.Column("memberIdentifier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuestDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuestDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuestDetails = new TableInfo("QuestDetails", _columnsQuestDetails, _foreignKeysQuestDetails, _indicesQuestDetails);
        final TableInfo _existingQuestDetails = TableInfo.read(_db, "QuestDetails");
        if (! _infoQuestDetails.equals(_existingQuestDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "QuestDetails(com.welvilor.domain.entities.quest.QuestDetails).\n"
                  + " Expected:\n" + _infoQuestDetails + "\n"
                  + " Found:\n" + _existingQuestDetails);
        }
        // Tier expects four columns keyed by integer id and is the table PointTier refers to.
        final HashMap<String, TableInfo.Column> _columnsTier = new HashMap<String, TableInfo.Column>(4);
        _columnsTier.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTier.put("badgeToTier", new TableInfo.Column("badgeToTier", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTier.put("nextTier", new TableInfo.Column("nextTier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTier.put("tier", new TableInfo.Column("tier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTier = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTier = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTier = new TableInfo("Tier", _columnsTier, _foreignKeysTier, _indicesTier);
        final TableInfo _existingTier = TableInfo.read(_db, "Tier");
        if (! _infoTier.equals(_existingTier)) {
          return new RoomOpenHelper.ValidationResult(false, "Tier(com.welvilor.domain.entities.member.Tier).\n"
                  + " Expected:\n" + _infoTier + "\n"
                  + " Found:\n" + _existingTier);
        }
        // PointTier's id is notNull false with key position 1, matching its AUTOINCREMENT primary
        // key that is also the foreign-key column.
        final HashMap<String, TableInfo.Column> _columnsPointTier = new HashMap<String, TableInfo.Column>(4);
        _columnsPointTier.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointTier.put("badgeCount", new TableInfo.Column("badgeCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointTier.put("pointAlgorithm", new TableInfo.Column("pointAlgorithm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointTier.put("tier", new TableInfo.Column("tier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPointTier = new HashSet<TableInfo.ForeignKey>(1);
        // The foreign key maps PointTier.id to Tier.id with delete action CASCADE and update
        // action NO ACTION.
        _foreignKeysPointTier.add(new TableInfo.ForeignKey("Tier", "CASCADE", "NO ACTION", Arrays.asList("id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesPointTier = new HashSet<TableInfo.Index>(1);
        // Expects the non-unique index index_PointTier_id on the id column, as created in
        // createAllTables.
        _indicesPointTier.add(new TableInfo.Index("index_PointTier_id", false, Arrays.asList("id")));
        final TableInfo _infoPointTier = new TableInfo("PointTier", _columnsPointTier, _foreignKeysPointTier, _indicesPointTier);
        final TableInfo _existingPointTier = TableInfo.read(_db, "PointTier");
        if (! _infoPointTier.equals(_existingPointTier)) {
          return new RoomOpenHelper.ValidationResult(false, "PointTier(com.welvilor.domain.entities.member.PointTier).\n"
                  + " Expected:\n" + _infoPointTier + "\n"
                  + " Found:\n" + _existingPointTier);
        }
        // Badges expects four columns; only the text id is required.
        final HashMap<String, TableInfo.Column> _columnsBadges = new HashMap<String, TableInfo.Column>(4);
        _columnsBadges.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBadges.put("active", new TableInfo.Column("active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBadges.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBadges.put("photoUrl", new TableInfo.Column("photoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBadges = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBadges = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBadges = new TableInfo("Badges", _columnsBadges, _foreignKeysBadges, _indicesBadges);
        final TableInfo _existingBadges = TableInfo.read(_db, "Badges");
        if (! _infoBadges.equals(_existingBadges)) {
          return new RoomOpenHelper.ValidationResult(false, "Badges(com.welvilor.domain.entities.badge.Badges).\n"
                  + " Expected:\n" + _infoBadges + "\n"
                  + " Found:\n" + _existingBadges);
        }
        // FeaturedBadges is checked separately from Badges even though the column lists are
        // identical.
        final HashMap<String, TableInfo.Column> _columnsFeaturedBadges = new HashMap<String, TableInfo.Column>(4);
        _columnsFeaturedBadges.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeaturedBadges.put("active", new TableInfo.Column("active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeaturedBadges.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeaturedBadges.put("photoUrl", new TableInfo.Column("photoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFeaturedBadges = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFeaturedBadges = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFeaturedBadges = new TableInfo("FeaturedBadges", _columnsFeaturedBadges, _foreignKeysFeaturedBadges, _indicesFeaturedBadges);
        final TableInfo _existingFeaturedBadges = TableInfo.read(_db, "FeaturedBadges");
        if (! _infoFeaturedBadges.equals(_existingFeaturedBadges)) {
          return new RoomOpenHelper.ValidationResult(false, "FeaturedBadges(com.welvilor.domain.entities.badge.FeaturedBadges).\n"
                  + " Expected:\n" + _infoFeaturedBadges + "\n"
                  + " Found:\n" + _existingFeaturedBadges);
        }
        // BadgeDetails is the last table checked; it expects eight columns with the text id as
        // key.
        final HashMap<String, TableInfo.Column> _columnsBadgeDetails = new HashMap<String, TableInfo.Column>(8);
        _columnsBadgeDetails.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBadgeDetails.put("active", new TableInfo.Column("active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBadgeDetails.put("earnedAt", new TableInfo.Column("earnedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBadgeDetails.put("endDate", new TableInfo.Column("endDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBadgeDetails.put("memberQuestId", new TableInfo.Column("memberQuestId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBadgeDetails.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBadgeDetails.put("photoUrl", new TableInfo.Column("photoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBadgeDetails.put("tutorial", new TableInfo.Column("tutorial", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBadgeDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBadgeDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBadgeDetails = new TableInfo("BadgeDetails", _columnsBadgeDetails, _foreignKeysBadgeDetails, _indicesBadgeDetails);
        final TableInfo _existingBadgeDetails = TableInfo.read(_db, "BadgeDetails");
        if (! _infoBadgeDetails.equals(_existingBadgeDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "BadgeDetails(com.welvilor.domain.entities.badge.BadgeDetails).\n"
                  + " Expected:\n" + _infoBadgeDetails + "\n"
                  + " Found:\n" + _existingBadgeDetails);
        }
        // Reached only when all nineteen tables matched; a null message is passed because there is
        // nothing to report.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "360e6ae570480af53b9a1cd60fb2d19c", "46a6c670b1ef0167ec4b5e6cd2cd21a7");
    // Builds the open-helper configuration from the builder's context and database name; the
    // callback is the RoomOpenHelper above, so the create, open and validation steps run through
    // it.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory in the configuration decides which SQLite helper implementation is used; the
    // result is what getOpenHelper() later returns to clearAllTables and the DAOs.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Registers the tables whose writes can notify observers of query results. The names must match
   * the actual table names, or changes to an unlisted table will not trigger refreshed results.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema declares no FTS tables with shadow content and no
    // views that would need their source tables tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Notification","AccountInfo","AccountProfile","MgmInfo","FeaturedReward","MyReward","Receipt","InstagramFeed","IgFeed","ReceiptDetails","PurchaseItem","CatalogueDetails","MyRewardDetails","QuestDetails","Tier","PointTier","Badges","FeaturedBadges","BadgeDetails");
  }

  /**
   * Deletes every row from every entity table in one transaction while keeping the schema, then
   * compacts the file. It blocks on disk work, so it rejects calls on the main thread.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, so a maintainer must call this from a background
    // thread.
    super.assertNotMainThread();
    // Opens or reuses the writable connection; on a first call this is what triggers the create or
    // migrate callbacks above.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // Deferred foreign-key checks are used from API 21 (Lollipop) onward; on older versions
    // enforcement is switched off around the deletes instead.
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      // Inside the transaction, deferring moves foreign-key checks to commit time, so deleting a
      // parent before its children does not fail part-way; since every table ends empty, nothing
      // is left to violate at commit.
      if (_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // With deferred checks the ON DELETE CASCADE rules still fire, so deleting InstagramFeed,
      // ReceiptDetails or Tier rows may already remove child rows before their own DELETE runs;
      // the later DELETE then simply finds fewer rows.
      _db.execSQL("DELETE FROM `Notification`");
      _db.execSQL("DELETE FROM `AccountInfo`");
      _db.execSQL("DELETE FROM `AccountProfile`");
      _db.execSQL("DELETE FROM `MgmInfo`");
      _db.execSQL("DELETE FROM `FeaturedReward`");
      _db.execSQL("DELETE FROM `MyReward`");
      _db.execSQL("DELETE FROM `Receipt`");
      _db.execSQL("DELETE FROM `InstagramFeed`");
      _db.execSQL("DELETE FROM `IgFeed`");
      _db.execSQL("DELETE FROM `ReceiptDetails`");
      _db.execSQL("DELETE FROM `PurchaseItem`");
      _db.execSQL("DELETE FROM `CatalogueDetails`");
      _db.execSQL("DELETE FROM `MyRewardDetails`");
      _db.execSQL("DELETE FROM `QuestDetails`");
      _db.execSQL("DELETE FROM `Tier`");
      _db.execSQL("DELETE FROM `PointTier`");
      _db.execSQL("DELETE FROM `Badges`");
      _db.execSQL("DELETE FROM `FeaturedBadges`");
      _db.execSQL("DELETE FROM `BadgeDetails`");
      // Marks the transaction for commit; if any DELETE above throws, this is skipped and
      // endTransaction rolls every delete back, leaving all tables as they were.
      super.setTransactionSuccessful();
    } finally {
      // Always ends the transaction, committing only if it was marked successful above; the
      // exception, if any, still propagates after the finally block.
      super.endTransaction();
      // Restores foreign-key enforcement on older versions whether or not the deletes succeeded,
      // so later writes on this connection are constrained again.
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // Forces a full write-ahead-log checkpoint so deleted data is moved into the main file
      // before it is compacted; the returned cursor is closed at once since only the side effect
      // is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller already had an
      // outer transaction open on this connection.
      if (!_db.inTransaction()) {
        // Rebuilds the database file to release the pages freed by the deletes.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Returns one shared NotificationDao built with this database. The first null check avoids
   * taking the lock once the field is set; the second check inside the lock stops two threads that
   * both saw null from each building an instance. For example, threads A and B both read null, A
   * enters the lock and builds it, then B enters, sees non-null and returns A's object.
   */
  @Override
  public NotificationDao notificationDao() {
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      synchronized(this) {
        if(_notificationDao == null) {
          _notificationDao = new NotificationDao_Impl(this);
        }
        return _notificationDao;
      }
    }
  }

  /**
   * Returns the single AccountDao for this database, built on first use under the instance lock
   * with the same double check as notificationDao().
   */
  @Override
  public AccountDao accountDao() {
    if (_accountDao != null) {
      return _accountDao;
    } else {
      synchronized(this) {
        if(_accountDao == null) {
          _accountDao = new AccountDao_Impl(this);
        }
        return _accountDao;
      }
    }
  }

  /**
   * Returns the single MemberDao; later calls hit the unlocked fast path once the field is set.
   */
  @Override
  public MemberDao memberDao() {
    if (_memberDao != null) {
      return _memberDao;
    } else {
      synchronized(this) {
        if(_memberDao == null) {
          _memberDao = new MemberDao_Impl(this);
        }
        return _memberDao;
      }
    }
  }

  /**
   * Returns the single RewardDao, creating it at most once even when several threads ask at the
   * same time.
   */
  @Override
  public RewardDao rewardDao() {
    if (_rewardDao != null) {
      return _rewardDao;
    } else {
      synchronized(this) {
        if(_rewardDao == null) {
          _rewardDao = new RewardDao_Impl(this);
        }
        return _rewardDao;
      }
    }
  }

  /**
   * Returns the single ReceiptDao through the same lazy, double-checked initialisation.
   */
  @Override
  public ReceiptDao receiptDao() {
    if (_receiptDao != null) {
      return _receiptDao;
    } else {
      synchronized(this) {
        if(_receiptDao == null) {
          _receiptDao = new ReceiptDao_Impl(this);
        }
        return _receiptDao;
      }
    }
  }

  /**
   * Returns the single SocialMediaDao; the lock is the database object itself, shared with every
   * other DAO accessor here.
   */
  @Override
  public SocialMediaDao socialMediaDao() {
    if (_socialMediaDao != null) {
      return _socialMediaDao;
    } else {
      synchronized(this) {
        if(_socialMediaDao == null) {
          _socialMediaDao = new SocialMediaDao_Impl(this);
        }
        return _socialMediaDao;
      }
    }
  }

  /**
   * Returns the single QuestDao, built from this database on first call and reused afterwards.
   */
  @Override
  public QuestDao questDao() {
    if (_questDao != null) {
      return _questDao;
    } else {
      synchronized(this) {
        if(_questDao == null) {
          _questDao = new QuestDao_Impl(this);
        }
        return _questDao;
      }
    }
  }

  /**
   * Returns the single BadgeDao; like the other accessors it never rebuilds the DAO, so its
   * instance lives as long as this database object.
   */
  @Override
  public BadgeDao badgeDao() {
    if (_badgeDao != null) {
      return _badgeDao;
    } else {
      synchronized(this) {
        if(_badgeDao == null) {
          _badgeDao = new BadgeDao_Impl(this);
        }
        return _badgeDao;
      }
    }
  }
}
