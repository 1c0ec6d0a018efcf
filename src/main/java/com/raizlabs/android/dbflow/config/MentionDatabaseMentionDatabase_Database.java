/*
 * Describes the app's single DBFlow database: which table adapters belong to it, which migrations
 * apply on upgrade, and its fixed settings. The generated holder constructs it and passes itself
 * in. Each adapter is then registered with both this definition and that holder, and migrations
 * are recorded under the version they target. The overridden getters return constants read when
 * the database is opened: its name, version 9, and foreign keys, consistency checks and backup all
 * turned off.
 */
package com.raizlabs.android.dbflow.config;

import net.midetia.android.core.db.MentionDatabase;
import net.midetia.android.core.db.models.AccountModel_Table;
import net.midetia.android.core.db.models.AlertModel_Table;
import net.midetia.android.core.db.models.AlertPreferenceModel_Table;
import net.midetia.android.core.db.models.DataModel_Table;
import net.midetia.android.core.db.models.DataPointModel_Table;
import net.midetia.android.core.db.models.FBCommentModel_Table;
import net.midetia.android.core.db.models.FBPostModel_Table;
import net.midetia.android.core.db.models.InstagramCommentModel_Table;
import net.midetia.android.core.db.models.InstagramPostModel_Table;
import net.midetia.android.core.db.models.LinkedinCommentModel_Table;
import net.midetia.android.core.db.models.LinkedinPostModel_Table;
import net.midetia.android.core.db.models.MentionModel_Table;
import net.midetia.android.core.db.models.MentionSocialAccountModel_Table;
import net.midetia.android.core.db.models.MentionTeamMemberModel_Table;
import net.midetia.android.core.db.models.PublishPostScheduledModel_Table;
import net.midetia.android.core.db.models.ReportModel_Table;
import net.midetia.android.core.db.models.RespondConversationModel_Table;
import net.midetia.android.core.db.models.RespondSocialAccountModel_Table;
import net.midetia.android.core.db.models.StatsModel_Table;
import net.midetia.android.core.db.models.TeamMemberAccountModel_Table;
import net.midetia.android.core.db.models.TotalModel_Table;
import net.midetia.android.core.db.models.TweetPostModel_Table;
import net.midetia.android.core.db.models.TweetRelatedModel_Table;

/**
 * Declares no fields of its own. Everything it carries is set up through the base class calls in
 * the constructor.
 */
public final class MentionDatabaseMentionDatabase_Database extends DatabaseDefinition {
  public MentionDatabaseMentionDatabase_Database(DatabaseHolder holder) {
    // Each table adapter is built with this definition and registered together with the holder, so
    // the model becomes known both here and in the holder that created this object.
    addModelAdapter(new AccountModel_Table(this), holder);
    addModelAdapter(new AlertModel_Table(this), holder);
    addModelAdapter(new AlertPreferenceModel_Table(this), holder);
    addModelAdapter(new DataModel_Table(this), holder);
    addModelAdapter(new DataPointModel_Table(this), holder);
    addModelAdapter(new FBCommentModel_Table(this), holder);
    addModelAdapter(new FBPostModel_Table(this), holder);
    addModelAdapter(new InstagramCommentModel_Table(this), holder);
    addModelAdapter(new InstagramPostModel_Table(this), holder);
    addModelAdapter(new LinkedinCommentModel_Table(this), holder);
    addModelAdapter(new LinkedinPostModel_Table(this), holder);
    // Only the mention table's adapter also receives the holder itself. By this point the holder
    // has already been filled with every type converter.
    addModelAdapter(new MentionModel_Table(holder, this), holder);
    addModelAdapter(new MentionSocialAccountModel_Table(this), holder);
    addModelAdapter(new MentionTeamMemberModel_Table(this), holder);
    addModelAdapter(new PublishPostScheduledModel_Table(this), holder);
    addModelAdapter(new ReportModel_Table(this), holder);
    addModelAdapter(new RespondConversationModel_Table(this), holder);
    addModelAdapter(new RespondSocialAccountModel_Table(this), holder);
    addModelAdapter(new StatsModel_Table(this), holder);
    addModelAdapter(new TeamMemberAccountModel_Table(this), holder);
    addModelAdapter(new TotalModel_Table(this), holder);
    addModelAdapter(new TweetPostModel_Table(this), holder);
    addModelAdapter(new TweetRelatedModel_Table(this), holder);
    // Migrations are keyed by the database version they belong to, here 9, 8, 7, 6, 4 and 3. No
    // migration is registered for version 5 or below 3, so those steps have nothing to apply.
    addMigration(9, new MentionDatabase.MigrationV9());
    addMigration(8, new MentionDatabase.MigrationV8());
    addMigration(7, new MentionDatabase.MigrationV7());
    addMigration(6, new MentionDatabase.MentionAccountMigration6());
    addMigration(4, new MentionDatabase.MentionMigration4());
    // Three migrations share version 4 and are registered one after another under the same key.
    // Moving any of them to another key changes which upgrade step it belongs to.
    addMigration(4, new MentionDatabase.MentionTeamMembersMigration4());
    addMigration(4, new MentionDatabase.MentionAlertMigration4());
    addMigration(3, new MentionDatabase.MentionMigration3());
  }

  @Override
  public final Class<?> getAssociatedDatabaseClassFile() {
    return MentionDatabase.class;
  }

  @Override
  public final String getDatabaseName() {
    // This is the name under which the database is opened, so renaming it does not carry existing
    // data over to the new name.
    return "MentionDatabase";
  }

  @Override
  public final boolean isForeignKeysSupported() {
    // Returns false, so this definition does not request foreign key enforcement.
    return false;
  }

  @Override
  public final boolean areConsistencyChecksEnabled() {
    return false;
  }

  @Override
  public final int getDatabaseVersion() {
    // Matches the highest migration key, 9. If the version were raised without a migration
    // registered for the new number, that upgrade step would have no migration to run.
    return 9;
  }

  @Override
  public final boolean backupEnabled() {
    // Returns false, so backup is not enabled for this database.
    return false;
  }
}
