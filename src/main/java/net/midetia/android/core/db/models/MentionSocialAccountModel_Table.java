/*
 * Maps MentionSocialAccountModel objects to rows of the SQLite table mention_social_accounts for
 * DBFlow's ModelAdapter, covering thirteen columns keyed by the text column id. The static
 * Property fields name each column for query building. ALL_COLUMN_PROPERTIES lists them in the
 * same order as the placeholders in the insert and update SQL, and the bind methods fill those
 * placeholders by position. Four boolean flags are stored as INTEGER 1 or 0, and the shares list
 * is turned to and from TEXT by one converter held by this adapter. Reading goes the other way in
 * loadFromCursor, which fills a model that newInstance or the caller supplies.
 */
package net.midetia.android.core.db.models;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;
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

import net.midetia.android.core.db.converter.MentionSocialAccountSharesConverter;
import net.midetia.android.core.db.converter.type.ListMentionSocialAccountShares;

public final class MentionSocialAccountModel_Table extends ModelAdapter<MentionSocialAccountModel> {
  /**
   * Primary Key
   */
  public static final Property<String> id = new Property<String>(MentionSocialAccountModel.class, "id");

  public static final Property<String> typename = new Property<String>(MentionSocialAccountModel.class, "typename");

  public static final Property<String> restId = new Property<String>(MentionSocialAccountModel.class, "restId");

  public static final Property<String> name = new Property<String>(MentionSocialAccountModel.class, "name");

  public static final Property<String> avatar = new Property<String>(MentionSocialAccountModel.class, "avatar");

  public static final Property<String> respondId = new Property<String>(MentionSocialAccountModel.class, "respondId");

  /**
   * Boolean columns are written as 1 or 0; on load a missing or NULL value becomes false.
   */
  public static final Property<Boolean> permissionRevewToken = new Property<Boolean>(MentionSocialAccountModel.class, "permissionRevewToken");

  public static final Property<Boolean> permissionShare = new Property<Boolean>(MentionSocialAccountModel.class, "permissionShare");

  public static final Property<Boolean> permissionDelete = new Property<Boolean>(MentionSocialAccountModel.class, "permissionDelete");

  public static final Property<Boolean> tokenValid = new Property<Boolean>(MentionSocialAccountModel.class, "tokenValid");

  public static final Property<String> idOnSocialNetwork = new Property<String>(MentionSocialAccountModel.class, "idOnSocialNetwork");

  public static final Property<String> screenName = new Property<String>(MentionSocialAccountModel.class, "screenName");

