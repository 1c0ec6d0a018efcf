/*
 * Maps TeamMemberAccountModel objects to rows of the `team_members` SQLite table for the DBFlow
 * ORM, and back again. The static Property fields name the 14 columns for building queries. The
 * bind methods write model fields into ContentValues or into positional statement slots, in the
 * same column order as the SQL strings returned at the end of the class. loadFromCursor reads a
 * row back into a model. Rows are keyed by the text `id`, and a null id is written as an empty
 * string. The `permissions` value passes through an AccountPermissionConverter owned by each
 * adapter instance.
 */
package net.midetia.android.core.db.models;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.converter.TypeConverter;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.property.TypeConvertedProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import net.midetia.android.core.db.converter.AccountPermissionConverter;

public final class TeamMemberAccountModel_Table extends ModelAdapter<TeamMemberAccountModel> {
  public static final Property<String> id = new Property<String>(TeamMemberAccountModel.class, "id");

  public static final Property<String> name = new Property<String>(TeamMemberAccountModel.class, "name");

  public static final Property<String> email = new Property<String>(TeamMemberAccountModel.class, "email");

  public static final Property<String> avatar_url = new Property<String>(TeamMemberAccountModel.class, "avatar_url");

  public static final Property<Boolean> grouped_email_notification = new Property<Boolean>(TeamMemberAccountModel.class, "grouped_email_notification");

  public static final Property<String> default_email_notification_frequency = new Property<String>(TeamMemberAccountModel.class, "default_email_notification_frequency");

  public static final Property<String> default_desktop_notification_frequency = new Property<String>(TeamMemberAccountModel.class, "default_desktop_notification_frequency");

  public static final Property<String> default_push_notification_frequency = new Property<String>(TeamMemberAccountModel.class, "default_push_notification_frequency");

  public static final Property<String> company_name = new Property<String>(TeamMemberAccountModel.class, "company_name");

  /**
   * The converter is held by the adapter instance, not statically, so this getter looks up the
   * adapter registered for the table and casts it to this class to reach its
   * typeConverterAccountPermissionConverter field.
   */
  public static final TypeConvertedProperty<String, AccountPermission> permissions = new TypeConvertedProperty<String, AccountPermission>(TeamMemberAccountModel.class, "permissions", true,
  new TypeConvertedProperty.TypeConverterGetter() {
    @Override
    public TypeConverter getTypeConverter(Class<?> table) {
      return ((TeamMemberAccountModel_Table)FlowManager.getInstanceAdapter(table)).typeConverterAccountPermissionConverter;
    }
  });

  public static final Property<String> kind = new Property<String>(TeamMemberAccountModel.class, "kind");

  public static final Property<Boolean> perm_delete = new Property<Boolean>(TeamMemberAccountModel.class, "perm_delete");

  public static final Property<Boolean> perm_edit = new Property<Boolean>(TeamMemberAccountModel.class, "perm_edit");

  public static final Property<Boolean> perm_edit_kind = new Property<Boolean>(TeamMemberAccountModel.class, "perm_edit_kind");

  /**
   * The order here matches the column lists in getCreationQuery and getCompiledStatementQuery, and
   * the 1..14 slot order used by the bind methods.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,name,email,avatar_url,grouped_email_notification,default_email_notification_frequency,default_desktop_notification_frequency,default_push_notification_frequency,company_name,permissions,kind,perm_delete,perm_edit,perm_edit_kind};

  /**
   * Used both ways: getDBValue when writing `permissions` and getModelValue when reading it from a
   * cursor.
   */
  private final AccountPermissionConverter typeConverterAccountPermissionConverter = new AccountPermissionConverter();

  public TeamMemberAccountModel_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<TeamMemberAccountModel> getModelClass() {
    return TeamMemberAccountModel.class;
  }

  @Override
  public final String getTableName() {
    return "`team_members`";
  }

