/*
 * Maps AlertPreferenceModel objects to rows of the SQLite table alert_preference for the DBFlow
 * ModelAdapter framework. The static Property constants name each column for type-checked queries,
 * and getProperty resolves a column name back to one of them. The bind methods copy model fields
 * into ContentValues or into numbered statement slots, and the slot order must match the column
 * order in the matching SQL string. loadFromCursor does the reverse when reading a row. The id
 * column is AUTOINCREMENT, so inserts leave it out and the saver writes the generated key back
 * through updateAutoIncrement.
 */
package net.midetia.android.core.db.models;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class AlertPreferenceModel_Table extends ModelAdapter<AlertPreferenceModel> {
  /**
   * Primary key; its value comes from SQLite on insert, not from the caller.
   */
  public static final Property<Integer> id = new Property<Integer>(AlertPreferenceModel.class, "id");

  public static final Property<String> alert_id = new Property<String>(AlertPreferenceModel.class, "alert_id");

  public static final Property<String> email_notification_frequency = new Property<String>(AlertPreferenceModel.class, "email_notification_frequency");

  public static final Property<String> push_notification_frequency = new Property<String>(AlertPreferenceModel.class, "push_notification_frequency");

  public static final Property<String> desktop_notification_frequency = new Property<String>(AlertPreferenceModel.class, "desktop_notification_frequency");

  public static final Property<Integer> weight = new Property<Integer>(AlertPreferenceModel.class, "weight");

  public static final Property<Boolean> stats_email_active = new Property<Boolean>(AlertPreferenceModel.class, "stats_email_active");

  /**
   * Listed in the same order as the columns in getCreationQuery and getCompiledStatementQuery.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,alert_id,email_notification_frequency,push_notification_frequency,desktop_notification_frequency,weight,stats_email_active};

  @Override
  public final Class<AlertPreferenceModel> getModelClass() {
    return AlertPreferenceModel.class;
  }

  @Override
  public final AlertPreferenceModel newInstance(){
    return new AlertPreferenceModel();
  }

  @Override
  public final Property getProperty(String name) {
    // Quoting first lets both id and `id` match the backticked case labels.
    final String quotedName = QueryBuilder.quoteIfNeeded(name);
    switch (quotedName) {
      case "`id`":{
        return id;
       }
      case "`alert_id`":{
        return alert_id;
       }
      case "`email_notification_frequency`":{
        return email_notification_frequency;
       }
      case "`push_notification_frequency`":{
        return push_notification_frequency;
       }
      case "`desktop_notification_frequency`":{
        return desktop_notification_frequency;
       }
      case "`weight`":{
        return weight;
       }
      case "`stats_email_active`":{
        return stats_email_active;
       }
      default:
        // Any name that is not one of the seven columns ends here, including a column from another
        // table.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final void updateAutoIncrement(AlertPreferenceModel model, Number id) {
    // The key arrives as a Number and is narrowed with intValue, because the model stores an int
    // id.
    model.setId(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(AlertPreferenceModel model) {
    return model.getId();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final ModelSaver<AlertPreferenceModel> createSingleModelSaver() {
    return new AutoIncrementModelSaver<>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, AlertPreferenceModel model) {
    // id is left out so SQLite assigns it on insert.
    values.put("`alert_id`", model.getAlert_id());
    values.put("`email_notification_frequency`", model.getEmail_notification_frequency());
    values.put("`push_notification_frequency`", model.getPush_notification_frequency());
    values.put("`desktop_notification_frequency`", model.getDesktop_notification_frequency());
    values.put("`weight`", model.getWeight());
    // The column is INTEGER, so the boolean is stored as 1 or 0.
    values.put("`stats_email_active`", model.isStats_email_active() ? 1 : 0);
  }

  @Override
  public final void bindToContentValues(ContentValues values, AlertPreferenceModel model) {
    // id is put before the other columns so this full set includes the key as well as the insert
    // columns.
    values.put("`id`", model.getId());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, AlertPreferenceModel model,
      int start) {
    // start shifts every slot: with start 0 the six fields fill slots 1 to 6 of
    // getInsertStatementQuery, and with start 1 they fill slots 2 to 7.
    statement.bindStringOrNull(1 + start, model.getAlert_id());
    statement.bindStringOrNull(2 + start, model.getEmail_notification_frequency());
    statement.bindStringOrNull(3 + start, model.getPush_notification_frequency());
    statement.bindStringOrNull(4 + start, model.getDesktop_notification_frequency());
    // A null weight is bound as SQL NULL rather than a number.
    statement.bindNumberOrNull(5 + start, model.getWeight());
    statement.bindLong(6 + start, model.isStats_email_active() ? 1L : 0L);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, AlertPreferenceModel model) {
    // The id takes slot 1 and the other fields go in with offset 1, so together they fill the
    // seven placeholders of getCompiledStatementQuery in order.
    statement.bindLong(1 , model.getId());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, AlertPreferenceModel model) {
    // Slots 1 to 7 fill the SET list, and slot 8 fills the WHERE clause.
    statement.bindLong(1 , model.getId());
    statement.bindStringOrNull(2 , model.getAlert_id());
    statement.bindStringOrNull(3 , model.getEmail_notification_frequency());
    statement.bindStringOrNull(4 , model.getPush_notification_frequency());
    statement.bindStringOrNull(5 , model.getDesktop_notification_frequency());
    statement.bindNumberOrNull(6 , model.getWeight());
    statement.bindLong(7 , model.isStats_email_active() ? 1L : 0L);
    // Binding the same id as in slot 1 keeps the row's key unchanged while it is located by that
    // key.
    statement.bindLong(8 , model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, AlertPreferenceModel model) {
    statement.bindLong(1 , model.getId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, AlertPreferenceModel model) {
    // Columns are looked up by name, so a projection with columns in any order still loads
    // correctly.
    model.setId(cursor.getIntOrDefault("id"));
    model.setAlert_id(cursor.getStringOrDefault("alert_id"));
    model.setEmail_notification_frequency(cursor.getStringOrDefault("email_notification_frequency"));
    model.setPush_notification_frequency(cursor.getStringOrDefault("push_notification_frequency"));
    model.setDesktop_notification_frequency(cursor.getStringOrDefault("desktop_notification_frequency"));
    // The explicit null default keeps a missing or NULL weight as null rather than a number.
    model.setWeight(cursor.getIntOrDefault("weight", null));
    int index_stats_email_active = cursor.getColumnIndex("stats_email_active");
    // An index of -1 means the cursor has no such column; that case and a NULL value both load as
    // false.
    if(index_stats_email_active != -1 && !cursor.isNull(index_stats_email_active)) {
      model.setStats_email_active(cursor.getBoolean(index_stats_email_active));
    } else {
      model.setStats_email_active(false);
    }
  }

  @Override
  public final boolean exists(AlertPreferenceModel model, DatabaseWrapper wrapper) {
    // An id of 0 or less is treated as never saved, so a fresh model with id 0 returns false
    // without a query.
    return model.getId() > 0 && SQLite.selectCountOf()
    .from(AlertPreferenceModel.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(AlertPreferenceModel model) {
    OperatorGroup clause = OperatorGroup.clause();
    // The clause is `id` = the model's id, and exists uses it to find the row.
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes a second run leave an existing table and its data in place.
    return "CREATE TABLE IF NOT EXISTS `alert_preference`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `alert_id` TEXT, `email_notification_frequency` TEXT, `push_notification_frequency` TEXT, `desktop_notification_frequency` TEXT, `weight` INTEGER, `stats_email_active` INTEGER)";
  }

  @Override
  public final String getTableName() {
    return "`alert_preference`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Placeholder order here must match bindToUpdateStatement.
    return "UPDATE `alert_preference` SET `id`=?,`alert_id`=?,`email_notification_frequency`=?,`push_notification_frequency`=?,`desktop_notification_frequency`=?,`weight`=?,`stats_email_active`=? WHERE `id`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // id is omitted to match bindToInsertValues and bindToInsertStatement with start 0.
    return "INSERT INTO `alert_preference`(`alert_id`,`email_notification_frequency`,`push_notification_frequency`,`desktop_notification_frequency`,`weight`,`stats_email_active`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `alert_preference`(`id`,`alert_id`,`email_notification_frequency`,`push_notification_frequency`,`desktop_notification_frequency`,`weight`,`stats_email_active`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    // The single placeholder is filled by bindToDeleteStatement.
    return "DELETE FROM `alert_preference` WHERE `id`=?";
  }

  /**
   * The holder is passed to ModelAdapter and describes the database this table belongs to.
   */
  public AlertPreferenceModel_Table(DatabaseDefinition holder) {
    super(holder);
  }
}
