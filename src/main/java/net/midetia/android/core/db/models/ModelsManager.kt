/*
 * Copies property values from a freshly parsed model onto an existing database model by
 * reflection, and clears a fixed set of DBFlow tables. The updater walks the new model's mutable
 * properties and skips any whose backing field carries IgnoreModelUpdate. It reads each remaining
 * value and assigns it to the same-named mutable property of the target. A nested BaseModel is
 * merged into the target's existing nested instance rather than replacing it.
 */
package net.midetia.android.core.db.models

import com.raizlabs.android.dbflow.sql.language.Delete
import com.raizlabs.android.dbflow.structure.BaseModel
import kotlin.reflect.KMutableProperty
import kotlin.reflect.full.memberProperties
import kotlin.reflect.jvm.javaField
import kotlin.reflect.jvm.javaType
import kotlin.reflect.jvm.kotlinProperty
import net.midetia.android.core.db.IgnoreModelUpdate
import net.midetia.android.core.db.converter.type.ListRespondActivities
import net.midetia.android.core.db.converter.type.ListRespondConversationParticipants
import net.midetia.android.core.db.converter.type.ListRespondPosts

/**
 * getDeclaredField throws NoSuchFieldException when dbModel's own class does not declare the
 * field, for example when the nested property is inherited from a superclass.
 */
@Throws(NoSuchFieldException::class)
public fun databaseModelUpdater(dbModel: Any, newModel: Any) {
    // Read-only properties are never copied; memberProperties also yields inherited properties.
    for (item in newModel::class.memberProperties.filterIsInstance<KMutableProperty<*>>()) {
        val field = item.javaField
        // A property without a backing field has a null field here, so it counts as not ignored
        // and is copied.
        val annotation = field?.getAnnotation(IgnoreModelUpdate::class.java)
        if (annotation == null) {
            // Every typed branch reads the getter the same way, so scalars, Strings and the three
            // list wrappers are copied as-is, including null.
            val newValue = if ((item.returnType.javaType == Int::class.java) || (item.returnType.javaType == Int::class.javaObjectType))
                item.getter.call(newModel)
            else if ((item.returnType.javaType == Boolean::class.java) || (item.returnType.javaType == Boolean::class.javaObjectType))
                item.getter.call(newModel)
            else if ((item.returnType.javaType == Long::class.java) || (item.returnType.javaType == Long::class.javaObjectType))
                item.getter.call(newModel)
            else if ((item.returnType.javaType == Double::class.java) || (item.returnType.javaType == Double::class.javaObjectType))
                item.getter.call(newModel)
            else if ((item.returnType.javaType == Float::class.java) || (item.returnType.javaType == Float::class.javaObjectType))
                item.getter.call(newModel)
            else if (item.returnType.javaType == String::class.java)
                item.getter.call(newModel)
            else if ((item.returnType.javaType == ListRespondConversationParticipants::class.java)
                    || (item.returnType.javaType == ListRespondActivities::class.java)
                    || (item.returnType.javaType == ListRespondPosts::class.java)
            )
                item.getter.call(newModel)
            else {
                // Example: if dbModel.account is A and newModel.account is B, A's fields are
                // overwritten from B and A itself is assigned back.
                val newNested = item.getter.call(newModel)
                if (newNested is BaseModel) {
                    // Nested models are merged into the existing database instance when there is one
                    val dbModelField = dbModel.javaClass.getDeclaredField(item.name).kotlinProperty?.getter?.call(dbModel)
                    if (dbModelField != null) {
                        databaseModelUpdater(dbModelField, newNested)
                        dbModelField
                    } else {
                        newNested
                    }
                } else {
                    // A non-model value, or a null nested model, replaces the old value outright.
                    newNested
                }
            }
            // Matching is by name only, so a property missing on dbModel's class is silently not
            // written.
            dbModel::class.memberProperties.filterIsInstance<KMutableProperty<*>>().filter { it.name == item.name }.forEach {
                it.setter.call(dbModel, newValue)
            }
        }
    }
}

/**
 * Deletes the rows of each listed table; the monitored and notification models are not cleared
 * here.
 */
public fun deleteAllTables() {
    Delete.tables(
        AlertModel::class.java,
        TotalModel::class.java,
        StatsModel::class.java,
        AccountModel::class.java,
        DataModel::class.java,
        MentionModel::class.java,
        InstagramPostModel::class.java,
        InstagramCommentModel::class.java,
        TweetPostModel::class.java,
        TweetRelatedModel::class.java,
        FBPostModel::class.java,
        FBCommentModel::class.java,
        LinkedinPostModel::class.java,
        LinkedinCommentModel::class.java,
        AlertPreferenceModel::class.java,
        ReportModel::class.java,
        TeamMemberAccountModel::class.java,
        DataPointModel::class.java,
        RespondSocialAccountModel::class.java,
        RespondConversationModel::class.java,
        PublishPostScheduledModel::class.java
    )
}
