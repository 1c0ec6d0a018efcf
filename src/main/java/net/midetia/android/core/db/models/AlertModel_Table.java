/*
 * Maps AlertModel objects to rows of the SQLite table `alerts` through DBFlow's ModelAdapter. It
 * creates the table, binds model values into insert, update and delete statements, and reads rows
 * back from a cursor. Plain string fields are stored directly. The query, list, monitored-account
 * and share fields pass through converter instances into TEXT columns. The stats and preference
 * fields are stored as integer ids of other tables and are looked up again on load. Save, insert,
 * update and delete first handle the alert row through the base class, then apply the same
 * operation to the alert's mention list.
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

import net.midetia.android.core.db.converter.AlertShareConverter;
import net.midetia.android.core.db.converter.ListStringConverter;
import net.midetia.android.core.db.converter.MonitoredConverter;
import net.midetia.android.core.db.converter.QueryConverter;
import net.midetia.android.core.db.converter.type.ListAlertShares;
import net.midetia.android.core.db.converter.type.ListMonitoredAccount;
import net.midetia.android.core.db.converter.type.ListString;

/**
 * The base class looks up this registered instance through FlowManager, so its converter fields
 * serve every static property and every binding call.
 */
public final class AlertModel_Table extends ModelAdapter<AlertModel> {
  /**
   * Primary-key column; getPrimaryConditionClause, the delete statement and the update statement's
   * WHERE all match rows on this value.
   */
  public static final Property<String> id = new Property<>(AlertModel.class, "id");

  public static final Property<String> name = new Property<>(AlertModel.class, "name");

  public static final Property<String> type = new Property<>(AlertModel.class, "type");

  /**
   * The properties are static but the converters are instance fields, so the getter fetches the
   * registered adapter for the model class from FlowManager and returns that instance's
   * QueryConverter.
   */
  public static final TypeConvertedProperty<String, QueryModel> query = new TypeConvertedProperty<String, QueryModel>(AlertModel.class, "query", true,
    new TypeConvertedProperty.TypeConverterGetter() {
      @Override
      public TypeConverter getTypeConverter(Class<?> modelClass) {
        AlertModel_Table adapter = (AlertModel_Table)
            FlowManager.getInstanceAdapter(modelClass);
        return adapter.typeConverterQueryConverter;
      }
    });

  /**
   * The languages, countries, sources and blocked_sites properties all resolve to the same
   * ListStringConverter field on the adapter.
   */
  public static final TypeConvertedProperty<String, ListString> languages = new TypeConvertedProperty<String, ListString>(AlertModel.class, "languages", true,
    new TypeConvertedProperty.TypeConverterGetter() {
      @Override
      public TypeConverter getTypeConverter(Class<?> modelClass) {
        AlertModel_Table adapter = (AlertModel_Table)
            FlowManager.getInstanceAdapter(modelClass);
        return adapter.typeConverterListStringConverter;
      }
    });

  public static final TypeConvertedProperty<String, ListString> countries = new TypeConvertedProperty<String, ListString>(AlertModel.class, "countries", true,
    new TypeConvertedProperty.TypeConverterGetter() {
      @Override
      public TypeConverter getTypeConverter(Class<?> modelClass) {
        AlertModel_Table adapter = (AlertModel_Table)
            FlowManager.getInstanceAdapter(modelClass);
        return adapter.typeConverterListStringConverter;
      }
    });

  public static final TypeConvertedProperty<String, ListString> sources = new TypeConvertedProperty<String, ListString>(AlertModel.class, "sources", true,
    new TypeConvertedProperty.TypeConverterGetter() {
      @Override
      public TypeConverter getTypeConverter(Class<?> modelClass) {
        AlertModel_Table adapter = (AlertModel_Table)
            FlowManager.getInstanceAdapter(modelClass);
        return adapter.typeConverterListStringConverter;
      }
    });

  public static final TypeConvertedProperty<String, ListString> blocked_sites = new TypeConvertedProperty<String, ListString>(AlertModel.class, "blocked_sites", true,
    new TypeConvertedProperty.TypeConverterGetter() {
      @Override
      public TypeConverter getTypeConverter(Class<?> modelClass) {
        AlertModel_Table adapter = (AlertModel_Table)
            FlowManager.getInstanceAdapter(modelClass);
        return adapter.typeConverterListStringConverter;
      }
    });

  /**
   * Typed Long because the column holds the id of a StatsModel row, not the object itself;
   * loadFromCursor turns that id back into a model with a second query.
   */
  public static final Property<Long> stats = new Property<>(AlertModel.class, "stats");

