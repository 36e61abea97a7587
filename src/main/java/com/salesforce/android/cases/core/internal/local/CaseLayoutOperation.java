/*
 * Caches create-case layouts and their field default values in the CaseLayout, CaseLayoutField and
 * CaseLayoutPickListOption tables, keyed by a quick action name. WriteCaseLayout upserts the
 * layout row, deletes and rewrites its fields, and replaces each field's pick-list options.
 * ReadCaseLayout reverses this: it loads options first, groups them by field name, attaches them
 * to fields as they are read, and wraps the fields in the layout. The default-value jobs reuse
 * CaseLayoutField rows, touching only name and default_value, and readCaseField is the shared
 * cursor-to-model mapping. Both readers throw NoCachedResultsException when nothing matches.
 */
package com.salesforce.android.cases.core.internal.local;

import android.content.ContentValues;

import com.salesforce.android.cases.core.internal.model.CaseFieldModel;
import com.salesforce.android.cases.core.internal.model.CaseLayoutDataModel;
import com.salesforce.android.cases.core.internal.model.DefaultValuesModel;
import com.salesforce.android.cases.core.internal.model.PickListOptionModel;
import com.salesforce.android.cases.core.model.CaseField;
import com.salesforce.android.cases.core.model.CaseFieldType;
import com.salesforce.android.cases.core.model.CaseLayoutData;
import com.salesforce.android.cases.core.model.DefaultValues;
import com.salesforce.android.cases.core.model.PickListOption;
import com.salesforce.android.cases.core.requests.CreateCaseQuickActionRequest;
import com.salesforce.android.cases.core.requests.DefaultValuesRequest;
import com.salesforce.android.database.DatabaseReadJob;
import com.salesforce.android.database.DatabaseStatement;
import com.salesforce.android.database.DatabaseUtil;
import com.salesforce.android.database.DatabaseWriteJob;
import com.salesforce.android.service.common.fetchsave.exceptions.NoCachedResultsException;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteDatabase;

class CaseLayoutOperation {

    /**
     * Rebuilds one CaseLayoutData from the three layout tables, and throws
     * NoCachedResultsException when no CaseLayout row matches.
     */
    public static class ReadCaseLayout implements DatabaseReadJob.Operation<CaseLayoutData> {
        public final String quickActionName;

        public ReadCaseLayout(CreateCaseQuickActionRequest request) {
            quickActionName = null;
        }

        @Override
        public final CaseLayoutData read(SQLiteDatabase database) {
            // Each of the three queries filters on one column and is bound to the same
            // single-element array, quickActionNameArg.
            final String caseLayoutSelectStatement = "SELECT * FROM CaseLayout WHERE "
                    + DatabaseStatement.whereEquals("quickActionName");

            // Ordering by _rowid_ returns fields in the order WriteCaseLayout inserted them from
            // layout.getFields(), because the write deletes all field rows first. Rows that only
            // WriteCaseLayoutDefaultValues created have no label and are excluded here.
            final String caseLayoutFieldSelectStatement = "SELECT * FROM CaseLayoutField WHERE "
                    + DatabaseStatement.whereEquals("case_layout_quick_action_name_fk")
                    + " AND label IS NOT NULL ORDER BY _rowid_";

            // Options also come back in rowid order, so each field's list keeps the order its
            // options were inserted.
            final String caseLayoutPickListOptionSelectStatement = "SELECT * FROM CaseLayoutPickListOption WHERE "
                    + DatabaseStatement.whereEquals("case_layout_quick_action_name_fk")
                    + " ORDER BY _rowid_";

            // Options are grouped by field name before the fields are read, so each field row
            // below finds its list with one map lookup.
            final Map<String, List<PickListOption>> pickListFields = new HashMap<>();
            final String[] quickActionNameArg = {quickActionName};
            try (Cursor pickListCursor = DatabaseStatement.rawQuery(database, caseLayoutPickListOptionSelectStatement, quickActionNameArg)) {
                while (pickListCursor.moveToNext()) {
                    String field = pickListCursor.getString(pickListCursor.getColumnIndex("case_layout_field_name_fk"));
                    // An option without a field name cannot be attached to any field, so it is
                    // skipped.
                    if (field == null) continue;
                    if (!pickListFields.containsKey(field)) {
                        pickListFields.put(field, new ArrayList<>());
                    }
                    pickListFields.get(field).add(
                            new PickListOptionModel(pickListCursor.getString(pickListCursor.getColumnIndex("label")),
                                    pickListCursor.getString(pickListCursor.getColumnIndex("value"))));
                }
            }

            List<CaseField> caseFields = new ArrayList<>();
            try (Cursor caseFieldCursor = DatabaseStatement.rawQuery(database, caseLayoutFieldSelectStatement, quickActionNameArg)) {
                while (caseFieldCursor.moveToNext()) {
                    String name = caseFieldCursor.getString(caseFieldCursor.getColumnIndex("name"));
                    // If options were cached for a field named Priority,
                    // pickListFields.get("Priority") returns that list; a field with no options
                    // passes null to readCaseField.
                    caseFields.add(readCaseField(caseFieldCursor, pickListFields.get(name)));
                }
            }

            CaseLayoutData layout = null;

            try (Cursor cursor = DatabaseStatement.rawQuery(database, caseLayoutSelectStatement, quickActionNameArg)) {
                // quickActionName is the primary key of CaseLayout, so at most one row can match
                // and only the first is read.
                if (0 != cursor.getCount()) {
                    cursor.moveToFirst();
                    layout = new CaseLayoutDataModel(
                            cursor.getString(cursor.getColumnIndex("name")),
                            cursor.getString(cursor.getColumnIndex("label")),
                            caseFields);
                }
            }

            // A missing layout row counts as a cache miss even when field rows exist, because the
            // fields alone cannot form a layout.
            if (layout == null) {
                throw new NoCachedResultsException();
            }

            return layout;
        }
    }

