/*
 * Maps PublishPostScheduledModel objects to and from rows of the SQLite table
 * publish_post_scheduled through DBFlow's ModelAdapter. The static properties name each column for
 * building queries, and getProperty turns a column name back into one of them. Insert, update and
 * delete fill precompiled statements whose placeholder order must match the SQL strings near the
 * end of the class, and loadFromCursor reads a row back into a model. The three date columns are
 * stored as INTEGER through a DateConverter, while actor and mediaUrls are stored as TEXT through
 * custom converters. The id column is the primary key used by update, delete and exists.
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

import net.midetia.android.core.db.converter.ListMediaConverter;
import net.midetia.android.core.db.converter.MentionAccountConverter;
import net.midetia.android.core.db.converter.type.ListMedia;

public final class PublishPostScheduledModel_Table extends ModelAdapter<PublishPostScheduledModel> {
  /**
   * Primary key column; the where clauses built or bound here (exists, update, delete) match on
   * this column alone.
   */
  public static final Property<String> id = new Property<String>(PublishPostScheduledModel.class, "id");

  public static final Property<String> body = new Property<String>(PublishPostScheduledModel.class, "body");

  /**
   * Long in the database, Date on the model. The converter is an instance field but the property
   * is static, so the getter asks FlowManager for the adapter registered for the model class each
   * time a converter is needed.
   */
  public static final TypeConvertedProperty<Long, Date> scheduledAt = new TypeConvertedProperty<Long, Date>(PublishPostScheduledModel.class, "scheduledAt", true,
      new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(Class<?> modelClass) {
          // The cast assumes FlowManager returns this adapter type for the model class; any other
          // adapter type would throw ClassCastException here.
          return ((PublishPostScheduledModel_Table)FlowManager.getInstanceAdapter(modelClass)).typeConverterDateConverter;
        }
      });

  /**
   * Uses the same DateConverter instance as scheduledAt, reached the same way.
   */
  public static final TypeConvertedProperty<Long, Date> publishedAt = new TypeConvertedProperty<Long, Date>(PublishPostScheduledModel.class, "publishedAt", true,
      new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(Class<?> modelClass) {
          return ((PublishPostScheduledModel_Table)FlowManager.getInstanceAdapter(modelClass)).typeConverterDateConverter;
        }
      });

  /**
   * Third date column, again converted by the adapter's single DateConverter.
   */
  public static final TypeConvertedProperty<Long, Date> displayAt = new TypeConvertedProperty<Long, Date>(PublishPostScheduledModel.class, "displayAt", true,
      new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(Class<?> modelClass) {
          return ((PublishPostScheduledModel_Table)FlowManager.getInstanceAdapter(modelClass)).typeConverterDateConverter;
        }
      });

  public static final Property<String> socialAccountType = new Property<String>(PublishPostScheduledModel.class, "socialAccountType");

  public static final Property<String> socialAccountId = new Property<String>(PublishPostScheduledModel.class, "socialAccountId");

  public static final Property<String> socialAccountRestId = new Property<String>(PublishPostScheduledModel.class, "socialAccountRestId");

  public static final Property<String> socialAccountName = new Property<String>(PublishPostScheduledModel.class, "socialAccountName");

  public static final Property<String> socialAccountAvatar = new Property<String>(PublishPostScheduledModel.class, "socialAccountAvatar");

  /**
   * Stored as TEXT; MentionAccountConverter turns the MentionAccountModel into a string and back.
   */
  public static final TypeConvertedProperty<String, MentionAccountModel> actor = new TypeConvertedProperty<String, MentionAccountModel>(PublishPostScheduledModel.class, "actor", true,
      new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(Class<?> modelClass) {
          return ((PublishPostScheduledModel_Table)FlowManager.getInstanceAdapter(modelClass)).typeConverterMentionAccountConverter;
        }
      });

  public static final Property<String> sendError = new Property<String>(PublishPostScheduledModel.class, "sendError");

  public static final Property<String> link = new Property<String>(PublishPostScheduledModel.class, "link");

  /**
   * Stored as TEXT; ListMediaConverter maps the ListMedia value to a string and back.
   */
  public static final TypeConvertedProperty<String, ListMedia> mediaUrls = new TypeConvertedProperty<String, ListMedia>(PublishPostScheduledModel.class, "mediaUrls", true,
      new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(Class<?> modelClass) {
          return ((PublishPostScheduledModel_Table)FlowManager.getInstanceAdapter(modelClass)).typeConverterListMediaConverter;
        }
      });

  public static final Property<String> type = new Property<String>(PublishPostScheduledModel.class, "type");

  /**
   * Same column order as the CREATE, INSERT and UPDATE strings and the statement binding indexes
   * below.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,body,scheduledAt,publishedAt,displayAt,socialAccountType,socialAccountId,socialAccountRestId,socialAccountName,socialAccountAvatar,actor,sendError,link,mediaUrls,type};

  /**
   * Converters are per adapter instance; the static typed properties reach them through their
   * getters.
   */
  private final MentionAccountConverter typeConverterMentionAccountConverter = new MentionAccountConverter();

  private final DateConverter typeConverterDateConverter = new DateConverter();

  private final ListMediaConverter typeConverterListMediaConverter = new ListMediaConverter();

  public PublishPostScheduledModel_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<PublishPostScheduledModel> getModelClass() {
    return PublishPostScheduledModel.class;
  }

  @Override
  public final PublishPostScheduledModel newInstance() {
    return new PublishPostScheduledModel();
  }

  /**
   * Accepts a column name with or without backticks and returns its static property; an unknown
   * name throws instead of returning null.
   */
  @Override
  public final Property getProperty(String columnName) {
    // Adds backticks when missing, so "scheduledAt" and "`scheduledAt`" both become
    // "`scheduledAt`" and match the case below.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch(columnName) {
      case "`id`": {
        return id;
      }
      case "`body`": {
        return body;
      }
      case "`scheduledAt`": {
        return scheduledAt;
      }
      case "`publishedAt`": {
        return publishedAt;
      }
      case "`displayAt`": {
        return displayAt;
      }
      case "`socialAccountType`": {
        return socialAccountType;
      }
      case "`socialAccountId`": {
        return socialAccountId;
      }
      case "`socialAccountRestId`": {
        return socialAccountRestId;
      }
      case "`socialAccountName`": {
        return socialAccountName;
      }
      case "`socialAccountAvatar`": {
        return socialAccountAvatar;
      }
      case "`actor`": {
        return actor;
      }
      case "`sendError`": {
        return sendError;
      }
      case "`link`": {
        return link;
      }
      case "`mediaUrls`": {
        return mediaUrls;
      }
      case "`type`": {
        return type;
      }
      // Matching is exact and case sensitive, so "Body" or a column from another table ends up
      // here.
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  /**
   * ContentValues keys are the quoted column names. Converted fields are only passed to their
   * converter when non-null, so a null date, actor or media list is stored as SQL NULL and the
   * converters never see null here.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, PublishPostScheduledModel model) {
    values.put("`id`", model.getId());
    values.put("`body`", model.getBody());
    values.put("`scheduledAt`", model.getScheduledAt() != null ? typeConverterDateConverter.getDBValue(model.getScheduledAt()) : null);
    values.put("`publishedAt`", model.getPublishedAt() != null ? typeConverterDateConverter.getDBValue(model.getPublishedAt()) : null);
    values.put("`displayAt`", model.getDisplayAt() != null ? typeConverterDateConverter.getDBValue(model.getDisplayAt()) : null);
    values.put("`socialAccountType`", model.getSocialAccountType());
    values.put("`socialAccountId`", model.getSocialAccountId());
    values.put("`socialAccountRestId`", model.getSocialAccountRestId());
    values.put("`socialAccountName`", model.getSocialAccountName());
    values.put("`socialAccountAvatar`", model.getSocialAccountAvatar());
    values.put("`actor`", model.getActor() != null ? typeConverterMentionAccountConverter.getDBValue(model.getActor()) : null);
    values.put("`sendError`", model.getSendError());
    values.put("`link`", model.getLink());
    values.put("`mediaUrls`", model.getMediaUrls() != null ? typeConverterListMediaConverter.getDBValue(model.getMediaUrls()) : null);
    values.put("`type`", model.getType());
  }

  /**
   * Positions start + 1 to start + 15 follow the column list in getCompiledStatementQuery; with
   * start 0, id binds to placeholder 1 and type to placeholder 15.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, PublishPostScheduledModel model,
      int start) {
    statement.bindStringOrNull(start + 1, model.getId());
    statement.bindStringOrNull(start + 2, model.getBody());
    // Dates are bound as numbers to fit the INTEGER columns; a null date binds SQL NULL.
    statement.bindNumberOrNull(start + 3, model.getScheduledAt() != null ? typeConverterDateConverter.getDBValue(model.getScheduledAt()) : null);
    statement.bindNumberOrNull(start + 4, model.getPublishedAt() != null ? typeConverterDateConverter.getDBValue(model.getPublishedAt()) : null);
    statement.bindNumberOrNull(start + 5, model.getDisplayAt() != null ? typeConverterDateConverter.getDBValue(model.getDisplayAt()) : null);
    statement.bindStringOrNull(start + 6, model.getSocialAccountType());
    statement.bindStringOrNull(start + 7, model.getSocialAccountId());
    statement.bindStringOrNull(start + 8, model.getSocialAccountRestId());
    statement.bindStringOrNull(start + 9, model.getSocialAccountName());
    statement.bindStringOrNull(start + 10, model.getSocialAccountAvatar());
    // The actor object is bound as its converted string, or NULL when the model has no actor.
    statement.bindStringOrNull(start + 11, model.getActor() != null ? typeConverterMentionAccountConverter.getDBValue(model.getActor()) : null);
    statement.bindStringOrNull(start + 12, model.getSendError());
    statement.bindStringOrNull(start + 13, model.getLink());
    statement.bindStringOrNull(start + 14, model.getMediaUrls() != null ? typeConverterListMediaConverter.getDBValue(model.getMediaUrls()) : null);
    statement.bindStringOrNull(start + 15, model.getType());
  }

  /**
   * Fills the 16 placeholders of getUpdateStatementQuery: 1 to 15 are the SET values in column
   * order, and 16 is the WHERE id.
   */
  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, PublishPostScheduledModel model) {
    statement.bindStringOrNull(1, model.getId());
    statement.bindStringOrNull(2, model.getBody());
    statement.bindNumberOrNull(3, model.getScheduledAt() != null ? typeConverterDateConverter.getDBValue(model.getScheduledAt()) : null);
    statement.bindNumberOrNull(4, model.getPublishedAt() != null ? typeConverterDateConverter.getDBValue(model.getPublishedAt()) : null);
    statement.bindNumberOrNull(5, model.getDisplayAt() != null ? typeConverterDateConverter.getDBValue(model.getDisplayAt()) : null);
    statement.bindStringOrNull(6, model.getSocialAccountType());
    statement.bindStringOrNull(7, model.getSocialAccountId());
    statement.bindStringOrNull(8, model.getSocialAccountRestId());
    statement.bindStringOrNull(9, model.getSocialAccountName());
    statement.bindStringOrNull(10, model.getSocialAccountAvatar());
    statement.bindStringOrNull(11, model.getActor() != null ? typeConverterMentionAccountConverter.getDBValue(model.getActor()) : null);
    statement.bindStringOrNull(12, model.getSendError());
    statement.bindStringOrNull(13, model.getLink());
    statement.bindStringOrNull(14, model.getMediaUrls() != null ? typeConverterListMediaConverter.getDBValue(model.getMediaUrls()) : null);
    statement.bindStringOrNull(15, model.getType());
    // Placeholder 16 also reads model.getId(), so the update targets the row whose id equals the
    // model's current id.
    statement.bindStringOrNull(16, model.getId());
  }

  /**
   * Binds the single placeholder of getDeleteStatementQuery.
   */
  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, PublishPostScheduledModel model) {
    statement.bindStringOrNull(1, model.getId());
  }

  /**
   * Plain string columns are read by name with getStringOrDefault. Each converted column is
   * located first: if it is missing from the cursor (index -1) or holds SQL NULL, the converter is
   * given null and its result is still set. So a row read with a partial projection overwrites
   * these fields rather than leaving them as they were.
   */
  @Override
  public final void loadFromCursor(FlowCursor cursor, PublishPostScheduledModel model) {
    model.setId(cursor.getStringOrDefault("id"));
    model.setBody(cursor.getStringOrDefault("body"));
    int index_scheduledAt = cursor.getColumnIndex("scheduledAt");
    if(index_scheduledAt != -1 && !cursor.isNull(index_scheduledAt)) {
      // The stored long goes back through DateConverter to produce a Date.
      model.setScheduledAt(typeConverterDateConverter.getModelValue(cursor.getLong(index_scheduledAt)));
    } else {
      // The cast gives null the Long type the converter expects; what null turns into is up to the
      // converter.
      model.setScheduledAt(typeConverterDateConverter.getModelValue((Long) null));
    }
    int index_publishedAt = cursor.getColumnIndex("publishedAt");
    if(index_publishedAt != -1 && !cursor.isNull(index_publishedAt)) {
      model.setPublishedAt(typeConverterDateConverter.getModelValue(cursor.getLong(index_publishedAt)));
    } else {
      model.setPublishedAt(typeConverterDateConverter.getModelValue((Long) null));
    }
    int index_displayAt = cursor.getColumnIndex("displayAt");
    if(index_displayAt != -1 && !cursor.isNull(index_displayAt)) {
      model.setDisplayAt(typeConverterDateConverter.getModelValue(cursor.getLong(index_displayAt)));
    } else {
      model.setDisplayAt(typeConverterDateConverter.getModelValue((Long) null));
    }
    model.setSocialAccountType(cursor.getStringOrDefault("socialAccountType"));
    model.setSocialAccountId(cursor.getStringOrDefault("socialAccountId"));
    model.setSocialAccountRestId(cursor.getStringOrDefault("socialAccountRestId"));
    model.setSocialAccountName(cursor.getStringOrDefault("socialAccountName"));
    model.setSocialAccountAvatar(cursor.getStringOrDefault("socialAccountAvatar"));
    int index_actor = cursor.getColumnIndex("actor");
    if(index_actor != -1 && !cursor.isNull(index_actor)) {
      // The TEXT value is parsed back into a MentionAccountModel by the same converter that wrote
      // it.
      model.setActor(typeConverterMentionAccountConverter.getModelValue(cursor.getString(index_actor)));
    } else {
      // Missing or NULL actor column: the converter receives a String-typed null.
      model.setActor(typeConverterMentionAccountConverter.getModelValue((String) null));
    }
    model.setSendError(cursor.getStringOrDefault("sendError"));
    model.setLink(cursor.getStringOrDefault("link"));
    int index_mediaUrls = cursor.getColumnIndex("mediaUrls");
    if(index_mediaUrls != -1 && !cursor.isNull(index_mediaUrls)) {
      // The TEXT value is turned back into a ListMedia by ListMediaConverter.
      model.setMediaUrls(typeConverterListMediaConverter.getModelValue(cursor.getString(index_mediaUrls)));
    } else {
      model.setMediaUrls(typeConverterListMediaConverter.getModelValue((String) null));
    }
    model.setType(cursor.getStringOrDefault("type"));
  }

  /**
   * Runs a count query limited by getPrimaryConditionClause and reports whether it finds data for
   * the model's id.
   */
  @Override
  public final boolean exists(PublishPostScheduledModel model, DatabaseWrapper wrapper) {
    return SQLite.selectCountOf()
    .from(PublishPostScheduledModel.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  /**
   * The primary condition is a single equality on id, shared by exists and any DBFlow call that
   * needs this model's key.
   */
  @Override
  public final OperatorGroup getPrimaryConditionClause(PublishPostScheduledModel model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }

  /**
   * Fifteen placeholders; their order is what bindToInsertStatement counts from start + 1.
   */
  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `publish_post_scheduled`(`id`,`body`,`scheduledAt`,`publishedAt`,`displayAt`,`socialAccountType`,`socialAccountId`,`socialAccountRestId`,`socialAccountName`,`socialAccountAvatar`,`actor`,`sendError`,`link`,`mediaUrls`,`type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * Date columns are INTEGER and converted objects TEXT; IF NOT EXISTS makes running this again on
   * an existing table do nothing.
   */
  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `publish_post_scheduled`(`id` TEXT, `body` TEXT, `scheduledAt` INTEGER, `publishedAt` INTEGER, `displayAt` INTEGER, `socialAccountType` TEXT, `socialAccountId` TEXT, `socialAccountRestId` TEXT, `socialAccountName` TEXT, `socialAccountAvatar` TEXT, `actor` TEXT, `sendError` TEXT, `link` TEXT, `mediaUrls` TEXT, `type` TEXT, PRIMARY KEY(`id`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    // Deletes by id only, with bindToDeleteStatement supplying the value.
    return "DELETE FROM `publish_post_scheduled` WHERE `id`=?";
  }

  @Override
  public final String getTableName() {
    // Returned with backticks, the same quoting used in the SQL strings.
    return "`publish_post_scheduled`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Rewrites every column, id included, then matches the row by id in the sixteenth placeholder.
    return "UPDATE `publish_post_scheduled` SET `id`=?,`body`=?,`scheduledAt`=?,`publishedAt`=?,`displayAt`=?,`socialAccountType`=?,`socialAccountId`=?,`socialAccountRestId`=?,`socialAccountName`=?,`socialAccountAvatar`=?,`actor`=?,`sendError`=?,`link`=?,`mediaUrls`=?,`type`=? WHERE `id`=?";
  }
}