  @Override
  public final TeamMemberAccountModel newInstance() {
    return new TeamMemberAccountModel();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Quoting first lets callers pass either a bare name or a backticked one: "email" becomes
    // "`email`", which matches the case below and returns the email property.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch(columnName) {
      case "`id`": {
        return id;
      }
      case "`name`": {
        return name;
      }
      case "`email`": {
        return email;
      }
      case "`avatar_url`": {
        return avatar_url;
      }
      case "`grouped_email_notification`": {
        return grouped_email_notification;
      }
      case "`default_email_notification_frequency`": {
        return default_email_notification_frequency;
      }
      case "`default_desktop_notification_frequency`": {
        return default_desktop_notification_frequency;
      }
      case "`default_push_notification_frequency`": {
        return default_push_notification_frequency;
      }
      case "`company_name`": {
        return company_name;
      }
      case "`permissions`": {
        return permissions;
      }
      case "`kind`": {
        return kind;
      }
      case "`perm_delete`": {
        return perm_delete;
      }
      case "`perm_edit`": {
        return perm_edit;
      }
      case "`perm_edit_kind`": {
        return perm_edit_kind;
      }
      default: {
        // An unknown name, such as a column from another table, throws instead of returning null.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final String getCreationQuery() {
    // `id` is a TEXT primary key with no autoincrement, so every row's key comes from the model.
    // The four flags are INTEGER columns holding 1 or 0.
    return "CREATE TABLE IF NOT EXISTS `team_members`(`id` TEXT, `name` TEXT, `email` TEXT, `avatar_url` TEXT, `grouped_email_notification` INTEGER, `default_email_notification_frequency` TEXT, `default_desktop_notification_frequency` TEXT, `default_push_notification_frequency` TEXT, `company_name` TEXT, `permissions` TEXT, `kind` TEXT, `perm_delete` INTEGER, `perm_edit` INTEGER, `perm_edit_kind` INTEGER, PRIMARY KEY(`id`))";
  }

  @Override
  public final void bindToInsertValues(ContentValues values, TeamMemberAccountModel model) {
    // A null id is stored as "" so the key column is never null. Two models that both have a null
    // id therefore target the same row.
    values.put("`id`", model.getId() != null ? model.getId() : "");

    values.put("`name`", model.getName());

    values.put("`email`", model.getEmail());

    values.put("`avatar_url`", model.getAvatar_url());

    // Booleans are written as 1 or 0 to fit the INTEGER column. loadFromCursor turns them back
    // with getBoolean.
    values.put("`grouped_email_notification`", model.isGrouped_email_notification() ? 1 : 0);

    values.put("`default_email_notification_frequency`", model.getDefault_email_notification_frequency());

    values.put("`default_desktop_notification_frequency`", model.getDefault_desktop_notification_frequency());

    values.put("`default_push_notification_frequency`", model.getDefault_push_notification_frequency());

    values.put("`company_name`", model.getCompany_name());

    // The converter is called only for a non-null value. A null permissions object stays NULL in
    // the column.
    values.put("`permissions`", model.getPermissions() != null ? typeConverterAccountPermissionConverter.getDBValue(model.getPermissions()) : null);

    values.put("`kind`", model.getKind());

    values.put("`perm_delete`", model.isPerm_delete() ? 1 : 0);

    values.put("`perm_edit`", model.isPerm_edit() ? 1 : 0);

    values.put("`perm_edit_kind`", model.isPerm_edit_kind() ? 1 : 0);
  }

  /**
   * Slots are offset by start. With start 0, id binds at 1 and perm_edit_kind at 14, filling the
   * 14 placeholders of getCompiledStatementQuery in the same order as its column list.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, TeamMemberAccountModel model, int start) {
    if (model.getId() != null) {
      statement.bindString(start + 1, model.getId());
    } else {
      statement.bindString(start + 1, "");
    }
    statement.bindStringOrNull(start + 2, model.getName());
    statement.bindStringOrNull(start + 3, model.getEmail());
    statement.bindStringOrNull(start + 4, model.getAvatar_url());
    statement.bindLong(start + 5, model.isGrouped_email_notification() ? 1L : 0L);
    statement.bindStringOrNull(start + 6, model.getDefault_email_notification_frequency());
    statement.bindStringOrNull(start + 7, model.getDefault_desktop_notification_frequency());
    statement.bindStringOrNull(start + 8, model.getDefault_push_notification_frequency());
    statement.bindStringOrNull(start + 9, model.getCompany_name());
    statement.bindStringOrNull(start + 10, model.getPermissions() != null ? typeConverterAccountPermissionConverter.getDBValue(model.getPermissions()) : null);
    statement.bindStringOrNull(start + 11, model.getKind());
    statement.bindLong(start + 12, model.isPerm_delete() ? 1L : 0L);
    statement.bindLong(start + 13, model.isPerm_edit() ? 1L : 0L);
    statement.bindLong(start + 14, model.isPerm_edit_kind() ? 1L : 0L);
  }

  /**
   * The 14 SET values fill slots 1 to 14, and slot 15 receives id again for the WHERE clause of
   * getUpdateStatementQuery. Because id is both set and matched, the row keeps its key. A null id
   * is bound as "" in both places, so it updates the row keyed "".
   */
  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, TeamMemberAccountModel model) {
    if (model.getId() != null) {
      statement.bindString(1, model.getId());
    } else {
      statement.bindString(1, "");
    }
    statement.bindStringOrNull(2, model.getName());
    statement.bindStringOrNull(3, model.getEmail());
    statement.bindStringOrNull(4, model.getAvatar_url());
    statement.bindLong(5, model.isGrouped_email_notification() ? 1L : 0L);
    statement.bindStringOrNull(6, model.getDefault_email_notification_frequency());
    statement.bindStringOrNull(7, model.getDefault_desktop_notification_frequency());
    statement.bindStringOrNull(8, model.getDefault_push_notification_frequency());
    statement.bindStringOrNull(9, model.getCompany_name());
    statement.bindStringOrNull(10, model.getPermissions() != null ? typeConverterAccountPermissionConverter.getDBValue(model.getPermissions()) : null);
    statement.bindStringOrNull(11, model.getKind());
    statement.bindLong(12, model.isPerm_delete() ? 1L : 0L);
    statement.bindLong(13, model.isPerm_edit() ? 1L : 0L);
    statement.bindLong(14, model.isPerm_edit_kind() ? 1L : 0L);
    if (model.getId() != null) {
      statement.bindString(15, model.getId());
    } else {
      statement.bindString(15, "");
    }
  }

