/*
 * Maps DataModel objects to and from rows of the `data` SQLite table for DBFlow, turning each
 * map-typed field into a TEXT column through a converter held by the adapter instance. Writes go
 * through the bind methods, which fill either ContentValues or numbered statement placeholders in
 * the column order of the SQL strings at the bottom, and reads go through loadFromCursor. The id
 * column is an autoincrement key: inserts leave it out, the saver writes the assigned value back
 * through updateAutoIncrement, and exists, update and delete all match rows on it. The static
 * properties serve query building and reach their converters by looking up this adapter.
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

import net.midetia.android.core.db.converter.MapAlertLanguageConverter;
import net.midetia.android.core.db.converter.MapAlertSourceConverter;
import net.midetia.android.core.db.converter.MapAppLanguageConverter;
import net.midetia.android.core.db.converter.MapCountryConverter;
import net.midetia.android.core.db.converter.MapNotificationFrequencyConverter;
import net.midetia.android.core.db.converter.MapStringConverter;
import net.midetia.android.core.db.converter.type.MapAlertLanguage;
import net.midetia.android.core.db.converter.type.MapAlertSource;
import net.midetia.android.core.db.converter.type.MapAppLanguage;
import net.midetia.android.core.db.converter.type.MapCountry;
import net.midetia.android.core.db.converter.type.MapNotificationFrequency;
import net.midetia.android.core.db.converter.type.MapString;

/**
 * The converter fields are per instance, so code that only has the static properties must fetch
 * the registered adapter instance to convert a value.
 */
public final class DataModel_Table extends ModelAdapter<DataModel> {

  /**
   * Primary-key property; getPrimaryConditionClause builds its equality test from it.
   */
  public static final Property<Integer> id = new Property<Integer>(DataModel.class, "id");

  /**
   * Each converted property carries a getter instead of a converter, because a static field cannot
   * read the instance converter fields. The getter asks FlowManager for the adapter registered for
   * the model class and casts it to this class, so it works only once that adapter is registered.
   */
  public static final TypeConvertedProperty<String, MapString> company_size_choices = new TypeConvertedProperty<String, net.midetia.android.core.db.converter.type.MapString>(
      DataModel.class, "company_size_choices", true,
          new TypeConvertedProperty.TypeConverterGetter() {
    @Override
    public TypeConverter getTypeConverter(
        Class<?> modelClass) {
      return ((DataModel_Table) FlowManager.getInstanceAdapter(modelClass)).typeConverterMapStringConverter;
    }
  });

  public static final TypeConvertedProperty<String, MapCountry> countries = new TypeConvertedProperty<String, net.midetia.android.core.db.converter.type.MapCountry>(
      DataModel.class, "countries", true,
          new TypeConvertedProperty.TypeConverterGetter() {
    @Override
    public TypeConverter getTypeConverter(
        Class<?> modelClass) {
      return ((DataModel_Table) FlowManager.getInstanceAdapter(modelClass)).typeConverterMapCountryConverter;
    }
  });

  /**
   * Shares the MapStringConverter instance with company_size_choices.
   */
  public static final TypeConvertedProperty<String, MapString> alert_countries = new TypeConvertedProperty<String, net.midetia.android.core.db.converter.type.MapString>(
      DataModel.class, "alert_countries", true,
          new TypeConvertedProperty.TypeConverterGetter() {
    @Override
    public TypeConverter getTypeConverter(
        Class<?> modelClass) {
      return ((DataModel_Table) FlowManager.getInstanceAdapter(modelClass)).typeConverterMapStringConverter;
    }
  });

  public static final TypeConvertedProperty<String, MapNotificationFrequency> email_notification_frequencies = new TypeConvertedProperty<String, net.midetia.android.core.db.converter.type.MapNotificationFrequency>(
      DataModel.class, "email_notification_frequencies", true,
          new TypeConvertedProperty.TypeConverterGetter() {
    @Override
    public TypeConverter getTypeConverter(
        Class<?> modelClass) {
      return ((DataModel_Table) FlowManager.getInstanceAdapter(modelClass)).typeConverterMapNotificationFrequencyConverter;
    }
  });

