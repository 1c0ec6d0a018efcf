/*
 * Holds the database name, its schema version and the table names that models and migrations build
 * their SQL from, and starts DBFlow for the app. The table names are internal, so only this module
 * can use them. databaseInitialization must run with a Context before any model is read or
 * written, because FlowManager has no configuration until then.
 */
package net.midetia.android.core.db

import android.content.Context

import com.raizlabs.android.dbflow.config.FlowConfig
import com.raizlabs.android.dbflow.config.FlowManager

const val DATABASE_NAME: String = "MentionDatabase"
const val DATABASE_VERSION: Int = 9

// Mention - Main tables
internal const val TABLE_NAME_ALERTS: String = "alerts"
/**
 * Migration 3 drops this table, so the name is still needed after the table is gone.
 */
internal const val TABLE_NAME_CUSTOM_DASHBOARD: String = "custom_dashboard"
internal const val TABLE_NAME_REPORTS: String = "reports"
internal const val TABLE_NAME_MENTIONS: String = "mentions"
/**
 * Migration 4 drops this table and the next three along with alerts, then recreates alerts from
 * AlertModel.
 */
internal const val TABLE_NAME_ALERT_MONITORED_FB_PAGE: String = "alert_monitored_fb_page"
internal const val TABLE_NAME_ALERT_MONITORED_WEBSITE: String = "alert_monitored_website"
internal const val TABLE_NAME_ALERT_MONITORED_ACCOUNT: String = "alert_monitored_account"
internal const val TABLE_NAME_ALERT_QUERIES: String = "alert_queries"
internal const val TABLE_NAME_USER_ACCOUNT: String = "user_account"
internal const val TABLE_NAME_TWEET_RELATED: String = "tweet_related"
internal const val TABLE_NAME_TWEET_MENTION: String = "tweet_mention"
internal const val TABLE_NAME_FACEBOOK_POST: String = "facebook_post"
internal const val TABLE_NAME_FACEBOOK_COMMENT: String = "facebook_comment"

internal const val TABLE_NAME_LINKEDIN_POST: String = "linkedin_post"
internal const val TABLE_NAME_LINKEDING_COMMENT: String = "linkedin_comment"

internal const val TABLE_NAME_INSTAGRAM_MENTION: String = "instagram_mention"
internal const val TABLE_NAME_INSTAGRAM_COMMENT: String = "instagram_comment"

internal const val TABLE_NAME_TEAM_MEMBERS: String = "team_members"
internal const val TABLE_NAME_ALERT_STATS: String = "alert_stats"
internal const val TABLE_NAME_ALERT_STATS_TOTAL: String = "alert_stats_total"
internal const val TABLE_NAME_ALERT_PREFERENCE: String = "alert_preference"

// Data table
internal const val TABLE_NAME_DATA: String = "data"

// Social Accounts table
internal const val TABLE_NAME_SOCIAL_ACCOUNTS: String = "social_accounts"

// Respond tables
internal const val TABLE_NAME_RESPOND_SOCIAL_ACCOUNTS: String = "respond_social_accounts"
internal const val TABLE_NAME_RESPOND_CONVERSATIONS: String = "respond_conversations"

// Publish tables
internal const val TABLE_NAME_PUBLISH_POST_SCHEDULED = "publish_post_scheduled"

internal const val TABLE_NAME_CHART_META = "chart_meta"
internal const val TABLE_NAME_MENTION_SOCIAL_ACCOUNTS = "mention_social_accounts"
internal const val TABLE_NAME_MENTION_TEAM_MEMBERS = "mention_team_members"

/**
 * openDatabasesOnInit(true) opens the database during init, so pending migrations run here instead
 * of on the first query.
 */
fun databaseInitialization(context: Context) {
    val databaseConfig = FlowConfig.Builder(context)
            .openDatabasesOnInit(true)
            .build()
    FlowManager.init(databaseConfig)
}
