/*
 * Maps InstagramPostModel objects to and from rows of the SQLite table `instagram_mention` as a
 * DBFlow ModelAdapter. Writes go through the bind methods, which fill the positional parameters of
 * the INSERT, UPDATE and DELETE strings in one fixed column order, and reads go through
 * loadFromCursor. Structured fields (date, tag list, user, media, caption, counts) pass through
 * converter instances held by the adapter; static Property fields reach those same instances
 * through FlowManager when they are used in queries. The save, insert, update and delete overrides
 * first act on the post row, then repeat the operation on the comment models returned by
 * getMyPostComment.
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

import net.midetia.android.core.db.converter.InstagramCaptionConverter;
import net.midetia.android.core.db.converter.InstagramCountsConverter;
import net.midetia.android.core.db.converter.InstagramMediaConverter;
import net.midetia.android.core.db.converter.InstagramUserConverter;
import net.midetia.android.core.db.converter.ListStringConverter;
import net.midetia.android.core.db.converter.type.ListString;

/**
 * One adapter instance owns the converter objects below; the static column properties find them by
 * asking FlowManager for the adapter registered for InstagramPostModel, so these must stay
 * instance fields of that registered adapter.
 */
public final class InstagramPostModel_Table extends ModelAdapter<InstagramPostModel> {
    private final InstagramUserConverter typeConverterInstagramUserConverter = new InstagramUserConverter();

    private final ListStringConverter typeConverterListStringConverter = new ListStringConverter();

    private final DateConverter typeConverterDateConverter = new DateConverter();

    private final InstagramCaptionConverter typeConverterInstagramCaptionConverter = new InstagramCaptionConverter();

    /**
     * A single media converter serves both the images and the videos columns.
     */
    private final InstagramMediaConverter typeConverterInstagramMediaConverter = new InstagramMediaConverter();

    /**
     * A single counts converter serves both the likes and the comments columns.
     */
    private final InstagramCountsConverter typeConverterInstagramCountsConverter = new InstagramCountsConverter();

