// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow): an upgrade step that adds columns to a model's table.
package com.raizlabs.android.dbflow.sql.migration;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Subclasses list their columns with addColumn in onPreMigrate. A column the table already has is
 * left alone, so the step also works on a table that was just created with the current schema.
 */
public class AlterTableMigration<TModel> extends BaseMigration {
  private final Class<TModel> table;
  private final List<String> columnNames = new ArrayList<>();
  private final List<SQLiteType> columnTypes = new ArrayList<>();

  public AlterTableMigration(Class<TModel> table) {
    this.table = table;
  }

  public AlterTableMigration<TModel> addColumn(SQLiteType type, String columnName) {
    columnNames.add(columnName);
    columnTypes.add(type);
    return this;
  }

  @Override
  public void migrate(DatabaseWrapper database) {
    String tableName = FlowManager.getTableName(table);
    Set<String> existing = new HashSet<>();
    FlowCursor cursor = database.rawQuery("SELECT * FROM " + tableName + " LIMIT 0", new Object[0]);
    try {
      for (String name : cursor.getColumnNames()) {
        existing.add(name.toLowerCase(Locale.ROOT));
      }
    } finally {
      cursor.close();
    }
    for (int i = 0; i < columnNames.size(); i++) {
      String name = columnNames.get(i);
      if (existing.add(name.toLowerCase(Locale.ROOT))) {
        database.execSQL("ALTER TABLE " + tableName + " ADD COLUMN "
            + QueryBuilder.quoteIfNeeded(name) + " " + columnTypes.get(i).name());
      }
    }
  }

  @Override
  public void onPostMigrate() {
    columnNames.clear();
    columnTypes.clear();
  }
}
