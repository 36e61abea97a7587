/*
 * Caches support-case data in a local SQLCipher database. Static helpers turn the current row of a
 * cursor into model objects, and nested classes pair a write operation with a read operation for
 * each kind of cached data: hidden flag, last-read date, feed, case list and case detail. Writers
 * implement DatabaseWriteJob.Operation and send ContentValues through DatabaseStatement.update;
 * readers implement DatabaseReadJob.Operation, run SELECTs and build models through the helpers.
 * Four writers share the CaseRecord table, each filling its own columns, and readers of that table
 * see every writer's columns. The feed, list and detail readers throw NoCachedResultsException
 * when nothing matches, while the hidden-status and last-read readers return a possibly empty map.
 */
package com.salesforce.android.cases.core.internal.local;

import helpers.ToStringHelper;

import android.content.ContentValues;

import com.salesforce.android.cases.core.internal.model.CaseDetailRecordModel;
import com.salesforce.android.cases.core.internal.model.CaseFeedModel;
import com.salesforce.android.cases.core.internal.model.CaseListFeedRecordModel;
import com.salesforce.android.cases.core.internal.model.CaseListRecordModel;
import com.salesforce.android.cases.core.model.Actor;
import com.salesforce.android.cases.core.model.CaseDetailRecord;
import com.salesforce.android.cases.core.model.CaseFeed;
import com.salesforce.android.cases.core.model.CaseListFeedRecord;
import com.salesforce.android.cases.core.model.CaseListRecord;
import com.salesforce.android.cases.core.model.Element;
import com.salesforce.android.cases.core.requests.CaseDetailRequest;
import com.salesforce.android.cases.core.requests.CaseFeedRequest;
import com.salesforce.android.database.DatabaseReadJob;
import com.salesforce.android.database.DatabaseStatement;
import com.salesforce.android.database.DatabaseUtil;
import com.salesforce.android.database.DatabaseWriteJob;
import com.salesforce.android.service.common.fetchsave.exceptions.NoCachedResultsException;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteDatabase;

/**
 * Holds no instance state. Each nested operation keeps only its constructor inputs and receives
 * the database from the job when executed.
 */
class CaseOperation {

    /**
     * Reads the six photo columns of the row the cursor already sits on. On ReadCaseFeed's joined
     * cursor these names resolve to the Actor's columns, because the element's own photo column is
     * renamed element_photo_url there.
     */
    public static CaseFeedModel.PhotoModel readPhotoModel(Cursor cursor) {
        return new CaseFeedModel.PhotoModel(cursor.getString(cursor.getColumnIndex("photo_full_email_url")), cursor.getString(cursor.getColumnIndex("photo_large_url")), cursor.getString(cursor.getColumnIndex("photo_version_id")), cursor.getString(cursor.getColumnIndex("photo_small_url")), cursor.getString(cursor.getColumnIndex("photo_standard_email_url")), cursor.getString(cursor.getColumnIndex("photo_url")));
    }

    /**
     * Body and actor are built by the caller and passed in. On the joined feed cursor, this reads
     * the element's own columns from the same row as the actor, its id, type and photo_url through
     * the element_ aliases of ReadCaseFeed's query.
     */
    public static CaseFeedModel.ElementModel readElementModel(Cursor cursor, CaseFeedModel.ActorModel actorModel, CaseFeedModel.BodyModel bodyModel) {
        // Both dates come through DatabaseUtil.getDate, matching the DatabaseUtil.toTimestamp that
        // WriteCaseFeed uses when storing created_on and last_modified_on.
        return new CaseFeedModel.ElementModel(cursor.getString(cursor.getColumnIndex("element_id")), cursor.getString(cursor.getColumnIndex("element_type")), bodyModel, actorModel, cursor.getString(cursor.getColumnIndex("visibility")), cursor.getString(cursor.getColumnIndex("element_photo_url")), cursor.getString(cursor.getColumnIndex("url")), DatabaseUtil.getDate(cursor, "created_on"), DatabaseUtil.getDate(cursor, "last_modified_on"));
    }