  /**
   * The converter is fetched lazily: the getter asks FlowManager for the adapter registered for
   * the model class and returns its converter field. The static property and the bind methods
   * therefore share the same converter instance that the adapter owns.
   */
  public static final TypeConvertedProperty<String, ListMentionSocialAccountShares> shares = new TypeConvertedProperty<String, ListMentionSocialAccountShares>(MentionSocialAccountModel.class, "shares", true,
      new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(Class<?> modelClass) {
          // The cast holds only while FlowManager maps this model class to this adapter type; any
          // other adapter there would throw ClassCastException.
          MentionSocialAccountModel_Table adapter = (MentionSocialAccountModel_Table) FlowManager.getInstanceAdapter(modelClass);
          return adapter.typeConverterMentionSocialAccountSharesConverter;
        }
      });

  /**
   * The order must stay aligned with the column lists in getCompiledStatementQuery and
   * getUpdateStatementQuery and with bind positions 1 to 13: id first, shares last.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,typename,restId,name,avatar,respondId,permissionRevewToken,permissionShare,permissionDelete,tokenValid,idOnSocialNetwork,screenName,shares};

  /**
   * An instance field rather than static, so it is reached from the shares property only through
   * the adapter instance that FlowManager returns.
   */
  private final MentionSocialAccountSharesConverter typeConverterMentionSocialAccountSharesConverter = new MentionSocialAccountSharesConverter();

  public MentionSocialAccountModel_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  @SuppressWarnings("unchecked")
  public final Property getProperty(String columnName) {
    // Quoting first lets callers pass either restId or `restId`, which both match the same case.
    // The match is exact, so a name in different letter case, or one from another table, reaches
    // the default branch and throws.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`typename`": {
        return typename;
      }
      case "`restId`": {
        return restId;
      }
      case "`name`": {
        return name;
      }
      case "`avatar`": {
        return avatar;
      }
      case "`respondId`": {
        return respondId;
      }
      case "`permissionRevewToken`": {
        return permissionRevewToken;
      }
      case "`permissionShare`": {
        return permissionShare;
      }
      case "`permissionDelete`": {
        return permissionDelete;
      }
      case "`tokenValid`": {
        return tokenValid;
      }
      case "`idOnSocialNetwork`": {
        return idOnSocialNetwork;
      }
      case "`screenName`": {
        return screenName;
      }
      case "`shares`": {
        return shares;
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
  public final void bindToInsertValues(ContentValues values, MentionSocialAccountModel model) {
    // Keys carry backticks to match the quoted column names used in the table SQL.
    values.put("`id`", model.getId());
    values.put("`typename`", model.getTypename());
    values.put("`restId`", model.getRestId());
    values.put("`name`", model.getName());
    values.put("`avatar`", model.getAvatar());
    values.put("`respondId`", model.getRespondId());
    values.put("`permissionRevewToken`", model.isPermissionRevewToken() ? 1 : 0);
    values.put("`permissionShare`", model.isPermissionShare() ? 1 : 0);
    values.put("`permissionDelete`", model.isPermissionDelete() ? 1 : 0);
    values.put("`tokenValid`", model.isTokenValid() ? 1 : 0);
    values.put("`idOnSocialNetwork`", model.getIdOnSocialNetwork());
    values.put("`screenName`", model.getScreenName());
    // A null shares list is stored as SQL NULL without calling the converter; otherwise getDBValue
    // gives the TEXT stored in the column.
    values.put("`shares`", model.getShares() != null ? typeConverterMentionSocialAccountSharesConverter.getDBValue(model.getShares()) : null);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, MentionSocialAccountModel model, int start) {
    // Positions are offset by start so the thirteen values can follow earlier placeholders in a
    // larger statement. With start 0, id binds to 1 and shares to 13, matching the column order of
    // getCompiledStatementQuery.
    statement.bindStringOrNull(1 + start, model.getId());
    statement.bindStringOrNull(2 + start, model.getTypename());
    statement.bindStringOrNull(3 + start, model.getRestId());
    statement.bindStringOrNull(4 + start, model.getName());
    statement.bindStringOrNull(5 + start, model.getAvatar());
    statement.bindStringOrNull(6 + start, model.getRespondId());
    statement.bindLong(7 + start, model.isPermissionRevewToken() ? 1L : 0L);
    statement.bindLong(8 + start, model.isPermissionShare() ? 1L : 0L);
    statement.bindLong(9 + start, model.isPermissionDelete() ? 1L : 0L);
    statement.bindLong(10 + start, model.isTokenValid() ? 1L : 0L);
    statement.bindStringOrNull(11 + start, model.getIdOnSocialNetwork());
    statement.bindStringOrNull(12 + start, model.getScreenName());
    statement.bindStringOrNull(13 + start, model.getShares() != null ? typeConverterMentionSocialAccountSharesConverter.getDBValue(model.getShares()) : null);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, MentionSocialAccountModel model) {
    // Placeholders 1 to 13 are the SET values of getUpdateStatementQuery, in column order.
    statement.bindStringOrNull(1, model.getId());
    statement.bindStringOrNull(2, model.getTypename());
    statement.bindStringOrNull(3, model.getRestId());
    statement.bindStringOrNull(4, model.getName());
    statement.bindStringOrNull(5, model.getAvatar());
    statement.bindStringOrNull(6, model.getRespondId());
    statement.bindLong(7, model.isPermissionRevewToken() ? 1L : 0L);
    statement.bindLong(8, model.isPermissionShare() ? 1L : 0L);
    statement.bindLong(9, model.isPermissionDelete() ? 1L : 0L);
    statement.bindLong(10, model.isTokenValid() ? 1L : 0L);
    statement.bindStringOrNull(11, model.getIdOnSocialNetwork());
    statement.bindStringOrNull(12, model.getScreenName());
    statement.bindStringOrNull(13, model.getShares() != null ? typeConverterMentionSocialAccountSharesConverter.getDBValue(model.getShares()) : null);
    // The fourteenth placeholder is the WHERE id. It is taken from the same current id as the SET
    // value, so a row is only updated under the key the model already has.
    statement.bindStringOrNull(14, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, MentionSocialAccountModel model) {
    // Fills the single placeholder of getDeleteStatementQuery.
    statement.bindStringOrNull(1, model.getId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, MentionSocialAccountModel model) {
    // The string reads fall back to the cursor's default instead of failing when a column is
    // absent from the result or holds NULL.
    model.setId(cursor.getStringOrDefault("id"));
    model.setTypename(cursor.getStringOrDefault("typename"));
    model.setRestId(cursor.getStringOrDefault("restId"));
    model.setName(cursor.getStringOrDefault("name"));
    model.setAvatar(cursor.getStringOrDefault("avatar"));
    model.setRespondId(cursor.getStringOrDefault("respondId"));
    // An index of -1 means the query did not select this column; that case and SQL NULL both give
    // false rather than leaving an older value in the model.
    int index_permissionRevewToken = cursor.getColumnIndex("permissionRevewToken");
    if(index_permissionRevewToken != -1 && !cursor.isNull(index_permissionRevewToken)) {
      model.setPermissionRevewToken(cursor.getBoolean(index_permissionRevewToken));
    } else {
      model.setPermissionRevewToken(false);
    }
    int index_permissionShare = cursor.getColumnIndex("permissionShare");
    if(index_permissionShare != -1 && !cursor.isNull(index_permissionShare)) {
      model.setPermissionShare(cursor.getBoolean(index_permissionShare));
    } else {
      model.setPermissionShare(false);
    }
    int index_permissionDelete = cursor.getColumnIndex("permissionDelete");
    if(index_permissionDelete != -1 && !cursor.isNull(index_permissionDelete)) {
      model.setPermissionDelete(cursor.getBoolean(index_permissionDelete));
    } else {
      model.setPermissionDelete(false);
    }
    int index_tokenValid = cursor.getColumnIndex("tokenValid");
    if(index_tokenValid != -1 && !cursor.isNull(index_tokenValid)) {
      model.setTokenValid(cursor.getBoolean(index_tokenValid));
    } else {
      model.setTokenValid(false);
    }
    model.setIdOnSocialNetwork(cursor.getStringOrDefault("idOnSocialNetwork"));
    model.setScreenName(cursor.getStringOrDefault("screenName"));
    // When shares is missing or NULL the converter still runs, with null. The model then gets
    // whatever getModelValue returns for null. A null list saved by the bind methods is read back
    // through this branch.
    int index_shares = cursor.getColumnIndex("shares");
    if(index_shares != -1 && !cursor.isNull(index_shares)) {
      model.setShares(typeConverterMentionSocialAccountSharesConverter.getModelValue(cursor.getString(index_shares)));
    } else {
      model.setShares(typeConverterMentionSocialAccountSharesConverter.getModelValue(null));
    }
  }

  @Override
  public final boolean exists(MentionSocialAccountModel model, DatabaseWrapper wrapper) {
    // True when a count over rows matching this model's id finds at least one row.
    return SQLite.selectCountOf()
    .from(MentionSocialAccountModel.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(MentionSocialAccountModel model) {
    OperatorGroup clause = OperatorGroup.clause();
    // Only id is in the key, matching PRIMARY KEY(`id`) in getCreationQuery.
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    // The thirteen placeholders are filled in column order by bindToInsertStatement.
    return "INSERT INTO `mention_social_accounts`(`id`,`typename`,`restId`,`name`,`avatar`,`respondId`,`permissionRevewToken`,`permissionShare`,`permissionDelete`,`tokenValid`,`idOnSocialNetwork`,`screenName`,`shares`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS lets this run again without failing on an existing table. The boolean columns
    // are INTEGER, and shares holds the converter's TEXT.
    return "CREATE TABLE IF NOT EXISTS `mention_social_accounts`(`id` TEXT, `typename` TEXT, `restId` TEXT, `name` TEXT, `avatar` TEXT, `respondId` TEXT, `permissionRevewToken` INTEGER, `permissionShare` INTEGER, `permissionDelete` INTEGER, `tokenValid` INTEGER, `idOnSocialNetwork` TEXT, `screenName` TEXT, `shares` TEXT, PRIMARY KEY(`id`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `mention_social_accounts` WHERE `id`=?";
  }

  @Override
  public final String getTableName() {
    return "`mention_social_accounts`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // SET includes id, so each update writes the key back with the value it is matched on.
    return "UPDATE `mention_social_accounts` SET `id`=?,`typename`=?,`restId`=?,`name`=?,`avatar`=?,`respondId`=?,`permissionRevewToken`=?,`permissionShare`=?,`permissionDelete`=?,`tokenValid`=?,`idOnSocialNetwork`=?,`screenName`=?,`shares`=? WHERE `id`=?";
  }

  @Override
  public final Class<MentionSocialAccountModel> getModelClass() {
    return MentionSocialAccountModel.class;
  }

  @Override
  public final MentionSocialAccountModel newInstance() {
    // Gives an empty model for loadFromCursor to fill.
    return new MentionSocialAccountModel();
  }
}
