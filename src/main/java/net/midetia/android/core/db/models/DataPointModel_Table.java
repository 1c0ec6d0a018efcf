/*
 * Maps DataPointModel objects to and from rows of the SQLite table `chart_meta` through DBFlow's
 * ModelAdapter contract. Static Property objects name each column for building queries, and
 * getProperty resolves a raw column name to one of them. Writes go through the bind methods, which
 * fill ContentValues or prepared statements in the same column order as the matching SQL string.
 * Reads go through loadFromCursor. The visualizations column is stored as text and converted in
 * both directions by the adapter's VisualizationConverter. The id column autoincrements, so plain
 * inserts leave it out.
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
import com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import net.midetia.android.core.db.converter.VisualizationConverter;
import net.midetia.android.core.db.converter.type.ListVisualization;

public final class DataPointModel_Table extends ModelAdapter<DataPointModel> {
  public static final Property<Integer> id = new Property<>(DataPointModel.class, "id");

  public static final Property<String> code = new Property<>(DataPointModel.class, "code");

  public static final Property<String> name = new Property<>(DataPointModel.class, "name");

  /**
   * The getter fetches the registered adapter for the model class and returns its converter field,
   * so this static property converts values with the same converter instance the adapter uses.
   */
  public static final TypeConvertedProperty<String, ListVisualization> visualizations = new TypeConvertedProperty<String, ListVisualization>(DataPointModel.class, "visualizations", true,
    new TypeConvertedProperty.TypeConverterGetter() {
      @Override
      public TypeConverter getTypeConverter(Class<?> modelClass) {
        return ((DataPointModel_Table)FlowManager.getInstanceAdapter(modelClass)).typeConverterVisualizationConverter;
      }
    });

  public static final Property<Integer> data_point_type = new Property<>(DataPointModel.class, "data_point_type");

  /**
   * Order matches the column order of getCompiledStatementQuery and getCreationQuery.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,code,name,visualizations,data_point_type};

  /**
   * Shared by every bind and load method below, with one instance per adapter.
   */
  private final VisualizationConverter typeConverterVisualizationConverter = new VisualizationConverter();

  public DataPointModel_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<DataPointModel> getModelClass() {
    return DataPointModel.class;
  }

  @Override
  public final DataPointModel newInstance() {
    return new DataPointModel();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Quoting lets both "name" and "`name`" reach the "`name`" case. Any name not listed throws
    // instead of returning null.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch(columnName) {
      case "`id`": {
        return id;
      }

      case "`code`": {
        return code;
      }

      case "`name`": {
        return name;
      }

      case "`visualizations`": {
        return visualizations;
      }

      case "`data_point_type`": {
        return data_point_type;
      }

      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final void updateAutoIncrement(DataPointModel model, Number id) {
    // Receives the key generated on insert. intValue narrows any Number type to the int id.
    model.setId(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(DataPointModel model) {
    return model.getId();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, DataPointModel model) {
    // id is not put here, so an insert built from these values lets SQLite assign it. A null
    // visualizations list is stored as NULL without calling the converter.
    values.put("`code`", model.getCode());
    values.put("`name`", model.getName());
    values.put("`visualizations`", model.getVisualizations() != null ? typeConverterVisualizationConverter.getDBValue(model.getVisualizations()) : null);
    values.put("`data_point_type`", model.getData_point_type());
  }

  @Override
  public final void bindToContentValues(ContentValues values, DataPointModel model) {
    // Puts the explicit id first, then reuses the insert columns for the rest.
    values.put("`id`", model.getId());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, DataPointModel model,
                                   int start) {
    // Positions are offset by start. The plain insert uses 0, giving parameters 1 to 4.
    // bindToStatement passes 1, so these fields land at 2 to 5 after id at 1.
    statement.bindStringOrNull(1 + start, model.getCode());
    statement.bindStringOrNull(2 + start, model.getName());
    statement.bindStringOrNull(3 + start, model.getVisualizations() != null ? typeConverterVisualizationConverter.getDBValue(model.getVisualizations()) : null);
    statement.bindNumberOrNull(4 + start, model.getData_point_type());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, DataPointModel model) {
    // Fills the five parameters of getCompiledStatementQuery in order.
    statement.bindLong(1, model.getId());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, DataPointModel model) {
    // Six parameters match getUpdateStatementQuery: id at 1 for the SET clause, the columns at 2
    // to 5, and id again at 6 for the WHERE clause.
    statement.bindLong(1, model.getId());
    statement.bindStringOrNull(2, model.getCode());
    statement.bindStringOrNull(3, model.getName());
    statement.bindStringOrNull(4, model.getVisualizations() != null ? typeConverterVisualizationConverter.getDBValue(model.getVisualizations()) : null);
    statement.bindNumberOrNull(5, model.getData_point_type());
    statement.bindLong(6, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, DataPointModel model) {
    statement.bindLong(1, model.getId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, DataPointModel model) {
    // Columns are looked up by name, so the order of the cursor's columns does not matter.
    model.setId(cursor.getIntOrDefault("id"));
    model.setCode(cursor.getStringOrDefault("code"));
    model.setName(cursor.getStringOrDefault("name"));
    // getColumnIndex gives -1 when the cursor lacks the column. That case and a NULL value both
    // pass null to the converter, which decides what the model gets.
    int index_visualizations= cursor.getColumnIndex("visualizations");
    if (index_visualizations != -1 && !cursor.isNull(index_visualizations)) {
      model.setVisualizations(typeConverterVisualizationConverter.getModelValue(cursor.getString(index_visualizations)));
    } else {
      model.setVisualizations(typeConverterVisualizationConverter.getModelValue(null));
    }
    // The null default keeps a missing or NULL type as null rather than zero.
    model.setData_point_type(cursor.getIntOrDefault("data_point_type", null));
  }

  @Override
  public final boolean exists(DataPointModel model, DatabaseWrapper wrapper) {
    // An id of 0 or less counts as unsaved without any query. For example, a new model with id 0
    // returns false at once, while id 5 runs a count for a row with `id`=5.
    return model.getId() > 0 && SQLite.selectCountOf()
    .from(DataPointModel.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(DataPointModel model) {
    OperatorGroup clause = OperatorGroup.clause();
    // The primary key is only id, so this single condition identifies the row for exists, update
    // and delete.
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getTableName() {
    return "`chart_meta`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Because id appears in both SET and WHERE, bindToUpdateStatement binds it twice.
    return "UPDATE `chart_meta` SET `id`=?,`code`=?,`name`=?,`visualizations`=?,`data_point_type`=? WHERE `id`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `chart_meta`(`code`,`name`,`visualizations`,`data_point_type`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `chart_meta`(`id`,`code`,`name`,`visualizations`,`data_point_type`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `chart_meta` WHERE `id`=?";
  }

  @Override
  public final String getCreationQuery() {
    // AUTOINCREMENT on the integer primary key makes SQLite assign the ids that
    // updateAutoIncrement writes back.
    return "CREATE TABLE IF NOT EXISTS `chart_meta`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `code` TEXT, `name` TEXT, `visualizations` TEXT, `data_point_type` INTEGER)";
  }

  @Override
  public final ModelSaver<DataPointModel> createSingleModelSaver() {
    // Pairs with the autoincrement hooks above to fill in the generated id after a save.
    return new AutoIncrementModelSaver<DataPointModel>();
  }
}
