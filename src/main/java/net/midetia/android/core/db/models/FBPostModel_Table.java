/*
 * Maps FBPostModel objects to and from rows of a 23-column SQLite table keyed by the text column
 * id, as a DBFlow ModelAdapter. Static Property fields let queries name columns, and the adapter's
 * converter instances turn Date and the nested model types into INTEGER or TEXT values. Converted
 * properties reach those instances through the adapter that FlowManager has registered. Writes
 * bind columns by position in one fixed order shared by ALL_COLUMN_PROPERTIES, the binder methods
 * and the CREATE, INSERT and UPDATE strings, so all of these must change together. Each save,
 * insert, update and delete of a post is followed by the same operation on its comment list
 * through the FBCommentModel adapter.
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

import net.midetia.android.core.db.converter.FBAttachmentConverter;
import net.midetia.android.core.db.converter.FBFromConverter;
import net.midetia.android.core.db.converter.FBLikeConverter;
import net.midetia.android.core.db.converter.FBTagsListConverter;
import net.midetia.android.core.db.converter.FBToConverter;
import net.midetia.android.core.db.converter.type.ListFBTags;

/**
 * Holds one converter instance per converter type for the model's lifetime in FlowManager, and
 * every read, write and converted-property lookup goes through those same instances.
 */
public final class FBPostModel_Table extends ModelAdapter<FBPostModel> {
  public static final Property<String> caption =
      new Property<String>((Class<?>) FBPostModel.class, "caption");

  public static final Property<String> icon =
      new Property<String>((Class<?>) FBPostModel.class, "icon");

  public static final Property<Boolean> is_hidden =
      new Property<Boolean>((Class<?>) FBPostModel.class, "is_hidden");

  public static final Property<Boolean> is_published =
      new Property<Boolean>((Class<?>) FBPostModel.class, "is_published");

  public static final Property<String> link =
      new Property<String>((Class<?>) FBPostModel.class, "link");

  public static final Property<String> object_id =
      new Property<String>((Class<?>) FBPostModel.class, "object_id");

  public static final Property<String> picture =
      new Property<String>((Class<?>) FBPostModel.class, "picture");

  public static final Property<String> source =
      new Property<String>((Class<?>) FBPostModel.class, "source");

  public static final Property<String> status_type =
      new Property<String>((Class<?>) FBPostModel.class, "status_type");

  public static final Property<String> type =
      new Property<String>((Class<?>) FBPostModel.class, "type");

  /**
   * The getter fetches the adapter registered for the model class and reads its private converter
   * field, so queries on this column use the DateConverter the adapter uses for binding; the cast
   * assumes the registered adapter for FBPostModel is this class.
   */
  public static final TypeConvertedProperty<Long, Date> updated_time =
      new TypeConvertedProperty<Long, Date>(
    (Class<?>) FBPostModel.class, "updated_time", true,
    new TypeConvertedProperty.TypeConverterGetter() {
      @Override
      public TypeConverter getTypeConverter(Class<?> modelClass) {
        return ((FBPostModel_Table)FlowManager.getInstanceAdapter(modelClass)).typeConverterDateConverter;
      }
    });

  /**
   * Stored as TEXT, since the property's database type is String; FBLikeModel values pass through
   * the adapter's FBLikeConverter instance before reaching SQL.
   */
  public static final TypeConvertedProperty<String, FBLikeModel> likes =
      new TypeConvertedProperty<String, FBLikeModel>(
    (Class<?>) FBPostModel.class, "likes", true,
    new TypeConvertedProperty.TypeConverterGetter() {
      @Override
      public TypeConverter getTypeConverter(Class<?> modelClass) {
        return ((FBPostModel_Table)FlowManager.getInstanceAdapter(modelClass)).typeConverterFBLikeConverter;
      }
    });

  /**
   * Same lookup pattern as likes, resolving to the FBToConverter instance that also serialises the
   * to column on insert and update.
   */
  public static final TypeConvertedProperty<String, FBToModel> to =
      new TypeConvertedProperty<String, FBToModel>(
    (Class<?>) FBPostModel.class, "to", true,
    new TypeConvertedProperty.TypeConverterGetter() {
      @Override
      public TypeConverter getTypeConverter(Class<?> modelClass) {
        return ((FBPostModel_Table)FlowManager.getInstanceAdapter(modelClass)).typeConverterFBToConverter;
      }
    });

