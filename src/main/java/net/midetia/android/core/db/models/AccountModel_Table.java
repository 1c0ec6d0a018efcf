/*
 * Maps AccountModel objects to and from rows of the SQLite table `user_account` through DBFlow's
 * ModelAdapter contract. Static Property fields describe each of the 15 columns for query
 * building, and three converter fields turn the subscription, permissions and features objects
 * into TEXT and back. Writes go through the bind methods, which fill the `?` placeholders of the
 * SQL strings returned at the bottom, so the bind indexes must follow the column order of those
 * strings. Reads go through loadFromCursor, and exists and getPrimaryConditionClause find a row by
 * its id alone.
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

import net.midetia.android.core.db.converter.AccountPermissionConverter;
import net.midetia.android.core.db.converter.ListStringConverter;
import net.midetia.android.core.db.converter.SubscriptionConverter;
import net.midetia.android.core.db.converter.type.ListString;

/**
 * Extends ModelAdapter, so DBFlow holds one instance per database definition; the converter
 * getters below reach that instance through FlowManager to use its converter fields.
 */
public final class AccountModel_Table extends ModelAdapter<AccountModel> {
  /**
   * Primary key column; every write path stores a null id as the empty string.
   */
  public static final Property<String> id = new Property<String>(AccountModel.class, "id");

  public static final Property<String> name = new Property<String>(AccountModel.class, "name");

  public static final Property<String> email = new Property<String>(AccountModel.class, "email");

  /**
   * Stored as an INTEGER column holding 1 or 0.
   */
  public static final Property<Boolean> grouped_email_notification = new Property<Boolean>(AccountModel.class, "grouped_email_notification");

  public static final Property<String> default_email_notification_frequency = new Property<String>(AccountModel.class, "default_email_notification_frequency");

  public static final Property<String> default_desktop_notification_frequency = new Property<String>(AccountModel.class, "default_desktop_notification_frequency");

  public static final Property<String> default_push_notification_frequency = new Property<String>(AccountModel.class, "default_push_notification_frequency");

  public static final Property<String> avatar_url = new Property<String>(AccountModel.class, "avatar_url");

  public static final Property<String> phone = new Property<String>(AccountModel.class, "phone");

  public static final Property<String> country = new Property<String>(AccountModel.class, "country");

  public static final Property<String> company_name = new Property<String>(AccountModel.class, "company_name");

  public static final Property<String> company_size = new Property<String>(AccountModel.class, "company_size");

  /**
   * The getter does not hold a converter itself; it looks up the registered adapter for the model
   * class and returns that instance's SubscriptionConverter, so conversion happens only once the
   * adapter has been built.
   */
  public static final TypeConvertedProperty<String, SubscriptionModel> subscription = new TypeConvertedProperty<>(AccountModel.class, "subscription", true,
    new TypeConvertedProperty.TypeConverterGetter() {
      @Override
      public TypeConverter getTypeConverter(Class<?> modelClass) {
        // The cast assumes the adapter registered for modelClass is this class; any other adapter
        // type would throw ClassCastException here.
        AccountModel_Table adapter = (AccountModel_Table)
            FlowManager.getInstanceAdapter(modelClass);
        return adapter.typeConverterSubscriptionConverter;
      }
    });

  /**
   * Resolves the permissions converter the same way as subscription, through the registered
   * adapter instance.
   */
  public static final TypeConvertedProperty<String, AccountPermission> permissions = new TypeConvertedProperty<>(AccountModel.class, "permissions", true,
    new TypeConvertedProperty.TypeConverterGetter() {
      @Override
      public TypeConverter getTypeConverter(Class<?> modelClass) {
        AccountModel_Table adapter = (AccountModel_Table)
            FlowManager.getInstanceAdapter(modelClass);
        return adapter.typeConverterAccountPermissionConverter;
      }
    });

  /**
   * Resolves the features converter the same way, mapping a ListString to a single TEXT value.
   */
  public static final TypeConvertedProperty<String, ListString> features = new TypeConvertedProperty<>(AccountModel.class, "features", true,
    new TypeConvertedProperty.TypeConverterGetter() {
      @Override
      public TypeConverter getTypeConverter(Class<?> modelClass) {
        AccountModel_Table adapter = (AccountModel_Table)
            FlowManager.getInstanceAdapter(modelClass);
        return adapter.typeConverterListStringConverter;
      }
    });