  /**
   * The facebook and twitter monitored columns share one MonitoredConverter, so any change to its
   * format affects both columns.
   */
  public static final TypeConvertedProperty<String, ListMonitoredAccount> monitored_facebook_pages = new TypeConvertedProperty<String, ListMonitoredAccount>(AlertModel.class, "monitored_facebook_pages", true,
    new TypeConvertedProperty.TypeConverterGetter() {
      @Override
      public TypeConverter getTypeConverter(Class<?> modelClass) {
        AlertModel_Table adapter = (AlertModel_Table)
            FlowManager.getInstanceAdapter(modelClass);
        return adapter.typeConverterMonitoredConverter;
      }
    });

  public static final TypeConvertedProperty<String, ListMonitoredAccount> monitored_twitter_accounts = new TypeConvertedProperty<String, ListMonitoredAccount>(AlertModel.class, "monitored_twitter_accounts", true,
    new TypeConvertedProperty.TypeConverterGetter() {
      @Override
      public TypeConverter getTypeConverter(Class<?> modelClass) {
        AlertModel_Table adapter = (AlertModel_Table)
            FlowManager.getInstanceAdapter(modelClass);
        return adapter.typeConverterMonitoredConverter;
      }
    });

  public static final TypeConvertedProperty<String, ListAlertShares> shares = new TypeConvertedProperty<String, ListAlertShares>(AlertModel.class, "shares", true,
    new TypeConvertedProperty.TypeConverterGetter() {
      @Override
      public TypeConverter getTypeConverter(Class<?> modelClass) {
        AlertModel_Table adapter = (AlertModel_Table)
            FlowManager.getInstanceAdapter(modelClass);
        return adapter.typeConverterAlertShareConverter;
      }
    });

  public static final Property<String> color = new Property<>(AlertModel.class, "color");

  /**
   * Holds the id of an AlertPreferenceModel row. The statements bind it with bindLong, and
   * loadFromCursor reads it back with getInt.
   */
  public static final Property<Integer> preference = new Property<>(AlertModel.class, "preference");

  /**
   * This order must match the column order in the insert and update SQL and the parameter indexes
   * 1 to 14 in the bind methods. Moving one column in only one of these places writes values into
   * the wrong columns.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,name,type,query,languages,countries,sources,blocked_sites,stats,monitored_facebook_pages,monitored_twitter_accounts,shares,color,preference};

  /**
   * Each converter is created once per adapter, and the same instance serves every row bound or
   * loaded by it.
   */
  private final ListStringConverter typeConverterListStringConverter = new ListStringConverter();

  private final AlertShareConverter typeConverterAlertShareConverter = new AlertShareConverter();

  private final QueryConverter typeConverterQueryConverter = new QueryConverter();

  private final MonitoredConverter typeConverterMonitoredConverter = new MonitoredConverter();

  public AlertModel_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<AlertModel> getModelClass() {
    return AlertModel.class;
  }

  @Override
  public final AlertModel newInstance() {
    return new AlertModel();
  }

