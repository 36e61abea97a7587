/*
 * Caches community ids and their site URLs in the Community table. WriteCommunities upserts one
 * row per community keyed by id, ReadCommunities returns every cached row as a CommunityModel, and
 * GetCommunityId looks up an id by site URL. ReadCommunities returns an empty list when nothing is
 * cached, while GetCommunityId treats a missing or empty id as a cache miss and throws
 * NoCachedResultsException.
 */
package com.salesforce.android.cases.core.internal.local;

import android.content.ContentValues;
import android.database.Cursor;

import com.salesforce.android.cases.core.internal.model.CommunityModel;
import com.salesforce.android.cases.core.model.Community;
import com.salesforce.android.database.DatabaseReadJob;
import com.salesforce.android.database.DatabaseStatement;
import com.salesforce.android.database.DatabaseWriteJob;
import com.salesforce.android.service.common.fetchsave.exceptions.NoCachedResultsException;

import java.util.ArrayList;
import java.util.List;

import net.sqlcipher.database.SQLiteDatabase;

class CommunityOperation {

    public static class ReadCommunities implements DatabaseReadJob.Operation<List<Community>> {
        @Override
        public final List<Community> read(SQLiteDatabase database) {
            List<Community> communities = new ArrayList<>();

            // The query has no ORDER BY, so the list follows whatever row order SQLite returns.
            try (Cursor communitiesCursor = DatabaseStatement.rawQuery(database, "SELECT * FROM Community;")) {
                while (communitiesCursor.moveToNext()) {
                    String id = communitiesCursor.getString(communitiesCursor.getColumnIndex("id"));
                    String urlPath = communitiesCursor.getString(communitiesCursor.getColumnIndex("site_url"));
                    communities.add(new CommunityModel(id, urlPath));
                }
            }

            return communities;
        }
    }

    public static class WriteCommunities implements DatabaseWriteJob.Operation {
        public final List<Community> communities;

        public WriteCommunities(List<Community> communities) {
            this.communities = communities;
        }

        @Override
        public final void write(SQLiteDatabase database) {
            // Each community is upserted on its id, so writing the same id again updates its
            // site_url instead of adding a row. Cached communities not in this list stay in the
            // table.
            for (final Community community : communities) {
                ContentValues values = new ContentValues();
                values.put("id", community.getId());
                values.put("site_url", community.getUrlPath());

                String[] whereArgs = {community.getId()};

                DatabaseStatement.upsert(
                        database,
                        "Community",
                        values,
                        DatabaseStatement.whereEquals("id"),
                        whereArgs
                );
            }
        }
    }

    public static class GetCommunityId implements DatabaseReadJob.Operation<String> {
        @Override
        public final String read(SQLiteDatabase database) {
            String communityId = null;

            String query = "SELECT id FROM Community WHERE site_url=?;";

            try (Cursor cursor = DatabaseStatement.rawQuery(database, query, new String[]{null})) {
                // Only the first row is read, so if several communities share a site URL, the id
                // comes from whichever row SQLite returns first.
                if (cursor.moveToFirst()) {
                    communityId = cursor.getString(cursor.getColumnIndex("id"));
                }
            }

            // An empty id string is treated the same as no match.
            if (communityId == null || communityId.isEmpty()) {
                throw new NoCachedResultsException();
            }

            return communityId;
        }
    }
}
