/*
 * Defines the encrypted SQLCipher schema for the local case cache. It has ten tables: communities,
 * case records, custom fields, actors, case feeds and their elements, case layouts with their
 * fields and pick-list options, and list views. onCreate runs one execSQL per table, several of
 * them from DbContract strings, and dropTables removes the same ten tables by literal name.
 * getVersion reports the schema version to the database framework.
 */
package com.salesforce.android.cases.core.internal.local;

import com.salesforce.android.database.DatabaseHelper;
import com.salesforce.android.database.DatabaseUtil;

import net.sqlcipher.database.SQLiteDatabase;

public class CaseDatabaseHelper implements DatabaseHelper {
    @Override
    public final void onCreate(final SQLiteDatabase database) {
        // Each inline statement uses IF NOT EXISTS, so running onCreate on a database that already
        // has these tables keeps them and their rows. SQLite fills cached_on with the insert time
        // whenever a row omits it.
        database.execSQL("CREATE TABLE IF NOT EXISTS Community (id TEXT NOT NULL PRIMARY KEY, site_url TEXT NOT NULL,cached_on TIMESTAMP DEFAULT CURRENT_TIMESTAMP)");
        // Boolean flags are INTEGER columns with DEFAULT 0 NOT NULL, so a row written without a
        // flag reads back as false. Dates other than cached_on are stored as INTEGER columns.
        database.execSQL("CREATE TABLE IF NOT EXISTS CaseRecord (id TEXT NOT NULL PRIMARY KEY, case_number TEXT NOT NULL,subject TEXT,body TEXT,community_id TEXT,owner_id TEXT,is_read INTEGER DEFAULT 0 NOT NULL,last_read_on INTEGER,is_hidden INTEGER DEFAULT 0 NOT NULL,is_deleted INTEGER DEFAULT 0 NOT NULL,is_closed INTEGER DEFAULT 0 NOT NULL,closed_on INTEGER,is_escalated INTEGER DEFAULT 0 NOT NULL,contact_id TEXT,asset_id TEXT,feed_item_id TEXT,source_id TEXT,supplied_name TEXT,supplied_email TEXT,type TEXT,record_type_id TEXT,status TEXT,reason TEXT,priority TEXT,description TEXT,has_comments_unread_by_owner INTEGER DEFAULT 0 NOT NULL,has_self_service_comments INTEGER DEFAULT 0 NOT NULL,created_by TEXT,creator_name TEXT,creator_full_photo_url TEXT,creator_small_photo_url TEXT,created_on INTEGER,last_viewed_on INTEGER,last_referenced_on INTEGER,last_modified_by TEXT,last_modified_on INTEGER,cached_on TIMESTAMP DEFAULT CURRENT_TIMESTAMP);");
        // The definitions taken from DbContract must create tables whose names match the literals
        // in dropTables, or a drop would leave those tables behind.
        database.execSQL(DbContract.CaseCustomField.CREATE_TABLE_STRING);
        database.execSQL("CREATE TABLE IF NOT EXISTS Actor (id TEXT NOT NULL PRIMARY KEY, type TEXT, title TEXT, company_name TEXT, display_name TEXT, first_name TEXT, last_name TEXT, is_active INTEGER DEFAULT 0 NOT NULL,is_in_this_community INTEGER DEFAULT 0 NOT NULL,photo_url TEXT, photo_large_url TEXT, photo_small_url TEXT, photo_full_email_url TEXT, photo_standard_email_url TEXT, photo_version_id TEXT, cached_on TIMESTAMP DEFAULT CURRENT_TIMESTAMP);");
        database.execSQL(DbContract.CaseFeed.CREATE_TABLE_STRING);
        database.execSQL(DbContract.CaseFeedElement.CREATE_TABLE_STRING);
        // CaseLayout is keyed by quickActionName rather than by an id, and CaseLayoutOperation
        // both looks up and upserts layouts on this column.
        database.execSQL("CREATE TABLE IF NOT EXISTS CaseLayout (quickActionName TEXT NOT NULL PRIMARY KEY, name TEXT, label TEXT, cached_on TIMESTAMP DEFAULT CURRENT_TIMESTAMP);");
        database.execSQL(DbContract.CaseLayoutField.CREATE_TABLE_STRING);
        database.execSQL(DbContract.CaseLayoutPickListOption.CREATE_TABLE_STRING);
        database.execSQL("CREATE TABLE IF NOT EXISTS ListView (id TEXT NOT NULL PRIMARY KEY, label TEXT,case_list_name TEXT,scope TEXT,filter_condition TEXT,cached_on TIMESTAMP DEFAULT CURRENT_TIMESTAMP);");
    }

    @Override
    public final void dropTables(final SQLiteDatabase database) {
        // This list must stay in step with onCreate: any table added there needs its own drop
        // here.
        DatabaseUtil.dropTable(database, "Community");
        DatabaseUtil.dropTable(database, "CaseRecord");
        DatabaseUtil.dropTable(database, "CaseCustomField");
        DatabaseUtil.dropTable(database, "Actor");
        DatabaseUtil.dropTable(database, "CaseFeed");
        DatabaseUtil.dropTable(database, "CaseFeedElement");
        DatabaseUtil.dropTable(database, "CaseLayout");
        DatabaseUtil.dropTable(database, "CaseLayoutField");
        DatabaseUtil.dropTable(database, "CaseLayoutPickListOption");
        DatabaseUtil.dropTable(database, "ListView");
    }

    @Override
    public final void onOpen(final SQLiteDatabase database) {
        // No op. There is nothing that needs to be done in order to get this database ready to use.
    }

    @Override
    public final int getVersion() {
        // The schema version handed to the database framework, which should change whenever the
        // table definitions above change.
        return 2;
    }
}
