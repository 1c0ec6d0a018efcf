/*
 * Declares only top-level properties, no functions or types, so that code writing a value and code
 * reading it agree on one string or number. The groups cover keys for passing and saving values
 * between screens, preference keys, request and result codes, action names, socket message ids,
 * event and topic names, and type codes for posts, networks, charts, dashboards and alerts. Most
 * entries are const val and are inlined at each use at compile time. The chart, dashboard and
 * data-point entries are plain val, and SEGMENT_TYPE_REF and CHART_2D are var, which makes them
 * shared mutable state. Values repeat across groups, so each one means something only within its
 * own group.
 */
package net.midetia.android

// PARAMS
const val PARAM_MENTION_DETAILS_FACEBOOK_POST_ID = "param_mention_details_facebook_post_id"
const val PARAM_MENTION_DETAILS_PARAM_MENTION_ID_SELECTED = "param_mention_details_param_mention_id_selected"
const val PARAM_MENTION_DETAILS_PARAM_MENTION_ALERT_ID = "param_mention_details_param_mention_alert_id"
const val PARAM_MENTION_DETAILS_SOURCE = "param_mention_details_source"
const val PARAM_MENTION_DETAILS_FACEBOOK_AUTO_OPEN_REPLY = "param_mention_details_facebook_auto_open_reply"
const val PARAM_MENTION_DETAILS_ID_FRAGMENT_INJECTION = "param_mention_details_id_fragment_injection"
const val PARAM_MENTION_DETAILS_PARAM_MENTION_TYPE = "param_mention_details_param_mention_type"
const val PARAM_MENTION_DETAILS_COMMENT_MENTION_ID = "param_mention_details_instagram_comment_mention_id"
const val PARAM_MENTION_DETAILS_COMMENT_MEDIA_ID = "param_mention_details_comment_media_id"
const val PARAM_MENTION_DETAILS_NO_SOCIAL_ACCOUNT_MESSAGE = "param_mention_details_no_social_account_message"
const val PARAM_MENTION_DETAILS_SOCIAL_ACCOUNT_SELECTED = "param_mention_details_social_account_selected"
const val PARAM_MENTION_DETAILS_COMMENT_SOCIAL_ACCOUNT_PICKER_SELECTION = "param_mention_details_comment_social_account_picker_selection"
const val PARAM_MENTION_DETAILS_COMMENT_SOCIAL_ACCOUNT_PICKER_SOURCE = "param_mention_details_comment_social_account_picker_source"
const val PARAM_MENTION_DETAILS_NEW_MESSAGE_CONTENT = "param_mention_details_new_message_content"
const val PARAM_MENTION_DETAILS_NEW_MESSAGE_CONTENT_INDEX_NOT_ERASE = "param_mention_details_new_message_content_not_erase"
const val PARAM_MENTION_DETAILS_PICK_SOCIAL_ACCOUNT_MENU ="param_mention_details_pick_social_account_menu"
const val PARAM_MENTION_DETAILS_LINKEDIN_COMMENT_ID = "param_mention_details_linkedin_comment_id"


/**
 * The remaining keys use three value styles: the constant's own name in capitals, lower snake
 * case, and dot-separated words. String lookups are case-sensitive, so PARAM_IMAGE_PREVIEW_URI and
 * a lower-case spelling of the same text would be two different keys.
 */
const val PARAM_IMAGE_PREVIEW_URI = "PARAM_IMAGE_PREVIEW_URI"
const val PARAM_IMAGES_GALLERY_URLS = "param.images.gallery.urls"
const val PARAM_YOUTUBE_VIDEO_SOURCE = "param.youtube.video.source"
const val PARAM_WEBVIEW_TITLE = "param_webview_title"
const val PARAM_WEBVIEW_URL = "param_webview_url"
const val PARAM_SOCIAL_NETWORK_CONNECT_TYPE = "param_social_network_connect_type"
const val PARAM_ONBOARDING_TUTORIAL = "param_onboarding_tutorial"
const val PARAM_ONBOARDING_PAGE_POSITION = "param_onboarding_page_position"
const val PARAM_ALERT_DELETE_DIALOG_ALERT_ID = "param_alert_delete_dialog_alert_id"
const val PARAM_ALERT_DELETE_DIALOG_ALERT_NAME = "param_alert_delete_dialog_alert_name"
const val PARAM_PUSH_REGISTRATION_ACTION = "param_push_registration_action"
const val PARAM_DASHBOARD_FILTER_DASHBOARD_TYPE = "PARAM_DASHBOARD_FILTER_DASHBOARD_TYPE"
const val PARAM_DASHBOARD_IS_FEED_DASHBOARD = "param_dashboard_is_feed_dashboard"
const val PARAM_DASHBOARD_IS_FEED_MENTIONS_LIST = "PARAM_DASHBOARD_IS_FEED_MENTIONS_LIST"
const val PARAM_DASHBOARD_IS_FEED_NUMBER = "PARAM_DASHBOARD_IS_FEED_NUMBER"
const val PARAM_ALERT_ID_SELECTED = "param_alert_id_selected"
const val PARAM_ALERT_ID_SELECTED_FROM_PUSH = "PARAM_ALERT_ID_SELECTED_FROM_PUSH"
const val PARAM_ALERT_EDITION_CREATE_RESULT = "param_alert_edition_create_result"
const val PARAM_ALERT_EDITION_EDIT_ALERT = "param_alert_edition_edit_alert"
const val PARAM_ALERT_EDITION_SELECT_PRIORITY_SOURCE = "param_alert_edition_select_priority_source"
const val PARAM_SETTINGS_SOCIAL_ACCOUNT_TYPE_DIALOG = "param_settings_social_account_type_dialog"
const val PARAM_SETTINGS_SOCIAL_ACCOUNT_PAGES_DIALOG = "param_settings_social_account_pages_dialog"
const val PARAM_SOCIAL_ACCOUNT_PICKER_RESULT_DATA = "param_social_account_picker_result_data"


