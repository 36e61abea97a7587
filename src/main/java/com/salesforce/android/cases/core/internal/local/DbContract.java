/*
 * Builds the SQL text that creates the local cache tables. Each nested class with a
 * CREATE_TABLE_STATEMENT assembles it in a static initializer: an inline column list, then a
 * composite key clause from DatabaseStatement.primaryKey, then one ForeignKey per parent column,
 * whose string forms are concatenated in. Every statement uses CREATE TABLE IF NOT EXISTS, so
 * running it against an existing table does nothing. Every statement also gives each row a
 * cached_on timestamp that defaults to the time of insert.
 */
package com.salesforce.android.cases.core.internal.local;

import com.salesforce.android.database.DatabaseStatement;

/*
 * A schema contract representation for the CSDK DB.
 * */
final class DbContract {

    /**
     * Holds one row per custom field key of a case, with the composite key built over case_id_fk
     * and key.
     */
    public static final class CaseCustomField {
        public static final String CREATE_TABLE_STATEMENT;

        static {
            // The static block runs once, when this nested class is first initialized, so the
            // final field is assigned exactly once.
            String primaryKey = DatabaseStatement.primaryKey("case_id_fk", "key");
            DatabaseStatement.ForeignKey caseForeignKey = new DatabaseStatement.ForeignKey("case_id_fk");
            caseForeignKey.referencedTable = "CaseRecord";
            caseForeignKey.referencedColumn = "id";
            // The key and foreign-key clauses are table constraints and must follow every column
            // definition, which is why they are appended last with separating commas; value is the
            // only nullable data column.
            CREATE_TABLE_STATEMENT = "CREATE TABLE IF NOT EXISTS CaseCustomField (case_id_fk TEXT NOT NULL, key TEXT NOT NULL, value TEXT, cached_on TIMESTAMP DEFAULT CURRENT_TIMESTAMP, "
                    + primaryKey + "," + caseForeignKey + ");";
        }
    }
    public static final class CaseLayoutField {
        public static final String CREATE_TABLE_STATEMENT;

        static {
            // The key is the layout quick-action name plus the field name, so one field name can
            // appear once per layout but repeat across layouts.
            String primaryKey = DatabaseStatement.primaryKey("case_layout_quick_action_name_fk", "name");
            DatabaseStatement.ForeignKey layoutForeignKey = new DatabaseStatement.ForeignKey("case_layout_quick_action_name_fk");
            layoutForeignKey.referencedTable = "CaseLayout";
            layoutForeignKey.referencedColumn = "quickActionName";
            // The three flag columns store booleans as INTEGER 0 or 1, default to 0 and are never
            // NULL; max_length and default_value stay NULL when not written.
            CREATE_TABLE_STATEMENT = "CREATE TABLE IF NOT EXISTS CaseLayoutField (case_layout_quick_action_name_fk TEXT NOT NULL, name TEXT NOT NULL, label TEXT, type TEXT, is_required INTEGER DEFAULT 0 NOT NULL,is_read_only INTEGER DEFAULT 0 NOT NULL,is_hidden INTEGER DEFAULT 0 NOT NULL,max_length INTEGER,default_value TEXT,cached_on TIMESTAMP DEFAULT CURRENT_TIMESTAMP,"
                    + primaryKey + "," + layoutForeignKey + ");";
        }
    }
    public static final class CaseLayoutPickListOption {
        public static final String CREATE_TABLE_STATEMENT;