    /**
     * Builds a list record from one CaseRecord row, a table that the hidden, last-read, list and
     * detail writers all fill.
     */
    public static CaseListRecordModel readCaseListRecord(Cursor cursor) {
        String subject = cursor.getString(cursor.getColumnIndex("subject"));
        String id = cursor.getString(cursor.getColumnIndex("id"));
        String caseNumber = cursor.getString(cursor.getColumnIndex("case_number"));
        Date createdDate = DatabaseUtil.getDate(cursor, "created_on");
        Date lastModifiedDate = DatabaseUtil.getDate(cursor, "last_modified_on");
        // The stored flag is is_read but the model holds unread, so it is negated. WriteCaseList
        // stores the negation of isSelected, so a record with isSelected true is stored with
        // is_read false and read back with unread true.
        boolean unread = !DatabaseUtil.getBoolean(cursor, "is_read");
        boolean hidden = DatabaseUtil.getBoolean(cursor, "is_hidden");
        String body = cursor.getString(cursor.getColumnIndex("body"));
        String createdBy = cursor.getString(cursor.getColumnIndex("created_by"));
        // The feed date is read from the same last_modified_on column as lastModifiedDate, so the
        // two dates are always equal.
        Date feedDate = DatabaseUtil.getDate(cursor, "last_modified_on");
        // The feed record model is built even when body and created_by are empty, so
        // latestFeedRecord is never null on a record read here.
        CaseListFeedRecordModel caseListFeedRecordModel = new CaseListFeedRecordModel(body, createdBy, feedDate);
        CaseListRecordModel caseListRecordModel = new CaseListRecordModel();
        caseListRecordModel.subject = subject;
        caseListRecordModel.id = id;
        caseListRecordModel.caseNumber = caseNumber;
        caseListRecordModel.createdDate = createdDate;
        caseListRecordModel.lastModifiedDate = lastModifiedDate;
        caseListRecordModel.unread = unread;
        caseListRecordModel.hidden = hidden;
        caseListRecordModel.latestFeedRecord = caseListFeedRecordModel;
        return caseListRecordModel;
    }

    /**
     * Reads id and type unqualified. On ReadCaseFeed's join these are the Actor's columns, since
     * the element's id and type are renamed. The photo model is built by the caller from the same
     * row and passed in.
     */
    public static CaseFeedModel.ActorModel readActorModel(Cursor cursor, CaseFeedModel.PhotoModel photoModel) {
        return new CaseFeedModel.ActorModel(cursor.getString(cursor.getColumnIndex("id")), cursor.getString(cursor.getColumnIndex("first_name")), cursor.getString(cursor.getColumnIndex("last_name")), cursor.getString(cursor.getColumnIndex("display_name")), cursor.getString(cursor.getColumnIndex("title")), cursor.getString(cursor.getColumnIndex("company_name")), photoModel, cursor.getString(cursor.getColumnIndex("type")), DatabaseUtil.getBoolean(cursor, "is_active"), DatabaseUtil.getBoolean(cursor, "is_in_this_community"));
    }