const val PARAM_SETTINGS_ALERT_NOTIFICATION = "param_settings_alert_notification"
const val PARAM_SETTINGS_FREQUENCIES = "param_settings_frequencies"
const val PARAM_SETTINGS_ADD_SOCIAL_ACCOUNT_RESULT = "param_settings_add_social_account_result"
const val PARAM_SETTINGS_ADD_SOCIAL_ACCOUNT_TYPE = "param_settings_add_social_account_type"
const val PARAM_SETTINGS_DETAILS_FRAGMENT_INJECT = "param_settings_details_fragment_inject"
const val PARAM_EDIT_TEAM_MEMBER = "PARAM_EDIT_TEAM_MEMBER"
/**
 * PARAM_NOTIF_FREQ_DIALOG_DEFAULT and PARAM_NOTIF_FREQ_DIALOG_DEFAULT_FREQ have different strings,
 * so a value stored under one is never read back through the other.
 */
const val PARAM_NOTIF_FREQ_DIALOG_DEFAULT = "param_notif_freq_dialog_default"
const val PARAM_NOTIF_FREQ_DIALOG_FREQS = "param_notif_freq_dialog_freqs"
const val PARAM_NOTIF_FREQ_DIALOG_TYPE = "param_notif_freq_dialog_type"
const val PARAM_NOTIF_FREQ_DIALOG_DEFAULT_FREQ = "param_notif_freq_dialog_default_freq"
const val PARAM_ALERT_DELETE_DIALOG_MEMBER_ID = "PARAM_ALERT_DELETE_DIALOG_MEMBER_ID"
const val PARAM_ALERT_DELETE_DIALOG_MEMBER_NAME = "PARAM_ALERT_DELETE_DIALOG_MEMBER_NAME"
const val PARAM_PUSH_TYPE = "PARAM_PUSH_TYPE"
const val PARAM_OPEN_ACTIVITY_FROM_PUSH = "PARAM_OPEN_ACTIVITY_FROM_PUSH"
const val PARAM_OPEN_PUBLISH_POST_FROM_PUSH = "PARAM_OPEN_PUBLISH_POST_FROM_PUSH"
const val PARAM_PUBLISH_POST_ID_FROM_PUSH = "PARAM_PUBLISH_POST_ID_FROM_PUSH"

const val PARAM_PUBLISH_POST_ID_SELECTED = "PARAM_PUBLISH_POST_ID_SELECTED"
const val PARAM_DELETE_PUSH_ALERT_ID = "PARAM_DELETE_PUSH_ALERT_ID"
const val PARAM_REPORT_EDIT_SCHEDULE_RECIPIENTS = "PARAM_REPORT_EDIT_SCHEDULE_RECIPIENTS"
const val PARAM_REPORT_EDIT_SCHEDULE_FREQ = "PARAM_REPORT_EDIT_SCHEDULE_FREQ"
const val PARAM_REPORT_EDIT_SCHEDULE_EMAIL_CONTENT = "PARAM_REPORT_EDIT_SCHEDULE_EMAIL_CONTENT"
const val PARAM_REPORT_EDIT_SCHEDULE_FREQ_DAY = "PARAM_REPORT_EDIT_SCHEDULE_FREQ_DAY"
const val PARAM_REPORT_EDIT_SCHEDULE_FREQ_TIME = "PARAM_REPORT_EDIT_SCHEDULE_FREQ_TIME"
/**
 * The two RESULT keys differ from their input counterparts by the word RESULT in the value as well
 * as the name, so an input and a result can sit in one key-value store without overwriting each
 * other.
 */
