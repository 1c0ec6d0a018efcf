/*
 * Maps LinkedinPostModel objects to rows of the linkedin_post table and back through DBFlow, with
 * rows keyed by id. Thirteen columns share one fixed order across ALL_COLUMN_PROPERTIES, the SQL
 * strings, the bind methods and the creation query. The flag isCommentMention is stored as INTEGER
 * 1 or 0, the date goes through this adapter's DateConverter, and the like and comment counts are
 * kept as text. Each save, insert, update and delete first acts on the post row. Then, if
 * getMyComment returns non-null, the same operation is applied to those comments through the
 * LinkedinCommentModel adapter, on the caller's DatabaseWrapper when one is given.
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

public final class LinkedinPostModel_Table extends ModelAdapter<net.midetia.android.core.db.models.LinkedinPostModel> {
  public static final Property<String> id = new Property<String>(LinkedinPostModel.class, "id");

  public static final Property<Boolean> isCommentMention = new Property<Boolean>(LinkedinPostModel.class, "isCommentMention");

  public static final Property<String> comment_id = new Property<String>(LinkedinPostModel.class, "comment_id");

  /**
   * The getter casts the adapter registered for the model class back to this type and returns its
   * DateConverter. Query values on date are therefore converted by the same instance that the bind
   * and load methods use.
   */
  public static final TypeConvertedProperty<Long, Date> date = new TypeConvertedProperty<Long, Date>(LinkedinPostModel.class, "date",true,
      new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(
            Class<?> dBTypeConverterClazz) {
          return ((LinkedinPostModel_Table)FlowManager.getInstanceAdapter(dBTypeConverterClazz)).typeConverterDateConverter;
        }
      });

  public static final Property<String> page_name = new Property<String>(LinkedinPostModel.class, "page_name");

  public static final Property<String> page_logo = new Property<String>(LinkedinPostModel.class, "page_logo");

  public static final Property<String> title = new Property<String>(LinkedinPostModel.class, "title");

  public static final Property<String> description = new Property<String>(LinkedinPostModel.class, "description");

  public static final Property<String> link = new Property<String>(LinkedinPostModel.class, "link");

  public static final Property<String> article_link = new Property<String>(LinkedinPostModel.class, "article_link");

  public static final Property<String> image = new Property<String>(LinkedinPostModel.class, "image");

  public static final Property<String> likes_count = new Property<String>(LinkedinPostModel.class, "likes_count");

  public static final Property<String> comments_count = new Property<String>(LinkedinPostModel.class, "comments_count");

  /**
   * The array order is the column order used by every SQL string and every bind position in this
   * adapter.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,isCommentMention,comment_id,date,page_name,page_logo,title,description,link,article_link,image,likes_count,comments_count};

  /**
   * This is the adapter's only converter; the other columns are stored as plain strings, plus one
   * integer flag.
   */
  private final DateConverter typeConverterDateConverter = new DateConverter();

  public LinkedinPostModel_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<LinkedinPostModel> getModelClass() {
    return LinkedinPostModel.class;
  }

  @Override
  public final LinkedinPostModel newInstance() {
    return new LinkedinPostModel();
  }

  @Override
  public final Property getProperty(String name) {
    // A bare name is wrapped in backticks before matching, so title and `title` both resolve.
    // Names that are not among the thirteen columns throw IllegalArgumentException.
    switch(QueryBuilder.quoteIfNeeded(name)) {
      case "`id`": {
        return id;
      }

      case "`isCommentMention`": {
        return isCommentMention;
      }

      case "`comment_id`": {
        return comment_id;
      }

      case "`date`": {
        return date;
      }

      case "`page_name`": {
        return page_name;
      }

      case "`page_logo`": {
        return page_logo;
      }

      case "`title`": {
        return title;
      }

      case "`description`": {
        return description;
      }

      case "`link`": {
        return link;
      }

      case "`article_link`": {
        return article_link;
      }

      case "`image`": {
        return image;
      }

      case "`likes_count`": {
        return likes_count;
      }

      case "`comments_count`": {
        return comments_count;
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
      net.midetia.android.core.db.models.LinkedinPostModel model) {
    values.put("`id`", model.getId());
    // The flag is stored as 1 for true and 0 for false, because the column is declared INTEGER.
    values.put("`isCommentMention`", model.isCommentMention() ? 1 : 0);
    values.put("`comment_id`", model.getComment_id());
    Date modelDate = model.getDate();
    // A null date becomes SQL NULL without reaching the converter. A non-null Date is stored as
    // its millisecond Long.
    values.put("`date`", modelDate != null ? typeConverterDateConverter.getDBValue(modelDate) : null);
    values.put("`page_name`", model.getPage_name());
    values.put("`page_logo`", model.getPage_logo());
    values.put("`title`", model.getTitle());
    values.put("`description`", model.getDescription());
    values.put("`link`", model.getLink());
    values.put("`article_link`", model.getArticle_link());
    values.put("`image`", model.getImage());
    values.put("`likes_count`", model.getLikes_count());
    values.put("`comments_count`", model.getComments_count());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement,
      net.midetia.android.core.db.models.LinkedinPostModel model, int start) {
    // Positions are shifted by start. With start 0 they fill ?1 through ?13 of the insert query in
    // the array's column order, and every position must line up with getCompiledStatementQuery.
    statement.bindStringOrNull(1 + start, model.getId());
    // The flag is bound as a long 1 or 0, so the column is never NULL after an insert made through
    // this statement.
    statement.bindLong(2 + start, model.isCommentMention() ? 1L : 0L);
    statement.bindStringOrNull(3 + start, model.getComment_id());
    Date modelDate = model.getDate();
    statement.bindNumberOrNull(4 + start, modelDate != null ? typeConverterDateConverter.getDBValue(modelDate) : null);
    statement.bindStringOrNull(5 + start, model.getPage_name());
    statement.bindStringOrNull(6 + start, model.getPage_logo());
    statement.bindStringOrNull(7 + start, model.getTitle());
    statement.bindStringOrNull(8 + start, model.getDescription());
    statement.bindStringOrNull(9 + start, model.getLink());
    statement.bindStringOrNull(10 + start, model.getArticle_link());
    statement.bindStringOrNull(11 + start, model.getImage());
    statement.bindStringOrNull(12 + start, model.getLikes_count());
    statement.bindStringOrNull(13 + start, model.getComments_count());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement,
      net.midetia.android.core.db.models.LinkedinPostModel model) {
    // Positions 1 to 13 fill the SET list in column order. Position 14 is the WHERE key, so the
    // update statement expects 14 bindings in total.
    statement.bindStringOrNull(1, model.getId());
    statement.bindLong(2, model.isCommentMention() ? 1L : 0L);
    statement.bindStringOrNull(3, model.getComment_id());
    Date modelDate = model.getDate();
    statement.bindNumberOrNull(4, modelDate != null ? typeConverterDateConverter.getDBValue(modelDate) : null);
    statement.bindStringOrNull(5, model.getPage_name());
    statement.bindStringOrNull(6, model.getPage_logo());
    statement.bindStringOrNull(7, model.getTitle());
    statement.bindStringOrNull(8, model.getDescription());
    statement.bindStringOrNull(9, model.getLink());
    statement.bindStringOrNull(10, model.getArticle_link());
    statement.bindStringOrNull(11, model.getImage());
    statement.bindStringOrNull(12, model.getLikes_count());
    statement.bindStringOrNull(13, model.getComments_count());
    // The key is taken from the same getId as position 1, so the row is located by the id it is
    // rewritten with.
    statement.bindStringOrNull(14, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement,
      net.midetia.android.core.db.models.LinkedinPostModel model) {
    // Fills the single ? of the delete query.
    statement.bindStringOrNull(1, model.getId());
  }

  @Override
  public final String getCreationQuery() {
    // This table declares no foreign keys. The comment table's post_id references this table's id
    // column, with ON DELETE CASCADE.
    return "CREATE TABLE IF NOT EXISTS `linkedin_post`(`id` TEXT, `isCommentMention` INTEGER, `comment_id` TEXT, `date` INTEGER, `page_name` TEXT, `page_logo` TEXT, `title` TEXT, `description` TEXT, `link` TEXT, `article_link` TEXT, `image` TEXT, `likes_count` TEXT, `comments_count` TEXT, PRIMARY KEY(`id`))";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor,
      net.midetia.android.core.db.models.LinkedinPostModel model) {
    // Text columns use getStringOrDefault, which falls back to a default when the column is absent
    // or NULL.
    model.setId(cursor.getStringOrDefault("id"));
    int index_isCommentMention = cursor.getColumnIndex("isCommentMention");
    // A missing or NULL isCommentMention column leaves the flag false rather than failing.
    if(index_isCommentMention != -1 && !cursor.isNull(index_isCommentMention)) {
      model.setCommentMention(cursor.getBoolean(index_isCommentMention));
    } else {
      model.setCommentMention(false);
    }
    model.setComment_id(cursor.getStringOrDefault("comment_id"));
    int index_date = cursor.getColumnIndex("date");
    if(index_date != -1 && !cursor.isNull(index_date)) {
      // A stored 1000 loads as a Date one second after the epoch. The else branch passes null to
      // the converter when the column is absent or NULL.
      model.setDate(typeConverterDateConverter.getModelValue(cursor.getLong(index_date)));
    } else {
      model.setDate(typeConverterDateConverter.getModelValue(null));
    }
    model.setPage_name(cursor.getStringOrDefault("page_name"));
    model.setPage_logo(cursor.getStringOrDefault("page_logo"));
    model.setTitle(cursor.getStringOrDefault("title"));
    model.setDescription(cursor.getStringOrDefault("description"));
    model.setLink(cursor.getStringOrDefault("link"));
    model.setArticle_link(cursor.getStringOrDefault("article_link"));
    model.setImage(cursor.getStringOrDefault("image"));
    model.setLikes_count(cursor.getStringOrDefault("likes_count"));
    model.setComments_count(cursor.getStringOrDefault("comments_count"));
    model.getMyComment();
  }

  @Override
  public final boolean exists(net.midetia.android.core.db.models.LinkedinPostModel model,
      DatabaseWrapper wrapper) {
    // Counts the rows whose id matches the model's id; any match makes exists return true.
    return SQLite.selectCountOf()
    .from(LinkedinPostModel.class)
    .where(getPrimaryConditionClause(model))
    .hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(
      net.midetia.android.core.db.models.LinkedinPostModel model) {
    OperatorGroup clause = OperatorGroup.clause();
    // The key is id alone, matching PRIMARY KEY(`id`) in the creation query.
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final boolean delete(net.midetia.android.core.db.models.LinkedinPostModel model) {
    // The post row is removed first, and then any comments from getMyComment are deleted through
    // the comment adapter. After that the model's comments are set to null. The returned flag
    // reflects only the post's own delete.
    boolean successful = super.delete(model);
    if(model.getMyComment() != null) {
      FlowManager.getModelAdapter(net.midetia.android.core.db.models.LinkedinCommentModel.class)
          .deleteAll(model.getMyComment());
    }
    model.setComments(null);
    return successful;
  }

  @Override
  public final boolean delete(net.midetia.android.core.db.models.LinkedinPostModel model,
      DatabaseWrapper wrapper) {
    // Works the same as the one-argument delete, but both the post delete and the comment deletes
    // run on the given wrapper.
    boolean successful = super.delete(model, wrapper);
    if(model.getMyComment() != null) {
      FlowManager.getModelAdapter(net.midetia.android.core.db.models.LinkedinCommentModel.class)
          .deleteAll(model.getMyComment(), wrapper);
    }
    model.setComments(null);
    return successful;
  }

  @Override
  public final boolean save(net.midetia.android.core.db.models.LinkedinPostModel model) {
    // The post is saved before its comments, so each comment's post_id names a post row that has
    // already been written. The comment results do not affect the returned flag.
    boolean successful = super.save(model);
    if(model.getMyComment() != null) {
      FlowManager.getModelAdapter(net.midetia.android.core.db.models.LinkedinCommentModel.class)
          .saveAll(model.getMyComment());
    }
    return successful;
  }

  @Override
  public final long insert(net.midetia.android.core.db.models.LinkedinPostModel model) {
    // The row id returned by super.insert is kept and returned. The comment inserts that follow it
    // do not change the return value.
    long id = super.insert(model);
    if(model.getMyComment() != null) {
      FlowManager.getModelAdapter(net.midetia.android.core.db.models.LinkedinCommentModel.class)
          .insertAll(model.getMyComment());
    }
    return id;
  }

  @Override
  public final boolean update(net.midetia.android.core.db.models.LinkedinPostModel model) {
    // Updates the post first and then its comments. A comment that has no row yet is handled by
    // the comment adapter's updateAll, not here.
    boolean successful = super.update(model);
    if(model.getMyComment() != null) {
      FlowManager.getModelAdapter(net.midetia.android.core.db.models.LinkedinCommentModel.class)
          .updateAll(model.getMyComment());
    }
    return successful;
  }

  @Override
  public final boolean save(net.midetia.android.core.db.models.LinkedinPostModel model,
      DatabaseWrapper wrapper) {
    // Works the same as the one-argument save, with the post and its comments both written through
    // the given wrapper.
    boolean successful = super.save(model, wrapper);
    if(model.getMyComment() != null) {
      FlowManager.getModelAdapter(net.midetia.android.core.db.models.LinkedinCommentModel.class)
          .saveAll(model.getMyComment(), wrapper);
    }
    return successful;
  }

  @Override
  public final long insert(net.midetia.android.core.db.models.LinkedinPostModel model,
      DatabaseWrapper wrapper) {
    // Works the same as the one-argument insert, but on the given wrapper. The returned id still
    // comes from the post insert alone.
    long id = super.insert(model, wrapper);
    if(model.getMyComment() != null) {
      FlowManager.getModelAdapter(net.midetia.android.core.db.models.LinkedinCommentModel.class)
          .insertAll(model.getMyComment(), wrapper);
    }
    return id;
  }

  @Override
  public final boolean update(net.midetia.android.core.db.models.LinkedinPostModel model,
      DatabaseWrapper wrapper) {
    // Works the same as the one-argument update, with both the post and its comments updated on
    // the given wrapper.
    boolean successful = super.update(model, wrapper);
    if(model.getMyComment() != null) {
      FlowManager.getModelAdapter(net.midetia.android.core.db.models.LinkedinCommentModel.class)
          .updateAll(model.getMyComment(), wrapper);
    }
    return successful;
  }

  @Override
  public final String getCompiledStatementQuery() {
    // The thirteen placeholders correspond one to one with the positions 1 + start through 13 +
    // start in bindToInsertStatement.
    return "INSERT INTO `linkedin_post`(`id`,`isCommentMention`,`comment_id`,`date`,`page_name`,`page_logo`,`title`,`description`,`link`,`article_link`,`image`,`likes_count`,`comments_count`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `linkedin_post` WHERE `id`=?";
  }

  @Override
  public final String getTableName() {
    return "`linkedin_post`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // The final ? is the WHERE key, which bindToUpdateStatement fills at position 14.
    return "UPDATE `linkedin_post` SET `id`=?,`isCommentMention`=?,`comment_id`=?,`date`=?,`page_name`=?,`page_logo`=?,`title`=?,`description`=?,`link`=?,`article_link`=?,`image`=?,`likes_count`=?,`comments_count`=? WHERE `id`=?";
  }
}