    /**
     * The database definition goes to the base adapter, which uses it for the writes and lookups
     * this class does not override.
     */
    public InstagramPostModel_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    /**
     * Resolves a column name to its static Property so that callers can build queries from column
     * names.
     */
    @Override
    public final Property getProperty(String columnName) {
        // quoteIfNeeded wraps a bare name in backticks, so both "id" and "`id`" reach the case
        // "`id`".
        switch (QueryBuilder.quoteIfNeeded(columnName)) {
            case "`id`":
                return id;
            case "`type`":
                return type;
            case "`filter`":
                return filter;
            case "`createdTime`":
                return createdTime;
            case "`link`":
                return link;
            case "`user_has_liked`":
                return user_has_liked;
            case "`tags`":
                return tags;
            case "`user`":
                return user;
            case "`images`":
                return images;
            case "`videos`":
                return videos;
            case "`caption`":
                return caption;
            case "`likes`":
                return likes;
            case "`comments`":
                return comments;
            default:
                // Names outside the thirteen columns are rejected with an exception instead of
                // returning null.
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final Class<InstagramPostModel> getModelClass() {
        return InstagramPostModel.class;
    }

    /**
     * Supplies the empty model that the base adapter fills through loadFromCursor when reading
     * rows.
     */
    @Override
    public final InstagramPostModel newInstance() {
        return new InstagramPostModel();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        // Returns the shared static array itself, so changes a caller makes to it are seen by
        // every later caller.
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final String getTableName() {
        // The table name does not follow the class name; every query string below hard-codes this
        // same backtick-quoted name.
        return "`instagram_mention`";
    }

    /**
     * Fills a ContentValues map for inserts that go through ContentValues; the keys are the
     * backtick-quoted column names.
     */
    @Override
    public final void bindToInsertValues(ContentValues values, InstagramPostModel model) {
        values.put("`id`", model.getId());
        values.put("`type`", model.getType());
        values.put("`filter`", model.getFilter());
        // A null date is stored as SQL NULL and is never passed to the converter; a non-null date
        // becomes the Long value declared by the createdTime property.
        values.put("`createdTime`", model.getCreatedTime() != null ? typeConverterDateConverter.getDBValue(model.getCreatedTime()) : null);
        values.put("`link`", model.getLink());
        // The flag is a primitive boolean, so it is always written as 1 or 0 and never as NULL.
        values.put("`user_has_liked`", model.isUser_has_liked() ? 1 : 0);
        // Each converted field follows the same rule: null stays NULL, and anything else becomes
        // the text the converter produces.
        values.put("`tags`", model.getTags() != null ? typeConverterListStringConverter.getDBValue(model.getTags()) : null);
        values.put("`user`", model.getUser() != null ? typeConverterInstagramUserConverter.getDBValue(model.getUser()) : null);
        values.put("`images`", model.getImages() != null ? typeConverterInstagramMediaConverter.getDBValue(model.getImages()) : null);
        values.put("`videos`", model.getVideos() != null ? typeConverterInstagramMediaConverter.getDBValue(model.getVideos()) : null);
        values.put("`caption`", model.getCaption() != null ? typeConverterInstagramCaptionConverter.getDBValue(model.getCaption()) : null);
        values.put("`likes`", model.getLikes() != null ? typeConverterInstagramCountsConverter.getDBValue(model.getLikes()) : null);
        values.put("`comments`", model.getComments() != null ? typeConverterInstagramCountsConverter.getDBValue(model.getComments()) : null);
    }

    /**
     * Binds the thirteen INSERT parameters in the column order of getCompiledStatementQuery,
     * shifted by start; with start 0, id lands at 1 and comments at 13.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, InstagramPostModel model, int start) {
        statement.bindStringOrNull(1 + start, model.getId());
        statement.bindStringOrNull(2 + start, model.getType());
        statement.bindStringOrNull(3 + start, model.getFilter());
        // createdTime is bound as a number because the table declares it INTEGER, while the
        // converted objects are bound as strings into TEXT columns.
        statement.bindNumberOrNull(4 + start, model.getCreatedTime() != null ? typeConverterDateConverter.getDBValue(model.getCreatedTime()) : null);
        statement.bindStringOrNull(5 + start, model.getLink());
        // bindLong is used here instead of an OrNull variant because the flag can never be null.
        statement.bindLong(6 + start, model.isUser_has_liked() ? 1 : 0);
        statement.bindStringOrNull(7 + start, model.getTags() != null ? typeConverterListStringConverter.getDBValue(model.getTags()) : null);
        statement.bindStringOrNull(8 + start, model.getUser() != null ? typeConverterInstagramUserConverter.getDBValue(model.getUser()) : null);
        statement.bindStringOrNull(9 + start, model.getImages() != null ? typeConverterInstagramMediaConverter.getDBValue(model.getImages()) : null);
        statement.bindStringOrNull(10 + start, model.getVideos() != null ? typeConverterInstagramMediaConverter.getDBValue(model.getVideos()) : null);
        statement.bindStringOrNull(11 + start, model.getCaption() != null ? typeConverterInstagramCaptionConverter.getDBValue(model.getCaption()) : null);
        statement.bindStringOrNull(12 + start, model.getLikes() != null ? typeConverterInstagramCountsConverter.getDBValue(model.getLikes()) : null);
        statement.bindStringOrNull(13 + start, model.getComments() != null ? typeConverterInstagramCountsConverter.getDBValue(model.getComments()) : null);
    }

    /**
     * Positions 1 to 13 follow the SET list of getUpdateStatementQuery, and position 14 fills its
     * WHERE clause.
     */
    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, InstagramPostModel model) {
        statement.bindStringOrNull(1, model.getId());
        statement.bindStringOrNull(2, model.getType());
        statement.bindStringOrNull(3, model.getFilter());
        statement.bindNumberOrNull(4, model.getCreatedTime() != null ? typeConverterDateConverter.getDBValue(model.getCreatedTime()) : null);
        statement.bindStringOrNull(5, model.getLink());
        statement.bindLong(6, model.isUser_has_liked() ? 1 : 0);
        statement.bindStringOrNull(7, model.getTags() != null ? typeConverterListStringConverter.getDBValue(model.getTags()) : null);
        statement.bindStringOrNull(8, model.getUser() != null ? typeConverterInstagramUserConverter.getDBValue(model.getUser()) : null);
        statement.bindStringOrNull(9, model.getImages() != null ? typeConverterInstagramMediaConverter.getDBValue(model.getImages()) : null);
        statement.bindStringOrNull(10, model.getVideos() != null ? typeConverterInstagramMediaConverter.getDBValue(model.getVideos()) : null);
        statement.bindStringOrNull(11, model.getCaption() != null ? typeConverterInstagramCaptionConverter.getDBValue(model.getCaption()) : null);
        statement.bindStringOrNull(12, model.getLikes() != null ? typeConverterInstagramCountsConverter.getDBValue(model.getLikes()) : null);
        statement.bindStringOrNull(13, model.getComments() != null ? typeConverterInstagramCountsConverter.getDBValue(model.getComments()) : null);
        // The WHERE parameter takes the model's current id, so an update only touches the row
        // whose id equals that value.
        statement.bindStringOrNull(14, model.getId());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, InstagramPostModel model) {
        // The single parameter fills `id`=? in getDeleteStatementQuery.
        statement.bindStringOrNull(1, model.getId());
    }

    /**
     * Fills the model from the current cursor row by column name, so the row order of the
     * projection does not matter and absent columns are allowed.
     */
    @Override
    public final void loadFromCursor(FlowCursor cursor, InstagramPostModel model) {
        // Plain string columns take the cursor's default value when the column is absent or NULL.
        model.setId(cursor.getStringOrDefault("id"));
        model.setType(cursor.getStringOrDefault("type"));
        model.setFilter(cursor.getStringOrDefault("filter"));
        // getColumnIndex returns -1 when the column is not in the projection; both that case and a
        // NULL value fall through to the else branch.
        int index_createdTime = cursor.getColumnIndex("createdTime");
        if (index_createdTime != -1 && !cursor.isNull(index_createdTime)) {
            model.setCreatedTime(typeConverterDateConverter.getModelValue(cursor.getLong(index_createdTime)));
        } else {
            // On a missing or NULL value the converter still runs with null, so the field gets
            // whatever the converter returns for null.
            model.setCreatedTime(typeConverterDateConverter.getModelValue(null));
        }
        model.setLink(cursor.getStringOrDefault("link"));
        int index_user_has_liked = cursor.getColumnIndex("user_has_liked");
        if (index_user_has_liked != -1 && !cursor.isNull(index_user_has_liked)) {
            model.setUser_has_liked(cursor.getBoolean(index_user_has_liked));
        } else {
            // A missing or NULL flag reads as false.
            model.setUser_has_liked(false);
        }
        // Unlike the other converted fields, tags has no else branch, so a missing or NULL column
        // leaves whatever tags the model already held.
        int index_tags = cursor.getColumnIndex("tags");
        if (index_tags != -1 && !cursor.isNull(index_tags)) {
            model.setTags(typeConverterListStringConverter.getModelValue(cursor.getString(index_tags)));
        }
        int index_user = cursor.getColumnIndex("user");
        if (index_user != -1 && !cursor.isNull(index_user)) {
            model.setUser(typeConverterInstagramUserConverter.getModelValue(cursor.getString(index_user)));
        } else {
            model.setUser(typeConverterInstagramUserConverter.getModelValue(null));
        }
        int index_images = cursor.getColumnIndex("images");
        if (index_images != -1 && !cursor.isNull(index_images)) {
            model.setImages(typeConverterInstagramMediaConverter.getModelValue(cursor.getString(index_images)));
        } else {
            model.setImages(typeConverterInstagramMediaConverter.getModelValue(null));
        }
        int index_videos = cursor.getColumnIndex("videos");
        if (index_videos != -1 && !cursor.isNull(index_videos)) {
            model.setVideos(typeConverterInstagramMediaConverter.getModelValue(cursor.getString(index_videos)));
        } else {
            model.setVideos(typeConverterInstagramMediaConverter.getModelValue(null));
        }
        int index_caption = cursor.getColumnIndex("caption");
        if (index_caption != -1 && !cursor.isNull(index_caption)) {
            model.setCaption(typeConverterInstagramCaptionConverter.getModelValue(cursor.getString(index_caption)));
        } else {
            model.setCaption(typeConverterInstagramCaptionConverter.getModelValue(null));
        }
        int index_likes = cursor.getColumnIndex("likes");
        if (index_likes != -1 && !cursor.isNull(index_likes)) {
            model.setLikes(typeConverterInstagramCountsConverter.getModelValue(cursor.getString(index_likes)));
        } else {
            model.setLikes(typeConverterInstagramCountsConverter.getModelValue(null));
        }
        int index_comments = cursor.getColumnIndex("comments");
        if (index_comments != -1 && !cursor.isNull(index_comments)) {
            model.setComments(typeConverterInstagramCountsConverter.getModelValue(cursor.getString(index_comments)));
        } else {
            model.setComments(typeConverterInstagramCountsConverter.getModelValue(null));
        }
        // The return value is not used; any effect comes from the getter itself.
        model.getMyPostComment();
    }

    /**
     * Counts the rows that match the primary key clause and reports whether the query returns
     * data.
     */
    @Override
    public final boolean exists(InstagramPostModel model, DatabaseWrapper wrapper) {
        return SQLite.selectCountOf()
                .from(InstagramPostModel.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(InstagramPostModel model) {
        // The primary key is `id` alone, so the clause has a single equality on the model's id.
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(id.eq(model.getId()));
        return clause;
    }

    @Override
    public final String getCreationQuery() {
        // `id` is the TEXT primary key; INTEGER holds the date and the 0/1 flag, and TEXT holds
        // every converted object. IF NOT EXISTS lets the statement run again on an existing table
        // without error.
        return "CREATE TABLE IF NOT EXISTS `instagram_mention`(`id` TEXT, `type` TEXT, `filter` TEXT, `createdTime` INTEGER, `link` TEXT, `user_has_liked` INTEGER, `tags` TEXT, `user` TEXT, `images` TEXT, `videos` TEXT, `caption` TEXT, `likes` TEXT, `comments` TEXT, PRIMARY KEY(`id`))";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // This column order sets the parameter positions that bindToInsertStatement fills.
        return "INSERT INTO `instagram_mention`(`id`,`type`,`filter`,`createdTime`,`link`,`user_has_liked`,`tags`,`user`,`images`,`videos`,`caption`,`likes`,`comments`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final boolean delete(InstagramPostModel model) {
        // The post row is deleted first and its comments after; the result reports only the post
        // deletion.
        boolean successful = super.delete(model);
        if (model.getMyPostComment() != null) {
            // The comments are removed through the InstagramCommentModel adapter, so its own rules
            // for deleting comments apply.
            FlowManager.getModelAdapter(InstagramCommentModel.class).deleteAll(model.getMyPostComment());
        }
        // The model's comment list is cleared even when the delete of the post row fails.
        model.setPostComments(null);

        return successful;
    }

    @Override
    public final boolean delete(InstagramPostModel model, DatabaseWrapper wrapper) {
        // Same steps as the overload above, with the caller's wrapper used for both the post and
        // the comment deletes.
        boolean successful = super.delete(model, wrapper);
        if (model.getMyPostComment() != null) {
            FlowManager.getModelAdapter(InstagramCommentModel.class).deleteAll(model.getMyPostComment(), wrapper);
        }
        model.setPostComments(null);

        return successful;
    }

    @Override
    public final boolean save(InstagramPostModel model) {
        // The comments are saved even when saving the post reports failure, and the result
        // reflects the post alone.
        boolean successful = super.save(model);
        if (model.getMyPostComment() != null) {
            FlowManager.getModelAdapter(InstagramCommentModel.class).saveAll(model.getMyPostComment());
        }
        return successful;
    }

    @Override
    public final long insert(InstagramPostModel model) {
        // Returns the value from inserting the post row; the comment inserts do not change it.
        long id = super.insert(model);
        if (model.getMyPostComment() != null) {
            FlowManager.getModelAdapter(InstagramCommentModel.class).insertAll(model.getMyPostComment());
        }
        return id;
    }

    @Override
    public final boolean update(InstagramPostModel model) {
        // The update of the post row comes first, then every comment is updated; comment results
        // are not returned.
        boolean successful = super.update(model);
        if (model.getMyPostComment() != null) {
            FlowManager.getModelAdapter(InstagramCommentModel.class).updateAll(model.getMyPostComment());
        }
        return successful;
    }

    @Override
    public final boolean save(InstagramPostModel model, DatabaseWrapper wrapper) {
        // Wrapper overloads from here on match the methods above but run every step on the given
        // wrapper.
        boolean successful = super.save(model, wrapper);
        if (model.getMyPostComment() != null) {
            FlowManager.getModelAdapter(InstagramCommentModel.class).saveAll(model.getMyPostComment(), wrapper);
        }
        return successful;
    }

    @Override
    public final long insert(InstagramPostModel model, DatabaseWrapper wrapper) {
        long id = super.insert(model, wrapper);
        if (model.getMyPostComment() != null) {
            FlowManager.getModelAdapter(InstagramCommentModel.class).insertAll(model.getMyPostComment(), wrapper);
        }
        return id;
    }

    @Override
    public final boolean update(InstagramPostModel model, DatabaseWrapper wrapper) {
        boolean successful = super.update(model, wrapper);
        if (model.getMyPostComment() != null) {
            FlowManager.getModelAdapter(InstagramCommentModel.class).updateAll(model.getMyPostComment(), wrapper);
        }
        return successful;
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Fourteen parameters: thirteen for SET and one for the WHERE id, bound by
        // bindToUpdateStatement.
        return "UPDATE `instagram_mention` SET `id`=?,`type`=?,`filter`=?,`createdTime`=?,`link`=?,`user_has_liked`=?,`tags`=?,`user`=?,`images`=?,`videos`=?,`caption`=?,`likes`=?,`comments`=? WHERE `id`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        // Deletes by primary key only; the comment cleanup happens in the delete overrides, not in
        // this statement.
        return "DELETE FROM `instagram_mention` WHERE `id`=?";
    }

    /**
     * Static column handles for query building; each name must match a column in getCreationQuery.
     */
    public static final Property<String> id = new Property<>(InstagramPostModel.class, "id");

    public static final Property<String> type = new Property<>(InstagramPostModel.class, "type");

    public static final Property<String> filter = new Property<>(InstagramPostModel.class, "filter");

    /**
     * The converter is looked up when the property is used, through the adapter FlowManager holds
     * for the model class; the cast fails if that adapter is not this class.
     */
    public static final TypeConvertedProperty<Long, Date> createdTime = new TypeConvertedProperty<>(InstagramPostModel.class, "createdTime", true,
    new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(Class<?> modelClass) {
            InstagramPostModel_Table adapter = (InstagramPostModel_Table)
                    FlowManager.getInstanceAdapter(modelClass);
            return adapter.typeConverterDateConverter;
        }
    });

    public static final Property<String> link = new Property<>(InstagramPostModel.class, "link");

    /**
     * Declared as Boolean, while the table stores the value as INTEGER 0 or 1.
     */
    public static final Property<Boolean> user_has_liked = new Property<>(InstagramPostModel.class, "user_has_liked");

    /**
     * Tags are stored as TEXT made by the list converter and read back through the same instance.
     */
    public static final TypeConvertedProperty<String, ListString> tags = new TypeConvertedProperty<>(InstagramPostModel.class, "tags", true,
    new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(Class<?> modelClass) {
            InstagramPostModel_Table adapter = (InstagramPostModel_Table)
                    FlowManager.getInstanceAdapter(modelClass);
            return adapter.typeConverterListStringConverter;
        }
    });

    /**
     * The user object is stored as one TEXT value produced by the user converter.
     */
    public static final TypeConvertedProperty<String, InstagramUser> user = new TypeConvertedProperty<>(InstagramPostModel.class, "user", true,
    new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(Class<?> modelClass) {
            InstagramPostModel_Table adapter = (InstagramPostModel_Table)
                    FlowManager.getInstanceAdapter(modelClass);
            return adapter.typeConverterInstagramUserConverter;
        }
    });

    /**
     * Images and videos use the same media converter instance, as bindToInsertValues does.
     */
    public static final TypeConvertedProperty<String, InstagramMedia> images = new TypeConvertedProperty<>(InstagramPostModel.class, "images", true,
    new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(Class<?> modelClass) {
            InstagramPostModel_Table adapter = (InstagramPostModel_Table)
                    FlowManager.getInstanceAdapter(modelClass);
            return adapter.typeConverterInstagramMediaConverter;
        }
    });