    /**
     * Replaces the cached layout for one quick action name. The order matters: first the layout
     * row, then deleting the old field rows, then for each field an upsert followed by deleting
     * and reinserting its options.
     */
    public static class WriteCaseLayout implements DatabaseWriteJob.Operation {
        public final String quickActionName;
        public final CaseLayoutData layout;

        public WriteCaseLayout(CreateCaseQuickActionRequest request, CaseLayoutData layout) {
            quickActionName = null;
            this.layout = layout;
        }

        @Override
        public final void write(final SQLiteDatabase database) {
            ContentValues values = new ContentValues();
            values.put("quickActionName", quickActionName);
            values.put("name", layout.getName());
            values.put("label", layout.getLabel());

            // The upsert uses the primary-key condition, so there is one CaseLayout row per quick
            // action name.
            DatabaseStatement.upsert(database,
                    "CaseLayout",
                    values,
                    DatabaseStatement.whereEquals("quickActionName"),
                    new String[]{quickActionName});

            // Delete any existing fields, and re-write them
            database.delete("CaseLayoutField",
                    DatabaseStatement.whereEquals("case_layout_quick_action_name_fk"),
                    new String[]{quickActionName});

            // The old field rows were just deleted, so the upsert below normally inserts. If a
            // name appears twice in getFields(), the second upsert matches the row the first one
            // created and overwrites it, leaving one row for that name.
            for (final CaseField field : layout.getFields()) {
                values = new ContentValues();
                values.put("case_layout_quick_action_name_fk", quickActionName);
                values.put("name", field.getName());
                values.put("label", field.getLabel());
                // The type is stored through toString and read back through
                // CaseFieldType.fromString, so the two must stay consistent.
                values.put("type", field.getType().toString());
                values.put("is_required", field.isRequired());
                values.put("is_read_only", field.isReadOnly());
                values.put("is_hidden", field.isHidden());
                values.put("max_length", field.getLength());
                values.put("default_value", field.getValue());

                String[] whereArgs = {quickActionName, field.getName()};
                DatabaseStatement.upsert(database,
                        "CaseLayoutField",
                        values,
                        DatabaseStatement.whereEquals("case_layout_quick_action_name_fk")
                                + " AND " + DatabaseStatement.whereEquals("name"),
                        whereArgs);

                String whereClause = DatabaseStatement.whereEquals("case_layout_quick_action_name_fk")
                        + " AND " + DatabaseStatement.whereEquals("case_layout_field_name_fk");
                // The field delete above does not touch option rows, so each field's old options
                // are removed here before its current ones are inserted.
                database.delete("CaseLayoutPickListOption",
                        whereClause,
                        new String[]{quickActionName, field.getName()});

                // Options are plain inserts with no key check, which is why the delete above must
                // run first; otherwise every write would duplicate them.
                for (final PickListOption option : field.getOptions()) {
                    String fieldName = field.getName();
                    ContentValues pickListValues = new ContentValues();
                    pickListValues.put("case_layout_quick_action_name_fk", quickActionName);
                    pickListValues.put("case_layout_field_name_fk", fieldName);
                    pickListValues.put("label", option.getLabel());
                    pickListValues.put("value", option.getValue());

                    database.insert("CaseLayoutPickListOption", null, pickListValues);
                }
            }
        }
    }