  /**
   * Resolves a column name to its property. quoteIfNeeded wraps a bare name in backticks, so
   * "stats" and "`stats`" both reach the stats case. An unknown name throws
   * IllegalArgumentException instead of returning null.
   */
  @Override
  public final Property getProperty(String columnName) {
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`name`": {
        return name;
      }
      case "`type`": {
        return type;
      }
      case "`query`": {
        return query;
      }
      case "`languages`": {
        return languages;
      }
      case "`countries`": {
        return countries;
      }
      case "`sources`": {
        return sources;
      }
      case "`blocked_sites`": {
        return blocked_sites;
      }
      case "`stats`": {
        return stats;
      }
      case "`monitored_facebook_pages`": {
        return monitored_facebook_pages;
      }
      case "`monitored_twitter_accounts`": {
        return monitored_twitter_accounts;
      }
      case "`shares`": {
        return shares;
      }
      case "`color`": {
        return color;
      }
      case "`preference`": {
        return preference;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  /**
   * The stats and preference columns store only ids, so the referenced rows are saved here through
   * the given wrapper. Each is skipped when that field is null.
   */
  @Override
  public final void saveForeignKeys(AlertModel model, DatabaseWrapper wrapper) {
    if(model.getStats() != null) {
      model.getStats().save(wrapper);
    }

    if(model.getPreference() != null) {
      model.getPreference().save(wrapper);
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  /**
   * Fills ContentValues with backtick-quoted keys. Each converter is called only for a non-null
   * field; a null field is stored as SQL NULL.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, AlertModel model) {
    values.put("`id`", model.getId());
    values.put("`name`", model.getName());
    values.put("`type`", model.getType());
    values.put("`query`", model.getQuery() != null ? typeConverterQueryConverter.getDBValue(model.getQuery()) : null);
    values.put("`languages`", model.getLanguages() != null ? typeConverterListStringConverter.getDBValue(model.getLanguages()) : null);
    values.put("`countries`", model.getCountries() != null ? typeConverterListStringConverter.getDBValue(model.getCountries()) : null);
    values.put("`sources`", model.getSources() != null ? typeConverterListStringConverter.getDBValue(model.getSources()) : null);
    values.put("`blocked_sites`", model.getBlocked_sites() != null ? typeConverterListStringConverter.getDBValue(model.getBlocked_sites()) : null);
    // Writes only the referenced row's id. When there is no stats model, putNull keeps the column
    // NULL instead of leaving the key absent.
    if(model.getStats() != null) {
      values.put("`stats`", model.getStats().getId());
    } else {
      values.putNull("`stats`");
    }

    values.put("`monitored_facebook_pages`", model.getMonitored_facebook_pages() != null ? typeConverterMonitoredConverter.getDBValue(model.getMonitored_facebook_pages()) : null);
    values.put("`monitored_twitter_accounts`", model.getMonitored_twitter_accounts() != null ? typeConverterMonitoredConverter.getDBValue(model.getMonitored_twitter_accounts()) : null);
    values.put("`shares`", model.getShares() != null ? typeConverterAlertShareConverter.getDBValue(model.getShares()) : null);
    values.put("`color`", model.getColor());
    if(model.getPreference() != null) {
      values.put("`preference`", model.getPreference().getId());
    } else {
      values.putNull("`preference`");
    }

  }

  /**
   * The start offset lets the caller shift every index. With start 0, id binds to 1 and preference
   * to 14. With start 2, the same values bind to 3 through 16.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, AlertModel model,
                                    int start) {
    statement.bindStringOrNull(1 + start, model.getId());
    statement.bindStringOrNull(2 + start, model.getName());
    statement.bindStringOrNull(3 + start, model.getType());
    statement.bindStringOrNull(4 + start, model.getQuery() != null ? typeConverterQueryConverter.getDBValue(model.getQuery()) : null);
    statement.bindStringOrNull(5 + start, model.getLanguages() != null ? typeConverterListStringConverter.getDBValue(model.getLanguages()) : null);
    statement.bindStringOrNull(6 + start, model.getCountries() != null ? typeConverterListStringConverter.getDBValue(model.getCountries()) : null);
    statement.bindStringOrNull(7 + start, model.getSources() != null ? typeConverterListStringConverter.getDBValue(model.getSources()) : null);
    statement.bindStringOrNull(8 + start, model.getBlocked_sites() != null ? typeConverterListStringConverter.getDBValue(model.getBlocked_sites()) : null);
    // bindLong needs a primitive, so the null case must call bindNull explicitly rather than fall
    // through.
    if(model.getStats() != null) {
      statement.bindLong(9 + start, model.getStats().getId());
    } else {
      statement.bindNull(9 + start);
    }

    statement.bindStringOrNull(10 + start, model.getMonitored_facebook_pages() != null ? typeConverterMonitoredConverter.getDBValue(model.getMonitored_facebook_pages()) : null);
    statement.bindStringOrNull(11 + start, model.getMonitored_twitter_accounts() != null ? typeConverterMonitoredConverter.getDBValue(model.getMonitored_twitter_accounts()) : null);
    statement.bindStringOrNull(12 + start, model.getShares() != null ? typeConverterAlertShareConverter.getDBValue(model.getShares()) : null);
    statement.bindStringOrNull(13 + start, model.getColor());
    if(model.getPreference() != null) {
      statement.bindLong(14 + start, model.getPreference().getId());
    } else {
      statement.bindNull(14 + start);
    }

  }

  /**
   * Binds 15 parameters: 1 to 14 fill the SET list in the same order as the insert, and 15 fills
   * the WHERE `id`=? condition.
   */
  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, AlertModel model) {
    statement.bindStringOrNull(1, model.getId());
    statement.bindStringOrNull(2, model.getName());
    statement.bindStringOrNull(3, model.getType());
    statement.bindStringOrNull(4, model.getQuery() != null ? typeConverterQueryConverter.getDBValue(model.getQuery()) : null);
    statement.bindStringOrNull(5, model.getLanguages() != null ? typeConverterListStringConverter.getDBValue(model.getLanguages()) : null);
    statement.bindStringOrNull(6, model.getCountries() != null ? typeConverterListStringConverter.getDBValue(model.getCountries()) : null);
    statement.bindStringOrNull(7, model.getSources() != null ? typeConverterListStringConverter.getDBValue(model.getSources()) : null);
    statement.bindStringOrNull(8, model.getBlocked_sites() != null ? typeConverterListStringConverter.getDBValue(model.getBlocked_sites()) : null);
    if(model.getStats() != null) {
      statement.bindLong(9, model.getStats().getId());
    } else {
      statement.bindNull(9);
    }

    statement.bindStringOrNull(10, model.getMonitored_facebook_pages() != null ? typeConverterMonitoredConverter.getDBValue(model.getMonitored_facebook_pages()) : null);
    statement.bindStringOrNull(11, model.getMonitored_twitter_accounts() != null ? typeConverterMonitoredConverter.getDBValue(model.getMonitored_twitter_accounts()) : null);
    statement.bindStringOrNull(12, model.getShares() != null ? typeConverterAlertShareConverter.getDBValue(model.getShares()) : null);
    statement.bindStringOrNull(13, model.getColor());
    if(model.getPreference() != null) {
      statement.bindLong(14, model.getPreference().getId());
    } else {
      statement.bindNull(14);
    }

    // Both the SET id and the WHERE id read getId(). An update therefore targets the row whose id
    // equals the model's current id, and never moves a row from one id to another.
    statement.bindStringOrNull(15, model.getId());
  }

  /**
   * The delete SQL has a single placeholder, the primary key, so only the id is bound.
   */
  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, AlertModel model) {
    statement.bindStringOrNull(1, model.getId());
  }

  /**
   * The id is a TEXT primary key. The stats and preference columns are INTEGER foreign keys whose
   * target table names come from FlowManager at call time. NO ACTION means deleting a referenced
   * row does not change or remove alerts.
   */
  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `alerts`(`id` TEXT, `name` TEXT, `type` TEXT, `query` TEXT, `languages` TEXT, `countries` TEXT, `sources` TEXT, `blocked_sites` TEXT, `stats` INTEGER, `monitored_facebook_pages` TEXT, `monitored_twitter_accounts` TEXT, `shares` TEXT, `color` TEXT, `preference` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`stats`) REFERENCES " + FlowManager.getTableName(StatsModel.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION, FOREIGN KEY(`preference`) REFERENCES " + FlowManager.getTableName(AlertPreferenceModel.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
  }

  /**
   * Reads the columns by name, so a cursor may hold them in any order. Plain string columns use
   * getStringOrDefault. Converted and foreign-key columns first look up their index.
   */
  @Override
  public final void loadFromCursor(FlowCursor cursor, AlertModel model) {
    model.setId(cursor.getStringOrDefault("id"));
    model.setName(cursor.getStringOrDefault("name"));
    model.setType(cursor.getStringOrDefault("type"));
    // An index of -1 means the column is absent from the cursor. In that case, and when the value
    // is NULL, the converter still runs with null, so the converter decides what the model
    // receives.
    int index_Query = cursor.getColumnIndex("query");
    if(index_Query != -1 && !cursor.isNull(index_Query)) {
      model.setQuery(((QueryModel) typeConverterQueryConverter.getModelValue(cursor.getString(index_Query))));
    } else {
      model.setQuery(((QueryModel) typeConverterQueryConverter.getModelValue(null)));
    }
    int index_Languages = cursor.getColumnIndex("languages");
    if(index_Languages != -1 && !cursor.isNull(index_Languages)) {
      model.setLanguages(((ListString) typeConverterListStringConverter.getModelValue(cursor.getString(index_Languages))));
    } else {
      model.setLanguages(((ListString) typeConverterListStringConverter.getModelValue(null)));
    }
    int index_Countries = cursor.getColumnIndex("countries");
    if(index_Countries != -1 && !cursor.isNull(index_Countries)) {
      model.setCountries(((ListString) typeConverterListStringConverter.getModelValue(cursor.getString(index_Countries))));
    } else {
      model.setCountries(((ListString) typeConverterListStringConverter.getModelValue(null)));
    }
    int index_Sources = cursor.getColumnIndex("sources");
    if(index_Sources != -1 && !cursor.isNull(index_Sources)) {
      model.setSources(((ListString) typeConverterListStringConverter.getModelValue(cursor.getString(index_Sources))));
    } else {
      model.setSources(((ListString) typeConverterListStringConverter.getModelValue(null)));
    }
    int index_BlockedSites = cursor.getColumnIndex("blocked_sites");
    if(index_BlockedSites != -1 && !cursor.isNull(index_BlockedSites)) {
      model.setBlocked_sites(((ListString) typeConverterListStringConverter.getModelValue(cursor.getString(index_BlockedSites))));
    } else {
      model.setBlocked_sites(((ListString) typeConverterListStringConverter.getModelValue(null)));
    }
    // A non-NULL stats id triggers a separate select on StatsModel. querySingle gives null when no
    // row has that id, so a dangling id leaves stats null.
    int index_Stats = cursor.getColumnIndex("stats");
    if(index_Stats != -1 && !cursor.isNull(index_Stats)) {
      model.setStats(SQLite.select()
      .from(StatsModel.class)
      .where()
      .and(StatsModel_Table.id.eq(cursor.getLong(index_Stats)))
      .querySingle());
    } else {
      model.setStats(null);
    }

    // The same absent-or-NULL rule applies here: the MonitoredConverter receives null and its
    // result is set on the model.
    int index_MonitoredFacebookPages = cursor.getColumnIndex("monitored_facebook_pages");
    if(index_MonitoredFacebookPages != -1 && !cursor.isNull(index_MonitoredFacebookPages)) {
      model.setMonitored_facebook_pages(((ListMonitoredAccount) typeConverterMonitoredConverter.getModelValue(cursor.getString(index_MonitoredFacebookPages))));
    } else {
      model.setMonitored_facebook_pages(((ListMonitoredAccount) typeConverterMonitoredConverter.getModelValue(null)));
    }
    int index_MonitoredTwitterAccounts = cursor.getColumnIndex("monitored_twitter_accounts");
    if(index_MonitoredTwitterAccounts != -1 && !cursor.isNull(index_MonitoredTwitterAccounts)) {
      model.setMonitored_twitter_accounts(((ListMonitoredAccount) typeConverterMonitoredConverter.getModelValue(cursor.getString(index_MonitoredTwitterAccounts))));
    } else {
      model.setMonitored_twitter_accounts(((ListMonitoredAccount) typeConverterMonitoredConverter.getModelValue(null)));
    }
    int index_Shares = cursor.getColumnIndex("shares");
    if(index_Shares != -1 && !cursor.isNull(index_Shares)) {
      model.setShares(((ListAlertShares) typeConverterAlertShareConverter.getModelValue(cursor.getString(index_Shares))));
    } else {
      model.setShares(((ListAlertShares) typeConverterAlertShareConverter.getModelValue(null)));
    }
    model.setColor(cursor.getStringOrDefault("color"));
    // Same lookup pattern as stats, but the id is read with getInt and compared against the
    // AlertPreferenceModel id property.
    int index_Preference = cursor.getColumnIndex("preference");
    if(index_Preference != -1 && !cursor.isNull(index_Preference)) {
      model.setPreference(SQLite.select()
      .from(AlertPreferenceModel.class)
      .where()
      .and(AlertPreferenceModel_Table.id.eq(cursor.getInt(index_Preference)))
      .querySingle());
    } else {
      model.setPreference(null);
    }

    model.getMyMentions();
  }

  /**
   * Runs a count query restricted by the primary-key clause. The result is true when an alert row
   * with the model's id exists.
   */
  @Override
  public final boolean exists(AlertModel model, DatabaseWrapper wrapper) {
    return SQLite.selectCountOf().from(AlertModel.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  /**
   * Builds a clause with only id = model id. exists and any base-class lookups that use this
   * clause identify rows by id alone.
   */
  @Override
  public final OperatorGroup getPrimaryConditionClause(AlertModel model) {
    OperatorGroup clause = OperatorGroup.clause();

    clause.and(id.eq(model.getId()));
    return clause;
  }

  /**
   * Deletes the alert row through the base class first, then deletes each mention in getMyMentions
   * through MentionModel's adapter. The returned value reflects only the alert row.
   */
  @Override
  public final boolean delete(AlertModel model) {
    boolean retVal = super.delete(model);
    // myMentions
    if (model.getMyMentions() != null) {
      FlowManager.getModelAdapter(MentionModel.class).deleteAll(model.getMyMentions());
    }
    // After deletion the model's mentions are set to null through setMentions, even when
    // getMyMentions was null.
    model.setMentions(null);
    return retVal;
  }

  /**
   * Saves the alert, then saves every mention in the list. A failed mention save does not change
   * the returned result.
   */
  @Override
  public final boolean save(AlertModel model) {
    boolean retVal = super.save(model);
    // myMentions
    if (model.getMyMentions() != null) {
      FlowManager.getModelAdapter(MentionModel.class).saveAll(model.getMyMentions());
    }
    return retVal;
  }

  /**
   * Returns the value from the alert row's insert. Each mention is then inserted through
   * insertAll, and mention results are not returned.
   */
  @Override
  public final long insert(AlertModel model) {
    long retVal = super.insert(model);
    // myMentions
    if (model.getMyMentions() != null) {
      FlowManager.getModelAdapter(MentionModel.class).insertAll(model.getMyMentions());
    }
    return retVal;
  }

  /**
   * Updates the alert row, then updates every mention. Mentions not yet stored are handled by
   * whatever MentionModel's updateAll does with them.
   */
  @Override
  public final boolean update(AlertModel model) {
    boolean retVal = super.update(model);
    // myMentions
    if (model.getMyMentions() != null) {
      FlowManager.getModelAdapter(MentionModel.class).updateAll(model.getMyMentions());
    }
    return retVal;
  }

  /**
   * The wrapper variants pass the same wrapper to the mention adapter, so the alert and its
   * mentions are written through one database connection.
   */
  @Override
  public final boolean delete(AlertModel model, DatabaseWrapper wrapper) {
    boolean retVal = super.delete(model, wrapper);
    // myMentions
    if (model.getMyMentions() != null) {
      FlowManager.getModelAdapter(MentionModel.class).deleteAll(model.getMyMentions(), wrapper);
    }
    model.setMentions(null);
    return retVal;
  }

  /**
   * Same order as the no-wrapper save: the alert first, then its mentions, both through the given
   * wrapper.
   */
  @Override
  public final boolean save(AlertModel model, DatabaseWrapper wrapper) {
    boolean retVal = super.save(model, wrapper);
    // myMentions
    if (model.getMyMentions() != null) {
      FlowManager.getModelAdapter(MentionModel.class).saveAll(model.getMyMentions(), wrapper);
    }
    return retVal;
  }

  /**
   * Inserts the alert through the wrapper, then inserts the mentions with that same wrapper.
   */
  @Override
  public final long insert(AlertModel model, DatabaseWrapper wrapper) {
    long retVal = super.insert(model, wrapper);
    // myMentions
    if (model.getMyMentions() != null) {
      FlowManager.getModelAdapter(MentionModel.class).insertAll(model.getMyMentions(), wrapper);
    }
    return retVal;
  }

  /**
   * Updates the alert and then its mentions through the given wrapper. The boolean covers the
   * alert row only.
   */
  @Override
  public final boolean update(AlertModel model, DatabaseWrapper wrapper) {
    boolean retVal = super.update(model, wrapper);
    // myMentions
    if (model.getMyMentions() != null) {
      FlowManager.getModelAdapter(MentionModel.class).updateAll(model.getMyMentions(), wrapper);
    }
    return retVal;
  }

  /**
   * Lists all 14 columns with positional placeholders in ALL_COLUMN_PROPERTIES order, matching the
   * indexes in bindToInsertStatement.
   */
  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `alerts`(`id`,`name`,`type`,`query`,`languages`,`countries`,`sources`,`blocked_sites`,`stats`,`monitored_facebook_pages`,`monitored_twitter_accounts`,`shares`,`color`,`preference`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * bindToDeleteStatement fills the single id placeholder.
   */
  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `alerts` WHERE `id`=?";
  }

  /**
   * Returned with backticks so callers can splice it directly into SQL.
   */
  @Override
  public final String getTableName() {
    return "`alerts`";
  }

  /**
   * Sets every column, including id, then matches the row by id. This gives the 15 placeholders
   * that bindToUpdateStatement fills.
   */
  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `alerts` SET `id`=?,`name`=?,`type`=?,`query`=?,`languages`=?,`countries`=?,`sources`=?,`blocked_sites`=?,`stats`=?,`monitored_facebook_pages`=?,`monitored_twitter_accounts`=?,`shares`=?,`color`=?,`preference`=? WHERE `id`=?";
  }
}