    /**
     * The case id comes from the caller rather than a column. The custom fields are gathered by
     * ReadCaseDetail from CaseCustomField before this row is read.
     */
    public static CaseDetailRecordModel readCaseDetailRecord(Cursor cursor, String caseId, HashMap<String, String> customFields) {
        return new CaseDetailRecordModel(caseId, DatabaseUtil.getBoolean(cursor, "is_deleted"), cursor.getString(cursor.getColumnIndex("case_number")), cursor.getString(cursor.getColumnIndex("contact_id")), cursor.getString(cursor.getColumnIndex("asset_id")), cursor.getString(cursor.getColumnIndex("feed_item_id")), cursor.getString(cursor.getColumnIndex("source_id")), cursor.getString(cursor.getColumnIndex("community_id")), cursor.getString(cursor.getColumnIndex("supplied_name")), cursor.getString(cursor.getColumnIndex("supplied_email")), cursor.getString(cursor.getColumnIndex("type")), cursor.getString(cursor.getColumnIndex("record_type_id")), cursor.getString(cursor.getColumnIndex("status")), cursor.getString(cursor.getColumnIndex("reason")), cursor.getString(cursor.getColumnIndex("subject")), cursor.getString(cursor.getColumnIndex("priority")), cursor.getString(cursor.getColumnIndex("description")), DatabaseUtil.getBoolean(cursor, "is_closed"), DatabaseUtil.getDate(cursor, "closed_on"), DatabaseUtil.getBoolean(cursor, "is_escalated"), DatabaseUtil.getBoolean(cursor, "has_comments_unread_by_owner"), DatabaseUtil.getBoolean(cursor, "has_self_service_comments"), cursor.getString(cursor.getColumnIndex("owner_id")), DatabaseUtil.getDate(cursor, "created_on"), cursor.getString(cursor.getColumnIndex("created_by")), DatabaseUtil.getDate(cursor, "last_modified_on"), cursor.getString(cursor.getColumnIndex("last_modified_by")), DatabaseUtil.getDate(cursor, "last_viewed_on"), DatabaseUtil.getDate(cursor, "last_referenced_on"), cursor.getString(cursor.getColumnIndex("creator_full_photo_url")), cursor.getString(cursor.getColumnIndex("creator_small_photo_url")), cursor.getString(cursor.getColumnIndex("creator_name")), customFields);
    }

    /**
     * Puts only is_hidden into the values, so the update for the CaseRecord row matching caseId
     * carries no other column.
     */
    public static class WriteCaseHiddenStatus implements DatabaseWriteJob.Operation {
        public final String caseId;
        public final boolean isHidden;

        public WriteCaseHiddenStatus(String caseId, boolean isHidden) {
            this.caseId = caseId;
            this.isHidden = isHidden;
        }

        @Override // com.salesforce.android.database.DatabaseWriteJob.Operation
        public final void execute(SQLiteDatabase database) {
            ContentValues contentValues = new ContentValues();
            // Stored as a Boolean; DatabaseUtil.getBoolean reads it back in ReadCaseHiddenStatus
            // and readCaseListRecord.
            contentValues.put("is_hidden", Boolean.valueOf(this.isHidden));
            DatabaseStatement.update(database, "CaseRecord", contentValues, DatabaseStatement.whereArg("id"), this.caseId);
        }
    }

    /**
     * Maps each CaseRecord id to its is_hidden flag. An empty table gives an empty map rather than
     * NoCachedResultsException. If an id appeared twice, the later row's flag would replace the
     * earlier one.
     */
    public static class ReadCaseHiddenStatus implements DatabaseReadJob.Operation<Map<String, Boolean>> {
        @Override // com.salesforce.android.database.DatabaseReadJob.Operation
        public final Object execute(SQLiteDatabase database) {
            HashMap hashMap = new HashMap();
            // Selects just the two needed columns and binds no arguments.
            Cursor query = DatabaseStatement.query(database, ToStringHelper.concat(new StringBuilder("SELECT "), DatabaseStatement.commaList("id", "is_hidden"), " FROM CaseRecord;"));
            // On any failure the catch closes the cursor, attaches a failure of the close as
            // suppressed to the original error and rethrows the original. On success the cursor is
            // closed after the loop. Every reader here repeats this pattern.
            try {
                while (query.moveToNext()) {
                    hashMap.put(query.getString(query.getColumnIndex("id")), Boolean.valueOf(DatabaseUtil.getBoolean(query, "is_hidden")));
                }
            } catch (Throwable error) {
                if (query != null) {
                    try {
                        query.close();
                    } catch (Throwable closeError) {
                        error.addSuppressed(closeError);
                    }
                }
                throw error;
            }
            // The catch block runs only on error, so this close is what releases the cursor on the
            // normal path.
            query.close();
            return hashMap;
        }
    }

    /**
     * Stores one case's last-read date in last_read_on, converting the Date with toTimestamp so
     * ReadCaseLastReadDates can turn it back with getDate.
     */
    public static class WriteCaseLastReadDate implements DatabaseWriteJob.Operation {
        public final String caseId;
        public final Date lastReadDate;

