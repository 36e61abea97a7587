/*
 * Defines the database jobs behind the ListView cache table. Write jobs fill ContentValues and
 * pass them to DatabaseStatement.upsert with a where clause on the row's key. Read jobs run a
 * parameterised SELECT, take the first row, and turn a missing or empty result into
 * NoCachedResultsException. Label and id writes share the case_list_name key, so both target the
 * same row, while describe jobs key that table by id. Each job implements the Operation interface
 * of DatabaseWriteJob or DatabaseReadJob and receives the open SQLiteDatabase as its argument.
 */
package com.salesforce.android.cases.core.internal.local;

import android.content.ContentValues;
import android.database.Cursor;

import com.salesforce.android.cases.core.internal.model.ListViewDescribeModel;
import com.salesforce.android.cases.core.model.ListViewDescribe;
import com.salesforce.android.cases.core.requests.ListViewDescribeRequest;
import com.salesforce.android.cases.core.requests.ListViewRequest;
import com.salesforce.android.database.DatabaseReadJob;
import com.salesforce.android.database.DatabaseStatement;
import com.salesforce.android.database.DatabaseWriteJob;
import com.salesforce.android.service.common.fetchsave.exceptions.NoCachedResultsException;

import net.sqlcipher.database.SQLiteDatabase;

class ListViewOperation {
    /**
     * Stores the label for a list name; caseListName serves as both a written column and the where
     * argument, so one field keeps the two in agreement.
     */
    public static class WriteListViewLabel implements DatabaseWriteJob.Operation {
        public final String caseListName;
        public final String label;

        public WriteListViewLabel(ListViewRequest request, String label) {
            this.caseListName = null;
            this.label = label;
        }

        @Override
        public final void write(SQLiteDatabase db) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("label", label);
            // Statement and parameters
            String[] insertWhereArgs = {caseListName};
            // The key is put into the values as well, so that when upsert inserts, the new row has
            // its case_list_name set.
            contentValues.put("case_list_name", caseListName);
            // Only label and case_list_name are in the values, so an id already on that row is not
            // among the written columns.
            DatabaseStatement.upsert(db, "ListView", contentValues,
                    DatabaseStatement.whereEquals("case_list_name"), insertWhereArgs);
        }
    }

    public static class ReadListViewLabel implements DatabaseReadJob.Operation<String> {
        public final String selectionArgs;

        public ReadListViewLabel(ListViewRequest request) {
            this.selectionArgs = null;
        }

        @Override
        public final String read(SQLiteDatabase db) {
            // The condition from whereEquals is matched against selectionArgs, which are passed to
            // rawQuery.
            String statement = "SELECT label FROM ListView WHERE " +
                    DatabaseStatement.whereEquals("case_list_name") +
                    ";";

            String label = null;
            // try-with-resources closes the cursor before the result is checked, and also when
            // reading throws.
            try (Cursor cursor = DatabaseStatement.rawQuery(db, statement, selectionArgs)) {
                String colName = "label";
                // When no row matches, label stays null; when several match, only the first row is
                // read.
                if (cursor.getCount() == 0) {
                    // NO-OP
                } else {
                    cursor.moveToFirst();
                    label = cursor.getString(cursor.getColumnIndex(colName));
                }
            }

            // An empty string counts as a miss just like null: a stored label of "" makes the read
            // throw NoCachedResultsException rather than return it.
            if (label != null && !label.isEmpty()) {
                return label;
            } else {
                throw new NoCachedResultsException();
            }
        }
    }

    /**
     * Follows the same pattern as WriteListViewLabel but for the id column, so the label and id
     * for one list name sit side by side.
     */
    public static class WriteListViewId implements DatabaseWriteJob.Operation {
        public final String caseListName;
        public final String id;

        public WriteListViewId(ListViewRequest request, String id) {
            this.caseListName = null;
            this.id = id;
        }

        @Override
        public final void write(SQLiteDatabase db) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("id", id);
            // Statement and parameters
            String[] insertWhereArgs = {caseListName};
            contentValues.put("case_list_name", caseListName);
            DatabaseStatement.upsert(db, "ListView", contentValues,
                    DatabaseStatement.whereEquals("case_list_name"), insertWhereArgs);
        }
    }

    public static class ReadListViewId implements DatabaseReadJob.Operation<String> {
        public final String selectionArgs;

        public ReadListViewId(ListViewRequest request) {
            this.selectionArgs = null;
        }

        @Override
        public final String read(SQLiteDatabase db) {
            String statement = "SELECT id FROM ListView WHERE " +
                    DatabaseStatement.whereEquals("case_list_name") +
                    ";";

            String id = null;
            try (Cursor cursor = DatabaseStatement.rawQuery(db, statement, selectionArgs)) {
                String colName = "id";
                if (cursor.getCount() == 0) {
                    // NO-OP
                } else {
                    cursor.moveToFirst();
                    id = cursor.getString(cursor.getColumnIndex(colName));
                }
            }

            // As with the label, an empty id is treated as not cached.
            if (id != null && !id.isEmpty()) {
                return id;
            } else {
                throw new NoCachedResultsException();
            }
        }
    }

    /**
     * Caches a describe under the list view id; unlike the label and id writes, it keys on the id
     * column.
     */
    public static class WriteListViewDescribe implements DatabaseWriteJob.Operation {
        public final String id;
        public final ListViewDescribe describe;

        public WriteListViewDescribe(ListViewDescribeRequest request, ListViewDescribe describe) {
            this.id = null;
            this.describe = describe;
        }

        @Override
        public final void write(SQLiteDatabase db) {

            ContentValues contentValues = new ContentValues();
            String[] insertWhereArgs = {id};
            contentValues.put("id", id);
            // scope receives the describe's filter name and filter_condition its sobject name;
            // ReadListViewDescribe passes these two columns to the model constructor in that
            // order.
            contentValues.put("scope", describe.getFilterName());
            contentValues.put("filter_condition", describe.getSobjectName());

            DatabaseStatement.upsert(db, "ListView", contentValues,
                    DatabaseStatement.whereEquals("id"), insertWhereArgs);
        }
    }

    public static class ReadListViewDescribe implements DatabaseReadJob.Operation<ListViewDescribe> {
        public final String selectionArgs;

        public ReadListViewDescribe(ListViewDescribeRequest request) {
            this.selectionArgs = null;
        }

        @Override
        public final ListViewDescribe read(SQLiteDatabase db) {
            // SELECT * reads the whole row, but only scope and filter_condition are used.
            String statement = "SELECT * FROM ListView WHERE " +
                    DatabaseStatement.whereEquals("id") +
                    ";";

            ListViewDescribe listViewDescribe = null;
            try (Cursor cursor = DatabaseStatement.rawQuery(db, statement, selectionArgs)) {
                if (cursor.getCount() == 0) {
                    // NO-OP
                } else {
                    // Gather results
                    cursor.moveToFirst();
                    listViewDescribe = new ListViewDescribeModel(
                            cursor.getString(cursor.getColumnIndex("scope")),
                            cursor.getString(cursor.getColumnIndex("filter_condition")));
                }
            }

            // Only a missing row throws here; a row whose scope or filter_condition is NULL still
            // yields a model, unlike the label and id reads, which reject empty values.
            if (listViewDescribe != null) {
                return listViewDescribe;
            } else {
                throw new NoCachedResultsException();
            }
        }

    }

}
