/*
 * Maps FBCommentModel objects to and from rows of the `facebook_comment` SQLite table for DBFlow.
 * The static Property fields name each of the twelve columns for query building. The six converter
 * instances turn the object-valued fields (attachment data, replies, date, author, attachments,
 * tags) into stored column values and back. Writes go through bindToInsertValues,
 * bindToInsertStatement or bindToUpdateStatement, and their parameter order must match the SQL
 * from getCompiledStatementQuery and getUpdateStatementQuery; reads go through loadFromCursor.
 * Rows are keyed by `id`, which is used by the delete, update, exists and primary-clause code, and
 * the linked post is stored only as its id in `post_id`.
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
import net.midetia.android.core.db.converter.FBAttachmentDataConverter;
import net.midetia.android.core.db.converter.FBFromConverter;
import net.midetia.android.core.db.converter.FBRepliesConverter;
import net.midetia.android.core.db.converter.FBTagsListConverter;
import net.midetia.android.core.db.converter.type.ListFBReplies;
import net.midetia.android.core.db.converter.type.ListFBTags;

/**
 * DBFlow adapter for FBCommentModel; everything that reads or writes a comment row passes through
 * the column order fixed here.
 */
public final class FBCommentModel_Table extends ModelAdapter<FBCommentModel> {
  /**
   * Holds the type converters used
   */
  private final FBRepliesConverter typeConverterFBRepliesConverter = new FBRepliesConverter();

  /**
   * The converters are instance fields, so the static TypeConvertedProperty getters below can only
   * reach them through the adapter instance that FlowManager holds for FBCommentModel.
   */
  private final FBAttachmentDataConverter typeConverterFBAttachmentDataConverter = new FBAttachmentDataConverter();

  private final DateConverter typeConverterDateConverter = new DateConverter();

  private final FBFromConverter typeConverterFBFromConverter = new FBFromConverter();

  private final FBAttachmentConverter typeConverterFBAttachmentConverter = new FBAttachmentConverter();

  private final FBTagsListConverter typeConverterFBTagsListConverter = new FBTagsListConverter();

  public static final Property<Integer> comment_count = new Property<Integer>(FBCommentModel.class, "comment_count");

  public static final Property<Integer> like_count = new Property<Integer>(FBCommentModel.class, "like_count");

  /**
   * The getter resolves the converter lazily at query time: it asks FlowManager for the adapter
   * registered for the model class and reads that adapter's converter, because a static field
   * cannot touch instance fields directly.
   */
  public static final TypeConvertedProperty<String, FBAttachmentDataModel> attachment = new TypeConvertedProperty<String, FBAttachmentDataModel>(FBCommentModel.class, "attachment", true, new TypeConvertedProperty.TypeConverterGetter() {
    @Override
    public TypeConverter getTypeConverter(Class<?> modelClass) {
      // The cast assumes FlowManager returns this class as the adapter for FBCommentModel; any
      // other adapter type would throw ClassCastException here.
      FBCommentModel_Table adapter = (FBCommentModel_Table)
          FlowManager.getInstanceAdapter(modelClass);
      return adapter.typeConverterFBAttachmentDataConverter;
    }
  });

  public static final TypeConvertedProperty<String, ListFBReplies> comments = new TypeConvertedProperty<String, ListFBReplies>(FBCommentModel.class, "comments", true, new TypeConvertedProperty.TypeConverterGetter() {
    @Override
    public TypeConverter getTypeConverter(Class<?> modelClass) {
      FBCommentModel_Table adapter = (FBCommentModel_Table)
          FlowManager.getInstanceAdapter(modelClass);
      return adapter.typeConverterFBRepliesConverter;
    }
  });

  public static final Property<String> post_id = new Property<String>(FBCommentModel.class, "post_id");

  public static final Property<String> id = new Property<String>(FBCommentModel.class, "id");

  /**
   * The database side is a Long, matching the INTEGER type of `created_time` in getCreationQuery,
   * while the model side is a java.util.Date.
   */
  public static final TypeConvertedProperty<Long, Date> created_time = new TypeConvertedProperty<Long, Date>(FBCommentModel.class, "created_time", true, new TypeConvertedProperty.TypeConverterGetter() {
    @Override
    public TypeConverter getTypeConverter(Class<?> modelClass) {
      FBCommentModel_Table adapter = (FBCommentModel_Table)
          FlowManager.getInstanceAdapter(modelClass);
      return adapter.typeConverterDateConverter;
    }
  });

  public static final Property<String> message = new Property<String>(FBCommentModel.class, "message");