  public static final Property<String> description =
      new Property<String>((Class<?>) FBPostModel.class, "description");

  public static final Property<String> name =
      new Property<String>((Class<?>) FBPostModel.class, "name");

  public static final Property<String> story =
      new Property<String>((Class<?>) FBPostModel.class, "story");

  public static final Property<String> id =
      new Property<String>((Class<?>) FBPostModel.class, "id");

  /**
   * Shares the single DateConverter instance with updated_time, so both date columns are stored
   * the same way as INTEGER.
   */
  public static final TypeConvertedProperty<Long, Date> created_time =
      new TypeConvertedProperty<Long, Date>(
    (Class<?>) FBPostModel.class, "created_time", true,
    new TypeConvertedProperty.TypeConverterGetter() {
      @Override
      public TypeConverter getTypeConverter(Class<?> modelClass) {
        return ((FBPostModel_Table)FlowManager.getInstanceAdapter(modelClass)).typeConverterDateConverter;
      }
    });

  public static final Property<String> message =
      new Property<String>((Class<?>) FBPostModel.class, "message");

  /**
   * Resolves to the adapter's FBFromConverter, the same instance that bindToInsertValues and
   * loadFromCursor use for the from column.
   */
  public static final TypeConvertedProperty<String, FBFromModel> from =
      new TypeConvertedProperty<String, FBFromModel>(
    (Class<?>) FBPostModel.class, "from", true,
    new TypeConvertedProperty.TypeConverterGetter() {
      @Override
      public TypeConverter getTypeConverter(Class<?> modelClass) {
        return ((FBPostModel_Table)FlowManager.getInstanceAdapter(modelClass)).typeConverterFBFromConverter;
      }
    });

  /**
   * Resolves to the adapter's FBAttachmentConverter, which turns the FBAttachmentModel into the
   * TEXT stored in the attachments column.
   */
  public static final TypeConvertedProperty<String, FBAttachmentModel> attachments =
      new TypeConvertedProperty<String, FBAttachmentModel>(
    (Class<?>) FBPostModel.class, "attachments", true,
    new TypeConvertedProperty.TypeConverterGetter() {
      @Override
      public TypeConverter getTypeConverter(Class<?> modelClass) {
        return ((FBPostModel_Table)FlowManager.getInstanceAdapter(modelClass)).typeConverterFBAttachmentConverter;
      }
    });

  /**
   * The mess_tags column holds a ListFBTags value as TEXT through FBTagsListConverter.
   */
  public static final TypeConvertedProperty<String, ListFBTags> mess_tags =
      new TypeConvertedProperty<String, ListFBTags>(
    (Class<?>) FBPostModel.class, "mess_tags", true,
    new TypeConvertedProperty.TypeConverterGetter() {
      @Override
      public TypeConverter getTypeConverter(Class<?> modelClass) {
        return ((FBPostModel_Table)FlowManager.getInstanceAdapter(modelClass)).typeConverterFBTagsListConverter;
      }
    });

  public static final Property<Boolean> user_likes =
      new Property<Boolean>((Class<?>) FBPostModel.class, "user_likes");

  /**
   * The order here is the table's column order: caption is first and user_likes is 23rd, which
   * matches the CREATE statement and parameter positions 1 to 23 in both statement binders;
   * getAllColumnProperties hands out this same array, not a copy.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{caption,icon,is_hidden,is_published,link,object_id,picture,source,status_type,type,updated_time,likes,to,description,name,story,id,created_time,message,from,attachments,mess_tags,user_likes};

  /**
   * One instance serves both updated_time and created_time; the getters in the static properties
   * above reach these fields through the adapter.
   */
  private final DateConverter typeConverterDateConverter = new DateConverter();

  private final FBToConverter typeConverterFBToConverter = new FBToConverter();

  private final FBFromConverter typeConverterFBFromConverter = new FBFromConverter();

  private final FBLikeConverter typeConverterFBLikeConverter = new FBLikeConverter();

  private final FBAttachmentConverter typeConverterFBAttachmentConverter = new FBAttachmentConverter();

  private final FBTagsListConverter typeConverterFBTagsListConverter = new FBTagsListConverter();

  /**
   * Passes the database definition to ModelAdapter, which ties this adapter to that database.
   */
  public FBPostModel_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<FBPostModel> getModelClass() {
    return FBPostModel.class;
  }

