/*
 * Maps RespondConversationModel objects to and from rows of the `respond_conversations` SQLite
 * table for the DBFlow ORM. Static Property objects name the fourteen columns for building
 * queries, and the adapter instance holds the type converters that turn dates into numbers and
 * nested post, participant, account and activity objects into text. Writes go through
 * bindToInsertValues, bindToInsertStatement, bindToUpdateStatement and bindToDeleteStatement,
 * which fill the parameters of the fixed SQL strings at the bottom of the class. Reads go through
 * loadFromCursor. The column order must match across the property array, the binders and every SQL
 * string, because parameters are bound by position.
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

import net.midetia.android.core.db.converter.MentionAccountConverter;
import net.midetia.android.core.db.converter.RespondActivitiesConverter;
import net.midetia.android.core.db.converter.RespondConversationParticipantsConverter;
import net.midetia.android.core.db.converter.RespondPostModelConverter;
import net.midetia.android.core.db.converter.RespondPostsModelConverter;
import net.midetia.android.core.db.converter.type.ListRespondActivities;
import net.midetia.android.core.db.converter.type.ListRespondConversationParticipants;
import net.midetia.android.core.db.converter.type.ListRespondPosts;

/**
 * DBFlow finds this adapter through FlowManager, and the static properties rely on that lookup to
 * reach the converter fields of the registered instance. Built with a DatabaseDefinition, it
 * answers every table question for RespondConversationModel. The `id` column is the only key, so
 * existence checks, updates and deletes all match on it alone.
 */
public final class RespondConversationModel_Table extends ModelAdapter<RespondConversationModel> {

  /**
   * Primary Key
   */
  public static final Property<String> id = new Property<String>(RespondConversationModel.class, "id");

  public static final Property<String> respondSocialAccountId = new Property<String>(RespondConversationModel.class, "respondSocialAccountId");

  /**
   * Stored as an INTEGER column and exposed to queries as a Date. A comparison such as
   * createdAt.greaterThan(someDate) converts the Date through the getter below before it binds.
   */
  public static final TypeConvertedProperty<Long, Date> createdAt = new TypeConvertedProperty<Long, Date>(RespondConversationModel.class, "createdAt",
    true,
    new TypeConvertedProperty.TypeConverterGetter() {
      @Override
      public TypeConverter getTypeConverter(
        Class<?> modelClass) {
        // Static fields cannot reach the instance converters, so the converter is looked up at
        // query time from the adapter FlowManager has registered for the model class. The cast
        // holds only while that adapter is this class.
        return ((RespondConversationModel_Table) FlowManager.getInstanceAdapter(
          modelClass)).typeConverterDateConverter;
      }
    });

  /**
   * Same conversion as createdAt, an INTEGER column that holds a Date.
   */
  public static final TypeConvertedProperty<Long, Date> lastestPostCreatedAt = new TypeConvertedProperty<Long, Date>(RespondConversationModel.class, "lastestPostCreatedAt",
    true,
    new TypeConvertedProperty.TypeConverterGetter() {
      @Override
      public TypeConverter getTypeConverter(
        Class<?> modelClass) {
        return ((RespondConversationModel_Table) FlowManager.getInstanceAdapter(
          modelClass)).typeConverterDateConverter;
      }
    });

  /**
   * Written as 1 or 0, and read back as false when the column is missing or NULL.
   */
  public static final Property<Boolean> opened = new Property<Boolean>(RespondConversationModel.class, "opened");

  public static final Property<String> inbox = new Property<String>(RespondConversationModel.class, "inbox");

  /**
   * Backed by a primitive, so a NULL or missing column loads as the cursor's default rather than
   * null.
   */
  public static final Property<Long> unreadCount = new Property<Long>(RespondConversationModel.class, "unreadCount");