        public WriteCaseLastReadDate(String caseId, Date lastReadDate) {
            this.caseId = caseId;
            this.lastReadDate = lastReadDate;
        }

        @Override // com.salesforce.android.database.DatabaseWriteJob.Operation
        public final void execute(SQLiteDatabase database) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("last_read_on", DatabaseUtil.toTimestamp(this.lastReadDate));
            DatabaseStatement.update(database, "CaseRecord", contentValues, DatabaseStatement.whereArg("id"), this.caseId);
        }
    }

    /**
     * Maps each CaseRecord id to its last-read date. Rows whose last_read_on was never written by
     * WriteCaseLastReadDate are still included as keys. An empty table gives an empty map, not an
     * exception.
     */
    public static class ReadCaseLastReadDates implements DatabaseReadJob.Operation<Map<String, Date>> {
        @Override // com.salesforce.android.database.DatabaseReadJob.Operation
        public final Object execute(SQLiteDatabase database) {
            HashMap hashMap = new HashMap();
            Cursor query = DatabaseStatement.query(database, ToStringHelper.concat(new StringBuilder("SELECT "), DatabaseStatement.commaList("id", "last_read_on"), " FROM CaseRecord;"));
            try {
                while (query.moveToNext()) {
                    Date lastReadDate = DatabaseUtil.getDate(query, "last_read_on");
                    hashMap.put(query.getString(query.getColumnIndex("id")), lastReadDate);
                }
            } catch (Throwable error) {
                if (query != null) {
                    try {
                        query.close();
                    } catch (Throwable closeError) {
                        error.addSuppressed(closeError);
                    }
                }
                throw error;
            }
            query.close();
            return hashMap;
        }
    }

    /**
     * Caches one case's feed for one community across three tables: a header row in CaseFeed, each
     * element's actor in Actor, and each element in CaseFeedElement.
     */
    public static class WriteCaseFeed implements DatabaseWriteJob.Operation {
        public final String caseId;
        public final String communityId;
        public final CaseFeed feed;

        /**
         * Only the two keys are copied from the request. The feed object is kept as given and read
         * only when execute runs.
         */
        public WriteCaseFeed(CaseFeedRequest caseFeedRequest, CaseFeed caseFeed) {
            this.caseId = caseFeedRequest.caseId;
            this.communityId = caseFeedRequest.communityId;
            this.feed = caseFeed;
        }

        @Override // com.salesforce.android.database.DatabaseWriteJob.Operation
        public final void execute(SQLiteDatabase database) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("case_id_fk", this.caseId);
            contentValues.put("community_id_fk", this.communityId);
            contentValues.put("current_page_url", this.feed.getFeedId());
            contentValues.put("next_page_url", this.feed.getFeedType());
            contentValues.put("updates_url", this.feed.getSummary());
            // The header row is matched on both case and community ids, while ReadCaseFeed later
            // looks it up by case id alone.
            DatabaseStatement.update(database, "CaseFeed", contentValues, DatabaseStatement.whereArg("case_id_fk") + " AND " + DatabaseStatement.whereArg("community_id_fk"), this.caseId, this.communityId);
            // Each element's actor is written before the element, so the actor_id_fk stored on the
            // element names an Actor row that ReadCaseFeed's join can match.
            for (Element element : this.feed.getElements()) {
                // An element without an actor skips this write and stores no actor_id_fk, so
                // ReadCaseFeed's inner join leaves it out of the rebuilt feed.
                if (element.getActor() != null) {
                    Actor actor = element.getActor();
                    ContentValues contentValues2 = new ContentValues();
                    contentValues2.put("id", actor.getId());
                    contentValues2.put("type", actor.getType());
                    contentValues2.put("title", actor.getTitle());
                    contentValues2.put("company_name", actor.getLargePhotoUrl());
                    contentValues2.put("display_name", actor.getDisplayName());
                    contentValues2.put("first_name", actor.getUsername());
                    contentValues2.put("last_name", actor.getSmallPhotoUrl());
                    contentValues2.put("is_active", Boolean.valueOf(actor.isActive()));
                    contentValues2.put("is_in_this_community", Boolean.valueOf(actor.isExternal()));
                    // The photo columns are put only when a photo object exists; otherwise those
                    // keys are absent from the values.
                    if (actor.getPhoto() != null) {
                        contentValues2.put("photo_url", actor.getPhoto().getUrl());
                        contentValues2.put("photo_large_url", actor.getPhoto().getThumbnailUrl());
                        contentValues2.put("photo_small_url", actor.getPhoto().getLargePhotoUrl());
                        contentValues2.put("photo_full_email_url", actor.getPhoto().getStandardPhotoUrl());
                        contentValues2.put("photo_standard_email_url", actor.getPhoto().getMediumPhotoUrl());
                        contentValues2.put("photo_version_id", actor.getPhoto().getSmallPhotoUrl());
                    }
                    // Actor rows are keyed by id alone, not by case, so one Actor row is shared by
                    // every element and case that names that actor id.
                    DatabaseStatement.update(database, "Actor", contentValues2, DatabaseStatement.whereArg("id"), actor.getId());
                }
                ContentValues contentValues3 = new ContentValues();
                contentValues3.put("case_id_fk", this.caseId);
                contentValues3.put("community_id_fk", this.communityId);
                // With no actor, the actor_id_fk key is left out of the element's values.
                if (element.getActor() != null) {
                    contentValues3.put("actor_id_fk", element.getActor().getId());
                }
                contentValues3.put("id", element.getId());
                contentValues3.put("type", element.getType());
                // The body is optional. Without it, neither body_text nor is_rich_text is put.
                if (element.getBody() != null) {
                    contentValues3.put("body_text", element.getBody().getText());
                    contentValues3.put("is_rich_text", Boolean.valueOf(element.getBody().isRichText()));
                }
                contentValues3.put("visibility", element.getVisibility());
                contentValues3.put("url", element.getUrl());
                contentValues3.put("photo_url", element.getElementName());
                contentValues3.put("created_on", DatabaseUtil.toTimestamp(element.getCreatedDate()));
                contentValues3.put("last_modified_on", DatabaseUtil.toTimestamp(element.getLastModifiedDate()));
                // The element row is matched on case, community and element id, so the same
                // element id under another case or community is a separate row.
                DatabaseStatement.update(database, "CaseFeedElement", contentValues3, DatabaseStatement.whereArg("case_id_fk") + " AND " + DatabaseStatement.whereArg("community_id_fk") + " AND " + DatabaseStatement.whereArg("id"), this.caseId, this.communityId, element.getId());
            }
        }
    }

    /**
     * Rebuilds a cached feed for one case. It throws NoCachedResultsException when no CaseFeed
     * header row exists, even if element rows for the case are stored.
     */
    public static class ReadCaseFeed implements DatabaseReadJob.Operation<CaseFeed> {
        public final String caseId;

        public ReadCaseFeed(CaseFeedRequest caseFeedRequest) {
            // Only the case id is kept; the request's community id is used by neither query.
            this.caseId = caseFeedRequest.caseId;
        }

        @Override // com.salesforce.android.database.DatabaseReadJob.Operation
        public final Object execute(SQLiteDatabase database) {
            // The header is looked up by case only. If feeds for several communities are cached
            // under one case, the row taken is whichever comes first in the cursor.
            String feedQuery = "SELECT * FROM CaseFeed WHERE " + DatabaseStatement.whereArg("case_id_fk") + ";";
            // The comma join with the equality condition acts as an inner join. Only elements
            // whose actor_id_fk matches an Actor row are returned, newest created_on first. The
            // element's id, type and photo_url are aliased, as Actor has columns of those names.
            String elementQuery = "SELECT Actor.*, CaseFeedElement.id AS element_id, CaseFeedElement.type AS element_type, CaseFeedElement.body_text, CaseFeedElement.is_rich_text, CaseFeedElement.visibility, CaseFeedElement.url, CaseFeedElement.photo_url AS element_photo_url, CaseFeedElement.created_on, CaseFeedElement.last_modified_on FROM " + DatabaseStatement.commaList("CaseFeedElement", "Actor") + " WHERE " + (DatabaseStatement.qualifiedColumn("CaseFeedElement", "actor_id_fk") + "=" + DatabaseStatement.qualifiedColumn("Actor", "id")) + " AND " + DatabaseStatement.whereArg(DatabaseStatement.qualifiedColumn("CaseFeedElement", "case_id_fk")) + " ORDER BY " + DatabaseStatement.qualifiedColumn("CaseFeedElement", "created_on") + " DESC;";
            // Elements are loaded and their cursor closed before the header is queried, then the
            // whole list is handed to the feed model. An empty list still yields a feed when a
            // header row exists.
            ArrayList arrayList = new ArrayList();
            Cursor query2 = DatabaseStatement.query(database, elementQuery, this.caseId);
            try {
                while (query2.moveToNext()) {
                    // Element, actor and photo all read from one joined row. The element reads its
                    // id, type and photo_url through their aliases, the actor and photo by name.
                    arrayList.add(CaseOperation.readElementModel(query2, CaseOperation.readActorModel(query2, CaseOperation.readPhotoModel(query2)), new CaseFeedModel.BodyModel(query2.getString(query2.getColumnIndex("body_text")), DatabaseUtil.getBoolean(query2, "is_rich_text"))));
                }
            } catch (Throwable error) {
                if (query2 != null) {
                    try {
                        query2.close();
                    } catch (Throwable closeError) {
                        error.addSuppressed(closeError);
                    }
                }
                throw error;
            }
            query2.close();
            CaseFeedModel caseFeedModel = null;
            // The header query binds the same caseId as the element query.
            Cursor query = DatabaseStatement.query(database, feedQuery, this.caseId);
            try {
                // With zero header rows the model stays null, and the exception is raised only
                // after this cursor has been closed. With several rows, only the first is used.
                if (query.getCount() != 0) {
                    query.moveToFirst();
                    caseFeedModel = new CaseFeedModel(query.getString(query.getColumnIndex("current_page_url")), query.getString(query.getColumnIndex("next_page_url")), query.getString(query.getColumnIndex("updates_url")), arrayList);
                }
            } catch (Throwable error) {
                if (query != null) {
                    try {
                        query.close();
                    } catch (Throwable closeError) {
                        error.addSuppressed(closeError);
                    }
                }
                throw error;
            }
            query.close();
            if (caseFeedModel == null) {
                throw new NoCachedResultsException();
            }
            return caseFeedModel;
        }
    }

    /**
     * Writes one CaseRecord row per list record, matched on its id. An empty list writes nothing.
     */
    public static class WriteCaseList implements DatabaseWriteJob.Operation {
        public final List<CaseListRecord> records;

        public WriteCaseList(List<CaseListRecord> records) {
            this.records = records;
        }

        @Override // com.salesforce.android.database.DatabaseWriteJob.Operation
        public final void execute(SQLiteDatabase database) {
            for (CaseListRecord caseListRecord : this.records) {
                ContentValues contentValues = new ContentValues();
                contentValues.put("id", caseListRecord.getId());
                contentValues.put("case_number", caseListRecord.getSubject());
                contentValues.put("subject", caseListRecord.getAccountName());
                contentValues.put("created_on", DatabaseUtil.toTimestamp(caseListRecord.getCreatedDate()));
                contentValues.put("last_modified_on", DatabaseUtil.toTimestamp(caseListRecord.getLastModifiedDate()));
                // The stored value is negated here and negated again by readCaseListRecord into
                // unread.
                contentValues.put("is_read", Boolean.valueOf(!caseListRecord.isSelected()));
                contentValues.put("is_hidden", Boolean.valueOf(caseListRecord.isHidden()));
                CaseListFeedRecord latestFeedRecord = caseListRecord.getLatestFeedRecord();
                // The latest feed record is optional. Without it, body and created_by are not put,
                // and readCaseListRecord still builds a feed record from whatever those columns
                // hold.
                if (latestFeedRecord != null) {
                    contentValues.put("body", latestFeedRecord.getBody());
                    contentValues.put("created_by", latestFeedRecord.getParentId());
                }
                DatabaseStatement.update(database, "CaseRecord", contentValues, DatabaseStatement.whereArg("id"), caseListRecord.getId());
            }
        }
    }

    /**
     * Returns every CaseRecord row, newest last_modified_on first, each built by
     * readCaseListRecord. Hidden rows are not filtered out; their flag is carried in the model. An
     * empty table raises NoCachedResultsException.
     */
    public static class ReadCaseList implements DatabaseReadJob.Operation<List<CaseListRecord>> {
        @Override // com.salesforce.android.database.DatabaseReadJob.Operation
        public final Object execute(SQLiteDatabase database) {
            ArrayList arrayList = new ArrayList();
            // The table is shared, so rows created by the detail, hidden or last-read writers
            // appear here as well.
            Cursor query = DatabaseStatement.query(database, "SELECT * FROM CaseRecord ORDER BY last_modified_on DESC;");
            try {
                while (query.moveToNext()) {
                    arrayList.add(CaseOperation.readCaseListRecord(query));
                }
            } catch (Throwable error) {
                if (query != null) {
                    try {
                        query.close();
                    } catch (Throwable closeError) {
                        error.addSuppressed(closeError);
                    }
                }
                throw error;
            }
            query.close();
            // The empty check runs after the cursor is closed, so the exception leaves no cursor
            // open.
            if (arrayList.isEmpty()) {
                throw new NoCachedResultsException();
            }
            return arrayList;
        }
    }

    /**
     * Stores a case's full detail in its CaseRecord row and each custom field as its own
     * CaseCustomField row.
     */
    public static class WriteCaseDetail implements DatabaseWriteJob.Operation {
        public final CaseDetailRecord caseDetail;
        public final String caseId;

        public WriteCaseDetail(CaseDetailRequest caseDetailRequest, CaseDetailRecord caseDetailRecord) {
            // The case id is not taken from the request.
            this.caseId = null;
            this.caseDetail = caseDetailRecord;
        }

        @Override // com.salesforce.android.database.DatabaseWriteJob.Operation
        public final void execute(SQLiteDatabase database) {
            ContentValues contentValues = new ContentValues();
            // The id value and the where argument both come from the caseId field.
            contentValues.put("id", this.caseId);
            CaseDetailRecord caseDetail = this.caseDetail;
            contentValues.put("is_deleted", Boolean.valueOf(caseDetail.isDeleted()));
            contentValues.put("case_number", caseDetail.getCaseNumber());
            contentValues.put("contact_id", caseDetail.getContactId());
            contentValues.put("asset_id", caseDetail.getAssetId());
            contentValues.put("feed_item_id", caseDetail.getFeedItemId());
            contentValues.put("source_id", caseDetail.getSourceId());
            contentValues.put("community_id", caseDetail.getCommunityId());
            contentValues.put("supplied_name", caseDetail.getSuppliedName());
            contentValues.put("supplied_email", caseDetail.getSuppliedEmail());
            contentValues.put("type", caseDetail.getType());
            contentValues.put("record_type_id", caseDetail.getRecordTypeId());
            contentValues.put("status", caseDetail.getStatus());
            contentValues.put("reason", caseDetail.getReason());
            contentValues.put("subject", caseDetail.getSubject());
            contentValues.put("priority", caseDetail.getPriority());
            contentValues.put("description", caseDetail.getDescription());
            contentValues.put("is_closed", Boolean.valueOf(caseDetail.isClosed()));
            contentValues.put("closed_on", DatabaseUtil.toTimestamp(caseDetail.getClosedDate()));
            contentValues.put("is_escalated", Boolean.valueOf(caseDetail.isEscalated()));
            contentValues.put("has_comments_unread_by_owner", Boolean.valueOf(caseDetail.hasCommentsUnreadByOwner()));
            contentValues.put("has_self_service_comments", Boolean.valueOf(caseDetail.hasSelfServiceComments()));
            contentValues.put("owner_id", caseDetail.getOwnerId());
            contentValues.put("created_on", DatabaseUtil.toTimestamp(caseDetail.getCreatedDate()));
            contentValues.put("created_by", caseDetail.getCreatedBy());
            contentValues.put("last_modified_on", DatabaseUtil.toTimestamp(caseDetail.getLastModifiedDate()));
            contentValues.put("last_modified_by", caseDetail.getLastModifiedBy());
            contentValues.put("last_viewed_on", DatabaseUtil.toTimestamp(caseDetail.getLastViewedDate()));
            contentValues.put("last_referenced_on", DatabaseUtil.toTimestamp(caseDetail.getLastReferencedDate()));
            contentValues.put("creator_full_photo_url", caseDetail.getCreatorFullPhotoUrl());
            contentValues.put("creator_small_photo_url", caseDetail.getCreatorSmallPhotoUrl());
            contentValues.put("creator_name", caseDetail.getCreatorName());
            // The main record is written first; the custom fields follow, one update each.
            DatabaseStatement.update(database, "CaseRecord", contentValues, DatabaseStatement.whereArg("id"), this.caseId);
            // Only keys present in the map are written. Custom field rows for keys missing from
            // the map are left as they are, and an empty map writes no field rows.
            Iterator iterator = caseDetail.getCustomFields().entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                String key = (String) entry.getKey();
                String value = (String) entry.getValue();
                ContentValues customFieldValues = new ContentValues();
                customFieldValues.put("case_id_fk", this.caseId);
                customFieldValues.put("key", key);
                customFieldValues.put("value", value);
                // Matched on case and key together, so the same key under another case is a
                // separate row.
                DatabaseStatement.update(database, "CaseCustomField", customFieldValues, DatabaseStatement.whereArg("case_id_fk") + " AND " + DatabaseStatement.whereArg("key"), this.caseId, key);
            }
        }
    }

    /**
     * Reads one case's detail, loading custom fields first and the record second. It throws
     * NoCachedResultsException when no CaseRecord row matches, even if custom field rows exist.
     */
    public static class ReadCaseDetail implements DatabaseReadJob.Operation<CaseDetailRecord> {
        public final String caseId;

        public ReadCaseDetail(CaseDetailRequest caseDetailRequest) {
            // The case id is not taken from the request.
            this.caseId = null;
        }

        @Override // com.salesforce.android.database.DatabaseReadJob.Operation
        public final Object execute(SQLiteDatabase database) {
            String recordQuery = "SELECT * FROM CaseRecord WHERE " + DatabaseStatement.whereArg("id") + ";";
            // Custom fields are found through case_id_fk, the column that WriteCaseDetail sets
            // from the same caseId field.
            String customFieldQuery = "SELECT * FROM CaseCustomField WHERE " + DatabaseStatement.whereArg("case_id_fk") + ";";
            // Filled before the record is read so the finished map can go into the model. If a key
            // repeats, the later row's value wins. With no rows, an empty map is passed.
            HashMap hashMap = new HashMap();
            Cursor query2 = DatabaseStatement.query(database, customFieldQuery, this.caseId);
            try {
                while (query2.moveToNext()) {
                    hashMap.put(query2.getString(query2.getColumnIndex("key")), query2.getString(query2.getColumnIndex("value")));
                }
            } catch (Throwable error) {
                if (query2 != null) {
                    try {
                        query2.close();
                    } catch (Throwable closeError) {
                        error.addSuppressed(closeError);
                    }
                }
                throw error;
            }
            query2.close();
            CaseDetailRecordModel caseDetailRecordModel = null;
            Cursor query = DatabaseStatement.query(database, recordQuery, this.caseId);
            try {
                // With zero rows the model stays null and the exception follows the close. With
                // several rows, only the first is used.
                if (query.getCount() != 0) {
                    query.moveToFirst();
                    caseDetailRecordModel = CaseOperation.readCaseDetailRecord(query, this.caseId, hashMap);
                }
            } catch (Throwable error) {
                if (query != null) {
                    try {
                        query.close();
                    } catch (Throwable closeError) {
                        error.addSuppressed(closeError);
                    }
                }
                throw error;
            }
            query.close();
            if (caseDetailRecordModel == null) {
                throw new NoCachedResultsException();
            }
            return caseDetailRecordModel;
        }
    }
}
