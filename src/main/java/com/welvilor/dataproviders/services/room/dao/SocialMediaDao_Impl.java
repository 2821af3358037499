/*
 * Persists and reads social media feed records in a Room-managed SQLite database. Two insertion
 * adapters turn an entity's getters into bound INSERT OR REPLACE statements, and the two insert
 * methods run them inside a database transaction. The two query methods take a pooled statement,
 * resolve column positions by name, build entities from each cursor row, and close the cursor and
 * release the statement in a finally block. Every public method first calls
 * assertNotSuspendingTransaction before touching the database.
 */
package com.welvilor.dataproviders.services.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.welvilor.domain.entities.social_media.InstagramFeed;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings( {"unchecked", "deprecation"} )
public final class SocialMediaDao_Impl implements SocialMediaDao {
    // Shared by both adapters and all four methods; every transaction and query goes through it.
    private final RoomDatabase db;

    // Writes one InstagramFeed row; on a uniqueness conflict the existing row is replaced rather
    // than the insert failing.
    private final EntityInsertionAdapter<InstagramFeed> instagramFeedInsertionAdapter;

    private final EntityInsertionAdapter<InstagramFeed.IgFeed> igFeedInsertionAdapter;

    public SocialMediaDao_Impl(RoomDatabase db) {
        this.db = db;
        this.instagramFeedInsertionAdapter = new EntityInsertionAdapter<InstagramFeed>(db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `InstagramFeed` (`username`,`packageName`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, InstagramFeed value) {
                // Bind positions are 1-based and must match the column order in createQuery:
                // username is 1 and packageName is 2. A null getter binds SQL NULL rather than
                // being passed to bindString.
                if (value.getUsername() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getUsername());
                }
                if (value.getPackageName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getPackageName());
                }
            }
        };
        // Writes IgFeed rows across nine columns, again replacing any row whose key or unique
        // value conflicts.
        this.igFeedInsertionAdapter = new EntityInsertionAdapter<InstagramFeed.IgFeed>(db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `IgFeed` (`id`,`feedId`,`username`,`androidUrl`,`browserUrl`,`companyCode`,`feedType`,`iosUrl`,`thumbnailUrl`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, InstagramFeed.IgFeed value) {
                // id is the only numeric column. The boxed value is widened to long, and a null id
                // is stored as NULL instead of being unboxed.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
                if (value.getFeedId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getFeedId());
                }
                if (value.getUsername() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getUsername());
                }
                if (value.getAndroidUrl() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getAndroidUrl());
                }
                if (value.getBrowserUrl() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getBrowserUrl());
                }
                if (value.getCompanyCode() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getCompanyCode());
                }
                if (value.getFeedType() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getFeedType());
                }
                if (value.getIosUrl() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getIosUrl());
                }
                if (value.getThumbnailUrl() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getThumbnailUrl());
                }
            }
        };
    }

    @Override
    public void insertInstagramFeed(InstagramFeed instagramFeed) {
        // Room's guard runs before beginTransaction, so a blocking write is rejected before any
        // transaction is opened.
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            this.instagramFeedInsertionAdapter.insert(instagramFeed);
            // If insert throws, this line is skipped, and endTransaction then rolls the write back
            // instead of committing it.
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public void insertIgFeeds(List<InstagramFeed.IgFeed> igFeeds) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // All list elements are written in one transaction. A failure on any element undoes
            // the rows already written in this call.
            this.igFeedInsertionAdapter.insert(igFeeds);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public InstagramFeed findInstagramFeed() {
        // With no ORDER BY, the row chosen when the table holds several is whichever one SQLite
        // returns first.
        final String _sql = "SELECT * FROM InstagramFeed LIMIT 1";
        // Zero bind arguments. The pooled statement must be released after use, which the finally
        // block below does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            // Column positions are looked up once by name. A missing column throws here instead of
            // reading the wrong field.
            final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
            final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
            final InstagramFeed _result;
            // An empty table gives a null result, so callers must handle null.
            if(_cursor.moveToFirst()) {
                final String _tmpUsername;
                _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
                final String _tmpPackageName;
                _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
                _result = new InstagramFeed(_tmpUsername,_tmpPackageName);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Both cleanup steps are in finally, so they also run when reading a row throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<InstagramFeed.IgFeed> findIgFeeds(final String ownerUsername) {
        // In SQL, comparing a column with NULL is never true. A null ownerUsername is bound as
        // NULL and therefore returns an empty list.
        final String _sql = "SELECT * FROM IgFeed WHERE username = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (ownerUsername == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, ownerUsername);
        }
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfFeedId = CursorUtil.getColumnIndexOrThrow(_cursor, "feedId");
            final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
            final int _cursorIndexOfAndroidUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "androidUrl");
            final int _cursorIndexOfBrowserUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "browserUrl");
            final int _cursorIndexOfCompanyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "companyCode");
            final int _cursorIndexOfFeedType = CursorUtil.getColumnIndexOrThrow(_cursor, "feedType");
            final int _cursorIndexOfIosUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iosUrl");
            final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl");
            // getCount sets the initial capacity only; rows are still added one at a time in the
            // loop.
            final List<InstagramFeed.IgFeed> _result = new ArrayList<InstagramFeed.IgFeed>(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits each row exactly once
            // and stops after the last.
            while(_cursor.moveToNext()) {
                final InstagramFeed.IgFeed _item;
                final String _tmpFeedId;
                _tmpFeedId = _cursor.getString(_cursorIndexOfFeedId);
                final String _tmpUsername;
                _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
                final String _tmpAndroidUrl;
                _tmpAndroidUrl = _cursor.getString(_cursorIndexOfAndroidUrl);
                final String _tmpBrowserUrl;
                _tmpBrowserUrl = _cursor.getString(_cursorIndexOfBrowserUrl);
                final String _tmpCompanyCode;
                _tmpCompanyCode = _cursor.getString(_cursorIndexOfCompanyCode);
                final String _tmpFeedType;
                _tmpFeedType = _cursor.getString(_cursorIndexOfFeedType);
                final String _tmpIosUrl;
                _tmpIosUrl = _cursor.getString(_cursorIndexOfIosUrl);
                final String _tmpThumbnailUrl;
                _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
                // The constructor takes the eight non-id columns. The id is assigned afterwards
                // through setId.
                _item = new InstagramFeed.IgFeed(_tmpFeedId,_tmpUsername,_tmpAndroidUrl,_tmpBrowserUrl,_tmpCompanyCode,_tmpFeedType,_tmpIosUrl,_tmpThumbnailUrl);
                final Integer _tmpId;
                // getInt cannot express NULL, so the null check keeps a stored NULL id as null
                // instead of turning it into a number.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                _item.setId(_tmpId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