  /**
   * Uses the same converter instance as email_notification_frequencies.
   */
  public static final TypeConvertedProperty<String, MapNotificationFrequency> push_notification_frequencies = new TypeConvertedProperty<String, net.midetia.android.core.db.converter.type.MapNotificationFrequency>(
      DataModel.class, "push_notification_frequencies", true,
          new TypeConvertedProperty.TypeConverterGetter() {
    @Override
    public TypeConverter getTypeConverter(
        Class<?> modelClass) {
      return ((DataModel_Table) FlowManager.getInstanceAdapter(modelClass)).typeConverterMapNotificationFrequencyConverter;
    }
  });

  public static final TypeConvertedProperty<String, MapAlertSource> alert_sources = new TypeConvertedProperty<String, net.midetia.android.core.db.converter.type.MapAlertSource>(
      DataModel.class, "alert_sources", true,
          new TypeConvertedProperty.TypeConverterGetter() {
    @Override
    public TypeConverter getTypeConverter(
        Class<?> modelClass) {
      return ((DataModel_Table) FlowManager.getInstanceAdapter(modelClass)).typeConverterMapAlertSourceConverter;
    }
  });

  public static final TypeConvertedProperty<String, MapAppLanguage> app_languages = new TypeConvertedProperty<String, MapAppLanguage>(DataModel.class, "app_languages", true, new TypeConvertedProperty.TypeConverterGetter() {
      @Override
      public TypeConverter getTypeConverter(Class<?> modelClass) {
        return ((DataModel_Table) FlowManager.getInstanceAdapter(modelClass)).typeConverterMapAppLanguageConverter;
      }
    });

    public static final TypeConvertedProperty<String, MapAlertLanguage> alert_languages = new TypeConvertedProperty<String, MapAlertLanguage>(DataModel.class, "alert_languages", true, new TypeConvertedProperty.TypeConverterGetter() {
      @Override
      public TypeConverter getTypeConverter(Class<?> modelClass) {
        return ((DataModel_Table) FlowManager.getInstanceAdapter(modelClass)).typeConverterMapAlertLanguageConverter;
      }
    });

  /**
   * Order matches the column order of getCreationQuery and getCompiledStatementQuery;
   * getAllColumnProperties returns this same array rather than a copy.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,company_size_choices,countries,alert_countries,email_notification_frequencies,push_notification_frequencies,alert_sources, app_languages, alert_languages};

  /**
   * Converters are created once per adapter and reused by every bind and load call; six instances
   * serve the eight converted columns.
   */
  private final MapNotificationFrequencyConverter typeConverterMapNotificationFrequencyConverter = new MapNotificationFrequencyConverter();

  private final MapAlertSourceConverter typeConverterMapAlertSourceConverter = new MapAlertSourceConverter();

  private final MapStringConverter typeConverterMapStringConverter = new MapStringConverter();

  private final MapAppLanguageConverter typeConverterMapAppLanguageConverter = new MapAppLanguageConverter();

  private final MapAlertLanguageConverter typeConverterMapAlertLanguageConverter = new MapAlertLanguageConverter();

  private final MapCountryConverter typeConverterMapCountryConverter = new MapCountryConverter();

  /**
   * The definition ties the adapter to its database; the converters need no setup here because
   * their field declarations create them.
   */
  public DataModel_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<DataModel> getModelClass() {
    return DataModel.class;
  }

  @Override
  public final String getTableName() {
    // Returned with backticks already in place, so it can be spliced into SQL as is.
    return "`data`";
  }