const val PARAM_REPORT_RESULT_EDIT_SCHEDULE_RECIPIENTS = "PARAM_REPORT_RESULT_EDIT_SCHEDULE_RECIPIENTS"
const val PARAM_REPORT_RESULT_EDIT_SCHEDULE_FREQ = "PARAM_REPORT_RESULT_EDIT_SCHEDULE_FREQ"
const val PARAM_REPORT_EDIT_SCHEDULE_EMAIL_SUBJECT = "PARAM_REPORT_EDIT_SCHEDULE_EMAIL_SUBJECT"
const val PARAM_REPORT_EDIT_REPORT_ID = "PARAM_REPORT_EDIT_REPORT_ID"
const val PARAM_DASHBOARD_ANALYSIS_DASHBOARD_ID = "PARAM_DASHBOARD_ANALYSIS_DASHBOARD_ID"
const val PARAM_DASHBOARD_CHART_MODULE_VO = "PARAM_DASHBOARD_CHART_MODULE_VO"
const val PARAM_DASHBOARD_DATA_MODULE_ID = "PARAM_DASHBOARD_DATA_MODULE_ID"
const val PARAM_DASHBOARD_DATA_FILTER_KEY = "PARAM_DASHBOARD_DATA_FILTER_KEY"
const val PARAM_DASHBOARD_FEED_MODULE_ID = "PARAM_DASHBOARD_FEED_MODULE_ID"
const val PARAM_DASHBOARD_ANALYSIS_DASHBOARD_TYPE = "PARAM_DASHBOARD_ANALYSIS_DASHBOARD_TYPE"
const val PARAM_DASHBOARD_DATA_REPORT_TYPE = "PARAM_DASHBOARD_DATA_REPORT_TYPE"
const val PARAM_REPORTS_LIST = "PARAM_REPORTS_LIST "
const val PARAM_DASHBOARD_IS_FEED_DASHBOARD_INTERACTION = "PARAM_DASHBOARD_IS_FEED_DASHBOARD_INTERACTION"
const val PARAM_DASHBOARD_IS_FEED_DASHBOARD_INTERACTION_REQUEST_ALERT_ID = "PARAM_DASHBOARD_IS_FEED_DASHBOARD_INTERACTION_REQUEST_ALERT_ID"
const val PARAM_DASHBOARD_IS_FEED_DASHBOARD_INTERACTION_REQUEST_QUERIES_BUNDLE = "PARAM_DASHBOARD_IS_FEED_DASHBOARD_INTERACTION_REQUEST_QUERIES_BUNDLE"
const val PARAM_DASHBOARD_FILTER_ALERT_SELECTED ="param_dashboard_filter_alert_selected"
const val PARAM_DASHBOARD_FILTER_PERIOD_SELECTED ="param_dashboard_filter_period_selected"
const val PARAM_DASHBOARD_FILTER_PERIOD_FROM_SELECTED ="param_dashboard_filter_period_from_selected"
const val PARAM_DASHBOARD_FILTER_PERIOD_TO_SELECTED ="param_dashboard_filter_period_to_selected"
const val PARAM_PUBLISH_POST_ID_DELETED_RESULT = "PARAM_PUBLISH_POST_ID_DELETED_RESULT"
const val PARAM_RESPOND_CONVERSATION_ID = "PARAM_RESPOND_CONVERSATION_ID"
const val PARAM_RESPOND_CONVERSATION_ID_BACK_POSTS = "PARAM_RESPOND_CONVERSATION_ID_BACK_POSTS"
const val PARAM_RESPOND_CONVERSATION_ASSIGN_ID_BACK_POSTS = "PARAM_RESPOND_CONVERSATION_ASSIGN_ID_BACK_POSTS"
const val PARAM_RESPOND_CONVERSATION_OPENED = "PARAM_RESPOND_CONVERSATION_OPENED"
const val PARAM_RESPOND_CONVERSATION_OPENED_BACK_POSTS = "PARAM_RESPOND_CONVERSATION_OPENED_BACK_POSTS"
const val PARAM_RESPOND_CONVERSATION_ID_INFORMATIONS_CONV = "PARAM_RESPOND_CONVERSATION_ID_INFORMATIONS_CONV"
const val PARAM_RESPOND_SOCIAL_ACCOUNT_ID_SELECTED = "PARAM_RESPOND_SOCIAL_ACCOUNT_ID_SELECTED"


// TAGS
const val TAG = "tag"
const val COUNTRY = "country"
const val LANGUAGE = "language"
const val IN = "in"
const val TIMEZONE = "timezone"
const val SOURCE = "source"
const val SORT = "sort"
const val PUBLISHED_AT = "published_at"
const val SOURCE_FILTER = "source_filter"
const val AUTH = "auth"
const val SYNC_EVENT = "sync_event"
const val SEARCH = "search"
const val GENDER = "source_gender"
const val AUTHOR_INFLUENCE_SCORE = "author_influence.score"
const val TAGS = "tags"
const val SET_SUBSCRIPTION = "set_subscription"
const val TONE = "tone"

//PREFERENCE
const val PREFERENCE_TOKEN = "preference.token"
const val PREFERENCE_ACCOUNT_ID = "preference.account.id"
const val PREFERENCE_ACCOUNT_EMAIL = "preference.account.email"
const val PREFERENCE_PUSH_TOKEN = "preference_push_token"
const val PREFERENCE_PUSH_TOKEN_ID = "preference_push_token_id"
const val PREFERENCE_RINGTONE_URI = "preference.ringtone.uri"
const val PREFERENCE_NOTIFICATION_ACTIVATE = "preference.notification.activate"
const val PREFERENCE_VIBRATE_ACTIVATE = "preference.vibrate.activate"
const val PREFERENCE_PUBLISH_SOCIAL_ACCOUNTS_FILTERED = "PREFERENCE_PUBLISH_SOCIAL_ACCOUNTS_FILTERED"

//FB Post type
const val FB_TYPE_PHOTO = "photo"
const val FB_TYPE_LINK = "link"
const val FB_TYPE_VIDEO = "video"
/**
 * Unlike the three type words above, these two hold domain names, so they can only match text that
 * contains a host.
 */
const val FB_TYPE_VIDEO_YOUTUBE = "youtube.com"
const val FB_TYPE_VIDEO_VIMEO = "vimeo.com"

//REQUEST CODE
const val REQUEST_CODE_GOOGLE_CONNECT = 2344
const val REQUEST_CODE_GOOGLE_CONNECT_FAILED = 2345
const val REQUEST_CODE_FACEBOOK_CONNECT = 64206
const val REQUEST_CODE_PRIORITY_SOURCE_WEB = 100
const val REQUEST_CODE_PRIORITY_SOURCE_TWITTER = 101
const val REQUEST_CODE_PRIORITY_SOURCE_FACEBOOK = 102
const val REQUEST_CODE_CREATE_ALERT = 99
const val REQUEST_CODE_EDIT_ALERT = 98
/**
 * This shares 100 with REQUEST_CODE_PRIORITY_SOURCE_WEB above and
 * REQUEST_CODE_MENTION_DETAILS_COMMENT below, so a comparison against 100 is true for all three.
 */
