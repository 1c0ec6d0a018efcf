/*
 * Maps MentionModel objects to and from rows of the `mentions` SQLite table through DBFlow's
 * ModelAdapter contract. Static Property objects describe each of the 32 columns for query
 * building, while the adapter instance holds the type converters those properties need. The same
 * fixed column order runs through ALL_COLUMN_PROPERTIES, the CREATE, INSERT and UPDATE strings and
 * every bind method, so the positional `?` slots line up. Reads go through loadFromCursor by
 * column name, and writes go through the bind methods. The link to an alert is stored only as its
 * id in `alert_id`.
 */
package net.midetia.android.core.db.models;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.converter.BooleanConverter;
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

import net.midetia.android.core.db.converter.AuthorInfluenceConverter;
import net.midetia.android.core.db.converter.MentionOffsetsConverter;

/** This is used to generate the SQL Table based off of a {@link MentionModel}. */
public final class MentionModel_Table extends ModelAdapter<MentionModel> {
  /** Primary Key */
  public static final Property<String> id = new Property<String>(MentionModel.class, "id");

  /**
   * Plain nullable Long column, separate from `alert_id` further down; nothing in this adapter
   * copies a value between the two.
   */
  public static final Property<Long> alert_id_field = new Property<Long>(MentionModel.class, "alert_id_field");

  public static final Property<String> title = new Property<String>(MentionModel.class, "title");

  public static final Property<String> description = new Property<String>(MentionModel.class, "description");

  public static final Property<String> original_url = new Property<String>(MentionModel.class, "original_url");

  public static final Property<String> clickable_url = new Property<String>(MentionModel.class, "clickable_url");

  public static final Property<String> displayable_url = new Property<String>(MentionModel.class, "displayable_url");

  /**
   * Static properties cannot reach the adapter's instance converters directly, so this getter
   * looks up the registered adapter for the model class at use time and reads its
   * booleanConverter; the cast assumes that adapter is a MentionModel_Table. The same lookup
   * pattern is repeated for every converted column below.
   */
  public static final TypeConvertedProperty<Integer, Boolean> display_site = new TypeConvertedProperty<Integer, Boolean>(MentionModel.class,
    "display_site", true,
    new TypeConvertedProperty.TypeConverterGetter() {
      @Override
      public TypeConverter getTypeConverter(Class<?> modelClass) {
        return ((MentionModel_Table) FlowManager.getInstanceAdapter(modelClass)).booleanConverter;
      }
    });

  public static final Property<String> unique_id = new Property<String>(MentionModel.class, "unique_id");

  /**
   * Stored as an SQLite INTEGER through DateConverter, so queries on this property compare the
   * converted long values rather than Date objects.
   */
  public static final TypeConvertedProperty<Long, Date> published_at = new TypeConvertedProperty<Long, Date>(MentionModel.class,
    "published_at", true,
    new TypeConvertedProperty.TypeConverterGetter() {
      @Override
      public TypeConverter getTypeConverter(Class<?> modelClass) {
        return ((MentionModel_Table) FlowManager.getInstanceAdapter(modelClass)).dateConverter;
      }
    });

  /**
   * Unlike published_at, this and updated_at are plain TEXT columns with no conversion, so
   * whatever string the model holds is written as is.
   */
  public static final Property<String> created_at = new Property<String>(MentionModel.class, "created_at");

  public static final Property<String> country = new Property<String>(MentionModel.class, "country");

  public static final Property<String> country_state = new Property<String>(MentionModel.class, "country_state");

  public static final Property<String> updated_at = new Property<String>(MentionModel.class, "updated_at");

  public static final TypeConvertedProperty<Integer, Boolean> favorite = new TypeConvertedProperty<Integer, Boolean>(MentionModel.class,
    "favorite", true,
    new TypeConvertedProperty.TypeConverterGetter() {
      @Override
      public TypeConverter getTypeConverter(Class<?> modelClass) {
        return ((MentionModel_Table) FlowManager.getInstanceAdapter(modelClass)).booleanConverter;
      }
    });