  public static final TypeConvertedProperty<String, FBFromModel> from = new TypeConvertedProperty<String, FBFromModel>(FBCommentModel.class, "from", true, new TypeConvertedProperty.TypeConverterGetter() {
    @Override
    public TypeConverter getTypeConverter(Class<?> modelClass) {
      FBCommentModel_Table adapter = (FBCommentModel_Table)
          FlowManager.getInstanceAdapter(modelClass);
      return adapter.typeConverterFBFromConverter;
    }
  });

  public static final TypeConvertedProperty<String, FBAttachmentModel> attachments = new TypeConvertedProperty<String, FBAttachmentModel>(FBCommentModel.class, "attachments", true, new TypeConvertedProperty.TypeConverterGetter() {
    @Override
    public TypeConverter getTypeConverter(Class<?> modelClass) {
      FBCommentModel_Table adapter = (FBCommentModel_Table)
          FlowManager.getInstanceAdapter(modelClass);
      return adapter.typeConverterFBAttachmentConverter;
    }
  });

  public static final TypeConvertedProperty<String, ListFBTags> mess_tags = new TypeConvertedProperty<String, ListFBTags>(FBCommentModel.class, "mess_tags", true, new TypeConvertedProperty.TypeConverterGetter() {
    @Override
    public TypeConverter getTypeConverter(Class<?> modelClass) {
      FBCommentModel_Table adapter = (FBCommentModel_Table)
          FlowManager.getInstanceAdapter(modelClass);
      return adapter.typeConverterFBTagsListConverter;
    }
  });

  public static final Property<Boolean> user_likes = new Property<Boolean>(FBCommentModel.class, "user_likes");

