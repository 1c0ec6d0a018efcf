package net.midetia.android.core.db

import com.raizlabs.android.dbflow.annotation.Database
import com.raizlabs.android.dbflow.annotation.Migration
import com.raizlabs.android.dbflow.config.FlowManager
import com.raizlabs.android.dbflow.sql.SQLiteType
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration
import com.raizlabs.android.dbflow.sql.migration.BaseMigration
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper

import net.midetia.android.core.db.models.AccountModel
import net.midetia.android.core.db.models.AlertModel
import net.midetia.android.core.db.models.MentionSocialAccountModel
import net.midetia.android.core.db.models.MentionTeamMemberModel
import net.midetia.android.core.db.models.PublishPostScheduledModel
import net.midetia.android.core.db.models.TeamMemberAccountModel

/**
 * Description: Main database for the application. This has the database name, the version and all it's migrations.
 */
@Database(name = DATABASE_NAME, version = DATABASE_VERSION,
        foreignKeyConstraintsEnforced = true)
/**
 * foreignKeyConstraintsEnforced turns on SQLite foreign key checks, so writes that break a
 * declared reference fail.
 */
class MentionDatabase {

    /**
     * Migration 3 to delete the Dashboard table
     */
    @Migration(version = 3, database = MentionDatabase::class)
    class MentionMigration3 : BaseMigration() {
        override fun migrate(database: DatabaseWrapper) {
            // IF EXISTS keeps the upgrade from failing when this table was never created.
            database.execSQL("DROP TABLE IF EXISTS $TABLE_NAME_CUSTOM_DASHBOARD")
        }
    }

    /**
     * Migration 4 to delete the Alerts related tables and recreate the Alerts table
     */
    @Migration(version = 4, database = MentionDatabase::class)
    class MentionMigration4 : BaseMigration() {

        override fun migrate(database: DatabaseWrapper) {
            // Drop the tables
            database.execSQL("DROP TABLE IF EXISTS $TABLE_NAME_ALERTS")
            // Each drop uses IF EXISTS, so tables missing on a given install do not abort the
            // migration.
            database.execSQL("DROP TABLE IF EXISTS $TABLE_NAME_ALERT_MONITORED_FB_PAGE")
            database.execSQL("DROP TABLE IF EXISTS $TABLE_NAME_ALERT_QUERIES")
            database.execSQL("DROP TABLE IF EXISTS $TABLE_NAME_ALERT_MONITORED_WEBSITE")
            database.execSQL("DROP TABLE IF EXISTS $TABLE_NAME_ALERT_MONITORED_ACCOUNT")

            // Create the alerts table
            database.execSQL(FlowManager.getModelAdapter(AlertModel::class.java).creationQuery)
        }
    }

    /**
     * Adds columns to the Team Member table
     */
    @Migration(version = 5, database = MentionDatabase::class)
    class MentionTeamMembersMigration4 : AlterTableMigration<TeamMemberAccountModel>(TeamMemberAccountModel::class.java) {

        /**
         * Added columns have no default, so rows that already exist read NULL for each of them.
         */
        override fun onPreMigrate() {
            addColumn(SQLiteType.INTEGER, "grouped_email_notification")
            addColumn(SQLiteType.TEXT, "default_email_notification_frequency")
            addColumn(SQLiteType.TEXT, "default_desktop_notification_frequency")
            addColumn(SQLiteType.TEXT, "default_push_notification_frequency")
            addColumn(SQLiteType.TEXT, "company_name")
            addColumn(SQLiteType.TEXT, "permissions")
            addColumn(SQLiteType.TEXT, "kind")
            addColumn(SQLiteType.INTEGER, "perm_delete")
            addColumn(SQLiteType.INTEGER, "perm_edit")
            addColumn(SQLiteType.INTEGER, "perm_edit_kind")
        }
    }

    /**
     * Adds the "color" column to the Alerts table
     */
    @Migration(version = 5, database = MentionDatabase::class)
    class MentionAlertMigration4 : AlterTableMigration<AlertModel>(AlertModel::class.java) {

        /**
         * Shares version 5 with the team member migration; both run when upgrading past version 4.
         */
        override fun onPreMigrate() {
            addColumn(SQLiteType.TEXT, "color")
        }
    }

    /**
     * Migration 6 adding a new "features" column to the Account table
     */
    @Migration(version = 6, database = MentionDatabase::class)
    class MentionAccountMigration6 : AlterTableMigration<AccountModel>(AccountModel::class.java) {

        /**
         * Accounts stored before version 6 read NULL features until they are saved again.
         */
        override fun onPreMigrate() {
            // Add the column of "features"
            addColumn(SQLiteType.TEXT, "features")
        }
    }

    /**
     * Adds "link", "mediaUrls" and "type" columns to the publish queue
     */
    @Migration(version = 7, database = MentionDatabase::class)
    class MigrationV7 : AlterTableMigration<PublishPostScheduledModel>(PublishPostScheduledModel::class.java) {

        override fun onPreMigrate() {
            // Column names must match the model's column names exactly, including the camel case
            // of "mediaUrls".
            addColumn(SQLiteType.TEXT, "link")
            addColumn(SQLiteType.TEXT, "mediaUrls")
            addColumn(SQLiteType.TEXT, "type")
        }
    }

    /**
     * Adds the mention-team-member & mention-social-account models
     */
    @Migration(version = 8, database = MentionDatabase::class)
    class MigrationV8 : BaseMigration() {

        /**
         * The creation queries come from the current adapters, so these tables get the current
         * model columns.
         */
        override fun migrate(database: DatabaseWrapper) {
            database.execSQL(FlowManager.getModelAdapter(MentionSocialAccountModel::class.java)
                    .creationQuery)
            database.execSQL(FlowManager.getModelAdapter(MentionTeamMemberModel::class.java)
                    .creationQuery)

        }
    }

    /**
     * Clears the publish queue table
     */
    @Migration(version = 9, database = MentionDatabase::class)
    class MigrationV9 : BaseMigration() {

        override fun migrate(database: DatabaseWrapper) {

            // delete all rows from the PublishPostScheduledModel db table
            database.delete(TABLE_NAME_PUBLISH_POST_SCHEDULED, null, null)

        }
    }
}
