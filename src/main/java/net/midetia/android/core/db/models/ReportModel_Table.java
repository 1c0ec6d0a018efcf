/*
 * Maps ReportModel objects to rows of the SQLite table `reports` and back, through the hooks of
 * the DBFlow ModelAdapter base class. Seven text columns are copied unchanged, favorite is stored
 * as 1 or 0, and five nested objects are turned into TEXT by converter instances that the adapter
 * owns. Each write path pairs a fixed SQL string from this class with a bind method, and the bind
 * method's placeholder positions must follow that string's column order. Rows are identified only
 * by the id column, which the delete, update, exists and primary-clause paths all key on.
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

import net.midetia.android.core.db.converter.ListReportShareConverter;
import net.midetia.android.core.db.converter.ReportPermissionConverter;
import net.midetia.android.core.db.converter.ReportScheduleConverter;
import net.midetia.android.core.db.converter.ReportThemeConverter;
import net.midetia.android.core.db.converter.ReportsParametersConverter;
import net.midetia.android.core.db.converter.type.ListReportShare;

/**
 * Registered with DBFlow for one database definition; the library then calls these overrides to
 * save, load and query reports.
 */
public final class ReportModel_Table extends ModelAdapter<ReportModel> {
  /**
   * Column handles for building typed queries such as id.eq(value); each wraps the column of the
   * same name in `reports`.
   */
  public static final Property<String> id = new Property<>(ReportModel.class, "id");

  public static final Property<String> owner = new Property<>(ReportModel.class, "owner");

  public static final Property<String> name = new Property<>(ReportModel.class, "name");

  public static final Property<String> description = new Property<>(ReportModel.class, "description");

  public static final Property<String> logo = new Property<>(ReportModel.class, "logo");

  public static final Property<String> last_edited = new Property<>(ReportModel.class, "last_edited");

  public static final Property<String> used_template = new Property<>(ReportModel.class, "used_template");

  public static final Property<Boolean> favorite = new Property<>(ReportModel.class, "favorite");

  /**
   * The converter for this column is resolved lazily. The getter asks FlowManager for the
   * registered adapter of the model class and returns that adapter's converter field, so queries
   * and row binding share one converter instance.
   */
  public static final TypeConvertedProperty<String, ReportParametersModel> report_parameters = new TypeConvertedProperty<>(ReportModel.class, "report_parameters", true,
      new TypeConvertedProperty.TypeConverterGetter() {
      @Override
      public TypeConverter getTypeConverter(Class<?> modelClass) {
      	// The cast holds only while FlowManager has this class registered as the adapter for
      	// ReportModel; any other adapter type would throw ClassCastException here.
      	ReportModel_Table adapter = (ReportModel_Table)
      			FlowManager.getInstanceAdapter(modelClass);
        return adapter.typeConverterReportsParametersConverter;
      }
    });

  public static final TypeConvertedProperty<String, ReportThemeModel> theme = new TypeConvertedProperty<>(ReportModel.class, "theme", true,
      new TypeConvertedProperty.TypeConverterGetter() {
      @Override
      public TypeConverter getTypeConverter(Class<?> modelClass) {
      	ReportModel_Table adapter = (ReportModel_Table)
      			FlowManager.getInstanceAdapter(modelClass);
        return adapter.typeConverterReportThemeConverter;
      }
    });

  public static final TypeConvertedProperty<String, ListReportShare> shares = new TypeConvertedProperty<>(ReportModel.class, "shares", true,
      new TypeConvertedProperty.TypeConverterGetter() {
      @Override
      public TypeConverter getTypeConverter(Class<?> modelClass) {
      	ReportModel_Table adapter = (ReportModel_Table)
      			FlowManager.getInstanceAdapter(modelClass);
        return adapter.typeConverterListReportShareConverter;
      }
    });

  public static final TypeConvertedProperty<String, ReportPermissionModel> permissions = new TypeConvertedProperty<>(ReportModel.class, "permissions", true,
      new TypeConvertedProperty.TypeConverterGetter() {
      @Override
      public TypeConverter getTypeConverter(Class<?> modelClass) {
      	ReportModel_Table adapter = (ReportModel_Table)
      			FlowManager.getInstanceAdapter(modelClass);
        return adapter.typeConverterReportPermissionConverter;
      }
    });

