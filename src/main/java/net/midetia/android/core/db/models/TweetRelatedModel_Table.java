/*
 * Maps TweetRelatedModel objects to and from rows of the `tweet_related` SQLite table through
 * DBFlow's ModelAdapter. The static Property fields name each column for query building, and
 * getProperty resolves a column name to one of them. On write, the bind methods turn model fields
 * into ContentValues or positional statement arguments, converting the Date to a Long and the user
 * object to a String through converters held by the adapter instance. loadFromCursor reverses that
 * mapping. Rows are keyed by id_str, which update, delete and exists all match on. The post
 * relation is stored only as the parent's id_str.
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

import net.midetia.android.core.db.converter.TweetUserConverter;

public final class TweetRelatedModel_Table extends ModelAdapter<TweetRelatedModel> {
  public static final Property<Long> id = new Property<Long>(TweetRelatedModel.class, "id");

  public static final Property<String> id_str = new Property<String>(TweetRelatedModel.class, "id_str");

  /**
   * The column holds a Long while the model holds a Date; the converter is an instance field, so
   * this static property reaches it by fetching the registered adapter for the model class through
   * FlowManager.
   */
  public static final TypeConvertedProperty<Long, Date> createdAt = new TypeConvertedProperty<Long, Date>(TweetRelatedModel.class, "createdAt", true,
    new TypeConvertedProperty.TypeConverterGetter() {
      @Override
      public TypeConverter getTypeConverter(Class<?> modelClass) {
        return ((TweetRelatedModel_Table)FlowManager.getInstanceAdapter(modelClass)).typeConverterDateConverter;
      }
    });

  public static final Property<String> text = new Property<String>(TweetRelatedModel.class, "text");

  /**
   * Same lookup as createdAt, but the user object is stored as a TEXT value produced by
   * TweetUserConverter.
   */
  public static final TypeConvertedProperty<String, TweetUserModel> user = new TypeConvertedProperty<String, TweetUserModel>(TweetRelatedModel.class, "user", true,
    new TypeConvertedProperty.TypeConverterGetter() {
      @Override
      public TypeConverter getTypeConverter(Class<?> modelClass) {
        return ((TweetRelatedModel_Table)FlowManager.getInstanceAdapter(modelClass)).typeConverterTweetUserConverter;
      }
    });

  public static final Property<String> post_id_str = new Property<String>(TweetRelatedModel.class, "post_id_str");

  /**
   * Order matches the column order of the creation query, the insert query and the bind positions
   * 1 to 6.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,id_str,createdAt,text,user,post_id_str};

  private final TweetUserConverter typeConverterTweetUserConverter = new TweetUserConverter();

  private final DateConverter typeConverterDateConverter = new DateConverter();

  public TweetRelatedModel_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<TweetRelatedModel> getModelClass() {
    return TweetRelatedModel.class;
  }

  @Override
  public final TweetRelatedModel newInstance() {
    return new TweetRelatedModel();
  }

  @Override
  public final Property getProperty(String name) {
    // quoteIfNeeded adds backticks to a bare name, so both "id" and "`id`" reach the first case;
    // any other name throws.
    name = QueryBuilder.quoteIfNeeded(name);
    switch (name) {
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
      case "`user`": {
        return user;
      }
      case "`post_id_str`": {
        return post_id_str;
      }
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, TweetRelatedModel model) {
    values.put("`id`", model.getId());

    values.put("`id_str`", model.getId_str());

    // A null date is written as SQL NULL instead of being passed to the converter; the user column
    // below follows the same rule.
    values.put("`createdAt`", model.getCreatedAt() != null ? typeConverterDateConverter.getDBValue(model.getCreatedAt()) : null);

    values.put("`text`", model.getText());

    values.put("`user`", model.getUser() != null ? typeConverterTweetUserConverter.getDBValue(model.getUser()) : null);

    // Only the parent post's id_str is written; nothing else about the post is saved by this
    // adapter.
    if (model.getPost() != null) {
      values.put("`post_id_str`", model.getPost().getId_str());
    } else {
      values.putNull("`post_id_str`");
    }
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, TweetRelatedModel model,
      int start) {
    // start shifts every position so the same binding can fill a statement whose first parameter
    // is not at index 1; with start 0, id takes index 1 and post_id_str takes index 6.
    statement.bindLong(1 + start, model.getId());
    statement.bindStringOrNull(2 + start, model.getId_str());
    statement.bindNumberOrNull(3 + start, model.getCreatedAt() != null ? typeConverterDateConverter.getDBValue(model.getCreatedAt()) : null);
    statement.bindStringOrNull(4 + start, model.getText());
    statement.bindStringOrNull(5 + start, model.getUser() != null ? typeConverterTweetUserConverter.getDBValue(model.getUser()) : null);
    if (model.getPost() != null) {
      statement.bindStringOrNull(6 + start, model.getPost().getId_str());
    } else {
      statement.bindNull(6 + start);
    }
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, TweetRelatedModel model) {
    // Indexes 1 to 6 follow the SET list of getUpdateStatementQuery, and index 7 fills its WHERE
    // `id_str`=? from the model's current id_str.
    statement.bindLong(1, model.getId());
    statement.bindStringOrNull(2, model.getId_str());
    statement.bindNumberOrNull(3, model.getCreatedAt() != null ? typeConverterDateConverter.getDBValue(model.getCreatedAt()) : null);
    statement.bindStringOrNull(4, model.getText());
    statement.bindStringOrNull(5, model.getUser() != null ? typeConverterTweetUserConverter.getDBValue(model.getUser()) : null);
    if (model.getPost() != null) {
      statement.bindStringOrNull(6, model.getPost().getId_str());
    } else {
      statement.bindNull(6);
    }
    statement.bindStringOrNull(7, model.getId_str());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, TweetRelatedModel model) {
    // Fills the single placeholder of getDeleteStatementQuery, so deletion matches on the primary
    // key alone.
    statement.bindStringOrNull(1, model.getId_str());
  }

  @Override
  public final String getCreationQuery() {
    // id_str is the primary key, and post_id_str references the id_str of the post table, whose
    // name is resolved at runtime through FlowManager; updates and deletes of a post do not
    // cascade here.
    return "CREATE TABLE IF NOT EXISTS `tweet_related`(`id` INTEGER, `id_str` TEXT, `createdAt` INTEGER, `text` TEXT, `user` TEXT, `post_id_str` TEXT, PRIMARY KEY(`id_str`), FOREIGN KEY(`post_id_str`) REFERENCES " + FlowManager.getTableName(TweetPostModel.class) + "(`id_str`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, TweetRelatedModel model) {
    // The OrDefault reads fall back to a default value instead of failing when the column is
    // absent or null.
    model.setId(cursor.getLongOrDefault("id"));
    model.setId_str(cursor.getStringOrDefault("id_str"));
    // An index of -1 means the cursor's projection lacks the column; both that case and SQL NULL
    // pass null to the converter, so the model gets whatever the converter returns for null.
    int index_createdAt = cursor.getColumnIndex("createdAt");
    if (index_createdAt != -1 && !cursor.isNull(index_createdAt)) {
      model.setCreatedAt(typeConverterDateConverter.getModelValue((Long) cursor.getLong(index_createdAt)));
    } else {
      model.setCreatedAt(typeConverterDateConverter.getModelValue((Long) null));
    }
    model.setText(cursor.getStringOrDefault("text"));
    int index_user = cursor.getColumnIndex("user");
    if (index_user != -1 && !cursor.isNull(index_user)) {
      model.setUser(typeConverterTweetUserConverter.getModelValue((String) cursor.getString(index_user)));
    } else {
      model.setUser(typeConverterTweetUserConverter.getModelValue((String) null));
    }
    int index_post_id_str = cursor.getColumnIndex("post_id_str");
    if (index_post_id_str != -1 && !cursor.isNull(index_post_id_str)) {
      // Builds a stub post that carries only the stored id_str; its other fields keep their
      // defaults unless loaded separately.
      model.setPost(new TweetPostModel());
      model.getPost().setId_str(cursor.getString(index_post_id_str));
    } else {
      model.setPost(null);
    }
  }

  @Override
  public final boolean exists(TweetRelatedModel model, DatabaseWrapper wrapper) {
    // Counts rows matching the id_str clause, so the result says whether a row with this model's
    // key is already stored.
    return SQLite.selectCountOf()
    .from(TweetRelatedModel.class).where(getPrimaryConditionClause(model))
    .hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(TweetRelatedModel model) {
    // The clause holds one equality on id_str, the only primary key column.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id_str.eq(model.getId_str()));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    // The placeholders follow ALL_COLUMN_PROPERTIES order and are filled by bindToInsertStatement.
    return "INSERT INTO `tweet_related`(`id`,`id_str`,`createdAt`,`text`,`user`,`post_id_str`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `tweet_related` WHERE `id_str`=?";
  }

  @Override
  public final String getTableName() {
    return "`tweet_related`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `tweet_related` SET `id`=?,`id_str`=?,`createdAt`=?,`text`=?,`user`=?,`post_id_str`=? WHERE `id_str`=?";
  }
}