  public static final Property<String> folder = new Property<String>(MentionModel.class, "folder");

  public static final TypeConvertedProperty<Integer, Boolean> folder_set_by_user = new TypeConvertedProperty<Integer, Boolean>(MentionModel.class,
    "folder_set_by_user", true,
    new TypeConvertedProperty.TypeConverterGetter() {
      @Override
      public TypeConverter getTypeConverter(Class<?> modelClass) {
        return ((MentionModel_Table) FlowManager.getInstanceAdapter(modelClass)).booleanConverter;
      }
    });

  public static final TypeConvertedProperty<Integer, Boolean> read = new TypeConvertedProperty<Integer, Boolean>(MentionModel.class,
    "read", true,
    new TypeConvertedProperty.TypeConverterGetter() {
      @Override
      public TypeConverter getTypeConverter(Class<?> modelClass) {
        return ((MentionModel_Table) FlowManager.getInstanceAdapter(modelClass)).booleanConverter;
      }
    });

  /**
   * Stored and read as a nullable Integer; the cursor read passes null as the default, so a
   * missing or NULL column leaves the model field null rather than 0.
   */
  public static final Property<Integer> tone = new Property<Integer>(MentionModel.class, "tone");

  public static final Property<Double> tone_score = new Property<Double>(MentionModel.class, "tone_score");

  public static final Property<Double> relevance_score = new Property<Double>(MentionModel.class, "relevance_score");

  public static final Property<String> source_type = new Property<String>(MentionModel.class, "source_type");

  public static final Property<String> source_name = new Property<String>(MentionModel.class, "source_name");

  public static final Property<String> source_url = new Property<String>(MentionModel.class, "source_url");

  public static final Property<String> language_code = new Property<String>(MentionModel.class, "language_code");

  public static final Property<String> picture_url = new Property<String>(MentionModel.class, "picture_url");

  public static final Property<String> twitter_real_name = new Property<String>(MentionModel.class, "twitter_real_name");

  public static final TypeConvertedProperty<Integer, Boolean> important = new TypeConvertedProperty<Integer, Boolean>(MentionModel.class,
    "important", true,
    new TypeConvertedProperty.TypeConverterGetter() {
      @Override
      public TypeConverter getTypeConverter(Class<?> modelClass) {
        return ((MentionModel_Table) FlowManager.getInstanceAdapter(modelClass)).booleanConverter;
      }
    });

  public static final Property<Integer> important_reason = new Property<Integer>(MentionModel.class, "important_reason");

  /**
   * Serialised to a TEXT column by MentionOffsetsConverter; reads and writes of this column must
   * go through that converter in both directions.
   */
  public static final TypeConvertedProperty<String, OffsetsModel> offsets = new TypeConvertedProperty<String, OffsetsModel>(MentionModel.class,
    "offsets", true,
    new TypeConvertedProperty.TypeConverterGetter() {
      @Override
      public TypeConverter getTypeConverter(Class<?> modelClass) {
        return ((MentionModel_Table) FlowManager.getInstanceAdapter(modelClass)).mentionOffsetsConverter;
      }
    });

  /**
   * Backing column for the alert relation: writes take it from model.getAlert().getId(), and reads
   * rebuild a bare AlertModel from it.
   */
  public static final Property<String> alert_id = new Property<String>(MentionModel.class, "alert_id");

  /**
   * Same TEXT round trip as offsets, using AuthorInfluenceConverter for the AuthorInfluenceModel
   * value.
   */
  public static final TypeConvertedProperty<String, AuthorInfluenceModel> author_influence = new TypeConvertedProperty<String, AuthorInfluenceModel>(MentionModel.class,
    "author_influence", true,
    new TypeConvertedProperty.TypeConverterGetter() {
      @Override
      public TypeConverter getTypeConverter(Class<?> modelClass) {
        return ((MentionModel_Table) FlowManager.getInstanceAdapter(modelClass)).authorInfluenceConverter;
      }
    });