  public static final TypeConvertedProperty<String, ReportScheduleModel> schedule = new TypeConvertedProperty<>(ReportModel.class, "schedule", true,
      new TypeConvertedProperty.TypeConverterGetter() {
      @Override
      public TypeConverter getTypeConverter(Class<?> modelClass) {
      	ReportModel_Table adapter = (ReportModel_Table)
      			FlowManager.getInstanceAdapter(modelClass);
        return adapter.typeConverterReportScheduleConverter;
      }
    });

  /**
   * Same thirteen columns, in the same order as the INSERT and UPDATE strings and the CREATE TABLE
   * statement; keep all four in step when adding a column.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = {id,owner,name,description,logo,last_edited,used_template,favorite,report_parameters,theme,shares,permissions,schedule};

  /**
   * One converter per adapter instance. The bind and load methods use these fields directly, and
   * the static type-converted properties reach them through the getters above.
   */
  private final ReportThemeConverter typeConverterReportThemeConverter = new ReportThemeConverter();

  private final ReportScheduleConverter typeConverterReportScheduleConverter = new ReportScheduleConverter();

  private final ListReportShareConverter typeConverterListReportShareConverter = new ListReportShareConverter();

  private final ReportPermissionConverter typeConverterReportPermissionConverter = new ReportPermissionConverter();

  private final ReportsParametersConverter typeConverterReportsParametersConverter = new ReportsParametersConverter();

  public ReportModel_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<ReportModel> getModelClass() {
    return ReportModel.class;
  }

  @Override
  public final ReportModel newInstance() {
    return new ReportModel();
  }