    /**
     * Reads every cached field name and its default value for one quick action name, including
     * null defaults. Unlike ReadCaseLayout, it does not skip rows without a label.
     */
    public static class ReadCaseLayoutDefaultValues implements DatabaseReadJob.Operation<DefaultValues> {
        public final String quickActionName;

        public ReadCaseLayoutDefaultValues(DefaultValuesRequest request) {
            quickActionName = null;
        }

        @Override
        public final DefaultValues read(SQLiteDatabase database) {
            final String caseLayoutFieldSelectStatement = "SELECT * FROM CaseLayoutField WHERE "
                    + DatabaseStatement.whereEquals("case_layout_quick_action_name_fk");

            Map<String, String> fields = new HashMap<>();
            try (Cursor cursor = DatabaseStatement.rawQuery(database, caseLayoutFieldSelectStatement, quickActionName)) {
                while (cursor.moveToNext()) {
                    // The entry only pairs name with default_value before it goes into the map, so
                    // a repeated name keeps the value from the last row read.
                    Map.Entry<String, String> entry = new AbstractMap.SimpleEntry<>(
                            cursor.getString(cursor.getColumnIndex("name")),
                            cursor.getString(cursor.getColumnIndex("default_value")));
                    fields.put(entry.getKey(), entry.getValue());
                }
            }

            final DefaultValuesModel model = new DefaultValuesModel(fields);
            // No matching field rows counts as a cache miss rather than empty defaults, and the
            // model built just above is then dropped.
            if (fields.isEmpty()) {
                throw new NoCachedResultsException();
            }

            return model;
        }
    }

    /**
     * Stores default values by upserting one CaseLayoutField row per map entry, matched on quick
     * action name and field name. Only name and default_value are written, and a row created here
     * has no label, so ReadCaseLayout does not show it.
     */
    public static class WriteCaseLayoutDefaultValues implements DatabaseWriteJob.Operation {
        public final String quickActionName;
        public final DefaultValues defaultValues;

        public WriteCaseLayoutDefaultValues(DefaultValuesRequest request, DefaultValues values) {
            quickActionName = null;
            defaultValues = values;
        }

        @Override
        public final void write(SQLiteDatabase database) {
            // An empty map writes nothing, so a later ReadCaseLayoutDefaultValues can still find
            // no rows.
            for (Map.Entry<String, String> field : defaultValues.getFields().entrySet()) {
                String fieldName = field.getKey();
                String fieldDefaultValue = field.getValue();

                ContentValues values = new ContentValues();
                values.put("case_layout_quick_action_name_fk", quickActionName);
                values.put("name", fieldName);
                values.put("default_value", fieldDefaultValue);

                String whereClause = DatabaseStatement.whereEquals("case_layout_quick_action_name_fk")
                    + " AND " + DatabaseStatement.whereEquals("name");
                DatabaseStatement.upsert(database, "CaseLayoutField", values,
                        whereClause, new String[]{quickActionName, fieldName});
            }
        }
    }

    /**
     * Maps the row the cursor currently points at to a CaseFieldModel. The caller positions the
     * cursor; this method reads columns by name and does not move it.
     */
    public static CaseFieldModel readCaseField(Cursor caseFieldCursor, List<PickListOption> options) {
        return new CaseFieldModel(
                caseFieldCursor.getString(caseFieldCursor.getColumnIndex("name")),
                caseFieldCursor.getString(caseFieldCursor.getColumnIndex("label")),
                DatabaseUtil.getBoolean(caseFieldCursor, "is_required"),
                DatabaseUtil.getBoolean(caseFieldCursor, "is_read_only"),
                DatabaseUtil.getBoolean(caseFieldCursor, "is_hidden"),
                CaseFieldType.fromString(caseFieldCursor.getString(caseFieldCursor.getColumnIndex("type"))),
                caseFieldCursor.getInt(caseFieldCursor.getColumnIndex("max_length")),
                caseFieldCursor.getString(caseFieldCursor.getColumnIndex("default_value")),
                options
        );
    }
}