  @Override
  public final FBPostModel newInstance() {
    return new FBPostModel();
  }

  /**
   * QueryBuilder.quoteIfNeeded wraps a bare name in backticks, so both "caption" and "`caption`"
   * reach the case for caption. The String switch compares exactly, so "Caption" or a name from
   * another table falls to the default and throws IllegalArgumentException.
   */
  @Override
  public final Property getProperty(String columnName) {
    String columnNameNormalized = QueryBuilder.quoteIfNeeded(columnName);
    switch(columnNameNormalized) {
      case "`caption`": {
        return caption;
      }
      case "`icon`": {
        return icon;
      }
      case "`is_hidden`": {
        return is_hidden;
      }
      case "`is_published`": {
        return is_published;
      }
      case "`link`": {
        return link;
      }
      case "`object_id`": {
        return object_id;
      }
      case "`picture`": {
        return picture;
      }
      case "`source`": {
        return source;
      }
      case "`status_type`": {
        return status_type;
      }
      case "`type`": {
        return type;
      }
      case "`updated_time`": {
        return updated_time;
      }
      case "`likes`": {
        return likes;
      }
      case "`to`": {
        return to;
      }
      case "`description`": {
        return description;
      }
      case "`name`": {
        return name;
      }
      case "`story`": {
        return story;
      }
      case "`id`": {
        return id;
      }
      case "`created_time`": {
        return created_time;
      }
      case "`message`": {
        return message;
      }
      case "`from`": {
        return from;
      }
      case "`attachments`": {
        return attachments;
      }
      case "`mess_tags`": {
        return mess_tags;
      }
      case "`user_likes`": {
        return user_likes;
      }
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  /**
   * Returns the shared static array; a caller that writes into it changes it for every later
   * caller.
   */
  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  /**
   * Keys are the backtick-quoted column names. Booleans are stored as 1 or 0; for example
   * is_hidden true becomes 1. Each converted column calls its converter only when the model value
   * is non-null and otherwise puts an explicit null.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, FBPostModel model) {

    values.put("`caption`", model.getCaption());

    values.put("`icon`", model.getIcon());

    // The ternary stores the boolean as an integer so it fits the INTEGER column declared in the
    // creation query.
    values.put("`is_hidden`", model.is_hidden() ?1:0);

    values.put("`is_published`", model.is_published() ?1:0);

    values.put("`link`", model.getLink());

    values.put("`object_id`", model.getObject_id());

    values.put("`picture`", model.getPicture());

    values.put("`source`", model.getSource());

    values.put("`status_type`", model.getStatus_type());

    values.put("`type`", model.getType());

    // DateConverter yields a Long here, matching the INTEGER column; a null Date is stored as NULL
    // instead of being passed to the converter.
    values.put("`updated_time`", model.getUpdated_time() != null ? typeConverterDateConverter.getDBValue(model.getUpdated_time()) : null);

    values.put("`likes`", model.getLikes() != null ? typeConverterFBLikeConverter.getDBValue(model.getLikes()) : null);

    values.put("`to`", model.getTo() != null ? typeConverterFBToConverter.getDBValue(model.getTo()) : null);

    values.put("`description`", model.getDescription());

    values.put("`name`", model.getName());

    values.put("`story`", model.getStory());

    values.put("`id`", model.getId());

    values.put("`created_time`", model.getCreated_time() != null ? typeConverterDateConverter.getDBValue(model.getCreated_time()) : null);

    values.put("`message`", model.getMessage());

    values.put("`from`", model.getFrom() != null ? typeConverterFBFromConverter.getDBValue(model.getFrom()) : null);

    values.put("`attachments`", model.getAttachments() != null ? typeConverterFBAttachmentConverter.getDBValue(model.getAttachments()) : null);

    values.put("`mess_tags`", model.getMess_tags() != null ? typeConverterFBTagsListConverter.getDBValue(model.getMess_tags()) : null);

    values.put("`user_likes`", model.isUser_likes() ?1:0);
  }

  /**
   * Parameter n + start is the n-th column of getCompiledStatementQuery. With start 0, caption
   * binds to 1 and user_likes to 23; a non-zero start shifts every position so the values can
   * follow earlier placeholders in the same statement.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement sqLiteStatement, FBPostModel model,
      int start) {
    sqLiteStatement.bindStringOrNull(1 + start, model.getCaption());
    sqLiteStatement.bindStringOrNull(2 + start, model.getIcon());
    sqLiteStatement.bindLong(3 + start, model.is_hidden() ? 1L: 0L);
    sqLiteStatement.bindLong(4 + start, model.is_published() ? 1L: 0L);
    sqLiteStatement.bindStringOrNull(5 + start, model.getLink());
    sqLiteStatement.bindStringOrNull(6 + start, model.getObject_id());
    sqLiteStatement.bindStringOrNull(7 + start, model.getPicture());
    sqLiteStatement.bindStringOrNull(8 + start, model.getSource());
    sqLiteStatement.bindStringOrNull(9 + start, model.getStatus_type());
    sqLiteStatement.bindStringOrNull(10 + start, model.getType());
    // Dates go through bindNumberOrNull because the converter returns a Long; the other converted
    // columns use bindStringOrNull because their converters produce String.
    sqLiteStatement.bindNumberOrNull(11 + start, model.getUpdated_time() != null ? typeConverterDateConverter.getDBValue(model.getUpdated_time()) : null);
    sqLiteStatement.bindStringOrNull(12 + start, model.getLikes() != null ? typeConverterFBLikeConverter.getDBValue(model.getLikes()) : null);
    sqLiteStatement.bindStringOrNull(13 + start, model.getTo() != null ? typeConverterFBToConverter.getDBValue(model.getTo()) : null);
    sqLiteStatement.bindStringOrNull(14 + start, model.getDescription());
    sqLiteStatement.bindStringOrNull(15 + start, model.getName());
    sqLiteStatement.bindStringOrNull(16 + start, model.getStory());
    sqLiteStatement.bindStringOrNull(17 + start, model.getId());
    sqLiteStatement.bindNumberOrNull(18 + start, model.getCreated_time() != null ? typeConverterDateConverter.getDBValue(model.getCreated_time()) : null);
    sqLiteStatement.bindStringOrNull(19 + start, model.getMessage());
    sqLiteStatement.bindStringOrNull(20 + start, model.getFrom() != null ? typeConverterFBFromConverter.getDBValue(model.getFrom()) : null);
    sqLiteStatement.bindStringOrNull(21 + start, model.getAttachments() != null ? typeConverterFBAttachmentConverter.getDBValue(model.getAttachments()) : null);
    sqLiteStatement.bindStringOrNull(22 + start, model.getMess_tags() != null ? typeConverterFBTagsListConverter.getDBValue(model.getMess_tags()) : null);
    sqLiteStatement.bindLong(23 + start, model.isUser_likes() ? 1L: 0L);
  }

  /**
   * Positions 1 to 23 fill the SET list of getUpdateStatementQuery in column order, and position
   * 24 fills WHERE `id`=?.
   */
  @Override
  public final void bindToUpdateStatement(DatabaseStatement sqLiteStatement, FBPostModel model) {
    sqLiteStatement.bindStringOrNull(1, model.getCaption());
    sqLiteStatement.bindStringOrNull(2, model.getIcon());
    sqLiteStatement.bindLong(3, model.is_hidden() ? 1L: 0L);
    sqLiteStatement.bindLong(4, model.is_published() ? 1L: 0L);
    sqLiteStatement.bindStringOrNull(5, model.getLink());
    sqLiteStatement.bindStringOrNull(6, model.getObject_id());
    sqLiteStatement.bindStringOrNull(7, model.getPicture());
    sqLiteStatement.bindStringOrNull(8, model.getSource());
    sqLiteStatement.bindStringOrNull(9, model.getStatus_type());
    sqLiteStatement.bindStringOrNull(10, model.getType());
    sqLiteStatement.bindNumberOrNull(11, model.getUpdated_time() != null ? typeConverterDateConverter.getDBValue(model.getUpdated_time()) : null);
    sqLiteStatement.bindStringOrNull(12, model.getLikes() != null ? typeConverterFBLikeConverter.getDBValue(model.getLikes()) : null);
    sqLiteStatement.bindStringOrNull(13, model.getTo() != null ? typeConverterFBToConverter.getDBValue(model.getTo()) : null);
    sqLiteStatement.bindStringOrNull(14, model.getDescription());
    sqLiteStatement.bindStringOrNull(15, model.getName());
    sqLiteStatement.bindStringOrNull(16, model.getStory());
    sqLiteStatement.bindStringOrNull(17, model.getId());
    sqLiteStatement.bindNumberOrNull(18, model.getCreated_time() != null ? typeConverterDateConverter.getDBValue(model.getCreated_time()) : null);
    sqLiteStatement.bindStringOrNull(19, model.getMessage());
    sqLiteStatement.bindStringOrNull(20, model.getFrom() != null ? typeConverterFBFromConverter.getDBValue(model.getFrom()) : null);
    sqLiteStatement.bindStringOrNull(21, model.getAttachments() != null ? typeConverterFBAttachmentConverter.getDBValue(model.getAttachments()) : null);
    sqLiteStatement.bindStringOrNull(22, model.getMess_tags() != null ? typeConverterFBTagsListConverter.getDBValue(model.getMess_tags()) : null);
    sqLiteStatement.bindLong(23, model.isUser_likes() ? 1L: 0L);
    // Binds the same getId value as position 17, so the update finds its row by the model's
    // current id and writes that id back unchanged.
    sqLiteStatement.bindStringOrNull(24, model.getId());
  }

  /**
   * The single placeholder of getDeleteStatementQuery is the primary key, so only the row whose id
   * equals the model's id is removed.
   */
  @Override
  public final void bindToDeleteStatement(DatabaseStatement sqLiteStatement, FBPostModel model) {
    sqLiteStatement.bindStringOrNull(1, model.getId());
  }

  /**
   * Plain string columns are read by name with getStringOrDefault. Boolean and converted columns
   * look up the index first: -1 means the cursor has no such column, for example after a select of
   * only some columns. A missing or NULL value sets the field to false, or to the converter's
   * result for null, so fields absent from the cursor are overwritten rather than left as they
   * were.
   */
  @Override
  public final void loadFromCursor(FlowCursor cursor, FBPostModel model) {
    model.setCaption(cursor.getStringOrDefault("caption"));
    model.setIcon(cursor.getStringOrDefault("icon"));
    int index_is_hidden = cursor.getColumnIndex("is_hidden");
    // Checking the index before isNull avoids reading a column the cursor lacks; either failure
    // takes the false branch.
    if(index_is_hidden != -1 && !cursor.isNull(index_is_hidden)) {
      model.set_hidden(cursor.getBoolean(index_is_hidden));
    } else {
      model.set_hidden(false);
    }
    int index_is_published = cursor.getColumnIndex("is_published");
    if(index_is_published != -1 && !cursor.isNull(index_is_published)) {
      model.set_published(cursor.getBoolean(index_is_published));
    } else {
      model.set_published(false);
    }
    model.setLink(cursor.getStringOrDefault("link"));
    model.setObject_id(cursor.getStringOrDefault("object_id"));
    model.setPicture(cursor.getStringOrDefault("picture"));
    model.setSource(cursor.getStringOrDefault("source"));
    model.setStatus_type(cursor.getStringOrDefault("status_type"));
    model.setType(cursor.getStringOrDefault("type"));
    int index_updated_time = cursor.getColumnIndex("updated_time");
    if(index_updated_time != -1 && !cursor.isNull(index_updated_time)) {
      // getLong returns a primitive, so the cast boxes it into the Long that
      // DateConverter.getModelValue takes.
      model.setUpdated_time(typeConverterDateConverter.getModelValue((Long) cursor.getLong(index_updated_time)));
    } else {
      // The converter still runs on a null input, so any default it returns for null becomes the
      // model's value.
      model.setUpdated_time(typeConverterDateConverter.getModelValue(null));
    }
    int index_likes = cursor.getColumnIndex("likes");
    if(index_likes != -1 && !cursor.isNull(index_likes)) {
      // The stored TEXT is handed back to the same FBLikeConverter instance that wrote it, which
      // rebuilds the FBLikeModel.
      model.setLikes(typeConverterFBLikeConverter.getModelValue((String) cursor.getString(index_likes)));
    } else {
      model.setLikes(typeConverterFBLikeConverter.getModelValue(null));
    }
    int index_to = cursor.getColumnIndex("to");
    if(index_to != -1 && !cursor.isNull(index_to)) {
      model.setTo(typeConverterFBToConverter.getModelValue((String) cursor.getString(index_to)));
    } else {
      model.setTo(typeConverterFBToConverter.getModelValue(null));
    }
    model.setDescription(cursor.getStringOrDefault("description"));
    model.setName(cursor.getStringOrDefault("name"));
    model.setStory(cursor.getStringOrDefault("story"));
    model.setId(cursor.getStringOrDefault("id"));
    int index_created_time = cursor.getColumnIndex("created_time");
    if(index_created_time != -1 && !cursor.isNull(index_created_time)) {
      model.setCreated_time(typeConverterDateConverter.getModelValue((Long) cursor.getLong(index_created_time)));
    } else {
      model.setCreated_time(typeConverterDateConverter.getModelValue(null));
    }
    model.setMessage(cursor.getStringOrDefault("message"));
    int index_from = cursor.getColumnIndex("from");
    if(index_from != -1 && !cursor.isNull(index_from)) {
      model.setFrom(typeConverterFBFromConverter.getModelValue((String) cursor.getString(index_from)));
    } else {
      model.setFrom(typeConverterFBFromConverter.getModelValue(null));
    }
    int index_attachments = cursor.getColumnIndex("attachments");
    if(index_attachments != -1 && !cursor.isNull(index_attachments)) {
      model.setAttachments(typeConverterFBAttachmentConverter.getModelValue((String) cursor.getString(index_attachments)));
    } else {
      model.setAttachments(typeConverterFBAttachmentConverter.getModelValue(null));
    }
    int index_mess_tags = cursor.getColumnIndex("mess_tags");
    if(index_mess_tags != -1 && !cursor.isNull(index_mess_tags)) {
      model.setMess_tags(typeConverterFBTagsListConverter.getModelValue((String) cursor.getString(index_mess_tags)));
    } else {
      model.setMess_tags(typeConverterFBTagsListConverter.getModelValue(null));
    }
    // user_likes follows the same rule as the other boolean columns: a missing column or NULL cell
    // leaves the model with false.
    int index_user_likes = cursor.getColumnIndex("user_likes");
    if(index_user_likes != -1 && !cursor.isNull(index_user_likes)) {
      model.setUser_likes(cursor.getBoolean(index_user_likes));
    } else {
      model.setUser_likes(false);
    }
    // Eagerly loads the post's comments
    model.getMyComments();
  }

  /**
   * Builds a count query on the model's table restricted by the primary-key clause and runs it on
   * the given wrapper, so the answer depends only on whether a row with this model's id is
   * present.
   */
  @Override
  public final boolean exists(FBPostModel model, DatabaseWrapper wrapper) {
    return SQLite.selectCountOf()
    .from(FBPostModel.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  /**
   * The clause holds only id = model.getId(); exists and the base adapter's row lookups all depend
   * on the id being set.
   */
  @Override
  public final OperatorGroup getPrimaryConditionClause(FBPostModel model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }

  /**
   * The post row is deleted first and the comment list afterwards, only when getMyComments returns
   * non-null. The returned flag reflects the post row alone; the outcome of deleteAll is
   * discarded. The comment list is then cleared with setComments(null) in either case.
   */
  @Override
  public final boolean delete(FBPostModel model) {
    boolean result = super.delete(model);
    if(model.getMyComments() != null) {
      FlowManager.getModelAdapter(net.midetia.android.core.db.models.FBCommentModel.class).deleteAll(model.getMyComments());
    }
    model.setComments(null);
    return result;
  }

  /**
   * Same order as the single-argument delete, but both the post and its comments use the caller's
   * wrapper, so they run on the same database connection the caller supplied.
   */
  @Override
  public final boolean delete(FBPostModel model, DatabaseWrapper wrapper) {
    boolean result = super.delete(model, wrapper);
    if(model.getMyComments() != null) {
      FlowManager.getModelAdapter(net.midetia.android.core.db.models.FBCommentModel.class).deleteAll(model.getMyComments(), wrapper);
    }
    model.setComments(null);
    return result;
  }

  /**
   * The post is saved before its comments, and the boolean returned covers only the post; a null
   * comment list skips the cascade entirely.
   */
  @Override
  public final boolean save(FBPostModel model) {
    boolean result = super.save(model);
    if(model.getMyComments() != null) {
      FlowManager.getModelAdapter(net.midetia.android.core.db.models.FBCommentModel.class).saveAll(model.getMyComments());
    }
    return result;
  }

  /**
   * Returns the value from the base insert of the post; insertAll on the comments runs afterwards
   * and its outcome is not reported.
   */
  @Override
  public final long insert(FBPostModel model) {
    long result = super.insert(model);
    if(model.getMyComments() != null) {
      FlowManager.getModelAdapter(net.midetia.android.core.db.models.FBCommentModel.class).insertAll(model.getMyComments());
    }
    return result;
  }

  /**
   * Updates the post, then passes the whole comment list to updateAll; comments not already in
   * their table are handled by that adapter's updateAll, not here.
   */
  @Override
  public final boolean update(FBPostModel model) {
    boolean result = super.update(model);
    if(model.getMyComments() != null) {
      FlowManager.getModelAdapter(net.midetia.android.core.db.models.FBCommentModel.class).updateAll(model.getMyComments());
    }
    return result;
  }

  /**
   * Wrapper variant of save: the post and every comment are written through the same supplied
   * wrapper.
   */
  @Override
  public final boolean save(FBPostModel model, DatabaseWrapper wrapper) {
    boolean result = super.save(model, wrapper);
    if(model.getMyComments() != null) {
      FlowManager.getModelAdapter(net.midetia.android.core.db.models.FBCommentModel.class).saveAll(model.getMyComments(), wrapper);
    }
    return result;
  }

  /**
   * Wrapper variant of insert, in the same order: post first, then the comment list when it is
   * non-null.
   */
  @Override
  public final long insert(FBPostModel model, DatabaseWrapper wrapper) {
    long result = super.insert(model, wrapper);
    if(model.getMyComments() != null) {
      FlowManager.getModelAdapter(net.midetia.android.core.db.models.FBCommentModel.class).insertAll(model.getMyComments(), wrapper);
    }
    return result;
  }

  /**
   * Wrapper variant of update; as in the others, the returned flag describes the post row only.
   */
  @Override
  public final boolean update(FBPostModel model, DatabaseWrapper wrapper) {
    boolean result = super.update(model, wrapper);
    if(model.getMyComments() != null) {
      FlowManager.getModelAdapter(net.midetia.android.core.db.models.FBCommentModel.class).updateAll(model.getMyComments(), wrapper);
    }
    return result;
  }

  /**
   * IF NOT EXISTS makes repeated calls harmless. Booleans and dates are INTEGER, every converted
   * object is TEXT, and the PRIMARY KEY on id is what the update, delete and exists checks rely
   * on.
   */
  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `facebook_post`(`caption` TEXT, `icon` TEXT, `is_hidden` INTEGER, `is_published` INTEGER, `link` TEXT, `object_id` TEXT, `picture` TEXT, `source` TEXT, `status_type` TEXT, `type` TEXT, `updated_time` INTEGER, `likes` TEXT, `to` TEXT, `description` TEXT, `name` TEXT, `story` TEXT, `id` TEXT, `created_time` INTEGER, `message` TEXT, `from` TEXT, `attachments` TEXT, `mess_tags` TEXT, `user_likes` INTEGER, PRIMARY KEY(`id`))";
  }

  /**
   * The 23 placeholders follow the column order of ALL_COLUMN_PROPERTIES, which
   * bindToInsertStatement fills with start 0.
   */
  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `facebook_post`(`caption`,`icon`,`is_hidden`,`is_published`,`link`,`object_id`,`picture`,`source`,`status_type`,`type`,`updated_time`,`likes`,`to`,`description`,`name`,`story`,`id`,`created_time`,`message`,`from`,`attachments`,`mess_tags`,`user_likes`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * The 23 SET placeholders plus one in the WHERE clause give 24 parameters, matching positions 1
   * to 24 in bindToUpdateStatement.
   */
  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `facebook_post` SET `caption`=?,`icon`=?,`is_hidden`=?,`is_published`=?,`link`=?,`object_id`=?,`picture`=?,`source`=?,`status_type`=?,`type`=?,`updated_time`=?,`likes`=?,`to`=?,`description`=?,`name`=?,`story`=?,`id`=?,`created_time`=?,`message`=?,`from`=?,`attachments`=?,`mess_tags`=?,`user_likes`=? WHERE `id`=?";
  }

  /**
   * Only one placeholder, filled by bindToDeleteStatement with the model's id.
   */
  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `facebook_post` WHERE `id`=?";
  }

  /**
   * Returned already quoted in backticks, the same form the SQL strings above use.
   */
  @Override
  public final String getTableName() {
    return "`facebook_post`";
  }
}