  /**
   * The order here matches the column order in getCreationQuery and in the insert and update SQL.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{comment_count,like_count,attachment,comments,post_id,id,created_time,message,from,attachments,mess_tags,user_likes};

  public FBCommentModel_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<FBCommentModel> getModelClass() {
    return FBCommentModel.class;
  }

  @Override
  public final String getTableName() {
    return "`facebook_comment`";
  }

  @Override
  public final FBCommentModel newInstance() {
    return new FBCommentModel();
  }

  @Override
  public final Property getProperty(String name) {
    // quoteIfNeeded wraps a bare name in backticks, so both "id" and "`id`" reach the same case
    // below; any name outside these twelve ends in IllegalArgumentException.
    name = QueryBuilder.quoteIfNeeded(name);
    switch (name) {
      case "`comment_count`": {
        return comment_count;
      }
      case "`like_count`": {
        return like_count;
      }
      case "`attachment`": {
        return attachment;
      }
      case "`comments`": {
        return comments;
      }
      case "`post_id`": {
        return post_id;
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
  public final void bindToInsertValues(ContentValues values, FBCommentModel model) {
    values.put("`comment_count`", model.getComment_count());
    values.put("`like_count`", model.getLike_count());
    values.put("`attachment`", model.getAttachment() != null ? typeConverterFBAttachmentDataConverter.getDBValue(model.getAttachment()) : null);
    values.put("`comments`", model.getComments() != null ? typeConverterFBRepliesConverter.getDBValue(model.getComments()) : null);
    // Only the linked post's id is written, which is what the foreign key on `post_id` refers to;
    // with no post the column is set to NULL.
    if (model.getPost() != null) {
      values.put("`post_id`", model.getPost().getId());
    } else {
      values.putNull("`post_id`");
    }
    values.put("`id`", model.getId());
    values.put("`created_time`", model.getCreated_time() != null ? typeConverterDateConverter.getDBValue(model.getCreated_time()) : null);
    values.put("`message`", model.getMessage());
    values.put("`from`", model.getFrom() != null ? typeConverterFBFromConverter.getDBValue(model.getFrom()) : null);
    values.put("`attachments`", model.getAttachments() != null ? typeConverterFBAttachmentConverter.getDBValue(model.getAttachments()) : null);
    values.put("`mess_tags`", model.getMess_tags() != null ? typeConverterFBTagsListConverter.getDBValue(model.getMess_tags()) : null);
    // The boolean is always stored as 1 or 0, never NULL; loadFromCursor turns a NULL or absent
    // column back into false.
    values.put("`user_likes`", model.isUser_likes() ? 1 : 0);
  }

  /**
   * start shifts every parameter index. With start 0, comment_count binds to parameter 1 and
   * user_likes to 12, one for each of the twelve ? in getCompiledStatementQuery, so the two must
   * change together.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, FBCommentModel model,
                                    int start) {
    statement.bindLong(1 + start, model.getComment_count());
    statement.bindLong(2 + start, model.getLike_count());
    statement.bindStringOrNull(3 + start, model.getAttachment() != null ? typeConverterFBAttachmentDataConverter.getDBValue(model.getAttachment()) : null);
    statement.bindStringOrNull(4 + start, model.getComments() != null ? typeConverterFBRepliesConverter.getDBValue(model.getComments()) : null);
    if (model.getPost() != null) {
      statement.bindStringOrNull(5 + start, model.getPost().getId());
    } else {
      statement.bindNull(5 + start);
    }
    statement.bindStringOrNull(6 + start, model.getId());
    // bindNumberOrNull is used here because DateConverter yields a Long, not a String.
    statement.bindNumberOrNull(7 + start, model.getCreated_time() != null ? typeConverterDateConverter.getDBValue(model.getCreated_time()) : null);
    statement.bindStringOrNull(8 + start, model.getMessage());
    statement.bindStringOrNull(9 + start, model.getFrom() != null ? typeConverterFBFromConverter.getDBValue(model.getFrom()) : null);
    statement.bindStringOrNull(10 + start, model.getAttachments() != null ? typeConverterFBAttachmentConverter.getDBValue(model.getAttachments()) : null);
    statement.bindStringOrNull(11 + start, model.getMess_tags() != null ? typeConverterFBTagsListConverter.getDBValue(model.getMess_tags()) : null);
    statement.bindLong(12 + start, model.isUser_likes() ? 1 : 0);
  }

  /**
   * Parameters 1 to 12 fill the SET list of getUpdateStatementQuery in the same order as the
   * insert. Parameter 13 fills the WHERE `id`=? clause.
   */
  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, FBCommentModel model) {
    statement.bindLong(1, model.getComment_count());
    statement.bindLong(2, model.getLike_count());
    statement.bindStringOrNull(3, model.getAttachment() != null ? typeConverterFBAttachmentDataConverter.getDBValue(model.getAttachment()) : null);
    statement.bindStringOrNull(4, model.getComments() != null ? typeConverterFBRepliesConverter.getDBValue(model.getComments()) : null);
    if (model.getPost() != null) {
      statement.bindStringOrNull(5, model.getPost().getId());
    } else {
      statement.bindNull(5);
    }
    statement.bindStringOrNull(6, model.getId());
    statement.bindNumberOrNull(7, model.getCreated_time() != null ? typeConverterDateConverter.getDBValue(model.getCreated_time()) : null);
    statement.bindStringOrNull(8, model.getMessage());
    statement.bindStringOrNull(9, model.getFrom() != null ? typeConverterFBFromConverter.getDBValue(model.getFrom()) : null);
    statement.bindStringOrNull(10, model.getAttachments() != null ? typeConverterFBAttachmentConverter.getDBValue(model.getAttachments()) : null);
    statement.bindStringOrNull(11, model.getMess_tags() != null ? typeConverterFBTagsListConverter.getDBValue(model.getMess_tags()) : null);
    statement.bindLong(12, model.isUser_likes() ? 1 : 0);
    // The WHERE id comes from the same model as the SET id at parameter 6. The update therefore
    // finds the row by the model's current id and cannot move a row to a new id.
    statement.bindStringOrNull(13, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, FBCommentModel model) {
    // Binds the single ? of getDeleteStatementQuery, so deletion matches on `id` alone.
    statement.bindStringOrNull(1, model.getId());
  }

  @Override
  public final String getCreationQuery() {
    // `id` is the primary key, and `post_id` references the `id` column of FBPostModel's table,
    // whose name is looked up at run time through FlowManager. NO ACTION on update and delete
    // means changes to a post are not cascaded to its comments.
    return "CREATE TABLE IF NOT EXISTS `facebook_comment`(`comment_count` INTEGER, `like_count` INTEGER, `attachment` TEXT, `comments` TEXT, `post_id` TEXT, `id` TEXT, `created_time` INTEGER, `message` TEXT, `from` TEXT, `attachments` TEXT, `mess_tags` TEXT, `user_likes` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`post_id`) REFERENCES "+FlowManager.getTableName(FBPostModel.class)+"(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, FBCommentModel model) {
    // getIntOrDefault and getStringOrDefault look the column up by name and fall back to a default
    // (0 for the int, null for the string) when the column is missing from the cursor or holds
    // NULL.
    model.setComment_count(cursor.getIntOrDefault("comment_count"));
    model.setLike_count(cursor.getIntOrDefault("like_count"));
    // An index of -1 means the cursor's projection lacks the column. That case and SQL NULL both
    // take the else branch, which still passes null through the converter, so the converter
    // decides the field's empty value instead of the field keeping an old one.
    int index_attachment = cursor.getColumnIndex("attachment");
    if(index_attachment != -1 && !cursor.isNull(index_attachment)) {
      model.setAttachment(typeConverterFBAttachmentDataConverter.getModelValue(cursor.getString(index_attachment)));
    } else {
      model.setAttachment(typeConverterFBAttachmentDataConverter.getModelValue((String) null));
    }
    int index_comments = cursor.getColumnIndex("comments");
    if(index_comments != -1 && !cursor.isNull(index_comments)) {
      model.setComments(typeConverterFBRepliesConverter.getModelValue(cursor.getString(index_comments)));
    } else {
      model.setComments(typeConverterFBRepliesConverter.getModelValue((String) null));
    }
    int index_post_id = cursor.getColumnIndex("post_id");
    if(index_post_id != -1 && !cursor.isNull(index_post_id)) {
      // The post is rebuilt as a fresh FBPostModel that holds only the stored id. Its other fields
      // are not loaded from the post table here.
      model.setPost(new FBPostModel());
      model.getPost().setId(cursor.getString(index_post_id));
    } else {
      model.setPost(null);
    }
    model.setId(cursor.getStringOrDefault("id"));
    int index_created_time = cursor.getColumnIndex("created_time");
    if(index_created_time != -1 && !cursor.isNull(index_created_time)) {
      // The INTEGER column is read as a long and converted back into a Date.
      model.setCreated_time(typeConverterDateConverter.getModelValue(cursor.getLong(index_created_time)));
    } else {
      model.setCreated_time(typeConverterDateConverter.getModelValue((Long) null));
    }
    model.setMessage(cursor.getStringOrDefault("message"));
    int index_from = cursor.getColumnIndex("from");
    if(index_from != -1 && !cursor.isNull(index_from)) {
      model.setFrom(typeConverterFBFromConverter.getModelValue(cursor.getString(index_from)));
    } else {
      model.setFrom(typeConverterFBFromConverter.getModelValue((String) null));
    }
    int index_attachments = cursor.getColumnIndex("attachments");
    if(index_attachments != -1 && !cursor.isNull(index_attachments)) {
      model.setAttachments(typeConverterFBAttachmentConverter.getModelValue(cursor.getString(index_attachments)));
    } else {
      model.setAttachments(typeConverterFBAttachmentConverter.getModelValue((String) null));
    }
    int index_mess_tags = cursor.getColumnIndex("mess_tags");
    if(index_mess_tags != -1 && !cursor.isNull(index_mess_tags)) {
      model.setMess_tags(typeConverterFBTagsListConverter.getModelValue(cursor.getString(index_mess_tags)));
    } else {
      model.setMess_tags(typeConverterFBTagsListConverter.getModelValue((String) null));
    }
    // Without this check a NULL or absent column would not map cleanly to a primitive; both cases
    // are treated as false, mirroring the 1/0 written on insert.
    int index_user_likes = cursor.getColumnIndex("user_likes");
    if(index_user_likes != -1 && !cursor.isNull(index_user_likes)) {
      model.setUser_likes(cursor.getBoolean(index_user_likes));
    } else {
      model.setUser_likes(false);
    }
  }

  @Override
  public final boolean exists(FBCommentModel model, DatabaseWrapper wrapper) {
    // Runs a COUNT query restricted by getPrimaryConditionClause, so existence depends only on
    // whether a row with the model's id is present in the given database.
    return SQLite.selectCountOf()
    .from(FBCommentModel.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(FBCommentModel model) {
    // The clause has one condition because `id` is the only primary key column. Save, update and
    // delete lookups therefore all key on the same value.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Twelve placeholders, filled by bindToInsertStatement in this exact column order.
    return "INSERT INTO `facebook_comment`(`comment_count`,`like_count`,`attachment`,`comments`,`post_id`,`id`,`created_time`,`message`,`from`,`attachments`,`mess_tags`,`user_likes`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `facebook_comment` WHERE `id`=?";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Twelve SET placeholders followed by the WHERE placeholder at position 13, matching the
    // bindings in bindToUpdateStatement.
    return "UPDATE `facebook_comment` SET `comment_count`=?,`like_count`=?,`attachment`=?,`comments`=?,`post_id`=?,`id`=?,`created_time`=?,`message`=?,`from`=?,`attachments`=?,`mess_tags`=?,`user_likes`=? WHERE `id`=?";
  }
}
