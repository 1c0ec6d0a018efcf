/*
 * Holds one subscription's quotas, plan details and feature-access flags as a DBFlow row that Gson
 * can also fill from JSON through the @Expose fields. Every constructor property has a default, so
 * the class can be built with no arguments. The is-prefixed functions at the end only return the
 * matching property under a Java-bean style boolean getter name.
 */
package net.midetia.android.core.db.models

import com.google.gson.annotations.Expose
import com.raizlabs.android.dbflow.annotation.Column
import com.raizlabs.android.dbflow.annotation.Table
import com.raizlabs.android.dbflow.structure.BaseModel

@Table(database = MentionDatabase::class)
class SubscriptionModel(
        @Expose
        @Column
        var mentions_remaining: Long = 0,

        @Expose
        @Column
        var mentions_quota: Long = 0,

        @Expose
        @Column
        var max_members: Int = 0,

        @Expose
        @Column
        var max_alerts: Long = 0,

        @Expose
        @Column
        var statistics_access: Boolean = false,

        @Expose
        @Column
        var data_export_access: Boolean = false,

        @Expose
        @Column
        var search_access: Boolean = false,

        @Expose
        @Column
        var sentiment_analysis_access: Boolean = false,

        @Expose
        @Column
        var collaborative_features_access: Boolean = false,

        @Expose
        @Column
        var geofiltering_access: Boolean = false,

        @Expose
        @Column
        var plan_code: String? = null,

        @Expose
        @Column
        var plan_group: String? = null,

        @Expose
        @Column
        var plan_team: Boolean = false,

        @Expose
        @Column
        var paid_subscription: Boolean = false,

        @Expose
        @Column
        var publish_access: Boolean? = null
): BaseModel() {

    /**
     * Kotlin names the getter of a property like statistics_access getStatistics_access, so these
     * explicit functions add the isX form; each one just returns its property, so renaming a
     * property means renaming its function too.
     */
    fun isStatistics_access(): Boolean = statistics_access

    fun isData_export_access(): Boolean = data_export_access

    fun isSearch_access(): Boolean = search_access

    fun isSentiment_analysis_access(): Boolean = sentiment_analysis_access

    fun isCollaborative_features_access(): Boolean = collaborative_features_access

    fun isGeofiltering_access(): Boolean = geofiltering_access

    fun isPlan_team(): Boolean = plan_team

    fun isPaid_subscription(): Boolean = paid_subscription

    /**
     * Unlike the others this returns Boolean?, passing on null when publish_access was never set.
     */
    fun isPublish_access(): Boolean? = publish_access
}