  /**
   * A whole post object is kept as one TEXT value through RespondPostModelConverter. Columns of
   * this kind can only be compared as the stored text, not queried field by field.
   */
  public static final TypeConvertedProperty<String, RespondPostModel> initialPost = new TypeConvertedProperty<String, RespondPostModel>(RespondConversationModel.class, "initialPost",
    true,
    new TypeConvertedProperty.TypeConverterGetter() {
      @Override
      public TypeConverter getTypeConverter(
        Class<?> modelClass) {
        return ((RespondConversationModel_Table) FlowManager.getInstanceAdapter(
          modelClass)).typeConverterRespondPostModelConverter;
      }
    });

  public static final TypeConvertedProperty<String, RespondPostModel> lastestPost = new TypeConvertedProperty<String, RespondPostModel>(RespondConversationModel.class, "lastestPost",
    true,
    new TypeConvertedProperty.TypeConverterGetter() {
      @Override
      public TypeConverter getTypeConverter(
        Class<?> modelClass) {
        return ((RespondConversationModel_Table) FlowManager.getInstanceAdapter(
          modelClass)).typeConverterRespondPostModelConverter;
      }
    });

  /**
   * The post list is held in one TEXT column, and RespondPostsModelConverter turns it to and from
   * text.
   */
  public static final TypeConvertedProperty<String, ListRespondPosts> posts = new TypeConvertedProperty<String, ListRespondPosts>(RespondConversationModel.class, "posts",
    true,
    new TypeConvertedProperty.TypeConverterGetter() {
      @Override
      public TypeConverter getTypeConverter(
        Class<?> modelClass) {
        return ((RespondConversationModel_Table) FlowManager.getInstanceAdapter(
          modelClass)).typeConverterRespondPostsModelConverter;
      }
    });

  /**
   * Participants are kept in one TEXT column through their own converter.
   */
  public static final TypeConvertedProperty<String, ListRespondConversationParticipants> participants = new TypeConvertedProperty<String, ListRespondConversationParticipants>(RespondConversationModel.class, "participants",
    true,
    new TypeConvertedProperty.TypeConverterGetter() {
      @Override
      public TypeConverter getTypeConverter(
        Class<?> modelClass) {
        return ((RespondConversationModel_Table) FlowManager.getInstanceAdapter(
          modelClass)).typeConverterRespondConversationParticipantsConverter;
      }
    });

  /**
   * The assignee account is kept as TEXT through MentionAccountConverter.
   */
  public static final TypeConvertedProperty<String, MentionAccountModel> assignee = new TypeConvertedProperty<String, MentionAccountModel>(RespondConversationModel.class, "assignee",
    true,
    new TypeConvertedProperty.TypeConverterGetter() {
      @Override
      public TypeConverter getTypeConverter(
        Class<?> modelClass) {
        return ((RespondConversationModel_Table) FlowManager.getInstanceAdapter(
          modelClass)).typeConverterMentionAccountConverter;
      }
    });

  /**
   * The activity list is kept in one TEXT column.
   */
  public static final TypeConvertedProperty<String, ListRespondActivities> activities = new TypeConvertedProperty<String, ListRespondActivities>(RespondConversationModel.class, "activities",
    true,
    new TypeConvertedProperty.TypeConverterGetter() {
      @Override
      public TypeConverter getTypeConverter(
        Class<?> modelClass) {
        return ((RespondConversationModel_Table) FlowManager.getInstanceAdapter(
          modelClass)).typeConverterRespondActivitiesConverter;
      }
    });

  /**
   * Shares RespondPostModelConverter with initialPost and lastestPost, so all three columns use
   * the same text format.
   */
  public static final TypeConvertedProperty<String, RespondPostModel> context = new TypeConvertedProperty<String, RespondPostModel>(RespondConversationModel.class, "context",
    true,
    new TypeConvertedProperty.TypeConverterGetter() {
      @Override
      public TypeConverter getTypeConverter(
        Class<?> modelClass) {
        return ((RespondConversationModel_Table) FlowManager.getInstanceAdapter(
          modelClass)).typeConverterRespondPostModelConverter;
      }
    });

