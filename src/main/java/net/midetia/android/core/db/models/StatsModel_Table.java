/*
 * Maps StatsModel objects to rows of the `alert_stats` table for DBFlow's ModelAdapter. The table
 * uses an auto-increment `id` key. Two map fields are stored as TEXT through MapStringConverter
 * and MapTotalConverter. Two TotalModel references are stored as foreign-key ids. Writes bind the
 * ids of the referenced TotalModels, and saveForeignKeys saves those TotalModels themselves. Reads
 * run one extra query per non-null reference to load the TotalModel.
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

import net.midetia.android.core.db.converter.MapStringConverter;
import net.midetia.android.core.db.converter.MapTotalConverter;
import net.midetia.android.core.db.converter.type.MapString;
import net.midetia.android.core.db.converter.type.MapTotal;

/**
 * This is generated code. Please do not modify
 */
public final class StatsModel_Table extends ModelAdapter<StatsModel> {
  /**
   * All the columns for underlying database table.
   */
  public static final Property<Long> id =
      new Property<>(StatsModel.class, "id");

  /**
   * The getter fetches this table's registered adapter from FlowManager and returns its
   * MapStringConverter field. Queries on this column then convert values the same way row binding
   * does.
   */
  public static final TypeConvertedProperty<String, MapString> mention_sources =
      new TypeConvertedProperty<String, MapString>(StatsModel.class, "mention_sources", true,
      new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(Class<?> modelClass) {
          StatsModel_Table adapter = (StatsModel_Table)
              FlowManager.getInstanceAdapter(modelClass);
          return adapter.typeConverterMapStringConverter;
        }
      });

  /**
   * Same lookup as mention_sources, but it returns the MapTotalConverter used for folder totals.
   */
  public static final TypeConvertedProperty<String, MapTotal> mention_folders =
      new TypeConvertedProperty<String, MapTotal>(StatsModel.class, "mention_folders", true,
      new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(Class<?> modelClass) {
          StatsModel_Table adapter = (StatsModel_Table)
              FlowManager.getInstanceAdapter(modelClass);
          return adapter.typeConverterMapTotalConverter;
        }
      });

  public static final Property<Long> unread_mentions =
      new Property<>(StatsModel.class, "unread_mentions");

  public static final Property<Long> unseen_mentions =
      new Property<>(StatsModel.class, "unseen_mentions");

  /**
   * Order matches getCompiledStatementQuery, with `id` first, then the four insertable columns.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = {id, mention_sources, mention_folders, unread_mentions, unseen_mentions};

  /**
   * One converter instance per adapter, shared by the bind methods, loadFromCursor and the static
   * property getters.
   */
  private final MapTotalConverter typeConverterMapTotalConverter = new MapTotalConverter();
  private final MapStringConverter typeConverterMapStringConverter = new MapStringConverter();
  public StatsModel_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<StatsModel> getModelClass() {
    return StatsModel.class;
  }

  @Override
  public final StatsModel newInstance() {
    return new StatsModel();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Quoting first lets both `id` and `` `id` `` match the backtick-quoted case labels. Any other
    // name throws below.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`mention_sources`": {
        return mention_sources;
      }
      case "`mention_folders`": {
        return mention_folders;
      }
      case "`unread_mentions`": {
        return unread_mentions;
      }
      case "`unseen_mentions`": {
        return unseen_mentions;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(StatsModel model, Number id) {
    // Stores the key that the database generated after an insert, converted with longValue.
    model.setId(id.longValue());
  }

  @Override
  public final Number getAutoIncrementingId(StatsModel model) {
    // This value feeds the `id > 0` test in exists and the key binds.
    return model.getId();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    // Unquoted name of the auto-increment column, used by the base adapter when it handles
    // generated keys.
    return "id";
  }

  @Override
  public final ModelSaver<StatsModel> createSingleModelSaver() {
    // The model gets a saver type that deals with the auto-increment key instead of the default
    // saver.
    return new AutoIncrementModelSaver<StatsModel>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, StatsModel model) {
    // Leaves out `id` so the database can assign it. Null maps become SQL NULL without calling the
    // converter.
    values.put("`mention_sources`", model.getMention_sources() != null ? typeConverterMapStringConverter.getDBValue(model.getMention_sources()) : null);
    values.put("`mention_folders`", model.getMention_folders() != null ? typeConverterMapTotalConverter.getDBValue(model.getMention_folders()) : null);
    // Only the referenced TotalModel's id is stored. A null reference becomes SQL NULL, not 0.
    if (model.getUnread_mentions() != null) {
      values.put("`unread_mentions`", model.getUnread_mentions().getId());
    } else {
      values.putNull("`unread_mentions`");
    }
    if (model.getUnseen_mentions() != null) {
      values.put("`unseen_mentions`", model.getUnseen_mentions().getId());
    } else {
      values.putNull("`unseen_mentions`");
    }
  }

  @Override
  public final void bindToContentValues(ContentValues values, StatsModel model) {
    // Puts the key first and then reuses the insert values, so the two methods cannot drift apart
    // on the other columns.
    values.put("`id`", model.getId());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, StatsModel model, int start) {
    // Placeholders start at start + 1. With start 0 they fill `?` 1 to 4 of
    // getInsertStatementQuery, which has no `id`.
    statement.bindStringOrNull(start + 1, model.getMention_sources() != null ? typeConverterMapStringConverter.getDBValue(model.getMention_sources()) : null);
    statement.bindStringOrNull(start + 2, model.getMention_folders() != null ? typeConverterMapTotalConverter.getDBValue(model.getMention_folders()) : null);
    if (model.getUnread_mentions() != null) {
      statement.bindLong(start + 3, model.getUnread_mentions().getId());
    } else {
      statement.bindNull(start + 3);
    }
    if (model.getUnseen_mentions() != null) {
      statement.bindLong(start + 4, model.getUnseen_mentions().getId());
    } else {
      statement.bindNull(start + 4);
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, StatsModel model) {
    // Binds `id` into slot 1, then calls bindToInsertStatement with start 1, so the other columns
    // land in slots 2 to 5 of getCompiledStatementQuery.
    statement.bindLong(1, model.getId());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, StatsModel model) {
    // Slots 1 to 5 follow the full column order, including `id`, as in the SET clause of
    // getUpdateStatementQuery.
    statement.bindLong(1, model.getId());
    statement.bindStringOrNull(2, model.getMention_sources() != null ? typeConverterMapStringConverter.getDBValue(model.getMention_sources()) : null);
    statement.bindStringOrNull(3, model.getMention_folders() != null ? typeConverterMapTotalConverter.getDBValue(model.getMention_folders()) : null);
    if (model.getUnread_mentions() != null) {
      statement.bindLong(4, model.getUnread_mentions().getId());
    } else {
      statement.bindNull(4);
    }
    if (model.getUnseen_mentions() != null) {
      statement.bindLong(5, model.getUnseen_mentions().getId());
    } else {
      statement.bindNull(5);
    }
    // Slot 6 is the WHERE key, the same id bound in slot 1.
    statement.bindLong(6, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, StatsModel model) {
    // Binds the single key placeholder of getDeleteStatementQuery.
    statement.bindLong(1, model.getId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, StatsModel model) {
    // Read by name, so the order of cursor columns does not matter. If the column is missing or
    // NULL, the getter's default is stored instead.
    model.setId(cursor.getLongOrDefault("id"));
    // Index -1 means the column is absent. Both that case and SQL NULL give the converter a null
    // input.
    int index_mention_sources = cursor.getColumnIndex("mention_sources");
    if (index_mention_sources != -1 && !cursor.isNull(index_mention_sources)) {
      model.setMention_sources(typeConverterMapStringConverter.getModelValue(cursor.getString(index_mention_sources)));
    }
    else {
      model.setMention_sources(typeConverterMapStringConverter.getModelValue(null));
    }
    int index_mention_folders = cursor.getColumnIndex("mention_folders");
    if (index_mention_folders != -1 && !cursor.isNull(index_mention_folders)) {
      model.setMention_folders(typeConverterMapTotalConverter.getModelValue(cursor.getString(index_mention_folders)));
    }
    else {
      model.setMention_folders(typeConverterMapTotalConverter.getModelValue(null));
    }
    // A stored id leads to a separate SELECT on the TotalModel table. If no row has that id,
    // querySingle yields no model. Loading one stats row can therefore run up to two extra
    // queries.
    int index_unread_mentions = cursor.getColumnIndex("unread_mentions");
    if (index_unread_mentions != -1 && !cursor.isNull(index_unread_mentions)) {
      model.setUnread_mentions((TotalModel) SQLite.select()
        .from(TotalModel.class).where().and(TotalModel_Table.id.eq(cursor.getLong(index_unread_mentions))).querySingle());
    }
    else {
      model.setUnread_mentions(null);
    }
    int index_unseen_mentions = cursor.getColumnIndex("unseen_mentions");
    if (index_unseen_mentions != -1 && !cursor.isNull(index_unseen_mentions)) {
      model.setUnseen_mentions((TotalModel) SQLite.select()
        .from(TotalModel.class).where().and(TotalModel_Table.id.eq(cursor.getLong(index_unseen_mentions))).querySingle());
    }
    else {
      model.setUnseen_mentions(null);
    }
  }

  @Override
  public final boolean exists(StatsModel model, DatabaseWrapper wrapper) {
    // Checks the id first, so a model with id 0 or less, such as one never inserted, reports false
    // without querying the table.
    return model.getId() > 0 && SQLite.selectCountOf()
    .from(StatsModel.class)
    .where(getPrimaryConditionClause(model))
    .hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(StatsModel model) {
    OperatorGroup clause = OperatorGroup.clause();
    // Equality on `id` alone identifies the row for exists and for the base update, delete and
    // load operations.
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getInsertStatementQuery() {
    // Has no `id` column, so SQLite assigns the next auto-increment value. It is paired with
    // bindToInsertStatement at start 0.
    return "INSERT INTO `alert_stats`(`mention_sources`,`mention_folders`,`unread_mentions`,`unseen_mentions`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Includes `id` as the first placeholder, filled by bindToStatement.
    return "INSERT INTO `alert_stats`(`id`,`mention_sources`,`mention_folders`,`unread_mentions`,`unseen_mentions`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // The referenced table name comes from FlowManager when the query is built. Both foreign keys
    // use NO ACTION, so changing or deleting a TotalModel row does not cascade to these columns.
    return "CREATE TABLE IF NOT EXISTS `alert_stats`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `mention_sources` TEXT, `mention_folders` TEXT, `unread_mentions` INTEGER, `unseen_mentions` INTEGER, FOREIGN KEY(`unread_mentions`) REFERENCES " + FlowManager.getTableName(TotalModel.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION, FOREIGN KEY(`unseen_mentions`) REFERENCES " + FlowManager.getTableName(TotalModel.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `alert_stats` SET `id`=?,`mention_sources`=?,`mention_folders`=?,`unread_mentions`=?,`unseen_mentions`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `alert_stats` WHERE `id`=?";
  }

  @Override
  public final void saveForeignKeys(StatsModel model, DatabaseWrapper wrapper) {
    // Each non-null TotalModel reference is saved through the same wrapper. If this runs before
    // the stats row is written, its id is the one the bind methods store.
    if (model.getUnread_mentions() != null) {
      model.getUnread_mentions().save(wrapper);
    }

    if (model.getUnseen_mentions() != null) {
      model.getUnseen_mentions().save(wrapper);
    }

  }

  @Override
  public final String getTableName() {
    // The backtick-quoted name appears in this form in every SQL string above.
    return "`alert_stats`";
  }
}
