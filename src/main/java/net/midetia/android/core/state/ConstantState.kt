/*
 * Shared state keys for the feed: integer codes for the feed screens and string keys for folders
 * and sources, with the source keys also gathered into one list. The same constants feed the
 * IntDef and StringDef annotations, so values must stay distinct within each group.
 */
package net.midetia.android.core.state

const val STATE_FEED_SEARCH = 1
const val STATE_FEED_BUILK = 2
const val STATE_FEED_INITIAL = 3
const val STATE_FEED_DASHBOARD = 4
const val STATE_FEED_DASHBOARD_INTERACTION = 5
const val STATE_FEED_DASHBOARD_NUMBER = 6
const val STATE_FEED_DASHBOARD_MENTIONS_LIST = 7

const val STATE_ALL_SOURCE  = "all_sources"

//FOLDERS
const val STATE_FAVORITE    = "favorite"
const val STATE_INBOX       = "inbox"
const val STATE_ARCHIVE     = "archive"
const val STATE_TRASH       = "trash"
const val STATE_IRRELEVANT  = "spam"

const val STATE_UNREAD  = "unread"

//SOURCES
const val STATE_BLOGS       = "blogs"
const val STATE_FACEBOOK    = "facebook"
const val STATE_FORUMS      = "forums"
const val STATE_IMAGES      = "images"
const val STATE_LINKEDIN    = "linkedin"
const val STATE_NEWS        = "news"
const val STATE_RADIO       = "radio"
const val STATE_REVIEWS     = "reviews"
const val STATE_TV          = "tv"
const val STATE_TWITTER     = "twitter"
const val STATE_VIDEOS      = "videos"
const val STATE_WEB         = "web"

/**
 * Ordered list of every source key, with the all-sources key first; it is mutable, so a change
 * made by any caller is seen everywhere.
 */
val sourcesList = mutableListOf(STATE_ALL_SOURCE, STATE_BLOGS,STATE_FACEBOOK, STATE_FORUMS, STATE_IMAGES, STATE_LINKEDIN,
    STATE_NEWS, STATE_RADIO , STATE_REVIEWS, STATE_TV, STATE_TWITTER, STATE_VIDEOS, STATE_WEB)