  /**
   * Same column order as the CREATE, INSERT and UPDATE strings below: id first, features
   * fifteenth.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,name,email,grouped_email_notification,default_email_notification_frequency,default_desktop_notification_frequency,default_push_notification_frequency,avatar_url,phone,country,company_name,company_size,subscription,permissions,features};

  /**
   * Converter fields are created once per adapter in the constructor and shared by every read and
   * write this adapter performs.
   */
  private final ListStringConverter typeConverterListStringConverter;

  private final AccountPermissionConverter typeConverterAccountPermissionConverter;

  private final SubscriptionConverter typeConverterSubscriptionConverter;

  /**
   * Builds all three converters eagerly, so the static property getters and the bind and load
   * methods can use them without null checks.
   */
  public AccountModel_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    typeConverterListStringConverter = new ListStringConverter();
    typeConverterAccountPermissionConverter = new AccountPermissionConverter();
    typeConverterSubscriptionConverter = new SubscriptionConverter();
  }

  @Override
  public final Class<AccountModel> getModelClass() {
    return AccountModel.class;
  }

  @Override
  public final AccountModel newInstance() {
    return new AccountModel();
  }

  @Override
  public final Property getProperty(String columnName) {
    // quoteIfNeeded wraps a bare name in backticks, so both "id" and "`id`" reach the `id` case
    // below.
    final String quoted = QueryBuilder.quoteIfNeeded(columnName);
    switch (quoted) {
      case "`id`": {
        return id;
      }
      case "`name`": {
        return name;
      }
      case "`email`": {
        return email;
      }
      case "`grouped_email_notification`": {
        return grouped_email_notification;
      }
      case "`default_email_notification_frequency`": {
        return default_email_notification_frequency;
      }
      case "`default_desktop_notification_frequency`": {
        return default_desktop_notification_frequency;
      }
      case "`default_push_notification_frequency`": {
        return default_push_notification_frequency;
      }
      case "`avatar_url`": {
        return avatar_url;
      }
      case "`phone`": {
        return phone;
      }
      case "`country`": {
        return country;
      }
      case "`company_name`": {
        return company_name;
      }
      case "`company_size`": {
        return company_size;
      }
      case "`subscription`": {
        return subscription;
      }
      case "`permissions`": {
        return permissions;
      }
      case "`features`": {
        return features;
      }
      default: {
        // Any name that is not one of the 15 columns, such as a column from another table, ends
        // here with an exception instead of a null.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues, AccountModel model) {
    // Only id gets a fallback; a null id becomes "", while the other string columns below are put
    // as null and end up as SQL NULL.
    contentValues.put("`id`", model.getId() != null ? model.getId() : "");

    contentValues.put("`name`", model.getName());

    contentValues.put("`email`", model.getEmail());

    // The boolean getter returns a primitive, so there is no null case; true is stored as 1 and
    // false as 0.
    contentValues.put("`grouped_email_notification`", model.isGrouped_email_notification() ? 1 : 0);

    contentValues.put("`default_email_notification_frequency`", model.getDefault_email_notification_frequency());

    contentValues.put("`default_desktop_notification_frequency`", model.getDefault_desktop_notification_frequency());

    contentValues.put("`default_push_notification_frequency`", model.getDefault_push_notification_frequency());

    contentValues.put("`avatar_url`", model.getAvatar_url());

    contentValues.put("`phone`", model.getPhone());

    contentValues.put("`country`", model.getCountry());

    contentValues.put("`company_name`", model.getCompany_name());

    contentValues.put("`company_size`", model.getCompany_size());

    // The converter runs only for a non-null subscription; a null one is stored as SQL NULL
    // without calling getDBValue.
    contentValues.put("`subscription`", model.getSubscription() != null ? typeConverterSubscriptionConverter.getDBValue(model.getSubscription()) : null);

    contentValues.put("`permissions`", model.getPermissions() != null ? typeConverterAccountPermissionConverter.getDBValue(model.getPermissions()) : null);

    contentValues.put("`features`", model.getFeatures() != null ? typeConverterListStringConverter.getDBValue(model.getFeatures()) : null);
  }

  /**
   * start shifts every index, so column n of this model goes to placeholder start + n; with start
   * 0, id binds to 1 and features to 15, matching the 15 placeholders of
   * getCompiledStatementQuery.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, AccountModel model,
      int start) {
    // Mirrors bindToInsertValues: a null id is bound as "" rather than NULL.
    if (model.getId() != null) {
      statement.bindString(start + 1, model.getId());
    } else {
      statement.bindString(start + 1, "");
    }

    statement.bindStringOrNull(start + 2, model.getName());

    statement.bindStringOrNull(start + 3, model.getEmail());

    // bindLong stores the flag as 1 or 0, matching the INTEGER column type.
    statement.bindLong(start + 4, model.isGrouped_email_notification() ? 1 : 0);

    statement.bindStringOrNull(start + 5, model.getDefault_email_notification_frequency());

    statement.bindStringOrNull(start + 6, model.getDefault_desktop_notification_frequency());

    statement.bindStringOrNull(start + 7, model.getDefault_push_notification_frequency());

    statement.bindStringOrNull(start + 8, model.getAvatar_url());

    statement.bindStringOrNull(start + 9, model.getPhone());

    statement.bindStringOrNull(start + 10, model.getCountry());

    statement.bindStringOrNull(start + 11, model.getCompany_name());

    statement.bindStringOrNull(start + 12, model.getCompany_size());

    // Each converted column is bound as the converter's TEXT result, or as NULL when the model
    // field is null.
    statement.bindStringOrNull(start + 13, model.getSubscription() != null ? typeConverterSubscriptionConverter.getDBValue(model.getSubscription()) : null);

    statement.bindStringOrNull(start + 14, model.getPermissions() != null ? typeConverterAccountPermissionConverter.getDBValue(model.getPermissions()) : null);

    statement.bindStringOrNull(start + 15, model.getFeatures() != null ? typeConverterListStringConverter.getDBValue(model.getFeatures()) : null);
  }

  /**
   * Indexes are fixed rather than offset: placeholders 1 to 15 fill the SET list in column order
   * and 16 fills the WHERE clause of getUpdateStatementQuery.
   */
  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, AccountModel model) {
    if (model.getId() != null) {
      statement.bindString(1, model.getId());
    } else {
      statement.bindString(1, "");
    }

    // From here through 270 the order must stay in step with the SET list; moving a line would
    // write a value into the wrong column.
    statement.bindStringOrNull(2, model.getName());

    statement.bindStringOrNull(3, model.getEmail());

    statement.bindLong(4, model.isGrouped_email_notification() ? 1 : 0);

    statement.bindStringOrNull(5, model.getDefault_email_notification_frequency());

    statement.bindStringOrNull(6, model.getDefault_desktop_notification_frequency());

    statement.bindStringOrNull(7, model.getDefault_push_notification_frequency());

    statement.bindStringOrNull(8, model.getAvatar_url());

    statement.bindStringOrNull(9, model.getPhone());

    statement.bindStringOrNull(10, model.getCountry());

    statement.bindStringOrNull(11, model.getCompany_name());

    statement.bindStringOrNull(12, model.getCompany_size());

    statement.bindStringOrNull(13, model.getSubscription() != null ? typeConverterSubscriptionConverter.getDBValue(model.getSubscription()) : null);

    statement.bindStringOrNull(14, model.getPermissions() != null ? typeConverterAccountPermissionConverter.getDBValue(model.getPermissions()) : null);

    statement.bindStringOrNull(15, model.getFeatures() != null ? typeConverterListStringConverter.getDBValue(model.getFeatures()) : null);

    // The WHERE id comes from the same getter as SET id at index 1, so the update targets the row
    // that already has the model's current id and cannot move a row to a new id.
    if (model.getId() != null) {
      statement.bindString(16, model.getId());
    } else {
      statement.bindString(16, "");
    }
  }

  /**
   * Binds only the id, the single placeholder in getDeleteStatementQuery.
   */
  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, AccountModel model) {
    if (model.getId() != null) {
      statement.bindString(1, model.getId());
    } else {
      statement.bindString(1, "");
    }
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, AccountModel model) {
    // id falls back to "" when the column is absent or NULL, matching how the write paths store a
    // null id; the other string columns use the library's default.
    model.setId(cursor.getStringOrDefault("id", ""));
    model.setName(cursor.getStringOrDefault("name"));
    model.setEmail(cursor.getStringOrDefault("email"));
    // getColumnIndex returns -1 when the cursor's projection lacks the column, so a partial query
    // or a NULL value both leave the flag false.
    int index_grouped_email_notification = cursor.getColumnIndex("grouped_email_notification");
    if (index_grouped_email_notification != -1 && !cursor.isNull(index_grouped_email_notification)) {
      model.setGrouped_email_notification(cursor.getBoolean(index_grouped_email_notification));
    } else {
      model.setGrouped_email_notification(false);
    }
    model.setDefault_email_notification_frequency(cursor.getStringOrDefault("default_email_notification_frequency"));
    model.setDefault_desktop_notification_frequency(cursor.getStringOrDefault("default_desktop_notification_frequency"));
    model.setDefault_push_notification_frequency(cursor.getStringOrDefault("default_push_notification_frequency"));
    model.setAvatar_url(cursor.getStringOrDefault("avatar_url"));
    model.setPhone(cursor.getStringOrDefault("phone"));
    model.setCountry(cursor.getStringOrDefault("country"));
    model.setCompany_name(cursor.getStringOrDefault("company_name"));
    model.setCompany_size(cursor.getStringOrDefault("company_size"));
    // When the column is missing or NULL the converter is still called with null, so
    // SubscriptionConverter decides what an absent value becomes rather than this method setting
    // null directly.
    int index_subscription = cursor.getColumnIndex("subscription");
    if (index_subscription != -1 && !cursor.isNull(index_subscription)) {
      model.setSubscription(typeConverterSubscriptionConverter.getModelValue(cursor.getString(index_subscription)));
    } else {
      model.setSubscription(typeConverterSubscriptionConverter.getModelValue(null));
    }
    // Same missing-or-NULL handling as subscription, delegated to AccountPermissionConverter.
    int index_permissions = cursor.getColumnIndex("permissions");
    if (index_permissions != -1 && !cursor.isNull(index_permissions)) {
      model.setPermissions(typeConverterAccountPermissionConverter.getModelValue(cursor.getString(index_permissions)));
    } else {
      model.setPermissions(typeConverterAccountPermissionConverter.getModelValue(null));
    }
    // Same handling again; the ListStringConverter result for null becomes the model's features
    // value.
    int index_features = cursor.getColumnIndex("features");
    if (index_features != -1 && !cursor.isNull(index_features)) {
      model.setFeatures(typeConverterListStringConverter.getModelValue(cursor.getString(index_features)));
    } else {
      model.setFeatures(typeConverterListStringConverter.getModelValue(null));
    }
  }

  @Override
  public final boolean exists(AccountModel model, DatabaseWrapper wrapper) {
    // Runs a SELECT COUNT over rows matching the primary key clause; hasData reports whether that
    // count is above zero.
    return SQLite.selectCountOf()
    .from(AccountModel.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(AccountModel model) {
    // The condition is built from id only, matching the table's single-column primary key, and is
    // shared by exists and DBFlow's own lookups.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Fifteen placeholders in column order; bindToInsertStatement fills them at start + 1 through
    // start + 15.
    return "INSERT INTO `user_account`(`id`,`name`,`email`,`grouped_email_notification`,`default_email_notification_frequency`,`default_desktop_notification_frequency`,`default_push_notification_frequency`,`avatar_url`,`phone`,`country`,`company_name`,`company_size`,`subscription`,`permissions`,`features`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes the statement do nothing when the table is already there; booleans use
    // INTEGER and the converted columns are TEXT.
    return "CREATE TABLE IF NOT EXISTS `user_account`(`id` TEXT, `name` TEXT, `email` TEXT, `grouped_email_notification` INTEGER, `default_email_notification_frequency` TEXT, `default_desktop_notification_frequency` TEXT, `default_push_notification_frequency` TEXT, `avatar_url` TEXT, `phone` TEXT, `country` TEXT, `company_name` TEXT, `company_size` TEXT, `subscription` TEXT, `permissions` TEXT, `features` TEXT, PRIMARY KEY(`id`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    // One placeholder, bound to the id by bindToDeleteStatement.
    return "DELETE FROM `user_account` WHERE `id`=?";
  }

  @Override
  public final String getTableName() {
    // The SQL table name is `user_account`, not the model class name, and is returned already
    // quoted.
    return "`user_account`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Sixteen placeholders: fifteen in the SET list, then the id for the WHERE clause, bound in
    // that order by bindToUpdateStatement.
    return "UPDATE `user_account` SET `id`=?,`name`=?,`email`=?,`grouped_email_notification`=?,`default_email_notification_frequency`=?,`default_desktop_notification_frequency`=?,`default_push_notification_frequency`=?,`avatar_url`=?,`phone`=?,`country`=?,`company_name`=?,`company_size`=?,`subscription`=?,`permissions`=?,`features`=? WHERE `id`=?";
  }
}
