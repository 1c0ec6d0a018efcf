/*
 * Maps InstagramCommentModel objects to and from rows of the instagram_comment SQLite table for
 * DBFlow's ModelAdapter machinery. Static Property objects describe the five columns for building
 * queries. The bind methods write model fields into ContentValues or into prepared statements
 * whose placeholder order matches the SQL strings at the end of the class, and loadFromCursor
 * reads those columns back. Dates and comment authors pass through converter instances held by the
 * adapter, which the static typed properties reach by looking up the registered adapter. The
 * related post is stored only as its id in post_id.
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

import net.midetia.android.core.db.converter.InstagramCommentUserConverter;

public final class InstagramCommentModel_Table extends ModelAdapter<InstagramCommentModel> {
  /**
   * TABLE instagram_comment: InstagramCommentModel
   */
  public static final Property<String> id = new Property<String>(InstagramCommentModel.class, "id");

  /**
   * The createdTime column is stored as a Long and exposed as a Date. The getter looks up the
   * adapter registered for the model class, so this static property uses that adapter's
   * DateConverter instance instead of creating its own.
   */
  public static final TypeConvertedProperty<Long, Date> createdTime =
      new TypeConvertedProperty<Long, Date>(InstagramCommentModel.class, "createdTime",
      true, new TypeConvertedProperty.TypeConverterGetter() {
    @Override
    public TypeConverter getTypeConverter(Class<?> modelClass) {
      InstagramCommentModel_Table adapter = (InstagramCommentModel_Table)FlowManager.getInstanceAdapter(modelClass);
      return adapter.typeConverterDateConverter;
    }
  });

  public static final Property<String> text = new Property<String>(InstagramCommentModel.class, "text");

  /**
   * The from column holds a String in the database and an InstagramCommentUserModel in the model,
   * converted through the adapter's InstagramCommentUserConverter that the getter looks up.
   */
  public static final TypeConvertedProperty<String, InstagramCommentUserModel> from =
      new TypeConvertedProperty<String, InstagramCommentUserModel>(InstagramCommentModel.class, "from",
      true, new TypeConvertedProperty.TypeConverterGetter() {
    @Override
    public TypeConverter getTypeConverter(Class<?> modelClass) {
      InstagramCommentModel_Table adapter = (InstagramCommentModel_Table)FlowManager.getInstanceAdapter(modelClass);
      return adapter.typeConverterInstagramCommentUserConverter;
    }
  });

  public static final Property<String> post_id = new Property<String>(InstagramCommentModel.class, "post_id");

  /**
   * The order here is the same as the column order in the CREATE, INSERT and UPDATE statements.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, createdTime, text, from, post_id};

  private final DateConverter typeConverterDateConverter = new DateConverter();

  private final InstagramCommentUserConverter typeConverterInstagramCommentUserConverter = new InstagramCommentUserConverter();

  public InstagramCommentModel_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<InstagramCommentModel> getModelClass() {
    return InstagramCommentModel.class;
  }

  @Override
  public final InstagramCommentModel newInstance() {
    return new InstagramCommentModel();
  }

  @Override
  public final Property getProperty(String name) {
    // quoteIfNeeded adds backticks, so both "id" and "`id`" reach the same case; any name that is
    // not one of the five columns throws.
    String nameRef = QueryBuilder.quoteIfNeeded(name);
    switch (nameRef) {
      case "`id`":  {
        return id;
      }
      case "`createdTime`":  {
        return createdTime;
      }
      case "`text`":  {
        return text;
      }
      case "`from`":  {
        return from;
      }
      case "`post_id`":  {
        return post_id;
      }
      default:  {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, InstagramCommentModel model) {
    values.put("`id`", model.getId());
    // A null date is stored as NULL directly rather than being passed to the converter; the from
    // column below is handled the same way.
    values.put("`createdTime`",  model.getCreatedTime() != null ? typeConverterDateConverter.getDBValue(model.getCreatedTime()) : null);
    values.put("`text`", model.getText());
    values.put("`from`",  model.getFrom() != null ? typeConverterInstagramCommentUserConverter.getDBValue(model.getFrom()) : null);
    // Only the post's id is persisted, and a missing post becomes SQL NULL.
    if (model.getPost() != null) {
      values.put("`post_id`", model.getPost().getId());
    } else {
      values.putNull("`post_id`");
    }
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, InstagramCommentModel model,
                                          int start) {
    // start shifts every index, so several models can bind into one statement; with start 0, id
    // goes to placeholder 1 and post_id to 5, matching the five ? in getCompiledStatementQuery.
    statement.bindStringOrNull(1 + start, model.getId());
    statement.bindNumberOrNull(2 + start,  model.getCreatedTime() != null ? typeConverterDateConverter.getDBValue(model.getCreatedTime()) : null);
    statement.bindStringOrNull(3 + start, model.getText());
    statement.bindStringOrNull(4 + start,  model.getFrom() != null ? typeConverterInstagramCommentUserConverter.getDBValue(model.getFrom()) : null);
    if (model.getPost() != null) {
      statement.bindStringOrNull(5 + start, model.getPost().getId());
    } else {
      statement.bindNull(5 + start);
    }
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, InstagramCommentModel model) {
    statement.bindStringOrNull(1, model.getId());
    statement.bindNumberOrNull(2,  model.getCreatedTime() != null ? typeConverterDateConverter.getDBValue(model.getCreatedTime()) : null);
    statement.bindStringOrNull(3, model.getText());
    statement.bindStringOrNull(4,  model.getFrom() != null ? typeConverterInstagramCommentUserConverter.getDBValue(model.getFrom()) : null);
    if (model.getPost() != null) {
      statement.bindStringOrNull(5, model.getPost().getId());
    } else {
      statement.bindNull(5);
    }
    // Placeholder 6 is the WHERE `id`=? of getUpdateStatementQuery, so the row is found by the
    // model's current id, which is also written back to placeholder 1.
    statement.bindStringOrNull(6, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, InstagramCommentModel model) {
    // Fills the single ? of getDeleteStatementQuery.
    statement.bindStringOrNull(1, model.getId());
  }

  @Override
  public final String getCreationQuery() {
    // The referenced table name is resolved through FlowManager when the query is built; with NO
    // ACTION, changing or deleting a post does not alter its comment rows.
    return "CREATE TABLE IF NOT EXISTS `instagram_comment`(`id` TEXT, `createdTime` INTEGER, `text` TEXT, `from` TEXT, `post_id` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`post_id`) REFERENCES " + FlowManager.getTableName(InstagramPostModel.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, InstagramCommentModel model) {
    model.setId(cursor.getStringOrDefault("id"));
    int index_createdTime = cursor.getColumnIndex("createdTime");
    // getColumnIndex returns -1 when the cursor lacks the column, as with a narrower projection;
    // in that case, or for SQL NULL, the converter receives null and its result is stored.
    if (index_createdTime != -1 && !cursor.isNull(index_createdTime)) {
      model.setCreatedTime(typeConverterDateConverter.getModelValue(cursor.getLong(index_createdTime)));
    } else {
      model.setCreatedTime(typeConverterDateConverter.getModelValue(null));
    }
    model.setText(cursor.getStringOrDefault("text"));
    int index_from = cursor.getColumnIndex("from");
    if (index_from != -1 && !cursor.isNull(index_from)) {
      model.setFrom(typeConverterInstagramCommentUserConverter.getModelValue(cursor.getString(index_from)));
    } else {
      model.setFrom(typeConverterInstagramCommentUserConverter.getModelValue(null));
    }
    int index_post_id = cursor.getColumnIndex("post_id");
    if (index_post_id != -1 && !cursor.isNull(index_post_id)) {
      // Builds a post holding only its id; the post's other fields stay unset, because this method
      // does not query the post table.
      model.setPost(new InstagramPostModel());
      model.getPost().setId(cursor.getString(index_post_id));
    } else {
      model.setPost(null);
    }
  }

  @Override
  public final boolean exists(InstagramCommentModel model, DatabaseWrapper wrapper) {
    // Runs a count query restricted by the primary key clause and reports whether it finds a
    // matching row.
    return SQLite.selectCountOf()
    .from(InstagramCommentModel.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(InstagramCommentModel model) {
    OperatorGroup clause = OperatorGroup.clause();
    // id is the only primary key column, so one equality condition identifies the row.
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `instagram_comment`(`id`,`createdTime`,`text`,`from`,`post_id`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `instagram_comment` WHERE `id`=?";
  }

  @Override
  public final String getTableName() {
    return "`instagram_comment`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Every column is rewritten, id included, and the sixth placeholder selects the row.
    return "UPDATE `instagram_comment` SET `id`=?,`createdTime`=?,`text`=?,`from`=?,`post_id`=? WHERE `id`=?";
  }
}
