/*
 * Maps RespondSocialAccountModel objects to rows of the `respond_social_accounts` table, and back,
 * for DBFlow's ModelAdapter. It binds model fields to ContentValues or prepared statements for
 * insert, update and delete, and rebuilds models from cursor rows. The `shares` list goes through
 * RespondSocialAccountSharesConverter as TEXT. The save, insert, update and delete overrides first
 * run the base operation on the account row, then apply the same operation to the model's loaded
 * RespondConversationModel list when it is non-null. Rows are keyed only by
 * `respondSocialAccountId`.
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

import net.midetia.android.core.db.converter.RespondSocialAccountSharesConverter;
import net.midetia.android.core.db.converter.type.ListRespondSocialAccountShares;

/**
 * This is generated code. Please do not modify
 */
public final class RespondSocialAccountModel_Table extends ModelAdapter<RespondSocialAccountModel> {
  /**
   * All the columns for underlying database table.
   */
  public static final Property<String> respondSocialAccountId =
      new Property<>(RespondSocialAccountModel.class, "respondSocialAccountId");

  public static final Property<String> socialAccountId =
      new Property<>(RespondSocialAccountModel.class, "socialAccountId");

  public static final Property<Long> openedConversationsCount =
      new Property<>(RespondSocialAccountModel.class, "openedConversationsCount");

  public static final Property<String> name =
      new Property<>(RespondSocialAccountModel.class, "name");

  public static final Property<String> avatarUrl =
      new Property<>(RespondSocialAccountModel.class, "avatarUrl");

  public static final Property<String> type =
      new Property<>(RespondSocialAccountModel.class, "type");

  public static final Property<String> id_on_social_network =
      new Property<>(RespondSocialAccountModel.class, "id_on_social_network");

  public static final Property<String> restId =
      new Property<>(RespondSocialAccountModel.class, "restId");

