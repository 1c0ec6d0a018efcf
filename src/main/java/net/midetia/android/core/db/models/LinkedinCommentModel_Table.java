/*
 * Maps LinkedinCommentModel objects to rows of the linkedin_comment table and back, through
 * DBFlow's ModelAdapter contract. One column order is shared by ALL_COLUMN_PROPERTIES, the insert
 * and update SQL strings, the bind methods and the creation query: id, date, text, author,
 * post_id. If a column is added or moved, all of these must change together. Dates and authors
 * pass through two converter instances held by this adapter. The link to a post is stored only as
 * the post's id and is rebuilt on load as a post object that holds just that id. Rows are found by
 * id alone for exists, update and delete.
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

import net.midetia.android.core.db.converter.LinkedinAuthorConverter;

public final class LinkedinCommentModel_Table extends ModelAdapter<net.midetia.android.core.db.models.LinkedinCommentModel> {
  public static final Property<String> id = new Property<String>(LinkedinCommentModel.class, "id");

  /**
   * The getter looks up the adapter that FlowManager registers for the model class and casts it
   * back to this type. It then hands out that adapter's DateConverter, so values used in queries
   * on this column are converted by the same instance that binding and loading use.
   */
  public static final TypeConvertedProperty<Long, Date> date = new TypeConvertedProperty<Long, Date>(LinkedinCommentModel.class, "date",true,
      new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(
            Class<?> dBTypeConverterClazz) {
          return ((LinkedinCommentModel_Table)FlowManager.getInstanceAdapter(dBTypeConverterClazz)).typeConverterDateConverter;
        }
      });

  public static final Property<String> text = new Property<String>(LinkedinCommentModel.class, "text");

  /**
   * Uses the same lookup as date but returns the author converter, because the column holds the
   * converter's String form of a LinkedingAuthorModel rather than the object itself.
   */
  public static final TypeConvertedProperty<String, LinkedingAuthorModel> author = new TypeConvertedProperty<String, LinkedingAuthorModel>(LinkedinCommentModel.class, "author",true,
      new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(
            Class<?> dBTypeConverterClazz) {
          return ((LinkedinCommentModel_Table)FlowManager.getInstanceAdapter(dBTypeConverterClazz)).typeConverterLinkedinAuthorConverter;
        }
      });

  public static final Property<String> post_id = new Property<String>(LinkedinCommentModel.class, "post_id");

  /**
   * The order of this array matches the table's column order and the parameter positions used by
   * the bind methods.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,date,text,author,post_id};

  /**
   * One instance per adapter, shared by the bind methods, loadFromCursor and the author property's
   * getter.
   */
  private final LinkedinAuthorConverter typeConverterLinkedinAuthorConverter = new LinkedinAuthorConverter();

  private final DateConverter typeConverterDateConverter = new DateConverter();

  public LinkedinCommentModel_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<LinkedinCommentModel> getModelClass() {
    return LinkedinCommentModel.class;
  }

  @Override
  public final LinkedinCommentModel newInstance() {
    return new LinkedinCommentModel();
  }

  @Override
  public final Property getProperty(String name) {
    // quoteIfNeeded wraps a bare name in backticks, so both id and `id` reach the same case. Any
    // other name throws, including a column that belongs to another table.
    switch(QueryBuilder.quoteIfNeeded(name)) {
      case "`id`": {
        return id;
      }

      case "`date`": {
        return date;
      }

      case "`text`": {
        return text;
      }

      case "`author`": {
        return author;
      }

      case "`post_id`": {
        return post_id;
      }

      default: {
        throw new java.lang.IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values,
      net.midetia.android.core.db.models.LinkedinCommentModel model) {
    // The keys carry backticks to match the quoted column names. A null date or author is stored
    // as SQL NULL and is never passed to a converter.
    values.put("`id`", model.getId());
    Date modelDate = model.getDate();
    values.put("`date`", modelDate != null ? typeConverterDateConverter.getDBValue(modelDate) : null);
    values.put("`text`", model.getText());
    net.midetia.android.core.db.models.LinkedingAuthorModel modelAuthor = model.getAuthor();
    values.put("`author`", modelAuthor != null ? typeConverterLinkedinAuthorConverter.getDBValue(modelAuthor) : null);
    // Only the referenced post's id is written. A comment with no post gets NULL in post_id.
    if(model.getPost() != null) {
      values.put("`post_id`", model.getPost().getId());
    } else {
      values.putNull("`post_id`");
    }
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement,
      net.midetia.android.core.db.models.LinkedinCommentModel model, int start) {
    // Positions are offset by start so these five values can follow parameters bound earlier. With
    // start 0 they fill ?1 to ?5 of the insert query, in the order id, date, text, author,
    // post_id.
    statement.bindStringOrNull(1 + start, model.getId());
    Date modelDate = model.getDate();
    statement.bindNumberOrNull(2 + start, modelDate != null ? typeConverterDateConverter.getDBValue(modelDate) : null);
    statement.bindStringOrNull(3 + start, model.getText());
    net.midetia.android.core.db.models.LinkedingAuthorModel modelAuthor = model.getAuthor();
    statement.bindStringOrNull(4 + start, modelAuthor != null ? typeConverterLinkedinAuthorConverter.getDBValue(modelAuthor) : null);
    if(model.getPost() != null) {
      statement.bindStringOrNull(5 + start, model.getPost().getId());
    } else {
      statement.bindNull(5 + start);
    }
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement,
      net.midetia.android.core.db.models.LinkedinCommentModel model) {
    // Parameters 1 to 5 fill the SET list and parameter 6 fills WHERE `id`=?. Both take the
    // model's current id, so the row is matched by the same id it is rewritten with.
    statement.bindStringOrNull(1, model.getId());
    Date modelDate = model.getDate();
    statement.bindNumberOrNull(2, modelDate != null ? typeConverterDateConverter.getDBValue(modelDate) : null);
    statement.bindStringOrNull(3, model.getText());
    net.midetia.android.core.db.models.LinkedingAuthorModel modelAuthor = model.getAuthor();
    statement.bindStringOrNull(4, modelAuthor != null ? typeConverterLinkedinAuthorConverter.getDBValue(modelAuthor) : null);
    if(model.getPost() != null) {
      statement.bindStringOrNull(5, model.getPost().getId());
    } else {
      statement.bindNull(5);
    }
    statement.bindStringOrNull(6, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement,
      net.midetia.android.core.db.models.LinkedinCommentModel model) {
    // Fills the single ? of the delete query with the primary key.
    statement.bindStringOrNull(1, model.getId());
  }

  @Override
  public final String getCreationQuery() {
    // The referenced table name is resolved at run time from the post model. With ON DELETE
    // CASCADE, as the model declares, deleting a post removes its comments.
    return "CREATE TABLE IF NOT EXISTS `linkedin_comment`(`id` TEXT, `date` INTEGER, `text` TEXT, `author` TEXT, `post_id` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`post_id`) REFERENCES "
        + FlowManager.getTableName(LinkedinPostModel.class) + "(`id`) ON UPDATE NO ACTION ON DELETE CASCADE);";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor,
      net.midetia.android.core.db.models.LinkedinCommentModel model) {
    // A missing column (index -1) or a NULL value takes the else branch, which hands null to the
    // converter. For date, a stored value of 1000 loads as a Date one second after the epoch.
    model.setId(cursor.getStringOrDefault("id"));
    int index_date = cursor.getColumnIndex("date");
    if(index_date != -1 && !cursor.isNull(index_date)) {
      model.setDate(typeConverterDateConverter.getModelValue(cursor.getLong(index_date)));
    } else {
      model.setDate(typeConverterDateConverter.getModelValue(null));
    }
    model.setText(cursor.getStringOrDefault("text"));
    int index_author = cursor.getColumnIndex("author");
    if(index_author != -1 && !cursor.isNull(index_author)) {
      model.setAuthor(typeConverterLinkedinAuthorConverter.getModelValue(cursor.getString(index_author)));
    } else {
      model.setAuthor(typeConverterLinkedinAuthorConverter.getModelValue(null));
    }
    int index_post_id = cursor.getColumnIndex("post_id");
    if(index_post_id != -1 && !cursor.isNull(index_post_id)) {
      // The post is rebuilt as a fresh LinkedinPostModel that carries only its id. None of the
      // post's other columns are read here.
      model.setPost(new net.midetia.android.core.db.models.LinkedinPostModel());
      model.getPost().setId(cursor.getString(index_post_id));
    } else {
      model.setPost(null);
    }
  }

  @Override
  public final boolean exists(net.midetia.android.core.db.models.LinkedinCommentModel model,
      DatabaseWrapper wrapper) {
    // Counts the rows that match the primary-key clause; any match means the model already exists.
    return SQLite.selectCountOf()
    .from(LinkedinCommentModel.class)
    .where(getPrimaryConditionClause(model))
    .hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(
      net.midetia.android.core.db.models.LinkedinCommentModel model) {
    OperatorGroup clause = OperatorGroup.clause();
    // The key is id alone, so two comments sharing an id would map to the same row.
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    // The column order here must match the positions used in bindToInsertStatement.
    return "INSERT INTO `linkedin_comment`(`id`,`date`,`text`,`author`,`post_id`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `linkedin_comment` WHERE `id`=?";
  }

  @Override
  public final String getTableName() {
    return "`linkedin_comment`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // SET lists every column, id included, and the trailing ? is the key that
    // bindToUpdateStatement binds at position 6.
    return "UPDATE `linkedin_comment` SET `id`=?,`date`=?,`text`=?,`author`=?,`post_id`=? WHERE `id`=?";
  }
}
