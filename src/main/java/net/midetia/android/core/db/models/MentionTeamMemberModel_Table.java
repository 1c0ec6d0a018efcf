/*
 * Maps MentionTeamMemberModel objects to the two TEXT columns id and restId of the SQLite table
 * mention_team_members for DBFlow, with id as the primary key. ALL_COLUMN_PROPERTIES and the
 * insert and update SQL all list the columns as id then restId. The bind methods fill placeholders
 * by position in that same order. Exists, update and delete find rows through id alone, and
 * loadFromCursor reads both columns back into a model.
 */
package net.midetia.android.core.db.models;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class MentionTeamMemberModel_Table extends ModelAdapter<MentionTeamMemberModel> {
  public static final Property<String> id = new Property<String>(MentionTeamMemberModel.class, "id");

  public static final Property<String> restId = new Property<String>(MentionTeamMemberModel.class, "restId");

  /**
   * Keep this order matched to the column lists of the insert and update SQL and to bind positions
   * 1 and 2.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,restId};

  public MentionTeamMemberModel_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  @SuppressWarnings("unchecked")
  public final Property getProperty(String columnName) {
    // Names are quoted first, so restId and `restId` both match. Any other name, including one in
    // different letter case, throws.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`restId`": {
        return restId;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, MentionTeamMemberModel model) {
    // Either value may be null, which ContentValues stores as SQL NULL.
    values.put("`id`", model.getId());
    values.put("`restId`", model.getRestId());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, MentionTeamMemberModel model,
      int start) {
    // With start 0, id takes placeholder 1 and restId placeholder 2 of getCompiledStatementQuery;
    // a larger start shifts both past earlier placeholders.
    statement.bindStringOrNull(1 + start, model.getId());
    statement.bindStringOrNull(2 + start, model.getRestId());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, MentionTeamMemberModel model) {
    statement.bindStringOrNull(1, model.getId());
    statement.bindStringOrNull(2, model.getRestId());
    // The third placeholder is the WHERE id of getUpdateStatementQuery. It comes from the same
    // current id as the SET value.
    statement.bindStringOrNull(3, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, MentionTeamMemberModel model) {
    statement.bindStringOrNull(1, model.getId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, MentionTeamMemberModel model) {
    // Both fields fall back to the cursor's default when a column is missing or NULL; no converter
    // or boolean handling is needed here.
    model.setId(cursor.getStringOrDefault("id"));
    model.setRestId(cursor.getStringOrDefault("restId"));
  }

  @Override
  public final boolean exists(MentionTeamMemberModel model, DatabaseWrapper wrapper) {
    // True when at least one row matches the clause from getPrimaryConditionClause, which compares
    // id only.
    return SQLite.selectCountOf()
    .from(MentionTeamMemberModel.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(MentionTeamMemberModel model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `mention_team_members`(`id`,`restId`) VALUES (?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes running this again harmless when the table is already there.
    return "CREATE TABLE IF NOT EXISTS `mention_team_members`(`id` TEXT, `restId` TEXT, PRIMARY KEY(`id`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `mention_team_members` WHERE `id`=?";
  }

  @Override
  public final String getTableName() {
    return "`mention_team_members`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // The key is both set and matched, so an update keeps the row under the id it already has.
    return "UPDATE `mention_team_members` SET `id`=?,`restId`=? WHERE `id`=?";
  }

  @Override
  public final Class<MentionTeamMemberModel> getModelClass() {
    return MentionTeamMemberModel.class;
  }

  @Override
  public final MentionTeamMemberModel newInstance() {
    return new MentionTeamMemberModel();
  }
}
