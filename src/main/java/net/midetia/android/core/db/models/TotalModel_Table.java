/*
 * Maps TotalModel objects to the `alert_stats_total` table, which has an auto-incremented integer
 * `id` and one text `total` column. The plain insert paths leave `id` out so SQLite assigns it,
 * and updateAutoIncrement writes the generated key back to the model. The ContentValues and
 * compiled-statement paths add `id` in front of the insert bindings. Single saves go through
 * AutoIncrementModelSaver.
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

public final class TotalModel_Table extends ModelAdapter<TotalModel> {
  public static final Property<Long> id = new Property<Long>(TotalModel.class, "id");

  public static final Property<String> total = new Property<String>(TotalModel.class, "total");

  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,total};

  public TotalModel_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<TotalModel> getModelClass() {
    return TotalModel.class;
  }

  @Override
  public final String getTableName() {
    return "`alert_stats_total`";
  }

  @Override
  public final TotalModel newInstance() {
    return new TotalModel();
  }

  @Override
  public final Property getProperty(String columnName) {
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch(columnName) {
      case "`id`": {
        return id;
      }
      case "`total`": {
        return total;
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
  public final String getCreationQuery() {
    // AUTOINCREMENT makes SQLite generate each new `id`, so the plain insert can omit it.
    return "CREATE TABLE IF NOT EXISTS `alert_stats_total`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `total` TEXT)";
  }

  @Override
  public final void bindToInsertValues(ContentValues values, TotalModel model) {
    // Leaves `id` out so the database assigns it. bindToContentValues adds the key before
    // delegating here.
    values.put("`total`", model.getTotal());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, TotalModel model, int start) {
    // Fills the single placeholder of getInsertStatementQuery. When called from bindToStatement
    // with start 1, it fills slot 2 instead.
    statement.bindStringOrNull(start + 1, model.getTotal());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, TotalModel model) {
    // The id fills slot 1 for SET and slot 3 for the WHERE clause, with `total` between them,
    // matching the three placeholders of getUpdateStatementQuery.
    statement.bindLong(1, model.getId());
    statement.bindStringOrNull(2, model.getTotal());
    statement.bindLong(3, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, TotalModel model) {
    statement.bindLong(1, model.getId());
  }

  @Override
  public final void updateAutoIncrement(TotalModel model, Number id) {
    // Stores the key produced by an insert in the model as a long. For example, an Integer 7
    // becomes 7L, so later updates and deletes bind that key.
    model.setId(id.longValue());
  }

  @Override
  public final Number getAutoIncrementingId(TotalModel model) {
    return model.getId();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, TotalModel model) {
    model.setId(cursor.getLongOrDefault("id"));
    model.setTotal(cursor.getStringOrDefault("total"));
  }

  @Override
  public final boolean exists(TotalModel model, DatabaseWrapper databaseWrapper) {
    // An id of 0 or below counts as not yet saved, and the method returns false without querying.
    // For example, id 0 gives false immediately, while id 5 runs the count query for row 5.
    return model.getId() > 0 && SQLite.selectCountOf()
    .from(TotalModel.class).where(getPrimaryConditionClause(model)).hasData(databaseWrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(TotalModel model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `alert_stats_total`(`total`) VALUES (?)";
  }

  @Override
  public final void bindToContentValues(ContentValues values, TotalModel model) {
    // Puts the key first, then reuses bindToInsertValues for the remaining column.
    values.put("`id`", model.getId());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, TotalModel model) {
    // Binds id at slot 1 and then calls bindToInsertStatement with start 1, so `total` lands at 1
    // + 1 = 2, filling the (?,?) of getCompiledStatementQuery in order.
    statement.bindLong(1, model.getId());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final ModelSaver<TotalModel> createSingleModelSaver() {
    // This saver is paired with getInsertStatementQuery, updateAutoIncrement and
    // getAutoIncrementingId, the methods that handle the generated key.
    return new AutoIncrementModelSaver<TotalModel>();
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Unlike getInsertStatementQuery, this statement writes an explicit `id`, and bindToStatement
    // supplies it.
    return "INSERT INTO `alert_stats_total`(`id`,`total`) VALUES (?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `alert_stats_total` SET `id`=?,`total`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `alert_stats_total` WHERE `id`=?";
  }
}
