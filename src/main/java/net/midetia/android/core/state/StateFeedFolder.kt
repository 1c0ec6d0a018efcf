/*
 * Lint-only check that a String annotated StateFeedFolder is one of the folder keys or the unread
 * key.
 */
package net.midetia.android.core.state

import androidx.annotation.StringDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@StringDef(STATE_FAVORITE, STATE_INBOX, STATE_ARCHIVE, STATE_TRASH, STATE_IRRELEVANT, STATE_UNREAD)
@Retention(AnnotationRetention.SOURCE)
annotation class StateFeedFolder