        static {
            // All four columns form the key, so an option is identified by its label and value
            // together: the same label with two different values gives two rows.
            String primaryKey = DatabaseStatement.primaryKey("case_layout_quick_action_name_fk",
                    "case_layout_field_name_fk", "label", "value");
            DatabaseStatement.ForeignKey layoutForeignKey = new DatabaseStatement.ForeignKey("case_layout_quick_action_name_fk");
            layoutForeignKey.referencedTable = "CaseLayout";
            layoutForeignKey.referencedColumn = "quickActionName";
            // A second foreign key ties each option to its field by name alone; the link to the
            // layout comes from the first key.
            DatabaseStatement.ForeignKey fieldForeignKey = new DatabaseStatement.ForeignKey("case_layout_field_name_fk");
            fieldForeignKey.referencedTable = "CaseLayoutField";
            fieldForeignKey.referencedColumn = "name";
            CREATE_TABLE_STATEMENT = "CREATE TABLE IF NOT EXISTS CaseLayoutPickListOption (case_layout_quick_action_name_fk TEXT NOT NULL, case_layout_field_name_fk TEXT NOT NULL, label TEXT, value TEXT, cached_on TIMESTAMP DEFAULT CURRENT_TIMESTAMP,"
                    + primaryKey + "," + layoutForeignKey + "," + fieldForeignKey + ");";
        }
    }
    public static final class CaseLayout {
    }
    public static final class CaseFeed {
        public static final String CREATE_TABLE_STATEMENT;

        static {
            // Keyed by the case and community pair, so one row holds the three URL columns for
            // that pairing.
            String primaryKey = DatabaseStatement.primaryKey("case_id_fk", "community_id_fk");
            DatabaseStatement.ForeignKey caseForeignKey = new DatabaseStatement.ForeignKey("case_id_fk");
            caseForeignKey.referencedTable = "CaseRecord";
            caseForeignKey.referencedColumn = "id";
            DatabaseStatement.ForeignKey communityForeignKey = new DatabaseStatement.ForeignKey("community_id_fk");
            communityForeignKey.referencedTable = "Community";
            communityForeignKey.referencedColumn = "id";
            CREATE_TABLE_STATEMENT = "CREATE TABLE IF NOT EXISTS CaseFeed (case_id_fk TEXT NOT NULL, community_id_fk TEXT, current_page_url TEXT, next_page_url TEXT, updates_url TEXT, cached_on TIMESTAMP DEFAULT CURRENT_TIMESTAMP, "
                    + primaryKey + "," + caseForeignKey + "," + communityForeignKey + ");";
        }
    }
    public static final class CaseFeedElement {
        public static final String CREATE_TABLE_STATEMENT;

        static {
            // The element id is keyed together with its case and community, so the same id under
            // another case is a separate row.
            String primaryKey = DatabaseStatement.primaryKey("id", "case_id_fk", "community_id_fk");
            DatabaseStatement.ForeignKey caseForeignKey = new DatabaseStatement.ForeignKey("case_id_fk");
            caseForeignKey.referencedTable = "CaseRecord";
            caseForeignKey.referencedColumn = "id";
            DatabaseStatement.ForeignKey communityForeignKey = new DatabaseStatement.ForeignKey("community_id_fk");
            communityForeignKey.referencedTable = "Community";
            communityForeignKey.referencedColumn = "id";
            // actor_id_fk is linked to Actor but left out of the key and declared nullable, so an
            // element can be stored without an actor.
            DatabaseStatement.ForeignKey actorForeignKey = new DatabaseStatement.ForeignKey("actor_id_fk");
            actorForeignKey.referencedTable = "Actor";
            actorForeignKey.referencedColumn = "id";
            // is_rich_text is an INTEGER flag defaulting to 0, while created_on and
            // last_modified_on are plain INTEGER columns that only hold what is written, unlike
            // cached_on, which SQLite fills itself.
            CREATE_TABLE_STATEMENT = "CREATE TABLE IF NOT EXISTS CaseFeedElement (id TEXT NOT NULL, case_id_fk TEXT NOT NULL, community_id_fk TEXT, actor_id_fk TEXT, type TEXT, body_text TEXT, is_rich_text INTEGER DEFAULT 0 NOT NULL,visibility TEXT, url TEXT, photo_url TEXT, created_on INTEGER, last_modified_on INTEGER, cached_on TIMESTAMP DEFAULT CURRENT_TIMESTAMP, "
                    + primaryKey + "," + caseForeignKey + "," + communityForeignKey + "," + actorForeignKey + ");";
        }
    }
    public static final class Actor {
    }
    public static final class Case {
    }
    public static final class Community {
    }
    public static final class ListView {
    }
}