  /**
   * Only the key is bound, filling the single placeholder of getDeleteStatementQuery. The same
   * null-to-"" rule applies, so it matches what bindToInsertValues stored.
   */
  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, TeamMemberAccountModel model) {
    if (model.getId() != null) {
      statement.bindString(1, model.getId());
    } else {
      statement.bindString(1, "");
    }
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, TeamMemberAccountModel model) {
    // A missing or NULL id is read as "", matching the "" written for null ids. The other text
    // columns use the one-argument overload, which has no explicit default here.
    model.setId(cursor.getStringOrDefault("id", ""));
    model.setName(cursor.getStringOrDefault("name"));
    model.setEmail(cursor.getStringOrDefault("email"));
    model.setAvatar_url(cursor.getStringOrDefault("avatar_url"));
    // If the column is absent (index -1) or NULL, the flag becomes false, the same state that
    // bindToInsertValues writes as 0. The other three flags below follow the same pattern.
    int index_grouped_email_notification = cursor.getColumnIndex("grouped_email_notification");
    if (index_grouped_email_notification != -1 && !cursor.isNull(index_grouped_email_notification)) {
      model.setGrouped_email_notification(cursor.getBoolean(index_grouped_email_notification));
    } else {
      model.setGrouped_email_notification(false);
    }
    model.setDefault_email_notification_frequency(cursor.getStringOrDefault("default_email_notification_frequency"));
    model.setDefault_desktop_notification_frequency(cursor.getStringOrDefault("default_desktop_notification_frequency"));
    model.setDefault_push_notification_frequency(cursor.getStringOrDefault("default_push_notification_frequency"));
    model.setCompany_name(cursor.getStringOrDefault("company_name"));
    int index_permissions = cursor.getColumnIndex("permissions");
    if (index_permissions != -1 && !cursor.isNull(index_permissions)) {
      model.setPermissions(typeConverterAccountPermissionConverter.getModelValue(cursor.getString(index_permissions)));
    } else {
      // A missing or NULL column still goes through the converter, with null. The model therefore
      // gets whatever getModelValue returns for null, which is not necessarily null.
      model.setPermissions(typeConverterAccountPermissionConverter.getModelValue(null));
    }
    model.setKind(cursor.getStringOrDefault("kind"));
    int index_perm_delete = cursor.getColumnIndex("perm_delete");
    if (index_perm_delete != -1 && !cursor.isNull(index_perm_delete)) {
      model.setPerm_delete(cursor.getBoolean(index_perm_delete));
    } else {
      model.setPerm_delete(false);
    }
    int index_perm_edit = cursor.getColumnIndex("perm_edit");
    if (index_perm_edit != -1 && !cursor.isNull(index_perm_edit)) {
      model.setPerm_edit(cursor.getBoolean(index_perm_edit));
    } else {
      model.setPerm_edit(false);
    }
    int index_perm_edit_kind = cursor.getColumnIndex("perm_edit_kind");
    if (index_perm_edit_kind != -1 && !cursor.isNull(index_perm_edit_kind)) {
      model.setPerm_edit_kind(cursor.getBoolean(index_perm_edit_kind));
    } else {
      model.setPerm_edit_kind(false);
    }
  }

  @Override
  public final boolean exists(TeamMemberAccountModel model, DatabaseWrapper databaseWrapper) {
    // Counts the rows matching the id clause from getPrimaryConditionClause. There is no pre-check
    // on the id, so a query always runs.
    return SQLite.selectCountOf()
    .from(TeamMemberAccountModel.class).where(getPrimaryConditionClause(model)).hasData(databaseWrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(TeamMemberAccountModel model) {
    OperatorGroup clause = OperatorGroup.clause();
    // The key is `id` alone, so exists and any lookup built from this clause match on that one
    // column.
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    // All 14 columns are listed, including `id`, because the key is supplied by the model rather
    // than generated by SQLite.
    return "INSERT INTO `team_members`(`id`,`name`,`email`,`avatar_url`,`grouped_email_notification`,`default_email_notification_frequency`,`default_desktop_notification_frequency`,`default_push_notification_frequency`,`company_name`,`permissions`,`kind`,`perm_delete`,`perm_edit`,`perm_edit_kind`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // The final placeholder is the WHERE key, bound at slot 15 by bindToUpdateStatement.
    return "UPDATE `team_members` SET `id`=?,`name`=?,`email`=?,`avatar_url`=?,`grouped_email_notification`=?,`default_email_notification_frequency`=?,`default_desktop_notification_frequency`=?,`default_push_notification_frequency`=?,`company_name`=?,`permissions`=?,`kind`=?,`perm_delete`=?,`perm_edit`=?,`perm_edit_kind`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `team_members` WHERE `id`=?";
  }
}