const val REQUEST_CODE_ADVANCED_SETTINGS = 100
const val REQUEST_CODE_FEATURE_ADD_SOCIAL_ACCOUNT = 7

const val REQUEST_CODE_SOURCE_FILTER = 11

/**
 * The follow-up codes run 100 to 103 in the order comment, like, retweet, unlike.
 * REQUEST_CODE_MENTION_DETAILS_UNLIKE therefore comes last instead of next to LIKE.
 */
const val REQUEST_CODE_MENTION_DETAILS = 12
const val REQUEST_CODE_MENTION_DETAILS_COMMENT = 100
const val REQUEST_CODE_MENTION_DETAILS_LIKE = 101
const val REQUEST_CODE_MENTION_DETAILS_RETWEET = 102
const val REQUEST_CODE_MENTION_DETAILS_UNLIKE = 103
/**
 * The WS_*_ID message ids are spread through this file but together take each value from 1 to 8
 * exactly once. A new id needs a value outside that range to stay distinct.
 */
const val WS_SOCIAL_ACCOUNT_ID = 8

const val WS_PUBLISH_ID = 6
const val WS_RESPOND_CONVERSATION_POST_FAILED_ID = 7

const val PUBLISH_POST_SCHEDULE_MIN_TIME = 5

//WS ID CHANNELS
const val SOCIAL_NETWORK_CONNECT_FACEBOOK = "social_network_connect_facebook"
const val SOCIAL_NETWORK_CONNECT_TWITTER = "social_network_connect_twitter"
const val SOCIAL_NETWORK_CONNECT_GOOGLE = "social_network_connect_google"
/**
 * Auth is 1, base subscription is 2, alerts is 3 and respond conversation is 4. The other WS ids
 * (5 to 8) sit elsewhere in this file.
 */
const val WS_ALERTS_MESSAGE_ID = 3
const val WS_AUTH_MESSAGE_ID = 1
const val WS_SUB_BASE_MESSAGE_ID = 2
const val WS_RESPOND_CONVERSATION_ID = 4

//ALERT EDITION EXTRA
const val SAVE_ALERT_EDITION_FLOW = "save_alert_edition_flow"
const val SAVE_ALERT_EDITION_FLOW_INDEX = "save_alert_edition_flow_index"
const val SAVE_SETTINGS_FORGET_PASSWORD_EMAIL = "save_settings_forget_password_email"

const val SAVE_SOCIAL_NETWORK_CONNECT_EMAIL = "save_social_network_connect_email"
const val SAVE_SOCIAL_NETWORK_CONNECT_EXTERNAL_ID = "save_social_network_connect_external_id"
const val SAVE_SOCIAL_NETWORK_CONNECT_NAME = "save_social_network_connect_name"
const val SAVE_SIGNUP_EVENT_CLASS_NAME = "SAVE_SIGNUP_EVENT_CLASS_NAME"
const val SAVE_SETTINGS_SOCIAL_ACCOUNTS = "save_settings_social_accounts"
const val SAVE_SETTINGS_MANAGE_ALERTS = "save_settings_manage_alerts"
const val SAVE_SETTINGS_SOCIAL_ACCOUNT_POSITION_ATTEMPT_TO_DELETE = "save_settings_social_accounts_position_attempt_to_delete"
const val SAVE_SETTINGS_SOCIAL_ACCOUNT_ATTEMPT_TO_DELETE = "save_settings_social_accounts_attempt_to_delete"
const val SAVE_SETTINGS_SOCIAL_ACCOUNT_SAVE_ACCOUNT_TYPE = "SAVE_SETTINGS_SOCIAL_ACCOUNT_SAVE_ACCOUNT_TYPE"
const val SAVE_SETTINGS_USER_SELECTION = "save_settings_user_selection"
const val SAVE_SETTINGS_USER_SELECTION_BUNDLE = "save_settings_user_selection_bundle"
const val SAVE_SETTINGS_USER_PROFILE_VO = "save_settings_user_profile_vo"
const val SAVE_SETTINGS_ENTERPRISE_PROFILE_VO = "save_settings_enterprise_profile_vo"
const val SAVE_SETTINGS_COUNTRIES_NAME = "save_settings_countries_name"
const val SAVE_SETTINGS_ENTERPRISE_NAME = "save_settings_enterprise_name"
/**
 * Six distinct Ints from 1 to 6: a title, a content entry, then one add entry each for Twitter,
 * Facebook, Instagram and LinkedIn.
 */
const val TYPE_SETTINGS_SOCIAL_ACCOUNT_TITLE = 1
const val TYPE_SETTINGS_SOCIAL_ACCOUNT_CONTENT = 2
const val TYPE_SETTINGS_SOCIAL_ACCOUNT_ADD_TWITTER = 3
const val TYPE_SETTINGS_SOCIAL_ACCOUNT_ADD_FACEBOOK = 4
const val TYPE_SETTINGS_SOCIAL_ACCOUNT_ADD_INSTAGRAM = 5
const val TYPE_SETTINGS_SOCIAL_ACCOUNT_ADD_LINKEDIN = 6
/**
 * Account type names compared as exact, case-sensitive strings, so FacebookPageAccount and
 * LinkedinPageAccount must include Page. The lower-case entries below name networks instead and
 * never equal these.
 */
