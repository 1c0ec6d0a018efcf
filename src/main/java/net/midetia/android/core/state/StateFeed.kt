/*
 * Limits Int values annotated with StateFeed to the feed screen codes, checked by lint only since
 * retention is source.
 */
package net.midetia.android.core.state

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@IntDef(STATE_FEED_SEARCH, STATE_FEED_BUILK, STATE_FEED_INITIAL, STATE_FEED_DASHBOARD, STATE_FEED_DASHBOARD_INTERACTION, STATE_FEED_DASHBOARD_NUMBER, STATE_FEED_DASHBOARD_MENTIONS_LIST)
@Retention(AnnotationRetention.SOURCE)
annotation class StateFeed