  /**
   * The order of this array matches the column list in the creation, insert and update SQL and the
   * positions used by the binders. A column added in one place must be added in the same slot in
   * all of them.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, respondSocialAccountId, createdAt, lastestPostCreatedAt, opened, inbox, unreadCount, initialPost, lastestPost, posts, participants, assignee, activities, context};

  /**
   * Each adapter instance owns one converter per type, and every column of that type reuses it.
   * For example, initialPost, lastestPost and context all share the single post converter.
   */
  private final MentionAccountConverter typeConverterMentionAccountConverter = new MentionAccountConverter();

  private final RespondConversationParticipantsConverter typeConverterRespondConversationParticipantsConverter = new RespondConversationParticipantsConverter();

  /**
   * DBFlow's DateConverter keeps a Date as its epoch milliseconds, so the two date columns hold
   * numbers such as 1000 for one second past the epoch.
   */
  private final DateConverter typeConverterDateConverter = new DateConverter();

  private final RespondActivitiesConverter typeConverterRespondActivitiesConverter = new RespondActivitiesConverter();

  private final RespondPostModelConverter typeConverterRespondPostModelConverter = new RespondPostModelConverter();

  private final RespondPostsModelConverter typeConverterRespondPostsModelConverter = new RespondPostsModelConverter();

  /**
   * DBFlow passes in the database this table belongs to, and the base adapter uses it for its own
   * statements.
   */
  public RespondConversationModel_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<RespondConversationModel> getModelClass() {
    return RespondConversationModel.class;
  }

  @Override
  public final RespondConversationModel newInstance() {
    return new RespondConversationModel();
  }