const val SOCIAL_ACCOUNT_TYPE_TWITTER = "TwitterAccount"
const val SOCIAL_ACCOUNT_TYPE_FACEBOOK = "FacebookPageAccount"
const val SOCIAL_ACCOUNT_TYPE_INSTAGRAM = "InstagramAccount"
const val SOCIAL_ACCOUNT_TYPE_LINKEDIN = "LinkedinPageAccount"
const val SOCIAL_ACCOUNT_TWITTER = "twitter"
const val SOCIAL_ACCOUNT_FACEBOOK = "facebook"
const val SOCIAL_ACCOUNT_INSTAGRAM = "instagram"

/**
 * Each code is its matching TYPE_SETTINGS_SOCIAL_ACCOUNT_ADD_* value plus 7. For example, Twitter
 * goes from 3 to 10 and LinkedIn from 6 to 13.
 */
const val REQUEST_CODE_ADD_SOCIAL_ACCOUNT_TWITTER = 10
const val REQUEST_CODE_ADD_SOCIAL_ACCOUNT_FACEBOOK = 11
const val REQUEST_CODE_ADD_SOCIAL_ACCOUNT_INSTAGRAM = 12
const val REQUEST_CODE_ADD_SOCIAL_ACCOUNT_LINKEDIN = 13
const val REQUEST_CODE_PICK_FROM_LIBRARY = 13

const val REQUEST_CODE_PICK_FROM_CAMERA = 14
const val REQUEST_CODE_SETTINGS_ALERT_NOTIF = 15
/**
 * REQUEST_CODE_OPEN_REPORT, REQUEST_CODE_ADD_TEAM_MEMBER and
 * REQUEST_CODE_PUBLISH_SOCIAL_ACCOUNT_FILTER all equal 3. REQUEST_CODE_EDIT_TEAM_MEMBER equals 4,
 * the same as REQUEST_CODE_REPORT_EDITION_SCHEDULE_RECIPIENTS further down.
 */
const val REQUEST_CODE_OPEN_REPORT = 3
const val REQUEST_CODE_ADD_TEAM_MEMBER = 3
const val REQUEST_CODE_EDIT_TEAM_MEMBER = 4
const val REQUEST_CODE_PUBLISH_SOCIAL_ACCOUNT_FILTER = 3
const val SAVE_MOBILE_DEFAULT_NOTIFICATION = "save_mobile_default_notification"
const val SAVE_EMAIL_DEFAULT_NOTIFICATION = "save_email_default_notification"
const val SAVE_RINGTONE_URI_SELECTTION = "save.uri.selection"

/**
 * Action names come in two forms. The first three and the push pair are plain snake case, while
 * the rest carry this file's package name, net.midetia.android, as a dotted prefix.
 */
const val ACTION_CONNECTION_SIGNIN = "action_connection_signin"
const val ACTION_CONNECTION_CREATE_ACCOUNT = "action_connection_create_account"
const val ACTION_CONNECTION_MFA_CONFIRM = "action_connection_mfa_confirm"
const val ACTION_ALERT_CREATION = "net.midetia.android.CREATE_ALERT"
const val ACTION_ALERT_EDITION = "net.midetia.android.EDIT_ALERT"
const val ACTION_PRIORITY_SOURCE_WEB = "net.midetia.android.PRIORITY_SOURCE_WEB"
const val ACTION_PRIORITY_SOURCE_TWITTER = "net.midetia.android.PRIORITY_SOURCE_TWITTER"
const val ACTION_PRIORITY_SOURCE_FACEBOOK = "net.midetia.android.PRIORITY_SOURCE_FACEBOOK"
const val ACTION_PUSH_REGISTER = "action_push_register"
const val ACTION_PUSH_UNREGISTER = "action_push_unregister"
const val ACTION_REPORT_EDITION_RECIPIENTS = "net.midetia.android.REPORT_EDITION_RECIPIENTS"
const val ACTION_REPORT_EDIT_SCHEDULING = "net.midetia.android.REPORT_EDIT_SCHEDULING"
const val ACTION_REPORT_EDIT_INFOS = "net.midetia.android.REPORT_EDIT_INFOS"
const val ACTION_REPORT_EDITION_FREQUENCY = "net.midetia.android.REPORT_EDITION_FREQUENCY"
/**
 * This holds mention_list, the same string as CHART_TYPE_MENTION_LIST, so the two compare equal.
 */
const val REPORT_TYPE_DISPLAY_SCHEDULE_REPORT_FORMAT = "mention_list"
const val ACTION_REPORT_EDITION_EMAIL = "net.midetia.android.REPORT_EDITION_EMAIL"
const val ACTION_RESPOND_CONVERSATION_PRIVATE_MESSAGE = "net.midetia.android.RESPOND_CONVERSATION_PRIVATE_MESSAGE"
const val ACTION_PUBLISH_ACCOUNT_FILTER = "net.midetia.android.PUBLISH_ACCOUNT_FILTER"
const val ACTION_PUBLISH_CREATE_POST = "net.midetia.android.PUBLISH_CREATE_POST"
const val ACTION_PUBLISH_EDIT_POST_CONTENT = "net.midetia.android.PUBLISH_EDIT_POST_CONTENT"
const val ACTION_PUBLISH_EDIT_POST_SCHEDULE = "net.midetia.android.PUBLISH_EDIT_POST_SCHEDULE"
const val ACTION_PUBLISH_POST_DETAILS = "net.midetia.android.PUBLISH_POST_DETAILS"
const val ACCOUNT_FEATURE_PUBLISH = "publish"

/**
 * More per-screen keys. The lower-case ones and the upper-case dashboard ones below follow the
 * same exact-match rule.
 */