  /**
   * Order must match the column lists in getCreationQuery, getCompiledStatementQuery and
   * getUpdateStatementQuery and the slot numbers in the bind methods; inserting a column in one
   * place without the others shifts every later binding.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = {id,alert_id_field,title,description,original_url,clickable_url,displayable_url,display_site,unique_id,published_at,created_at,country,country_state,updated_at,favorite,folder,folder_set_by_user,read,tone,tone_score,relevance_score,source_type,source_name,source_url,language_code,picture_url,twitter_real_name,important,important_reason,offsets,alert_id,author_influence};

  /**
   * Instance fields, not statics, so each adapter instance owns its converters; the static
   * properties reach them through FlowManager.getInstanceAdapter.
   */
  private final MentionOffsetsConverter mentionOffsetsConverter = new MentionOffsetsConverter();

  private final DateConverter dateConverter = new DateConverter();

  private final AuthorInfluenceConverter authorInfluenceConverter = new AuthorInfluenceConverter();

  /**
   * Not built here but taken from the holder in the constructor, so this adapter uses whichever
   * Boolean converter the holder has registered.
   */
  private final BooleanConverter booleanConverter;

  /**
   * The holder must have a converter registered for Boolean.class and it must be a
   * BooleanConverter; otherwise the cast throws ClassCastException during construction.
   */
  public MentionModel_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    booleanConverter = (BooleanConverter)holder.getTypeConverterForClass(Boolean.class);
  }

  @Override
  public final Class<MentionModel> getModelClass() {
    return MentionModel.class;
  }

  @Override
  public final MentionModel newInstance() {
    return new MentionModel();
  }

  /**
   * Accepts names with or without backticks, because quoteIfNeeded normalises them first. For
   * example "tone" becomes "`tone`" and returns the tone property. Any name not among the 32
   * columns, including one from another table, ends in the IllegalArgumentException below.
   */
  @Override
  public final Property getProperty(String columnName) {
    // Must run before the switch, since every case label is the backticked form.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`alert_id_field`": {
        return alert_id_field;
      }
      case "`title`": {
        return title;
      }
      case "`description`": {
        return description;
      }
      case "`original_url`": {
        return original_url;
      }
      case "`clickable_url`": {
        return clickable_url;
      }
      case "`displayable_url`": {
        return displayable_url;
      }
      case "`display_site`": {
        return display_site;
      }
      case "`unique_id`": {
        return unique_id;
      }
      case "`published_at`": {
        return published_at;
      }
      case "`created_at`": {
        return created_at;
      }
      case "`country`": {
        return country;
      }
      case "`country_state`": {
        return country_state;
      }
      case "`updated_at`": {
        return updated_at;
      }
      case "`favorite`": {
        return favorite;
      }
      case "`folder`": {
        return folder;
      }
      case "`folder_set_by_user`": {
        return folder_set_by_user;
      }
      case "`read`": {
        return read;
      }
      case "`tone`": {
        return tone;
      }
      case "`tone_score`": {
        return tone_score;
      }
      case "`relevance_score`": {
        return relevance_score;
      }
      case "`source_type`": {
        return source_type;
      }
      case "`source_name`": {
        return source_name;
      }
      case "`source_url`": {
        return source_url;
      }
      case "`language_code`": {
        return language_code;
      }
      case "`picture_url`": {
        return picture_url;
      }
      case "`twitter_real_name`": {
        return twitter_real_name;
      }
      case "`important`": {
        return important;
      }
      case "`important_reason`": {
        return important_reason;
      }
      case "`offsets`": {
        return offsets;
      }
      case "`alert_id`": {
        return alert_id;
      }
      case "`author_influence`": {
        return author_influence;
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
  public final void bindToInsertValues(ContentValues values, MentionModel model) {
    values.put("`id`", model.getId());
    values.put("`alert_id_field`", model.getAlert_id_field());
    values.put("`title`", model.getTitle());
    values.put("`description`", model.getDescription());
    values.put("`original_url`", model.getOriginal_url());
    values.put("`clickable_url`", model.getClickable_url());
    values.put("`displayable_url`", model.getDisplayable_url());
    values.put("`display_site`", model.isDisplay_site() != null ? booleanConverter.getDBValue(model.isDisplay_site()) : null);
    values.put("`unique_id`", model.getUnique_id());
    values.put("`published_at`", model.getPublished_at() != null ? dateConverter.getDBValue(model.getPublished_at()) : null);
    values.put("`created_at`", model.getCreated_at());
    values.put("`country`", model.getCountry());
    values.put("`country_state`", model.getCountry_state());
    values.put("`updated_at`", model.getUpdated_at());
    values.put("`favorite`", model.isFavorite() != null ? booleanConverter.getDBValue(model.isFavorite()) : null);
    values.put("`folder`", model.getFolder());
    values.put("`folder_set_by_user`", model.isFolder_set_by_user() != null ? booleanConverter.getDBValue(model.isFolder_set_by_user()) : null);
    values.put("`read`", model.isRead() != null ? booleanConverter.getDBValue(model.isRead()) : null);
    values.put("`tone`", model.getTone());
    values.put("`tone_score`", model.getTone_score());
    values.put("`relevance_score`", model.getRelevance_score());
    values.put("`source_type`", model.getSource_type());
    values.put("`source_name`", model.getSource_name());
    values.put("`source_url`", model.getSource_url());
    values.put("`language_code`", model.getLanguage_code());
    values.put("`picture_url`", model.getPicture_url());
    values.put("`twitter_real_name`", model.getTwitter_real_name());
    values.put("`important`", model.isImportant() != null ? booleanConverter.getDBValue(model.isImportant()) : null);
    values.put("`important_reason`", model.getImportant_reason());
    values.put("`offsets`", model.getOffsets() != null ? mentionOffsetsConverter.getDBValue(model.getOffsets()) : null);
    // The whole alert object is never written here, only its id; a mention without an alert gets
    // an explicit NULL so the key is still present in the values.
    if (model.getAlert() != null) {
      values.put("`alert_id`", model.getAlert().getId());
    } else {
      values.putNull("`alert_id`");
    }
    values.put("`author_influence`", model.getAuthor_influence() != null ? authorInfluenceConverter.getDBValue(model.getAuthor_influence()) : null);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, MentionModel model,
      int start) {
    statement.bindStringOrNull(1 + start, model.getId());
    statement.bindNumberOrNull(2 + start, model.getAlert_id_field());
    statement.bindStringOrNull(3 + start, model.getTitle());
    statement.bindStringOrNull(4 + start, model.getDescription());
    statement.bindStringOrNull(5 + start, model.getOriginal_url());
    statement.bindStringOrNull(6 + start, model.getClickable_url());
    statement.bindStringOrNull(7 + start, model.getDisplayable_url());
    // Booleans go through booleanConverter and are bound as numbers, matching the INTEGER column
    // type in the creation query.
    statement.bindNumberOrNull(8 + start, model.isDisplay_site() != null ? booleanConverter.getDBValue(model.isDisplay_site()) : null);
    statement.bindStringOrNull(9 + start, model.getUnique_id());
    statement.bindNumberOrNull(10 + start, model.getPublished_at() != null ? dateConverter.getDBValue(model.getPublished_at()) : null);
    statement.bindStringOrNull(11 + start, model.getCreated_at());
    statement.bindStringOrNull(12 + start, model.getCountry());
    statement.bindStringOrNull(13 + start, model.getCountry_state());
    statement.bindStringOrNull(14 + start, model.getUpdated_at());
    statement.bindNumberOrNull(15 + start, model.isFavorite() != null ? booleanConverter.getDBValue(model.isFavorite()) : null);
    statement.bindStringOrNull(16 + start, model.getFolder());
    statement.bindNumberOrNull(17 + start, model.isFolder_set_by_user() != null ? booleanConverter.getDBValue(model.isFolder_set_by_user()) : null);
    statement.bindNumberOrNull(18 + start, model.isRead() != null ? booleanConverter.getDBValue(model.isRead()) : null);
    statement.bindNumberOrNull(19 + start, model.getTone());
    // Doubles need bindDoubleOrNull rather than bindNumberOrNull so the REAL columns keep their
    // fractional part.
    statement.bindDoubleOrNull(20 + start, model.getTone_score());
    statement.bindDoubleOrNull(21 + start, model.getRelevance_score());
    statement.bindStringOrNull(22 + start, model.getSource_type());
    statement.bindStringOrNull(23 + start, model.getSource_name());
    statement.bindStringOrNull(24 + start, model.getSource_url());
    statement.bindStringOrNull(25 + start, model.getLanguage_code());
    statement.bindStringOrNull(26 + start, model.getPicture_url());
    statement.bindStringOrNull(27 + start, model.getTwitter_real_name());
    statement.bindNumberOrNull(28 + start, model.isImportant() != null ? booleanConverter.getDBValue(model.isImportant()) : null);
    statement.bindNumberOrNull(29 + start, model.getImportant_reason());
    statement.bindStringOrNull(30 + start, model.getOffsets() != null ? mentionOffsetsConverter.getDBValue(model.getOffsets()) : null);
    // Same alert handling as bindToInsertValues: only the related id is bound, or NULL when there
    // is no alert.
    if (model.getAlert() != null) {
      statement.bindStringOrNull(31 + start, model.getAlert().getId());
    } else {
      statement.bindNull(31 + start);
    }
    statement.bindStringOrNull(32 + start, model.getAuthor_influence() != null ? authorInfluenceConverter.getDBValue(model.getAuthor_influence()) : null);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, MentionModel model) {
    statement.bindStringOrNull(1, model.getId());
    statement.bindNumberOrNull(2, model.getAlert_id_field());
    statement.bindStringOrNull(3, model.getTitle());
    statement.bindStringOrNull(4, model.getDescription());
    statement.bindStringOrNull(5, model.getOriginal_url());
    statement.bindStringOrNull(6, model.getClickable_url());
    statement.bindStringOrNull(7, model.getDisplayable_url());
    statement.bindNumberOrNull(8, model.isDisplay_site() != null ? booleanConverter.getDBValue(model.isDisplay_site()) : null);
    statement.bindStringOrNull(9, model.getUnique_id());
    statement.bindNumberOrNull(10, model.getPublished_at() != null ? dateConverter.getDBValue(model.getPublished_at()) : null);
    statement.bindStringOrNull(11, model.getCreated_at());
    statement.bindStringOrNull(12, model.getCountry());
    statement.bindStringOrNull(13, model.getCountry_state());
    statement.bindStringOrNull(14, model.getUpdated_at());
    statement.bindNumberOrNull(15, model.isFavorite() != null ? booleanConverter.getDBValue(model.isFavorite()) : null);
    statement.bindStringOrNull(16, model.getFolder());
    statement.bindNumberOrNull(17, model.isFolder_set_by_user() != null ? booleanConverter.getDBValue(model.isFolder_set_by_user()) : null);
    statement.bindNumberOrNull(18, model.isRead() != null ? booleanConverter.getDBValue(model.isRead()) : null);
    statement.bindNumberOrNull(19, model.getTone());
    statement.bindDoubleOrNull(20, model.getTone_score());
    statement.bindDoubleOrNull(21, model.getRelevance_score());
    statement.bindStringOrNull(22, model.getSource_type());
    statement.bindStringOrNull(23, model.getSource_name());
    statement.bindStringOrNull(24, model.getSource_url());
    statement.bindStringOrNull(25, model.getLanguage_code());
    statement.bindStringOrNull(26, model.getPicture_url());
    statement.bindStringOrNull(27, model.getTwitter_real_name());
    statement.bindNumberOrNull(28, model.isImportant() != null ? booleanConverter.getDBValue(model.isImportant()) : null);
    statement.bindNumberOrNull(29, model.getImportant_reason());
    statement.bindStringOrNull(30, model.getOffsets() != null ? mentionOffsetsConverter.getDBValue(model.getOffsets()) : null);
    if (model.getAlert() != null) {
      statement.bindStringOrNull(31, model.getAlert().getId());
    } else {
      statement.bindNull(31);
    }
    statement.bindStringOrNull(32, model.getAuthor_influence() != null ? authorInfluenceConverter.getDBValue(model.getAuthor_influence()) : null);
    // Must stay the last binding, matching the single trailing `?` after WHERE in
    // getUpdateStatementQuery.
    statement.bindStringOrNull(33, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, MentionModel model) {
    statement.bindStringOrNull(1, model.getId());
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `mentions`(`id` TEXT, `alert_id_field` INTEGER, `title` TEXT, `description` TEXT, `original_url` TEXT, `clickable_url` TEXT, `displayable_url` TEXT, `display_site` INTEGER, `unique_id` TEXT, `published_at` INTEGER, `created_at` TEXT, `country` TEXT, `country_state` TEXT, `updated_at` TEXT, `favorite` INTEGER, `folder` TEXT, `folder_set_by_user` INTEGER, `read` INTEGER, `tone` INTEGER, `tone_score` REAL, `relevance_score` REAL, `source_type` TEXT, `source_name` TEXT, `source_url` TEXT, `language_code` TEXT, `picture_url` TEXT, `twitter_real_name` TEXT, `important` INTEGER, `important_reason` INTEGER, `offsets` TEXT, `alert_id` TEXT, `author_influence` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`alert_id`) REFERENCES " + FlowManager.getTableName(AlertModel.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, MentionModel model) {
    model.setId(cursor.getStringOrDefault("id"));
    model.setAlert_id_field(cursor.getLongOrDefault("alert_id_field", null));
    model.setTitle(cursor.getStringOrDefault("title"));
    model.setDescription(cursor.getStringOrDefault("description"));
    model.setOriginal_url(cursor.getStringOrDefault("original_url"));
    model.setClickable_url(cursor.getStringOrDefault("clickable_url"));
    model.setDisplayable_url(cursor.getStringOrDefault("displayable_url"));
    // getColumnIndex returns -1 when the cursor lacks the column, and isNull guards SQL NULL; both
    // paths end in the converter's null mapping in the else branch.
    int index_display_site = cursor.getColumnIndex("display_site");
    if(index_display_site != -1 && !cursor.isNull(index_display_site)) {
      model.setDisplay_site(booleanConverter.getModelValue(cursor.getInt(index_display_site)));
    } else {
      model.setDisplay_site(booleanConverter.getModelValue(null));
    }
    model.setUnique_id(cursor.getStringOrDefault("unique_id"));
    int index_published_at = cursor.getColumnIndex("published_at");
    if(index_published_at != -1 && !cursor.isNull(index_published_at)) {
      // Read as a long to match the INTEGER storage that DateConverter writes.
      model.setPublished_at(dateConverter.getModelValue(cursor.getLong(index_published_at)));
    } else {
      model.setPublished_at(dateConverter.getModelValue(null));
    }
    model.setCreated_at(cursor.getStringOrDefault("created_at"));
    model.setCountry(cursor.getStringOrDefault("country"));
    model.setCountry_state(cursor.getStringOrDefault("country_state"));
    model.setUpdated_at(cursor.getStringOrDefault("updated_at"));
    int index_favorite = cursor.getColumnIndex("favorite");
    if(index_favorite != -1 && !cursor.isNull(index_favorite)) {
      model.setFavorite(booleanConverter.getModelValue(cursor.getInt(index_favorite)));
    } else {
      model.setFavorite(booleanConverter.getModelValue(null));
    }
    model.setFolder(cursor.getStringOrDefault("folder"));
    int index_folder_set_by_user = cursor.getColumnIndex("folder_set_by_user");
    if(index_folder_set_by_user != -1 && !cursor.isNull(index_folder_set_by_user)) {
      model.setFolder_set_by_user(booleanConverter.getModelValue(cursor.getInt(index_folder_set_by_user)));
    } else {
      model.setFolder_set_by_user(booleanConverter.getModelValue(null));
    }
    int index_read = cursor.getColumnIndex("read");
    if(index_read != -1 && !cursor.isNull(index_read)) {
      model.setRead(booleanConverter.getModelValue(cursor.getInt(index_read)));
    } else {
      model.setRead(booleanConverter.getModelValue(null));
    }
    model.setTone(cursor.getIntOrDefault("tone", null));
    model.setTone_score(cursor.getDoubleOrDefault("tone_score", null));
    model.setRelevance_score(cursor.getDoubleOrDefault("relevance_score", null));
    model.setSource_type(cursor.getStringOrDefault("source_type"));
    model.setSource_name(cursor.getStringOrDefault("source_name"));
    model.setSource_url(cursor.getStringOrDefault("source_url"));
    model.setLanguage_code(cursor.getStringOrDefault("language_code"));
    model.setPicture_url(cursor.getStringOrDefault("picture_url"));
    model.setTwitter_real_name(cursor.getStringOrDefault("twitter_real_name"));
    int index_important = cursor.getColumnIndex("important");
    if(index_important != -1 && !cursor.isNull(index_important)) {
      model.setImportant(booleanConverter.getModelValue(cursor.getInt(index_important)));
    } else {
      model.setImportant(booleanConverter.getModelValue(null));
    }
    model.setImportant_reason(cursor.getIntOrDefault("important_reason", null));
    int index_offsets = cursor.getColumnIndex("offsets");
    if(index_offsets != -1 && !cursor.isNull(index_offsets)) {
      // Read as a string because offsets is stored as TEXT; the converter rebuilds the
      // OffsetsModel from it.
      model.setOffsets(mentionOffsetsConverter.getModelValue(cursor.getString(index_offsets)));
    } else {
      model.setOffsets(mentionOffsetsConverter.getModelValue(null));
    }
    // Only the alert's id is restored: a new AlertModel is made and given the stored id, with no
    // other alert fields loaded here. A missing or NULL column sets the alert to null rather than
    // leaving an earlier value on the model.
    int index_alert_id = cursor.getColumnIndex("alert_id");
    if (index_alert_id != -1 && !cursor.isNull(index_alert_id)) {
      model.setAlert(new AlertModel());
      model.getAlert().setId(cursor.getString(index_alert_id));
    } else {
      model.setAlert(null);
    }
    int index_author_influence = cursor.getColumnIndex("author_influence");
    if(index_author_influence != -1 && !cursor.isNull(index_author_influence)) {
      model.setAuthor_influence(authorInfluenceConverter.getModelValue(cursor.getString(index_author_influence)));
    } else {
      model.setAuthor_influence(authorInfluenceConverter.getModelValue(null));
    }
  }

  @Override
  public final boolean exists(MentionModel model, DatabaseWrapper wrapper) {
    return SQLite.selectCountOf()
    .from(MentionModel.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(MentionModel model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `mentions`(`id`,`alert_id_field`,`title`,`description`,`original_url`,`clickable_url`,`displayable_url`,`display_site`,`unique_id`,`published_at`,`created_at`,`country`,`country_state`,`updated_at`,`favorite`,`folder`,`folder_set_by_user`,`read`,`tone`,`tone_score`,`relevance_score`,`source_type`,`source_name`,`source_url`,`language_code`,`picture_url`,`twitter_real_name`,`important`,`important_reason`,`offsets`,`alert_id`,`author_influence`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `mentions` WHERE `id`=?";
  }

  @Override
  public final String getTableName() {
    return "`mentions`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `mentions` SET `id`=?,`alert_id_field`=?,`title`=?,`description`=?,`original_url`=?,`clickable_url`=?,`displayable_url`=?,`display_site`=?,`unique_id`=?,`published_at`=?,`created_at`=?,`country`=?,`country_state`=?,`updated_at`=?,`favorite`=?,`folder`=?,`folder_set_by_user`=?,`read`=?,`tone`=?,`tone_score`=?,`relevance_score`=?,`source_type`=?,`source_name`=?,`source_url`=?,`language_code`=?,`picture_url`=?,`twitter_real_name`=?,`important`=?,`important_reason`=?,`offsets`=?,`alert_id`=?,`author_influence`=? WHERE `id`=?";
  }
}