  @Override
  public final Property getProperty(String name) {
    // Both `id` and id are normalised to the backticked form before the switch, so either spelling
    // finds the same property.
    name = QueryBuilder.quoteIfNeeded(name);
    switch (name) {
      case "`id`":  {
        return id;
      }
      case "`respondSocialAccountId`":  {
        return respondSocialAccountId;
      }
      case "`createdAt`":  {
        return createdAt;
      }
      case "`lastestPostCreatedAt`":  {
        return lastestPostCreatedAt;
      }
      case "`opened`":  {
        return opened;
      }
      case "`inbox`":  {
        return inbox;
      }
      case "`unreadCount`":  {
        return unreadCount;
      }
      case "`initialPost`":  {
        return initialPost;
      }
      case "`lastestPost`":  {
        return lastestPost;
      }
      case "`posts`":  {
        return posts;
      }
      case "`participants`":  {
        return participants;
      }
      case "`assignee`":  {
        return assignee;
      }
      case "`activities`":  {
        return activities;
      }
      case "`context`":  {
        return context;
      }
      default:
         {
          // Any name that is not one of the fourteen columns ends up here, including a column that
          // belongs to another table.
          throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
      }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values,
      RespondConversationModel model) {
    // Keys carry backticks to match the quoted column names in the SQL. Nullable objects pass
    // through the converter only when they are present, and otherwise the value is stored as SQL
    // NULL.
    values.put("`id`", model.getId());
    values.put("`respondSocialAccountId`", model.getRespondSocialAccountId());
    // A null Date is kept as NULL rather than given to the converter, so the converter never sees
    // null when writing.
    values.put("`createdAt`", model.getCreatedAt() != null ? typeConverterDateConverter.getDBValue(model.getCreatedAt()) : null);
    values.put("`lastestPostCreatedAt`", model.getLastestPostCreatedAt() != null ? typeConverterDateConverter.getDBValue(model.getLastestPostCreatedAt()) : null);
    // SQLite has no boolean type, so true is stored as 1 and false as 0.
    values.put("`opened`", model.isOpened() ? 1 : 0);
    values.put("`inbox`", model.getInbox());
    values.put("`unreadCount`", model.getUnreadCount());
    values.put("`initialPost`", model.getInitialPost() != null ? typeConverterRespondPostModelConverter.getDBValue(model.getInitialPost()) : null);
    values.put("`lastestPost`", model.getLastestPost() != null ? typeConverterRespondPostModelConverter.getDBValue(model.getLastestPost()) : null);
    values.put("`posts`", model.getPosts() != null ? typeConverterRespondPostsModelConverter.getDBValue(model.getPosts()) : null);
    values.put("`participants`", model.getParticipants() != null ? typeConverterRespondConversationParticipantsConverter.getDBValue(model.getParticipants()) : null);
    values.put("`assignee`", model.getAssignee() != null ? typeConverterMentionAccountConverter.getDBValue(model.getAssignee()) : null);
    values.put("`activities`", model.getActivities() != null ? typeConverterRespondActivitiesConverter.getDBValue(model.getActivities()) : null);
    values.put("`context`", model.getContext() != null ? typeConverterRespondPostModelConverter.getDBValue(model.getContext()) : null);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement,
      RespondConversationModel model, int start) {
    // start shifts every position so a caller can bind this row after other parameters. With start
    // 0, id goes to slot 1 and context to slot 14, matching the fourteen ? marks in
    // getCompiledStatementQuery.
    statement.bindStringOrNull(1 + start, model.getId());
    statement.bindStringOrNull(2 + start, model.getRespondSocialAccountId());
    // bindNumberOrNull lets a missing date become SQL NULL, whereas the primitive fields below use
    // bindLong.
    statement.bindNumberOrNull(3 + start, model.getCreatedAt() != null ? typeConverterDateConverter.getDBValue(model.getCreatedAt()) : null);
    statement.bindNumberOrNull(4 + start, model.getLastestPostCreatedAt() != null ? typeConverterDateConverter.getDBValue(model.getLastestPostCreatedAt()) : null);
    statement.bindLong(5 + start, model.isOpened() ? 1 : 0);
    statement.bindStringOrNull(6 + start, model.getInbox());
    statement.bindLong(7 + start, model.getUnreadCount());
    statement.bindStringOrNull(8 + start, model.getInitialPost() != null ? typeConverterRespondPostModelConverter.getDBValue(model.getInitialPost()) : null);
    statement.bindStringOrNull(9 + start, model.getLastestPost() != null ? typeConverterRespondPostModelConverter.getDBValue(model.getLastestPost()) : null);
    statement.bindStringOrNull(10 + start, model.getPosts() != null ? typeConverterRespondPostsModelConverter.getDBValue(model.getPosts()) : null);
    statement.bindStringOrNull(11 + start, model.getParticipants() != null ? typeConverterRespondConversationParticipantsConverter.getDBValue(model.getParticipants()) : null);
    statement.bindStringOrNull(12 + start, model.getAssignee() != null ? typeConverterMentionAccountConverter.getDBValue(model.getAssignee()) : null);
    statement.bindStringOrNull(13 + start, model.getActivities() != null ? typeConverterRespondActivitiesConverter.getDBValue(model.getActivities()) : null);
    statement.bindStringOrNull(14 + start, model.getContext() != null ? typeConverterRespondPostModelConverter.getDBValue(model.getContext()) : null);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement,
      RespondConversationModel model) {
    // Slots 1 to 14 follow the SET list of getUpdateStatementQuery. The id is bound again at slot
    // 15, so the row is found by its current id.
    statement.bindStringOrNull(1, model.getId());
    statement.bindStringOrNull(2, model.getRespondSocialAccountId());
    statement.bindNumberOrNull(3, model.getCreatedAt() != null ? typeConverterDateConverter.getDBValue(model.getCreatedAt()) : null);
    statement.bindNumberOrNull(4, model.getLastestPostCreatedAt() != null ? typeConverterDateConverter.getDBValue(model.getLastestPostCreatedAt()) : null);
    statement.bindLong(5, model.isOpened() ? 1 : 0);
    statement.bindStringOrNull(6, model.getInbox());
    statement.bindLong(7, model.getUnreadCount());
    statement.bindStringOrNull(8, model.getInitialPost() != null ? typeConverterRespondPostModelConverter.getDBValue(model.getInitialPost()) : null);
    statement.bindStringOrNull(9, model.getLastestPost() != null ? typeConverterRespondPostModelConverter.getDBValue(model.getLastestPost()) : null);
    statement.bindStringOrNull(10, model.getPosts() != null ? typeConverterRespondPostsModelConverter.getDBValue(model.getPosts()) : null);
    statement.bindStringOrNull(11, model.getParticipants() != null ? typeConverterRespondConversationParticipantsConverter.getDBValue(model.getParticipants()) : null);
    statement.bindStringOrNull(12, model.getAssignee() != null ? typeConverterMentionAccountConverter.getDBValue(model.getAssignee()) : null);
    statement.bindStringOrNull(13, model.getActivities() != null ? typeConverterRespondActivitiesConverter.getDBValue(model.getActivities()) : null);
    statement.bindStringOrNull(14, model.getContext() != null ? typeConverterRespondPostModelConverter.getDBValue(model.getContext()) : null);
    // This fills the ? in WHERE `id`=?. Because slot 1 sets id to the same value, an update never
    // changes the key.
    statement.bindStringOrNull(15, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement,
      RespondConversationModel model) {
    // Fills the single parameter of getDeleteStatementQuery, so only the row with this model's id
    // is removed.
    statement.bindStringOrNull(1, model.getId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor,
      RespondConversationModel model) {
    // Columns are looked up by plain name, so a query that leaves a column out still loads. The
    // *OrDefault readers give a default for a missing or NULL column instead of failing.
    model.setId(cursor.getStringOrDefault("id"));
    model.setRespondSocialAccountId(cursor.getStringOrDefault("respondSocialAccountId"));
    int index_createdAt = cursor.getColumnIndex("createdAt");
    // An index of -1 means the cursor lacks the column, for example after a select of only some
    // columns. Both that case and a NULL value fall to the else branch.
    if(index_createdAt != -1 && !cursor.isNull(index_createdAt)) {
      model.setCreatedAt(typeConverterDateConverter.getModelValue(cursor.getLong(index_createdAt)));
    } else {
      // The converter is still called, with null, so the model field gets whatever the converter
      // returns for a missing value. DateConverter returns null here.
      model.setCreatedAt(typeConverterDateConverter.getModelValue(null));
    }

    int index_lastestPostCreatedAt = cursor.getColumnIndex("lastestPostCreatedAt");
    if(index_lastestPostCreatedAt != -1 && !cursor.isNull(index_lastestPostCreatedAt)) {
      model.setLastestPostCreatedAt(typeConverterDateConverter.getModelValue(cursor.getLong(index_lastestPostCreatedAt)));
    } else {
      model.setLastestPostCreatedAt(typeConverterDateConverter.getModelValue(null));
    }

    int index_opened = cursor.getColumnIndex("opened");
    if(index_opened != -1 && !cursor.isNull(index_opened)) {
      model.setOpened(cursor.getBoolean(index_opened));
    } else {
      // A missing or NULL `opened` loads as false, the same as a stored 0.
      model.setOpened(false);
    }

    model.setInbox(cursor.getStringOrDefault("inbox"));
    // unreadCount is read with getLongOrDefault, so an absent or NULL value becomes the default
    // and not null.
    model.setUnreadCount(cursor.getLongOrDefault("unreadCount"));
    int index_initialPost = cursor.getColumnIndex("initialPost");
    if(index_initialPost != -1 && !cursor.isNull(index_initialPost)) {
      // The stored text is turned back into a RespondPostModel by the same converter that wrote it
      // in the bind methods.
      model.setInitialPost(typeConverterRespondPostModelConverter.getModelValue(cursor.getString(index_initialPost)));
    } else {
      model.setInitialPost(typeConverterRespondPostModelConverter.getModelValue(null));
    }

    int index_lastestPost = cursor.getColumnIndex("lastestPost");
    if(index_lastestPost != -1 && !cursor.isNull(index_lastestPost)) {
      model.setLastestPost(typeConverterRespondPostModelConverter.getModelValue(cursor.getString(index_lastestPost)));
    } else {
      model.setLastestPost(typeConverterRespondPostModelConverter.getModelValue(null));
    }

    int index_posts = cursor.getColumnIndex("posts");
    if(index_posts != -1 && !cursor.isNull(index_posts)) {
      // A non-null `posts` cell is parsed as a whole list, and the list holds whatever the
      // converter builds from that text.
      model.setPosts(typeConverterRespondPostsModelConverter.getModelValue(cursor.getString(index_posts)));
    } else {
      model.setPosts(typeConverterRespondPostsModelConverter.getModelValue(null));
    }

    int index_participants = cursor.getColumnIndex("participants");
    if(index_participants != -1 && !cursor.isNull(index_participants)) {
      model.setParticipants(typeConverterRespondConversationParticipantsConverter.getModelValue(cursor.getString(index_participants)));
    } else {
      model.setParticipants(typeConverterRespondConversationParticipantsConverter.getModelValue(null));
    }

    int index_assignee = cursor.getColumnIndex("assignee");
    if(index_assignee != -1 && !cursor.isNull(index_assignee)) {
      model.setAssignee(typeConverterMentionAccountConverter.getModelValue(cursor.getString(index_assignee)));
    } else {
      model.setAssignee(typeConverterMentionAccountConverter.getModelValue(null));
    }

    int index_activities = cursor.getColumnIndex("activities");
    if(index_activities != -1 && !cursor.isNull(index_activities)) {
      model.setActivities(typeConverterRespondActivitiesConverter.getModelValue(cursor.getString(index_activities)));
    } else {
      model.setActivities(typeConverterRespondActivitiesConverter.getModelValue(null));
    }

    int index_context = cursor.getColumnIndex("context");
    if(index_context != -1 && !cursor.isNull(index_context)) {
      model.setContext(typeConverterRespondPostModelConverter.getModelValue(cursor.getString(index_context)));
    } else {
      model.setContext(typeConverterRespondPostModelConverter.getModelValue(null));
    }
  }

  @Override
  public final boolean exists(RespondConversationModel model,
      DatabaseWrapper wrapper) {
    // Runs a COUNT over the rows that match the id clause. The model exists when that count is
    // above zero, and the value is read through the given wrapper, which can be inside an open
    // transaction.
    return SQLite.selectCountOf()
    .from(RespondConversationModel.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(
      RespondConversationModel model) {
    OperatorGroup clause = OperatorGroup.clause();
    // Only id is in the clause because it is the sole primary key. A model with a null id yields a
    // clause that compares against null.
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    // The fourteen placeholders match the positions filled by bindToInsertStatement when start is
    // 0.
    return "INSERT INTO `respond_conversations`(`id`,`respondSocialAccountId`,`createdAt`,`lastestPostCreatedAt`,`opened`,`inbox`,`unreadCount`,`initialPost`,`lastestPost`,`posts`,`participants`,`assignee`,`activities`,`context`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // Every field is nullable except through its binding, and the nested objects are stored as
    // TEXT. IF NOT EXISTS makes repeated creation harmless, but it also means a changed schema
    // does not alter a table that already exists.
    return "CREATE TABLE IF NOT EXISTS `respond_conversations`(`id` TEXT, `respondSocialAccountId` TEXT, `createdAt` INTEGER, `lastestPostCreatedAt` INTEGER, `opened` INTEGER, `inbox` TEXT, `unreadCount` INTEGER, `initialPost` TEXT, `lastestPost` TEXT, `posts` TEXT, `participants` TEXT, `assignee` TEXT, `activities` TEXT, `context` TEXT, PRIMARY KEY(`id`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    // The one placeholder is the id bound in bindToDeleteStatement.
    return "DELETE FROM `respond_conversations` WHERE `id`=?";
  }

  @Override
  public final String getTableName() {
    // Backticks are included so the name can be placed straight into SQL.
    return "`respond_conversations`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Fifteen placeholders are used, fourteen for SET and one for the WHERE id. They follow
    // bindToUpdateStatement slot for slot.
    return "UPDATE `respond_conversations` SET `id`=?,`respondSocialAccountId`=?,`createdAt`=?,`lastestPostCreatedAt`=?,`opened`=?,`inbox`=?,`unreadCount`=?,`initialPost`=?,`lastestPost`=?,`posts`=?,`participants`=?,`assignee`=?,`activities`=?,`context`=? WHERE `id`=?";
  }
}
