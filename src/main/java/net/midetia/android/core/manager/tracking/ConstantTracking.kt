/*
 * Defines the fixed strings that TrackingManager sends to Segment. They fall into three groups:
 * event and screen names, property keys, and property values. A call takes one EVENT_ name,
 * attaches KEY_ keys and fills them either with PROP_ values or with strings and numbers from the
 * caller. The strings are exactly what the analytics backend receives, so changing a value changes
 * what is recorded from then on, while renaming a constant only affects Kotlin callers.
 */
package net.midetia.android.core.manager.tracking

/**
 * Passed as the name argument of Segment track or screen calls. Several names can be used either
 * way, so check TrackingManager to see which call a name goes through.
 */
const val EVENT_STARTED_SIGNUP = "Started signup"
const val EVENT_SIGNED_UP = "Signed up"
const val EVENT_STARTED_SIGNIN = "Started signin"
const val EVENT_SIGNED_IN = "Signed in"
const val EVENT_LOGGED_OUT = "Logged out"
const val EVENT_CLICKED_SOCIAL_SIGNUP_BUTTON = "Clicked social signup button"
const val EVENT_DELETED_ALERT = "Deleted alert"
const val EVENT_CREATED_ALERT = "Created alert"
const val EVENT_CLICKED_ALERT_CREATION = "Clicked alert creation"
const val EVENT_STARTED_ALERT_CREATION = "Started alert creation"
const val EVENT_ADDED_SOCIAL_ACCOUNT = "Added a social account"
/**
 * Sent through screen() by feed(), so it is recorded as a screen view, not as a track event.
 */
const val EVENT_FEED = "Feed"
const val EVENT_CURATED_MENTIONS = "Curated mentions"
const val EVENT_ENGAGED_WITH_MENTION = "Engaged with mention"
const val EVENT_BLOCKED_SOURCE = "Blocked source"
const val EVENT_FILTERED_FEED = "Filtered feed"
const val EVENT_SWITCHED_ALERT = "Switched alert"
const val EVENT_CLICKED_ALERT_SETTINGS = "Clicked alert settings"
const val EVENT_ALERT_EDITED = "Edited alert"
const val EVENT_CHANGED_ALERT_IN_DASHBOARD = "Changed alert in a dashboard"
const val EVENT_CHANGED_TIMEPERIOD_IN_DASHBOARD = "Changed timeperiod in a dashboard"
/**
 * This group, from Settings through Social accounts management, is sent through screen() by the
 * matching TrackingManager methods.
 */
const val EVENT_SETTINGS = "Settings"
const val EVENT_USER_PROFILE = "User profile"
const val EVENT_COMPANY_PROFILE = "Company profile"
const val EVENT_ALERTS_MANAGEMENT = "Alerts management"
const val EVENT_NOTIFICATIONS_MANAGEMENT = "Notifications management"
const val EVENT_SOCIAL_ACCOUNTS_MANAGEMENT = "Social accounts management"
const val EVENT_CLICKED_CONTACT_SUPPORT = "Clicked contact support"
const val EVENT_CLICKED_HELP_CENTER = "Clicked help center"
/**
 * Unlike its neighbours, the constant name has no CLICKED prefix, but the value still starts with
 * "Clicked". It is sent by clickedPrivacyPolicy.
 */
const val EVENT_PRIVACY_POLICY = "Clicked privacy policy"
const val EVENT_CLICKED_TERMS_OF_SERVICE = "Clicked terms of services"
/**
 * Sent as a screen by dashboards(), so the dashboards list is recorded under the name "Reports".
 */
const val EVENT_REPORTS = "Reports"
const val EVENT_HAS_OPENED_REPORT = "Has opened a report"
/**
 * Sent by openedFeedFromDashboard, despite the "report" wording in the constant name and value.
 */
const val EVENT_OPENED_FEED_FROM_REPORT = "Opened feed from report"
const val EVENT_FAVORITED_A_REPORT = "Favorited a report"
const val EVENT_UNFAVORITED_A_REPORT = "Unfavorited a report"
const val EVENT_PUBLISH = "Publish"
const val EVENT_OPENED_MOBILE_APP = "Opened mobile app"
const val EVENT_OPENED_POST_DETAILS = "Opened post details"
const val EVENT_CLICKED_DELETE_POST = "Clicked delete post"
const val EVENT_CLICKED_POST_ON_INSTAGRAM = "Clicked post on instagram"
/**
 * Sent as a screen view by block(). It is separate from EVENT_BLOCKED_SOURCE, which is a track
 * event sent by blockedSource.
 */
const val EVENT_BLOCK = "Block"

// Keys
const val KEY_TRACKING_SOURCE = "tracking_source"
/**
 * Property keys. Each one is the field name under which a value appears in an event's properties.
 */
const val KEY_SIGNUP_TYPE = "signup_type"
const val KEY_SIGNIN_TYPE = "signin_type"
/**
 * Filled by signedIn with the strings "yes" or "no", never with a boolean.
 */
const val KEY_MFA_ENABLED = "2FA_enabled"
const val KEY_SOCIAL_SIGNUP_BUTTON = "social_signup_button"
const val KEY_SOURCE_TYPE = "source_type"
/**
 * Holds where an action came from, such as "feed", "dashboard" or "push". KEY_SOURCE_TYPE is a
 * separate key, set by blockedSource.
 */
