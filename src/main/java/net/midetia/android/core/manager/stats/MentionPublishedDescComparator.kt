/*
 * Orders mentions newest first by published time, with undated mentions after all dated ones; any
 * element that is not a MentionModel makes the cast throw.
 */
package net.midetia.android.core.manager.stats

import net.midetia.android.core.db.models.MentionModel

class MentionPublishedDescComparator<T> : Comparator<T> {

    override fun compare(m1: T, m2: T): Int {
            return compareValues((m2 as MentionModel).published_at?.time, (m1 as MentionModel).published_at?.time)
    }

}