  @Override
  public final DataModel newInstance() {
    return new DataModel();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Quoting first lets both the bare and the backticked form reach the same case; for example
    // "countries" becomes "`countries`" and returns the countries property.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch(columnName) {
      case "`id`": {
        return id;
      }
      case "`company_size_choices`": {
        return company_size_choices;
      }
      case "`countries`": {
        return countries;
      }
      case "`alert_countries`": {
        return alert_countries;
      }
      case "`email_notification_frequencies`": {
        return email_notification_frequencies;
      }
      case "`push_notification_frequencies`": {
        return push_notification_frequencies;
      }
      case "`alert_sources`": {
        return alert_sources;
      }case "`app_languages`": {
        return app_languages;
      }
      case "`alert_languages`": {
        return alert_languages;
      }
      // Any name outside the nine columns fails here instead of returning null, so a column from
      // the wrong table is caught at the call.
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(DataModel model, Number id) {
    // Receives the row id assigned on insert; intValue narrows it to the int the model stores.
    model.setId(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(DataModel model) {
    return model.getId();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    // Unquoted, unlike the column names used as ContentValues keys.
    return "id";
  }

  @Override
  public final ModelSaver<DataModel> createSingleModelSaver() {
    // An autoincrement saver lets inserts omit id and pass the assigned key to the model through
    // updateAutoIncrement.
    return new AutoIncrementModelSaver<>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, DataModel model) {
    // Leaves id out so SQLite's AUTOINCREMENT picks the key. Each field is converted only when it
    // is non-null; a null field is stored as SQL NULL without calling its converter.
    values.put("`company_size_choices`", model.getCompany_size_choices() != null ? typeConverterMapStringConverter.getDBValue(model.getCompany_size_choices()) : null);
    values.put("`countries`", model.getCountries() != null ? typeConverterMapCountryConverter.getDBValue(model.getCountries()) : null);
    values.put("`alert_countries`", model.getAlert_countries() != null ? typeConverterMapStringConverter.getDBValue(model.getAlert_countries()) : null);
    values.put("`email_notification_frequencies`", model.getEmail_notification_frequencies() != null ? typeConverterMapNotificationFrequencyConverter.getDBValue(model.getEmail_notification_frequencies()) : null);
    values.put("`push_notification_frequencies`", model.getPush_notification_frequencies() != null ? typeConverterMapNotificationFrequencyConverter.getDBValue(model.getPush_notification_frequencies()) : null);
    values.put("`alert_sources`", model.getAlert_sources() != null ? typeConverterMapAlertSourceConverter.getDBValue(model.getAlert_sources()) : null);
    values.put("`app_languages`", model.getApp_languages() != null ? typeConverterMapAppLanguageConverter.getDBValue(model.getApp_languages()) : null);
    values.put("`alert_languages`", model.getAlert_languages() != null ? typeConverterMapAlertLanguageConverter.getDBValue(model.getAlert_languages()) : null);
  }

  @Override
  public final void bindToContentValues(ContentValues values, DataModel model) {
    // Puts id ahead of the other columns for writes that must carry the existing key, then reuses
    // the insert binding for the rest.
    values.put("`id`", model.getId());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, DataModel model, int start) {
    // Placeholders are numbered from start + 1, so the same code serves both insert forms: a start
    // of 0 fills ?1 to ?8 of getInsertStatementQuery, and a start of 1, as bindToStatement passes,
    // fills ?2 to ?9 after id. The order must match the column lists in those queries.
    statement.bindStringOrNull(start + 1, model.getCompany_size_choices() != null ? typeConverterMapStringConverter.getDBValue(model.getCompany_size_choices()) : null);
    statement.bindStringOrNull(start + 2, model.getCountries() != null ? typeConverterMapCountryConverter.getDBValue(model.getCountries()) : null);
    statement.bindStringOrNull(start + 3, model.getAlert_countries() != null ? typeConverterMapStringConverter.getDBValue(model.getAlert_countries()) : null);
    statement.bindStringOrNull(start + 4, model.getEmail_notification_frequencies() != null ? typeConverterMapNotificationFrequencyConverter.getDBValue(model.getEmail_notification_frequencies()) : null);
    statement.bindStringOrNull(start + 5, model.getPush_notification_frequencies() != null ? typeConverterMapNotificationFrequencyConverter.getDBValue(model.getPush_notification_frequencies()) : null);
    statement.bindStringOrNull(start + 6, model.getAlert_sources() != null ? typeConverterMapAlertSourceConverter.getDBValue(model.getAlert_sources()) : null);
    statement.bindStringOrNull(start + 7, model.getApp_languages() != null ? typeConverterMapAppLanguageConverter.getDBValue(model.getApp_languages()) : null);
    statement.bindStringOrNull(start + 8, model.getAlert_languages() != null ? typeConverterMapAlertLanguageConverter.getDBValue(model.getAlert_languages()) : null);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, DataModel model) {
    // Binds id to placeholder 1 of getCompiledStatementQuery, then passes start 1 so the remaining
    // eight values land on 2 through 9.
    statement.bindLong(1, model.getId());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, DataModel model) {
    // Placeholder 1 is the SET `id`=? of getUpdateStatementQuery and 10 is its WHERE `id`=?.
    // Binding the same id to both makes the statement match the row and rewrite the key with its
    // current value. Positions 2 to 9 repeat the null-to-NULL conversion of the insert binding.
    statement.bindLong(1, model.getId());
    statement.bindStringOrNull(2, model.getCompany_size_choices() != null ? typeConverterMapStringConverter.getDBValue(model.getCompany_size_choices()) : null);
    statement.bindStringOrNull(3, model.getCountries() != null ? typeConverterMapCountryConverter.getDBValue(model.getCountries()) : null);
    statement.bindStringOrNull(4, model.getAlert_countries() != null ? typeConverterMapStringConverter.getDBValue(model.getAlert_countries()) : null);
    statement.bindStringOrNull(5, model.getEmail_notification_frequencies() != null ? typeConverterMapNotificationFrequencyConverter.getDBValue(model.getEmail_notification_frequencies()) : null);
    statement.bindStringOrNull(6, model.getPush_notification_frequencies() != null ? typeConverterMapNotificationFrequencyConverter.getDBValue(model.getPush_notification_frequencies()) : null);
    statement.bindStringOrNull(7, model.getAlert_sources() != null ? typeConverterMapAlertSourceConverter.getDBValue(model.getAlert_sources()) : null);
    statement.bindStringOrNull(8, model.getApp_languages() != null ? typeConverterMapAppLanguageConverter.getDBValue(model.getApp_languages()) : null);
    statement.bindStringOrNull(9, model.getAlert_languages() != null ? typeConverterMapAlertLanguageConverter.getDBValue(model.getAlert_languages()) : null);
    statement.bindLong(10, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, DataModel model) {
    // Fills the single placeholder of getDeleteStatementQuery.
    statement.bindLong(1, model.getId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, DataModel model) {
    // getIntOrDefault covers a missing or null id column, so setId is called on every load, unlike
    // the setters below.
    model.setId(cursor.getIntOrDefault("id"));
    // Each converted column is looked up by name and skipped when the cursor lacks it (index -1)
    // or holds NULL. The model's field then keeps its previous value rather than being cleared,
    // which matters when one model object is reused for several rows.
    int index_company_size_choices = cursor.getColumnIndex("company_size_choices");
    if(index_company_size_choices != -1 && !cursor.isNull(index_company_size_choices)) {
      model.setCompany_size_choices(typeConverterMapStringConverter.getModelValue(cursor.getString(index_company_size_choices)));
    }
    int index_countries = cursor.getColumnIndex("countries");
    if(index_countries != -1 && !cursor.isNull(index_countries)) {
      model.setCountries(typeConverterMapCountryConverter.getModelValue(cursor.getString(index_countries)));
    }
    int index_alert_countries = cursor.getColumnIndex("alert_countries");
    if(index_alert_countries != -1 && !cursor.isNull(index_alert_countries)) {
      model.setAlert_countries(typeConverterMapStringConverter.getModelValue(cursor.getString(index_alert_countries)));
    }
    int index_email_notification_frequencies = cursor.getColumnIndex("email_notification_frequencies");
    if(index_email_notification_frequencies != -1 && !cursor.isNull(index_email_notification_frequencies)) {
      model.setEmail_notification_frequencies(typeConverterMapNotificationFrequencyConverter.getModelValue(cursor.getString(index_email_notification_frequencies)));
    }
    int index_push_notification_frequencies = cursor.getColumnIndex("push_notification_frequencies");
    if(index_push_notification_frequencies != -1 && !cursor.isNull(index_push_notification_frequencies)) {
      model.setPush_notification_frequencies(typeConverterMapNotificationFrequencyConverter.getModelValue(cursor.getString(index_push_notification_frequencies)));
    }
    int index_alert_sources = cursor.getColumnIndex("alert_sources");
    if(index_alert_sources != -1 && !cursor.isNull(index_alert_sources)) {
      model.setAlert_sources(typeConverterMapAlertSourceConverter.getModelValue(cursor.getString(index_alert_sources)));
    }
    // Same pattern: a projection that omits app_languages leaves that field untouched.
    int index_app_languages = cursor.getColumnIndex("app_languages");
    if (index_app_languages != -1 && !cursor.isNull(index_app_languages)) {
      model.setApp_languages(typeConverterMapAppLanguageConverter.getModelValue(cursor.getString(index_app_languages)));
    }
    int index_alert_languages = cursor.getColumnIndex("alert_languages");
    if (index_alert_languages != -1 && !cursor.isNull(index_alert_languages)) {
      model.setAlert_languages(typeConverterMapAlertLanguageConverter.getModelValue(cursor.getString(index_alert_languages)));
    }
  }

  @Override
  public final boolean exists(DataModel model, DatabaseWrapper wrapper) {
    // The id > 0 test short-circuits, so a model with key 0 or below is reported absent without a
    // query. Otherwise a count query filtered by getPrimaryConditionClause checks for the row. For
    // example, id 0 returns false at once, while id 7 runs a count for id 7 and returns whether it
    // found data.
    return model.getId() > 0 && SQLite.selectCountOf()
    .from(DataModel.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(DataModel model) {
    // Only id forms the key, so the clause is a single equality added to an otherwise empty group.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes a repeat call a no-op on an existing table. Every converted column is
    // TEXT, which matches the bindStringOrNull and getString calls made for them.
    return "CREATE TABLE IF NOT EXISTS `data`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `company_size_choices` TEXT, `countries` TEXT, `alert_countries` TEXT, `email_notification_frequencies` TEXT, `push_notification_frequencies` TEXT, `alert_sources` TEXT, `app_languages` TEXT, `alert_languages` TEXT)";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Omits id so the eight placeholders line up with bindToInsertStatement at start 0 and SQLite
    // assigns the key.
    return "INSERT INTO `data`(`company_size_choices`,`countries`,`alert_countries`,`email_notification_frequencies`,`push_notification_frequencies`,`alert_sources`,`app_languages`,`alert_languages`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Nine placeholders, with id first and then the same eight columns, in the order
    // bindToStatement binds them.
    return "INSERT INTO `data`(`id`,`company_size_choices`,`countries`,`alert_countries`,`email_notification_frequencies`,`push_notification_frequencies`,`alert_sources`,`app_languages`,`alert_languages`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Ten placeholders, the last one in the WHERE clause; bindToUpdateStatement fills them in this
    // order.
    return "UPDATE `data` SET `id`=?,`company_size_choices`=?,`countries`=?,`alert_countries`=?,`email_notification_frequencies`=?,`push_notification_frequencies`=?,`alert_sources`=?,`app_languages`=?,`alert_languages`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `data` WHERE `id`=?";
  }
}