const val SAVE_SOURCE_FILTER_VOS = "save_source_filter_vos"
const val SAVE_ALERT_NOTIFICATION = "save_alert_notification"
const val SAVE_ALERT_MENU_VOS = "save_alert_menu_vos"
const val SAVE_ALERT_MENU_SELECTION_POSITION = "save_alert_menu_selection_position"
const val SAVE_DATA_FREQUENCIES = "save_data_frequencies"
const val SAVE_FEED_FOLDER_VOS = "save_feed_folder_vos"
const val SAVE_FEED_ALERT_SELECTED = "save_feed_alert_selected"
const val SAVE_FEED_QUERY_SEARCH = "save_feed_query_search"
const val SAVE_FEED_MENTION_VOS = "save_feed_mention_vos"
const val SAVE_FEED_CONTAINER_CURRENT_USER_SELECTION_BUNDLE = "save_feed_container_current_user_selection_bundle"
const val SAVE_WRITE_COMMENT_SOCIAL_ACCOUNT_SELECTED = "save_write_comment_social_account_selected"
const val SAVE_FEED_USER_HAVE_SELECTED_MENTION_BEFORE_GET = "save_feed_user_have_selected_mention_before_get"
/**
 * Two parallel sets of keys, INITIAL and SELECTED, each covering period, from, to and alert id.
 * This lets a starting choice and the current choice be kept side by side under different strings.
 */
const val SAVE_DASHBOARD_FILTER_INITIAL_PERIOD ="SAVE_DASHBOARD_FILTER_INITIAL_PERIOD"
const val SAVE_DASHBOARD_FILTER_INITIAL_FROM ="SAVE_DASHBOARD_FILTER_INITIAL_FROM"
const val SAVE_DASHBOARD_FILTER_INITIAL_TO ="SAVE_DASHBOARD_FILTER_INITIAL_TO"
const val SAVE_DASHBOARD_PERIODS_FILTER_PERIODS ="SAVE_DASHBOARD_PERIODS_FILTER_PERIODS"
const val SAVE_DASHBOARD_FILTER_SELECTED_PERIOD ="SAVE_DASHBOARD_FILTER_SELECTED_PERIOD"
const val SAVE_DASHBOARD_FILTER_SELECTED_FROM ="SAVE_DASHBOARD_FILTER_SELECTED_FROM"
const val SAVE_DASHBOARD_FILTER_SELECTED_TO ="SAVE_DASHBOARD_FILTER_SELECTED_TO"
const val SAVE_DASHBOARD_FILTER_INITIAL_ALERT_ID = "SAVE_DASHBOARD_FILTER_INITIAL_ALERT_ID"
const val SAVE_DASHBOARD_FILTER_SELECTED_ALERT_ID ="SAVE_DASHBOARD_FILTER_SELECTED_ALERT_ID"
const val SAVE_DASHBOARD_ALERTS_FILTER_ALERTS = "SAVE_DASHBOARD_ALERTS_FILTER_ALERTS"
const val SAVE_MENTION_DETAILS_FACEBOOK_COMMENTS_VOS = "save_mention_details_facebook_comments_vos"
const val SAVE_MENTION_DETAILS_FACEBOOK_POST_VO = "save_mention_details_facebook_post_vo"
const val SAVE_MENTION_DETAILS_FACEBOOK_POST_ID = "save_mention_details_facebook_post_id"
const val SAVE_MENTION_DETAILS_FACEBOOK_SAVE_COMMENT = "save_mention_details_facebook_save_comment"
const val SAVE_MENTION_DETAILS_FACEBOOK_SAVE_ID = "save_mention_details_facebook_save_id"
const val SAVE_MENTION_DETAILS_FACEBOOK_SAVE_ID_FOR = "save_mention_details_facebook_save_id_for"
const val SAVE_DASHBOARD_ANALYSIS_PAGER_MODULES = "SAVE_DASHBOARD_ANALYSIS_PAGER_MODULES"
const val SAVE_DASHBOARD_ANALYSIS_SEGMENT_HEADER = "SAVE_DASHBOARD_ANALYSIS_SEGMENT_HEADER"
const val SAVE_MENTION_DETAILS_TWEET_DETAILS_VOS = "save_mention_details_tweet_details_vos"
const val SAVE_MENTION_DETAILS_TWEET_SAVED = "save_mention_details_tweet_saved"
const val SAVE_INSTAGRAM_COMMENTS_VOS = "save_instagram_comment_vos"
const val SAVE_INSTAGRAM_COMMENTS_MEDIA_ID = "save_instagram_comment_media_id"
const val SAVE_MENTION_DETAILS_INSTAGRAM_COMMENTS_VO = "save_mention_details_instagram_comments_vo"
const val SAVE_MENTION_DETAILS_INSTAGRAM_POST_VO = "save_mention_details_instagram_post_vo"
const val SAVE_MENTION_DETAILS_LINKEDIN_COMMENTS = "save_mention_details_linkedin_comments"
const val SAVE_MENTION_DETAILS_LINKEDIN_POST = "save_mention_details_linkedin_post"
/**
 * These codes reuse small numbers: 2 appears in four entries here, and 5 is shared by
 * REQUEST_CODE_REPORT_EDITION_SCHEDULE_EMAIL and REQUEST_CODE_PUBLISH_CREATE_POST.
 */
const val REQUEST_CPDE_PUBLISH_POST_DETAIL = 2
const val REQUEST_CODE_RESPOND_OPEN_CONVERSATION = 2
const val REQUEST_CODE_RESPOND_SC_MANAGMENT = 3
const val REQUEST_CODE_REPORT_EDITION_SCHEDULE_FREQUENCY = 2
const val REQUEST_CODE_REPORT_EDITION_SCHEDULE_RECIPIENTS = 4
const val REQUEST_CODE_REPORT_EDITION_SCHEDULE_EMAIL = 5
const val REQUEST_CODE_PUBLISH_CREATE_POST = 5
const val REQUEST_CODE_PUBLISH_POST_EDIT = 6

