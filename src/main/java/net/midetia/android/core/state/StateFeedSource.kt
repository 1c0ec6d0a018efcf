/*
 * Lint-only check that an annotated String is one of the source keys, all-sources included; it
 * matches sourcesList entry for entry.
 */
package net.midetia.android.core.state

import androidx.annotation.StringDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@StringDef(STATE_ALL_SOURCE, STATE_BLOGS, STATE_FACEBOOK, STATE_FORUMS, STATE_IMAGES, STATE_LINKEDIN, STATE_NEWS, STATE_RADIO, STATE_REVIEWS, STATE_TV, STATE_TWITTER, STATE_VIDEOS, STATE_WEB)
@Retention(AnnotationRetention.SOURCE)
annotation class StateFeedSource
