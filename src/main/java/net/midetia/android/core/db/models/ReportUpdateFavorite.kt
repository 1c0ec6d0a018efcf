/*
 * Wraps one read-only favorite flag, fixed at construction time.
 */
package net.midetia.android.core.db.models

class ReportUpdateFavorite(
        val favorite: Boolean
)