const val KEY_SOURCE = "source"
const val KEY_ALERT_TYPE = "alert_type"
const val KEY_SOCIAL_ACCOUNT_TYPE = "social_account_type"
const val KEY_MENTION_CURATION_FOLDER = "mention_curation_folder"
/**
 * Filled with an Int count by curatedMentions, not with a string.
 */
const val KEY_CURATED_MENTIONS_NB = "curated_mentions_nb"
const val KEY_MENTION_SOURCE = "mention_source"
const val KEY_REACTION_TYPE = "reaction_type"
const val KEY_FILTER = "filter"
const val KEY_ALERTS_NB = "alerts_nb"
const val KEY_PERIOD = "period"
/**
 * Holds the inclusive number of days in a custom dashboard period, or -1 when the period is not
 * custom.
 */
const val KEY_CUSTOM_RANGE = "custom_range"
const val KEY_REPORT_NAME = "report_name"
const val KEY_REPORT_TYPE = "report_type"
const val KEY_SEGMENT = "segment"
const val KEY_VISUALISATION = "visualisation"
/**
 * The key string "post_social_network" differs from the constant name. It is set by
 * openedPostDetails.
 */
const val KEY_POST_ON_SOCIAL_NETWORK = "post_social_network"

// Props
const val PROP_ANDROID = "android"
/**
 * Property values placed under the keys above. They are lowercase, mostly space-separated strings,
 * with the dashboard names below as the exception.
 */
const val PROP_SEARCH = "search"
const val PROP_ONBOARDING = "onboarding"
const val PROP_SETTINGS = "settings"
const val PROP_REGISTER = "register"
const val PROP_LOGIN = "login"
const val PROP_DASHBOARD = "dashboard"
const val PROP_ALERTS_LIST = "alerts list"
const val PROP_FEED = "feed"
const val PROP_GOOGLE = "google"
const val PROP_FACEBOOK = "facebook"
const val PROP_TWITTER = "twitter"
const val PROP_INSTAGRAM = "instagram"
const val PROP_LINKEDIN = "linkedin"
/**
 * Targets of the alert-type mapping in deletedAlert, startedAlertCreation and createdAlert.
 * PROP_CUSTOM is also reused as the label for a custom analysis period.
 */
const val PROP_MY_BRAND = "my_brand"
const val PROP_COMPETITOR = "competitor"
const val PROP_CUSTOM = "custom"
/**
 * Report names picked from the dashboard type in changedAlertInDashboard and
 * changesTimePeriodInDashboard. Unlike the other values, they are camelCase.
 */
const val PROP_DASHBOARD_COMPETITIVE = "competitiveDashboard"
const val PROP_DASHBOARD_LISTENING = "listeningDashboard"
/**
 * Period labels mapped one-to-one from AnalysisPeriod values in changesTimePeriodInDashboard.
 */
const val PROP_LAST_7D = "last 7D"
const val PROP_LAST_WEEK = "last week"
const val PROP_LAST_30D = "last 30D"
const val PROP_LAST_MONTH = "last month"
const val PROP_REVIEWS = "reviews"
const val PROP_NEWS = "news"
const val PROP_BLOGS = "blogs"
const val PROP_FORUMS = "forums"
/**
 * Same string as KEY_SOURCE, but it is meant as a value, not as a key.
 */
const val PROP_SOURCE = "source"
const val PROP_RADIO = "radio"
const val PROP_TV = "tv"
const val PROP_WEB = "web"
const val PROP_EMAIL = "email"
const val PROP_AUTOMATIC = "automatic"
const val PROP_MENTION_DETAILED_VIEW = "mention detailed view"
const val PROP_MENTIONS_DETAILED_VIEW = "mentions detailed view"
const val PROP_IMAGES = "images"
const val PROP_VIDEOS = "videos"
const val PROP_SWIPE_ACTION = "swipe action"
const val PROP_FAVORITE = "favorite"
const val PROP_UNFAVORITE = "unfavorite"
const val PROP_ARCHIVE = "archive"
const val PROP_UNARCHIVE = "unarchive"
const val PROP_TRASH = "trash"
const val PROP_UNTRASH = "untrash"
const val PROP_READ = "read"
const val PROP_UNREAD = "unread"
const val PROP_SHARE = "share"
const val PROP_LIKE_COMMENT = "like comment"
const val PROP_REPLY_COMMENT = "reply comment"
const val PROP_LIKE_COMMENT_REPLY = "like comment reply"
const val PROP_REPLY = "reply"
const val PROP_CAPTION = "caption"
const val PROP_LIKE = "like"
const val PROP_COMMENT = "comment"
const val PROP_RETWEET = "retweet"
/**
 * Same string as KEY_VISUALISATION, but it is meant as a value, not as a key.
 */
const val PROP_VISUALISATION = "visualisation"
const val PROP_BULK = "bulk"
const val PROP_RELEVANT = "relevant"
const val PROP_IRRELEVANT = "irrelevant"
const val PROP_FOLDER = "folder"