    public static final TypeConvertedProperty<String, InstagramMedia> videos = new TypeConvertedProperty<>(InstagramPostModel.class, "videos", true,
    new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(Class<?> modelClass) {
            InstagramPostModel_Table adapter = (InstagramPostModel_Table)
                    FlowManager.getInstanceAdapter(modelClass);
            return adapter.typeConverterInstagramMediaConverter;
        }
    });

    /**
     * The caption object is stored as TEXT through its own converter.
     */
    public static final TypeConvertedProperty<String, InstagramCaption> caption = new TypeConvertedProperty<>(InstagramPostModel.class, "caption", true,
    new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(Class<?> modelClass) {
            InstagramPostModel_Table adapter = (InstagramPostModel_Table)
                    FlowManager.getInstanceAdapter(modelClass);
            return adapter.typeConverterInstagramCaptionConverter;
        }
    });

    /**
     * Likes and comments share the counts converter, matching the bind and load methods.
     */
    public static final TypeConvertedProperty<String, InstagramCounts> likes = new TypeConvertedProperty<>(InstagramPostModel.class, "likes", true,
    new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(Class<?> modelClass) {
            InstagramPostModel_Table adapter = (InstagramPostModel_Table)
                    FlowManager.getInstanceAdapter(modelClass);
            return adapter.typeConverterInstagramCountsConverter;
        }
    });

    public static final TypeConvertedProperty<String, InstagramCounts> comments = new TypeConvertedProperty<>(InstagramPostModel.class, "comments", true,
    new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(Class<?> modelClass) {
            InstagramPostModel_Table adapter = (InstagramPostModel_Table)
                    FlowManager.getInstanceAdapter(modelClass);
            return adapter.typeConverterInstagramCountsConverter;
        }
    });

    /**
     * This array must come after the other static fields, since Java runs static initializers in
     * order and earlier placement would fill it with nulls; its order matches the column order of
     * the table.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, type, filter, createdTime, link, user_has_liked, tags, user, images, videos, caption, likes, comments};}