  /**
   * Exposes `shares` as a queryable column whose values pass through a converter. The getter looks
   * up the adapter that FlowManager has registered for the model class. It returns that adapter's
   * converter field, so queries and row binding share one converter instance. The cast assumes the
   * registered adapter is this table class.
   */
  public static final TypeConvertedProperty<String, ListRespondSocialAccountShares> shares =
      new TypeConvertedProperty<String, ListRespondSocialAccountShares>(RespondSocialAccountModel.class, "shares", true,
      new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(Class<?> modelClass) {
          RespondSocialAccountModel_Table adapter = (RespondSocialAccountModel_Table)
              FlowManager.getInstanceAdapter(modelClass);
          return adapter.typeConverterRespondSocialAccountSharesConverter;
        }
      });

  /**
   * Lists the columns in the same order as the placeholders of the insert and update queries
   * below. Changing one order without the others would bind values to the wrong columns.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = {respondSocialAccountId, socialAccountId, openedConversationsCount, name, avatarUrl, type, id_on_social_network, restId, shares};

  /**
   * Turns the `shares` list into TEXT and back. It is used by every bind method, by loadFromCursor
   * and, through the static property getter, by queries.
   */
  private final RespondSocialAccountSharesConverter typeConverterRespondSocialAccountSharesConverter = new RespondSocialAccountSharesConverter();
  public RespondSocialAccountModel_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<RespondSocialAccountModel> getModelClass() {
    return RespondSocialAccountModel.class;
  }

  @Override
  public final RespondSocialAccountModel newInstance() {
    return new RespondSocialAccountModel();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Quoting first lets `name` and the already quoted `` `name` `` reach the same case, since
    // each label holds the backtick form.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`respondSocialAccountId`": {
        return respondSocialAccountId;
      }
      case "`socialAccountId`": {
        return socialAccountId;
      }
      case "`openedConversationsCount`": {
        return openedConversationsCount;
      }
      case "`name`": {
        return name;
      }
      case "`avatarUrl`": {
        return avatarUrl;
      }
      case "`type`": {
        return type;
      }
      case "`id_on_social_network`": {
        return id_on_social_network;
      }
      case "`restId`": {
        return restId;
      }
      case "`shares`": {
        return shares;
      }
      // A name from another table, or a typo, fails here instead of returning a wrong property.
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
  public final void bindToInsertValues(ContentValues values, RespondSocialAccountModel model) {
    values.put("`respondSocialAccountId`", model.getRespondSocialAccountId());
    values.put("`socialAccountId`", model.getSocialAccountId());
    values.put("`openedConversationsCount`", model.getOpenedConversationsCount());
    values.put("`name`", model.getName());
    values.put("`avatarUrl`", model.getAvatarUrl());
    values.put("`type`", model.getType());
    values.put("`id_on_social_network`", model.getId_on_social_network());
    values.put("`restId`", model.getRestId());
    // A null list is stored as SQL NULL and never reaches the converter. Any non-null list, even
    // an empty one, is stored as the converter's string.
    values.put("`shares`", model.getShares() != null ? typeConverterRespondSocialAccountSharesConverter.getDBValue(model.getShares()) : null);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, RespondSocialAccountModel model, int start) {
    // Placeholders are numbered from start + 1. With start 0, the nine values fill `?` 1 to 9 of
    // getCompiledStatementQuery in column order.
    statement.bindStringOrNull(start + 1, model.getRespondSocialAccountId());
    statement.bindStringOrNull(start + 2, model.getSocialAccountId());
    statement.bindLong(start + 3, model.getOpenedConversationsCount());
    statement.bindStringOrNull(start + 4, model.getName());
    statement.bindStringOrNull(start + 5, model.getAvatarUrl());
    statement.bindStringOrNull(start + 6, model.getType());
    statement.bindStringOrNull(start + 7, model.getId_on_social_network());
    statement.bindStringOrNull(start + 8, model.getRestId());
    statement.bindStringOrNull(start + 9, model.getShares() != null ? typeConverterRespondSocialAccountSharesConverter.getDBValue(model.getShares()) : null);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, RespondSocialAccountModel model) {
    // The SET clause includes the primary key itself, so slots 1 to 9 follow the full column
    // order.
    statement.bindStringOrNull(1, model.getRespondSocialAccountId());
    statement.bindStringOrNull(2, model.getSocialAccountId());
    statement.bindLong(3, model.getOpenedConversationsCount());
    statement.bindStringOrNull(4, model.getName());
    statement.bindStringOrNull(5, model.getAvatarUrl());
    statement.bindStringOrNull(6, model.getType());
    statement.bindStringOrNull(7, model.getId_on_social_network());
    statement.bindStringOrNull(8, model.getRestId());
    statement.bindStringOrNull(9, model.getShares() != null ? typeConverterRespondSocialAccountSharesConverter.getDBValue(model.getShares()) : null);
    // Slot 10 is the WHERE key. It takes the same id as slot 1, so the row is matched and
    // rewritten under its current key. A model whose id was changed in memory matches only a row
    // that already has the new id.
    statement.bindStringOrNull(10, model.getRespondSocialAccountId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, RespondSocialAccountModel model) {
    // Binds the single `?` of getDeleteStatementQuery, the primary key.
    statement.bindStringOrNull(1, model.getRespondSocialAccountId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, RespondSocialAccountModel model) {
    // Each column is read by name, so the cursor's column order does not matter. If a column is
    // missing or NULL, the getter's default is stored instead.
    model.setRespondSocialAccountId(cursor.getStringOrDefault("respondSocialAccountId"));
    model.setSocialAccountId(cursor.getStringOrDefault("socialAccountId"));
    model.setOpenedConversationsCount(cursor.getLongOrDefault("openedConversationsCount"));
    model.setName(cursor.getStringOrDefault("name"));
    model.setAvatarUrl(cursor.getStringOrDefault("avatarUrl"));
    model.setType(cursor.getStringOrDefault("type"));
    model.setId_on_social_network(cursor.getStringOrDefault("id_on_social_network"));
    model.setRestId(cursor.getStringOrDefault("restId"));
    // Index -1 means the cursor has no `shares` column. In that case, and for SQL NULL, the
    // converter gets null and decides what empty shares look like.
    int index_shares = cursor.getColumnIndex("shares");
    if (index_shares != -1 && !cursor.isNull(index_shares)) {
      model.setShares(typeConverterRespondSocialAccountSharesConverter.getModelValue(cursor.getString(index_shares)));
    }
    else {
      model.setShares(typeConverterRespondSocialAccountSharesConverter.getModelValue(null));
    }
    model.getConversations();
  }

  @Override
  public final boolean exists(RespondSocialAccountModel model, DatabaseWrapper wrapper) {
    // Counts rows matching the primary key and reports whether any exist. The key is TEXT with no
    // auto-increment, so unlike an auto-increment id there is no shortcut check before the query.
    return SQLite.selectCountOf()
    .from(RespondSocialAccountModel.class)
    .where(getPrimaryConditionClause(model))
    .hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(RespondSocialAccountModel model) {
    // The only condition is equality on `respondSocialAccountId`, which makes this key the
    // identity for exists and for the base operations.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(respondSocialAccountId.eq(model.getRespondSocialAccountId()));
    return clause;
  }

  @Override
  public final boolean delete(RespondSocialAccountModel model) {
    // Deletes the account row first and keeps its result as the return value. The conversation
    // deletes that follow do not change it.
    boolean successful =  super.delete(model);
    // Children are deleted only if a list is loaded on the model. Conversation rows that were
    // never loaded into it stay in their table.
    if (model.getConversations() != null) {
    FlowManager.getModelAdapter(RespondConversationModel.class).deleteAll(model.getConversations());
    }
    // Clears the loaded conversations after deleting
    model.setConversations(null);

    return successful;
  }

  @Override
  public final boolean delete(RespondSocialAccountModel model, DatabaseWrapper databaseWrapper) {
    // Same cascade as the one-argument delete, but the account and its conversations go through
    // the caller's DatabaseWrapper.
    boolean successful =  super.delete(model, databaseWrapper);
    if (model.getConversations() != null) {
    FlowManager.getModelAdapter(RespondConversationModel.class).deleteAll(model.getConversations(), databaseWrapper);
    }
    // Clears the loaded conversations after deleting
    model.setConversations(null);

    return successful;
  }


  @Override
  public final boolean save(RespondSocialAccountModel model) {
    // Saves the account, then saves every loaded conversation. The returned flag reflects only the
    // account row.
    boolean successful =  super.save(model);
    if (model.getConversations() != null) {
      FlowManager.getModelAdapter(RespondConversationModel.class).saveAll(model.getConversations());
    }
    return successful;
  }

  @Override
  public final long insert(RespondSocialAccountModel model) {
    // Returns the result of the account insert. Conversations are inserted afterwards only when a
    // list is loaded, and their results are not returned.
    long streamId =  super.insert(model);
    if (model.getConversations() != null) {
      FlowManager.getModelAdapter(RespondConversationModel.class).insertAll(model.getConversations());
    }
    return streamId;
  }

  @Override
  public final boolean update(RespondSocialAccountModel model) {
    // Updates the account, then each loaded conversation. Conversations that are not in the list
    // are left unchanged.
    boolean successful =  super.update(model);
    if (model.getConversations() != null) {
      FlowManager.getModelAdapter(RespondConversationModel.class).updateAll(model.getConversations());
    }
    return successful;
  }

  @Override
  public final boolean save(RespondSocialAccountModel model, DatabaseWrapper databaseWrapper) {
    // These wrapper overloads repeat the parent-then-children order, passing the same
    // DatabaseWrapper to the child batch.
    boolean successful =  super.save(model, databaseWrapper);
    if (model.getConversations() != null) {
      FlowManager.getModelAdapter(RespondConversationModel.class).saveAll(model.getConversations(), databaseWrapper);
    }
    return successful;
  }

  @Override
  public final long insert(RespondSocialAccountModel model, DatabaseWrapper databaseWrapper) {
    long streamId =  super.insert(model, databaseWrapper);
    if (model.getConversations() != null) {
      FlowManager.getModelAdapter(RespondConversationModel.class).insertAll(model.getConversations(), databaseWrapper);
    }
    return streamId;
  }

  @Override
  public final boolean update(RespondSocialAccountModel model, DatabaseWrapper databaseWrapper) {
    boolean successful =  super.update(model, databaseWrapper);
    if (model.getConversations() != null) {
      FlowManager.getModelAdapter(RespondConversationModel.class).updateAll(model.getConversations(), databaseWrapper);
    }
    return successful;
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Column order here defines placeholders 1 to 9 for bindToInsertStatement. The key is supplied
    // by the model, not generated.
    return "INSERT INTO `respond_social_accounts`(`respondSocialAccountId`,`socialAccountId`,`openedConversationsCount`,`name`,`avatarUrl`,`type`,`id_on_social_network`,`restId`,`shares`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // `IF NOT EXISTS` lets this run on every open without failing. The primary key is the TEXT id,
    // and `shares` holds the converter's string.
    return "CREATE TABLE IF NOT EXISTS `respond_social_accounts`(`respondSocialAccountId` TEXT, `socialAccountId` TEXT, `openedConversationsCount` INTEGER, `name` TEXT, `avatarUrl` TEXT, `type` TEXT, `id_on_social_network` TEXT, `restId` TEXT, `shares` TEXT, PRIMARY KEY(`respondSocialAccountId`))";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Ten placeholders: nine SET values, then the WHERE key bound in slot 10.
    return "UPDATE `respond_social_accounts` SET `respondSocialAccountId`=?,`socialAccountId`=?,`openedConversationsCount`=?,`name`=?,`avatarUrl`=?,`type`=?,`id_on_social_network`=?,`restId`=?,`shares`=? WHERE `respondSocialAccountId`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    // One placeholder, bound by bindToDeleteStatement.
    return "DELETE FROM `respond_social_accounts` WHERE `respondSocialAccountId`=?";
  }

  @Override
  public final String getTableName() {
    // Returned with backticks so it can go straight into SQL text.
    return "`respond_social_accounts`";
  }
}