//CHANNELS
const val WS_RESPOND_CONVERSATION_POST_ID = 5
/**
 * Same string as SOCIAL_ACCOUNT_INSTAGRAM and INSTAGRAM_SOURCE, so any of the three matches the
 * same text.
 */
const val MENTION_TYPE_INSTAGRAM = "instagram"

/**
 * LinkedIn media kinds are Ints (1 and 2), while the Instagram media kinds below are strings. A
 * value from one family never equals one from the other.
 */
const val LINKEDIN_TYPE_IMAGE = 1
const val LINKEDIN_TYPE_LINK = 2

//INSTAGRAM MEDIAS TYPE
const val INSTAGRAM_TYPE_IMAGE = "image"
const val INSTAGRAM_TYPE_VIDEO = "video"


const val INSTAGRAM_SOURCE = "instagram"
/**
 * A prefix test with startsWith on INSTAGRAM_SOURCE is true for both instagram and
 * instagram_business. Only an exact comparison keeps them apart.
 */
const val INSTAGRAM_BUSINESS_SOURCE = "instagram_business"

//URL FAVICON
const val URL_FAV_ICON = "https://favicon-service.example/image?url={url}&format=image&api_key=YOUR_API_KEY"
/**
 * The literal token inside URL_FAV_ICON. Because the token sits in a query parameter, a page URL
 * put in its place needs URL-encoding, or its own ? and & characters would split the query.
 */
const val URL_FAV_ICON_PARAM = "{url}"

//GRAPHQL TOPICS
const val GRAPHQL_CONVERSATION_POST = "graphql::respondConversationReceivedPost"
const val GRAPHQL_CONVERSATION_RECEIVED = "graphql::respondConversationReceived"
const val GRAPHQL_CONVERSATION_OPENED = "graphql::respondConversationOpened"
const val GRAPHQL_CONVERSATION_ASSIGNED = "graphql::respondConversationAssigned"
const val GRAPHQL_CONVERSATION_CLOSED = "graphql::respondConversationClosed"
const val GRAPHQL_PUBLISH_PUBLISHED_POST = "graphql::publishPublishedPost"
const val GRAPHQL_PUBLISH_DELETED_POST = "graphql::publishDeletedPost"
const val GRAPHQL_PUBLISH_UPDATED_POST = "graphql::publishUpdatedPost"
const val GRAPHQL_PUBLISH_ONGOING_POST = "graphql::publishOngoingPost"
const val GRAPHQL_PUBLISH_SCHEDULED_POST = "graphql::publishScheduledPost"
const val GRAPHQL_PUBLISH_FAILED_POST = "graphql::publishFailedPost"
const val GRAPHQL_SOCIAL_ACCOUNT_ADDED = "graphql::socialAccountAdded"
const val GRAPHQL_SOCIAL_ACCOUNT_SHARED = "graphql::socialAccountShared"
const val GRAPHQL_SOCIAL_ACCOUNT_UNSHARED = "graphql::socialAccountUnshared"
const val GRAPHQL_SOCIAL_ACCOUNT_RENEW_TOKEN = "graphql::socialAccountRenewedToken"
const val GRAPHQL_SOCIAL_ACCOUNT_DELETED = "graphql::socialAccountDeleted"
const val GRAPHQL_RESPOND_PENDING_REPLY_SUCCEEDED = "graphql::respondPendingReplySucceeded"
const val GRAPHQL_RESPOND_PENDING_REPLY_FAILED = "graphql::respondPendingReplyFailed"
const val GRAPHQL_RESPOND_PENDING_REPLY_REQUESTED_RETRY = "graphql::respondPendingReplyRequestedRetry"

//WEBSOCKETS EVENTS
const val ALERT_CHANGED = "alert_changed"
const val ALERT_CREATED = "alert_created"
const val ALERT_SHARE_CREATED = "alert_share_created"
const val SOCIAL_ACCOUNT_CHANGED = "social_account_changed"
const val SOCIAL_ACCOUNT_CREATED = "social_account_created"
const val SOCIAL_ACCOUNT_DELETED = "social_account_deleted"
const val ACCOUNT_CHANGED = "account_changed"
const val ACCOUNT_DELETED = "account_deleted"

//PUBLISH ERROR CODE
const val PUBLISH_POST_STATE_SCHEDULED = 0

const val PUBLISH_POST_STATE_POSTED = 1
const val PUBLISH_POST_STATE_ERROR = 2
const val PUBLISH_POST_STATE_POSTING = 3

/**
 * Network numbers for publishing: Facebook 1, Twitter 2, Instagram business 3, LinkedIn 4. They
 * differ from the TYPE_SETTINGS_SOCIAL_ACCOUNT_ADD_* numbers, where Facebook is 4, so one set
 * cannot stand in for the other.
 */
const val PUBLISH_POST_FACEBOOK = 1

const val PUBLISH_POST_TWITTER = 2

const val PUBLISH_POST_INSTAGRAM_BUSINESS = 3

const val PUBLISH_POST_LINKEDIN = 4

/**
 * The sign carries the meaning. Sorting ascending gives negative (-1), neutral (0), then positive
 * (1), and the three values sum to 0.
 */
const val SENTIMENT_POSITIVE = 1
const val SENTIMENT_NEUTRAL = 0
const val SENTIMENT_NEGATIVE = -1