  @Override
  public final Property getProperty(String columnName) {
    // The name is brought to backtick-quoted form first, so both name and `name` reach the same
    // case below.
    String plainName = QueryBuilder.quoteIfNeeded(columnName);
    switch (plainName) {
      case "`id`": {
        return id;
      }
      case "`owner`": {
        return owner;
      }
      case "`name`": {
        return name;
      }
      case "`description`": {
        return description;
      }
      case "`logo`": {
        return logo;
      }
      case "`last_edited`": {
        return last_edited;
      }
      case "`used_template`": {
        return used_template;
      }
      case "`favorite`": {
        return favorite;
      }
      case "`report_parameters`": {
        return report_parameters;
      }
      case "`theme`": {
        return theme;
      }
      case "`shares`": {
        return shares;
      }
      case "`permissions`": {
        return permissions;
      }
      case "`schedule`": {
        return schedule;
      }
      default: {
        // An unknown column fails fast rather than returning null, so a caller mixing up tables
        // sees the error at the lookup.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, ReportModel model) {
    // Keys carry backticks to match the quoted column names used in the SQL strings of this
    // adapter.
    values.put("`id`", model.getId());
    values.put("`owner`", model.getOwner());
    values.put("`name`", model.getName());
    values.put("`description`", model.getDescription());
    values.put("`logo`", model.getLogo());
    values.put("`last_edited`", model.getLast_edited());
    values.put("`used_template`", model.getUsed_template());
    // SQLite has no boolean type, so the flag is written as 1 or 0 into the INTEGER column.
    values.put("`favorite`", model.isFavorite() ? 1 : 0);
    // A null nested object becomes SQL NULL without reaching the converter; only non-null values
    // are serialized to text.
    values.put("`report_parameters`", model.getReport_parameters() != null ? typeConverterReportsParametersConverter.getDBValue(model.getReport_parameters()) : null);
    values.put("`theme`", model.getTheme() != null ? typeConverterReportThemeConverter.getDBValue(model.getTheme()) : null);
    values.put("`shares`", model.getShares() != null ? typeConverterListReportShareConverter.getDBValue(model.getShares()) : null);
    values.put("`permissions`", model.getPermissions() != null ? typeConverterReportPermissionConverter.getDBValue(model.getPermissions()) : null);
    values.put("`schedule`", model.getSchedule() != null ? typeConverterReportScheduleConverter.getDBValue(model.getSchedule()) : null);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, ReportModel model, int start) {
    // Positions are offset by start so the caller can place these thirteen values after earlier
    // placeholders; with start 0 the id goes to position 1 and schedule to 13, matching the INSERT
    // column list.
    statement.bindStringOrNull(1 + start, model.getId());
    statement.bindStringOrNull(2 + start, model.getOwner());
    statement.bindStringOrNull(3 + start, model.getName());
    statement.bindStringOrNull(4 + start, model.getDescription());
    statement.bindStringOrNull(5 + start, model.getLogo());
    statement.bindStringOrNull(6 + start, model.getLast_edited());
    statement.bindStringOrNull(7 + start, model.getUsed_template());
    statement.bindLong(8 + start, model.isFavorite() ? 1L : 0L);
    statement.bindStringOrNull(9 + start, model.getReport_parameters() != null ? typeConverterReportsParametersConverter.getDBValue(model.getReport_parameters()) : null);
    statement.bindStringOrNull(10 + start, model.getTheme() != null ? typeConverterReportThemeConverter.getDBValue(model.getTheme()) : null);
    statement.bindStringOrNull(11 + start, model.getShares() != null ? typeConverterListReportShareConverter.getDBValue(model.getShares()) : null);
    statement.bindStringOrNull(12 + start, model.getPermissions() != null ? typeConverterReportPermissionConverter.getDBValue(model.getPermissions()) : null);
    statement.bindStringOrNull(13 + start, model.getSchedule() != null ? typeConverterReportScheduleConverter.getDBValue(model.getSchedule()) : null);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, ReportModel model) {
    // Positions 1 to 13 fill the SET list of the UPDATE string in its column order.
    statement.bindStringOrNull(1, model.getId());
    statement.bindStringOrNull(2, model.getOwner());
    statement.bindStringOrNull(3, model.getName());
    statement.bindStringOrNull(4, model.getDescription());
    statement.bindStringOrNull(5, model.getLogo());
    statement.bindStringOrNull(6, model.getLast_edited());
    statement.bindStringOrNull(7, model.getUsed_template());
    statement.bindLong(8, model.isFavorite() ? 1L : 0L);
    statement.bindStringOrNull(9, model.getReport_parameters() != null ? typeConverterReportsParametersConverter.getDBValue(model.getReport_parameters()) : null);
    statement.bindStringOrNull(10, model.getTheme() != null ? typeConverterReportThemeConverter.getDBValue(model.getTheme()) : null);
    statement.bindStringOrNull(11, model.getShares() != null ? typeConverterListReportShareConverter.getDBValue(model.getShares()) : null);
    statement.bindStringOrNull(12, model.getPermissions() != null ? typeConverterReportPermissionConverter.getDBValue(model.getPermissions()) : null);
    statement.bindStringOrNull(13, model.getSchedule() != null ? typeConverterReportScheduleConverter.getDBValue(model.getSchedule()) : null);
    // Position 14 is the WHERE id. It receives the same id as the SET clause, so the row updated
    // is the one whose stored id equals the model's current id.
    statement.bindStringOrNull(14, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, ReportModel model) {
    // The single placeholder of the DELETE string, so only the id is needed to remove a row.
    statement.bindStringOrNull(1, model.getId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, ReportModel model) {
    // Text columns are read by name; a column missing from the cursor's projection falls back to
    // the cursor's default instead of throwing.
    model.setId(cursor.getStringOrDefault("id"));
    model.setOwner(cursor.getStringOrDefault("owner"));
    model.setName(cursor.getStringOrDefault("name"));
    model.setDescription(cursor.getStringOrDefault("description"));
    model.setLogo(cursor.getStringOrDefault("logo"));
    model.setLast_edited(cursor.getStringOrDefault("last_edited"));
    model.setUsed_template(cursor.getStringOrDefault("used_template"));
    int index_favorite = cursor.getColumnIndex("favorite");
    // A column index of -1 means the column is not in the cursor. Both that case and a NULL value
    // leave the flag false, so a partial projection still yields a defined value.
    if(index_favorite != -1 && !cursor.isNull(index_favorite)) {
      model.setFavorite(cursor.getBoolean(index_favorite));
    } else {
      model.setFavorite(false);
    }
    int index_report_parameters = cursor.getColumnIndex("report_parameters");
    if(index_report_parameters != -1 && !cursor.isNull(index_report_parameters)) {
      model.setReport_parameters(typeConverterReportsParametersConverter.getModelValue(cursor.getString(index_report_parameters)));
    } else {
      // On a missing or NULL column the converter still runs, with null as input, so the model
      // field ends up as whatever the converter maps null to rather than keeping its earlier
      // value. The other four converted columns follow the same pattern.
      model.setReport_parameters(typeConverterReportsParametersConverter.getModelValue(null));
    }
    int index_theme = cursor.getColumnIndex("theme");
    if(index_theme != -1 && !cursor.isNull(index_theme)) {
      model.setTheme(typeConverterReportThemeConverter.getModelValue(cursor.getString(index_theme)));
    } else {
      model.setTheme(typeConverterReportThemeConverter.getModelValue(null));
    }
    int index_shares = cursor.getColumnIndex("shares");
    if(index_shares != -1 && !cursor.isNull(index_shares)) {
      model.setShares(typeConverterListReportShareConverter.getModelValue(cursor.getString(index_shares)));
    } else {
      model.setShares(typeConverterListReportShareConverter.getModelValue(null));
    }
    int index_permissions = cursor.getColumnIndex("permissions");
    if(index_permissions != -1 && !cursor.isNull(index_permissions)) {
      model.setPermissions(typeConverterReportPermissionConverter.getModelValue(cursor.getString(index_permissions)));
    } else {
      model.setPermissions(typeConverterReportPermissionConverter.getModelValue(null));
    }
    int index_schedule = cursor.getColumnIndex("schedule");
    if(index_schedule != -1 && !cursor.isNull(index_schedule)) {
      model.setSchedule(typeConverterReportScheduleConverter.getModelValue(cursor.getString(index_schedule)));
    } else {
      model.setSchedule(typeConverterReportScheduleConverter.getModelValue(null));
    }
  }

  @Override
  public final boolean exists(ReportModel model, DatabaseWrapper wrapper) {
    // Counts rows matching the primary-key clause; the model is treated as stored when that query
    // reports data, which decides between insert and update in save paths.
    return SQLite.selectCountOf()
    .from(ReportModel.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(ReportModel model) {
    OperatorGroup clause = OperatorGroup.clause();
    // The primary key is the id alone. For example, a model with id r1 produces the condition
    // `id`='r1' (as a bound value).
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Placeholder order here is the contract for bindToInsertStatement; a column moved in this
    // list must move in the bind method too.
    return "INSERT INTO `reports`(`id`,`owner`,`name`,`description`,`logo`,`last_edited`,`used_template`,`favorite`,`report_parameters`,`theme`,`shares`,`permissions`,`schedule`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS lets this run at every database open without failing. It does not change an
    // existing table, so new columns need a migration. Nested objects are stored as TEXT, matching
    // the String side of each converter.
    return "CREATE TABLE IF NOT EXISTS `reports`(`id` TEXT, `owner` TEXT, `name` TEXT, `description` TEXT, `logo` TEXT, `last_edited` TEXT, `used_template` TEXT, `favorite` INTEGER, `report_parameters` TEXT, `theme` TEXT, `shares` TEXT, `permissions` TEXT, `schedule` TEXT, PRIMARY KEY(`id`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    // Pairs with bindToDeleteStatement, which fills the single id placeholder.
    return "DELETE FROM `reports` WHERE `id`=?";
  }

  @Override
  public final String getTableName() {
    // Returned already quoted, so callers can splice it into SQL unchanged.
    return "`reports`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Fourteen placeholders: thirteen in the SET list plus the WHERE id, filled in that order by
    // bindToUpdateStatement.
    return "UPDATE `reports` SET `id`=?,`owner`=?,`name`=?,`description`=?,`logo`=?,`last_edited`=?,`used_template`=?,`favorite`=?,`report_parameters`=?,`theme`=?,`shares`=?,`permissions`=?,`schedule`=? WHERE `id`=?";
  }
}
