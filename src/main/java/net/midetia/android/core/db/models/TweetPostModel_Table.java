/*
 * Maps TweetPostModel objects to rows of the `tweet_mention` SQLite table and back, keyed by the
 * `id_str` text column. Static Property fields name each column for query building; four instance
 * converters turn the date and the user, entities and extended-entities objects into storable
 * values. The bind methods write model fields into insert, update and delete statements in the
 * fixed column order of the SQL strings at the end. loadFromCursor reads rows back into a model,
 * and the save, insert, update and delete overrides carry each write on to the model's related
 * TweetRelatedModel list.
 */
package net.midetia.android.core.db.models;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.converter.DateConverter;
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

import java.util.Date;

import net.midetia.android.core.db.converter.TweetEntitiesConverter;
import net.midetia.android.core.db.converter.TweetExtendedEntityConverter;
import net.midetia.android.core.db.converter.TweetUserConverter;

public final class TweetPostModel_Table extends ModelAdapter<TweetPostModel> {

  public static final Property<Long> id = new Property<Long>(TweetPostModel.class, "id");

  public static final Property<String> id_str = new Property<String>(TweetPostModel.class, "id_str");

  /**
   * The converter is an instance field, so this static property reaches it by fetching the
   * registered adapter for the model class and casting it. That lookup works only once this
   * adapter is the one registered with FlowManager; another adapter type there would make the cast
   * throw ClassCastException.
   */
  public static final TypeConvertedProperty<Long, Date> createdAt = new TypeConvertedProperty<Long, Date>(TweetPostModel.class, "createdAt", true,
      new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(Class<?> modelClass) {
          TweetPostModel_Table adapter = (TweetPostModel_Table) FlowManager.getInstanceAdapter(modelClass);
          return adapter.typeConverterDateConverter;
        }
      });

  public static final Property<String> text = new Property<String>(TweetPostModel.class, "text");

  public static final Property<Boolean> favorited = new Property<Boolean>(TweetPostModel.class, "favorited");

  public static final Property<Boolean> retweeted = new Property<Boolean>(TweetPostModel.class, "retweeted");

  /**
   * The user object is stored as a String column; the getter resolves the converter from the live
   * adapter in the same way as createdAt.
   */
  public static final TypeConvertedProperty<String, TweetUserModel> user = new TypeConvertedProperty<String, TweetUserModel>(TweetPostModel.class, "user", true,
      new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(Class<?> modelClass) {
          TweetPostModel_Table adapter = (TweetPostModel_Table) FlowManager.getInstanceAdapter(modelClass);
          return adapter.typeConverterTweetUserConverter;
        }
      });

  public static final TypeConvertedProperty<String, TweetExtendedEntityModel> extended_entities = new TypeConvertedProperty<String, TweetExtendedEntityModel>(TweetPostModel.class, "extended_entities", true,
      new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(Class<?> modelClass) {
          TweetPostModel_Table adapter = (TweetPostModel_Table) FlowManager.getInstanceAdapter(modelClass);
          return adapter.typeConverterTweetExtendedEntityConverter;
        }
      });

  public static final TypeConvertedProperty<String, TweetEntitiesModel> entities = new TypeConvertedProperty<String, TweetEntitiesModel>(TweetPostModel.class, "entities", true,
      new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(Class<?> modelClass) {
          TweetPostModel_Table adapter = (TweetPostModel_Table) FlowManager.getInstanceAdapter(modelClass);
          return adapter.typeConverterTweetEntitiesConverter;
        }
      });

  /**
   * Order matches the column list in the insert, update and creation SQL, so it must change
   * together with those strings and the bind indexes.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,id_str,createdAt,text,favorited,retweeted,user,extended_entities,entities};

  /**
   * Each converter is built once per adapter instance, and the static property getters above share
   * it.
   */
  private final TweetUserConverter typeConverterTweetUserConverter = new TweetUserConverter();

  private final DateConverter typeConverterDateConverter = new DateConverter();

  private final TweetEntitiesConverter typeConverterTweetEntitiesConverter = new TweetEntitiesConverter();

  private final TweetExtendedEntityConverter typeConverterTweetExtendedEntityConverter = new TweetExtendedEntityConverter();

  public TweetPostModel_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<TweetPostModel> getModelClass() {
    return TweetPostModel.class;
  }

  @Override
  public final TweetPostModel newInstance() {
    return new TweetPostModel();
  }

  /**
   * quoteIfNeeded wraps a bare name in backticks, so both "text" and "`text`" reach the "`text`"
   * case and return the text property. Any other name falls out of the switch and throws
   * IllegalArgumentException.
   */
  @Override
  public final Property getProperty(String columnName) {
    switch (QueryBuilder.quoteIfNeeded(columnName)) {
      case "`id`": {
        return id;
      }
      case "`id_str`": {
        return id_str;
      }
      case "`createdAt`": {
        return createdAt;
      }
      case "`text`": {
        return text;
      }
      case "`favorited`": {
        return favorited;
      }
      case "`retweeted`": {
        return retweeted;
      }
      case "`user`": {
        return user;
      }
      case "`extended_entities`": {
        return extended_entities;
      }
      case "`entities`": {
        return entities;
      }
      default:
    }
    throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  /**
   * Converters run only on non-null values; a null field puts SQL NULL in the column. Booleans are
   * stored as 1 or 0 because the columns are INTEGER.
   */
  @Override
  public final void bindToInsertValues(ContentValues contentValues, TweetPostModel model) {
    contentValues.put("`id`", model.getId());
    contentValues.put("`id_str`", model.getId_str());
    contentValues.put("`createdAt`", model.getCreatedAt() != null ? typeConverterDateConverter.getDBValue(model.getCreatedAt()) : null);
    contentValues.put("`text`", model.getText());
    contentValues.put("`favorited`", model.isFavorited() ? 1 : 0);
    contentValues.put("`retweeted`", model.isRetweeted() ? 1 : 0);
    contentValues.put("`user`", model.getUser() != null ? typeConverterTweetUserConverter.getDBValue(model.getUser()) : null);
    contentValues.put("`extended_entities`", model.getExtended_entities() != null ? typeConverterTweetExtendedEntityConverter.getDBValue(model.getExtended_entities()) : null);
    contentValues.put("`entities`", model.getEntities() != null ? typeConverterTweetEntitiesConverter.getDBValue(model.getEntities()) : null);
  }

  /**
   * Positions 1 to 9 follow the column order of getCompiledStatementQuery, shifted by start. With
   * start 0, createdAt binds at 3 and entities at 9. A reordered column needs both this method and
   * the SQL string changed.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement sqLiteStatement, TweetPostModel model,
      int start) {
    sqLiteStatement.bindLong(1 + start, model.getId());
    sqLiteStatement.bindStringOrNull(2 + start, model.getId_str());
    // bindNumberOrNull is used because the date converter yields a number, and a null date becomes
    // SQL NULL.
    sqLiteStatement.bindNumberOrNull(3 + start, model.getCreatedAt() != null ? typeConverterDateConverter.getDBValue(model.getCreatedAt()) : null);
    sqLiteStatement.bindStringOrNull(4 + start, model.getText());
    sqLiteStatement.bindLong(5 + start, model.isFavorited() ? 1L : 0L);
    sqLiteStatement.bindLong(6 + start, model.isRetweeted() ? 1L : 0L);
    sqLiteStatement.bindStringOrNull(7 + start, model.getUser() != null ? typeConverterTweetUserConverter.getDBValue(model.getUser()) : null);
    sqLiteStatement.bindStringOrNull(8 + start, model.getExtended_entities() != null ? typeConverterTweetExtendedEntityConverter.getDBValue(model.getExtended_entities()) : null);
    sqLiteStatement.bindStringOrNull(9 + start, model.getEntities() != null ? typeConverterTweetEntitiesConverter.getDBValue(model.getEntities()) : null);
  }

  /**
   * Binds ten parameters for getUpdateStatementQuery: the nine SET values in column order, then
   * id_str again for the WHERE clause.
   */
  @Override
  public final void bindToUpdateStatement(DatabaseStatement sqLiteStatement, TweetPostModel model) {
    sqLiteStatement.bindLong(1, model.getId());
    sqLiteStatement.bindStringOrNull(2, model.getId_str());
    sqLiteStatement.bindNumberOrNull(3, model.getCreatedAt() != null ? typeConverterDateConverter.getDBValue(model.getCreatedAt()) : null);
    sqLiteStatement.bindStringOrNull(4, model.getText());
    sqLiteStatement.bindLong(5, model.isFavorited() ? 1L : 0L);
    sqLiteStatement.bindLong(6, model.isRetweeted() ? 1L : 0L);
    sqLiteStatement.bindStringOrNull(7, model.getUser() != null ? typeConverterTweetUserConverter.getDBValue(model.getUser()) : null);
    sqLiteStatement.bindStringOrNull(8, model.getExtended_entities() != null ? typeConverterTweetExtendedEntityConverter.getDBValue(model.getExtended_entities()) : null);
    sqLiteStatement.bindStringOrNull(9, model.getEntities() != null ? typeConverterTweetEntitiesConverter.getDBValue(model.getEntities()) : null);
    // This tenth value picks the row, so the update hits the row whose key equals the model's
    // current id_str.
    sqLiteStatement.bindStringOrNull(10, model.getId_str());
  }

  /**
   * The delete query has a single placeholder, the `id_str` key, so only that field decides which
   * row goes.
   */
  @Override
  public final void bindToDeleteStatement(DatabaseStatement sqLiteStatement, TweetPostModel model) {
    sqLiteStatement.bindStringOrNull(1, model.getId_str());
  }

  /**
   * Plain columns use the OrDefault getters. Each converted or boolean column is read only when
   * the cursor has the column and its value is not NULL; otherwise booleans fall back to false and
   * converted fields get whatever their converter returns for null.
   */
  @Override
  public final void loadFromCursor(FlowCursor cursor, TweetPostModel model) {
    model.setId(cursor.getLongOrDefault("id"));
    model.setId_str(cursor.getStringOrDefault("id_str"));
    int index_createdAt = cursor.getColumnIndex("createdAt");
    if(index_createdAt != -1 && !cursor.isNull(index_createdAt)) {
      // The stored INTEGER goes back through the same DateConverter that wrote it in the bind
      // methods.
      model.setCreatedAt(typeConverterDateConverter.getModelValue(cursor.getLong(index_createdAt)));
    } else {
      model.setCreatedAt(typeConverterDateConverter.getModelValue(null));
    }

    model.setText(cursor.getStringOrDefault("text"));
    int index_favorited = cursor.getColumnIndex("favorited");
    if(index_favorited != -1 && !cursor.isNull(index_favorited)) {
      model.setFavorited(cursor.getBoolean(index_favorited));
    } else {
      model.setFavorited(false);
    }

    int index_retweeted = cursor.getColumnIndex("retweeted");
    if(index_retweeted != -1 && !cursor.isNull(index_retweeted)) {
      model.setRetweeted(cursor.getBoolean(index_retweeted));
    } else {
      model.setRetweeted(false);
    }

    int index_user = cursor.getColumnIndex("user");
    if(index_user != -1 && !cursor.isNull(index_user)) {
      model.setUser(typeConverterTweetUserConverter.getModelValue(cursor.getString(index_user)));
    } else {
      model.setUser(typeConverterTweetUserConverter.getModelValue(null));
    }

    int index_extended_entities = cursor.getColumnIndex("extended_entities");
    if(index_extended_entities != -1 && !cursor.isNull(index_extended_entities)) {
      model.setExtended_entities(typeConverterTweetExtendedEntityConverter.getModelValue(cursor.getString(index_extended_entities)));
    } else {
      model.setExtended_entities(typeConverterTweetExtendedEntityConverter.getModelValue(null));
    }

    int index_entities = cursor.getColumnIndex("entities");
    if(index_entities != -1 && !cursor.isNull(index_entities)) {
      model.setEntities(typeConverterTweetEntitiesConverter.getModelValue(cursor.getString(index_entities)));
    } else {
      model.setEntities(typeConverterTweetEntitiesConverter.getModelValue(null));
    }
    model.getMyRelatedTweet();
  }

  /**
   * Runs a COUNT query limited by the primary key clause, so a model counts as existing when a row
   * with its id_str is present.
   */
  @Override
  public final boolean exists(TweetPostModel model, DatabaseWrapper wrapper) {
    return SQLite.selectCountOf()
    .from(TweetPostModel.class).where(getPrimaryConditionClause(model))
    .hasData(wrapper);
  }

  /**
   * Only id_str is in the clause, matching the PRIMARY KEY in getCreationQuery; the `id` column
   * plays no part in identifying a row.
   */
  @Override
  public final OperatorGroup getPrimaryConditionClause(TweetPostModel model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id_str.eq(model.getId_str()));
    return clause;
  }

  /**
   * Deletes the row first, then the related list if there is one, and clears the model's related
   * reference in every case. The returned flag comes only from the row delete; the outcome of the
   * related deleteAll does not change it.
   */
  @Override
  public final boolean delete(TweetPostModel model) {
    boolean successful = super.delete(model);
    if(model.getMyRelatedTweet() != null) {
      FlowManager.getModelAdapter(TweetRelatedModel.class).deleteAll(model.getMyRelatedTweet());
    }
    model.setRelatedTweet(null);
    return successful;
  }

  /**
   * Same order as delete(model), but both the row and the related list use the given wrapper, so
   * they run on one connection.
   */
  @Override
  public final boolean delete(TweetPostModel model, DatabaseWrapper wrapper) {
    boolean successful = super.delete(model, wrapper);
    if(model.getMyRelatedTweet() != null) {
      FlowManager.getModelAdapter(TweetRelatedModel.class).deleteAll(model.getMyRelatedTweet(), wrapper);
    }
    model.setRelatedTweet(null);
    return successful;
  }

  /**
   * Saves the row before its related list; the result reflects only the row save.
   */
  @Override
  public final boolean save(TweetPostModel model) {
    boolean successful = super.save(model);
    if(model.getMyRelatedTweet() != null) {
      FlowManager.getModelAdapter(TweetRelatedModel.class).saveAll(model.getMyRelatedTweet());
    }
    return successful;
  }

  /**
   * Returns the value from the base insert unchanged; the related list is inserted afterwards and
   * does not affect it.
   */
  @Override
  public final long insert(TweetPostModel model) {
    long successful = super.insert(model);
    if(model.getMyRelatedTweet() != null) {
      FlowManager.getModelAdapter(TweetRelatedModel.class).insertAll(model.getMyRelatedTweet());
    }
    return successful;
  }

  /**
   * Updates the row, then the related list through updateAll, and returns only the row update's
   * result.
   */
  @Override
  public final boolean update(TweetPostModel model) {
    boolean successful = super.update(model);
    if(model.getMyRelatedTweet() != null) {
      FlowManager.getModelAdapter(TweetRelatedModel.class).updateAll(model.getMyRelatedTweet());
    }
    return successful;
  }

  /**
   * Wrapper form of save: the row and the related list both go through the given wrapper.
   */
  @Override
  public final boolean save(TweetPostModel model, DatabaseWrapper wrapper) {
    boolean successful = super.save(model, wrapper);
    if(model.getMyRelatedTweet() != null) {
      FlowManager.getModelAdapter(TweetRelatedModel.class).saveAll(model.getMyRelatedTweet(), wrapper);
    }
    return successful;
  }

  /**
   * Wrapper form of insert; the related insertAll runs on the same wrapper after the row.
   */
  @Override
  public final long insert(TweetPostModel model, DatabaseWrapper wrapper) {
    long successful = super.insert(model, wrapper);
    if(model.getMyRelatedTweet() != null) {
      FlowManager.getModelAdapter(TweetRelatedModel.class).insertAll(model.getMyRelatedTweet(), wrapper);
    }
    return successful;
  }

  /**
   * Wrapper form of update; the related updateAll gets the same wrapper.
   */
  @Override
  public final boolean update(TweetPostModel model, DatabaseWrapper wrapper) {
    boolean successful = super.update(model, wrapper);
    if(model.getMyRelatedTweet() != null) {
      FlowManager.getModelAdapter(TweetRelatedModel.class).updateAll(model.getMyRelatedTweet(), wrapper);
    }
    return successful;
  }

  /**
   * Nine placeholders in the same order as ALL_COLUMN_PROPERTIES, filled by bindToInsertStatement.
   */
  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `tweet_mention`(`id`,`id_str`,`createdAt`,`text`,`favorited`,`retweeted`,`user`,`extended_entities`,`entities`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  /**
   * `id` is an ordinary INTEGER column; uniqueness is enforced only on `id_str` through the
   * PRIMARY KEY clause.
   */
  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `tweet_mention`(`id` INTEGER, `id_str` TEXT, `createdAt` INTEGER, `text` TEXT, `favorited` INTEGER, `retweeted` INTEGER, `user` TEXT, `extended_entities` TEXT, `entities` TEXT, PRIMARY KEY(`id_str`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `tweet_mention` WHERE `id_str`=?";
  }

  @Override
  public final String getTableName() {
    return "`tweet_mention`";
  }

  /**
   * Sets every column, including `id_str` itself, and matches the row by `id_str` through the
   * tenth placeholder.
   */
  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `tweet_mention` SET `id`=?,`id_str`=?,`createdAt`=?,`text`=?,`favorited`=?,`retweeted`=?,`user`=?,`extended_entities`=?,`entities`=? WHERE `id_str`=?";
  }
}