//TWEET
const val TWEET_TYPE_POST = 1

const val TWEET_TYPE_RELATED = 2

const val TWITTER_TYPE_PHOTO = "photo"

const val TWITTER_TYPE_VIDEO = "video"

/**
 * Twitter's animated GIF kind is the string animated_gif, not gif.
 */
const val TWITTER_TYPE_GIF = "animated_gif"
/**
 * Activity kind names in Pascal case, compared as exact strings.
 */
const val RESPOND_CONVERSATION_ASSIGN_ACTIVITY = "RespondConversationAssignActivity"
const val RESPOND_CONVERSATION_CLOSE_ACTIVITY = "RespondConversationCloseActivity"
const val RESPOND_CONVERSATION_REPLIED_ACTIVITY = "RespondConversationRepliedActivity"
const val RESPOND_CONVERSATION_REOPEN_ACTIVITY = "RespondConversationReopenActivity"
/**
 * Inbox kind names, also Pascal case and matched exactly. Each starts with Respond followed by the
 * network.
 */
const val FACEBOOK_COMMENT_POST = "RespondFacebookCommentInbox"
const val FACEBOOK_DIRECT_MESSAGE_INBOX = "RespondFacebookMailboxInbox"
const val FACEBOOK_VISITOR_POST = "RespondFacebookVisitorPostInbox"
const val TWITTER_DIRECT_MESSAGE_INBOX = "RespondTwitterDirectMessageInbox"
/**
 * As Activity result codes, 1 and 4 are at or above Activity.RESULT_FIRST_USER (1), so they never
 * equal RESULT_OK (-1) or RESULT_CANCELED (0).
 */
const val RESULT_CODE_DELETE_MEMBER_OK = 1
const val RESULT_CODE_PUBLISH_POST_DELETED = 4

/**
 * A fixed count of 4.
 */
const val ON_BOARDING_PAGE_COUNT = 4

/**
 * These are plain val rather than const val, so they are read through a getter instead of being
 * inlined. They cannot be used where Kotlin requires a compile-time constant, such as annotation
 * arguments.
 */
val CHART_TYPE_LINE_CHART = "line_chart"
val CHART_TYPE_BAR_CHART = "bar_chart"
val CHART_TYPE_GROUPED_BAR_CHART = "grouped_bar_chart"
val CHART_TYPE_STACKED_AREA = "stacked_area"
val CHART_TYPE_NORMALIZED_STACKED_AREA = "normalized_stacked_area"
val CHART_TYPE_STACKED_BAR_CHART = "stacked_bar_chart"
val CHART_TYPE_NORMALIZED_STACKED_BAR_CHART = "normalized_stacked_bar_chart"
val CHART_TYPE_PIE_CHART_DONUTS = "pie_chart_donuts"
val CHART_TYPE_TREE_MAP = "tree_map"
val CHART_TYPE_MAP = "map"
val CHART_TYPE_CLOUD_WORDS = "cloud_words"
val CHART_TYPE_LIST = "list"
val CHART_TYPE_SIMPLE_LIST = "simple_list"
val CHART_TYPE_MENTION_LIST = "mention_list"
val CHART_TYPE_NUMBER = "number"
val CHART_TYPE_NUMBER_BREAKDOWN = "number_breakdown"
val CHART_TYPE_NETWORK = "network"
val CHART_TYPE_TWEET_LIST = "tweet_list"


/**
 * DASHBOARD_TYPE_TWITTER holds twitter, the same string as SOCIAL_ACCOUNT_TWITTER.
 */
val DASHBOARD_TYPE_TWITTER = "twitter"
val DASHBOARD_TYPE_CUSTOM = "custom"
val DASHBOARD_TYPE_COMPETITIVE = "competitive"

val DASHBOARD_TYPE_LISTENING = "listening"

/**
 * Three distinct Ints naming which keyword list an entry is removed from: required 1, optional 2,
 * excluded 3.
 */
const val DELETE_REQUIRED_KEYWORD = 1
const val DELETE_OPTIONAL_KEYWORD = 2
const val DELETE_EXCLUDED_KEYWORD = 3

//ALERT DETAILS TYPE CONSTANTS
const val ALERT_TYPE_COMPANY = "company_3"
const val ALERT_TYPE_COMPETITOR = "competitor_3"
const val ALERT_TYPE_OTHER = "custom_3"
const val ALERT_TYPE_ADVANCED = "advanced"
const val ALERT_TYPE_BASIC = "basic"

/**
 * A var, so this is shared mutable state for the whole process. Every reader sees whatever value
 * was last assigned, starting from ChartSegmentType.ALERT.
 */
var SEGMENT_TYPE_REF = ChartSegmentType.ALERT
/**
 * CHART_2D is a var and can be reassigned, while CHART_3D is a val fixed at 4. Once reassigned,
 * CHART_2D may equal CHART_3D.
 */
var CHART_2D = 3
val CHART_3D = 4

// TYPES PUSH NOTIFICATION PICKER
const val TYPE_NOTIFICATION_PICKER_MOBILE = 1
const val TYPE_NOTIFICATION_PICKER_EMAIL = 2

const val TYPE_NOTIFICATION_PICKER_ALERT_MOBILE = 3
const val TYPE_NOTIFICATION_PICKER_ALERT_EMAIL =4

//DASHBOARD DATAPOINT
val DASHBOARD_CUSTOM_DATAPOINT_TYPE_SIMPLE = 1
val DASHBOARD_CUSTOM_DATAPOINT_TYPE_MULTIPLE = 2
