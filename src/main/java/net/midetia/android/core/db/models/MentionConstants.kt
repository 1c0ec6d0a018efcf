package net.midetia.android.core.db.models

/**
 * Constants shared by the model annotations.
 */
object MentionConstants {

    /**
     * Largest number of rows kept in memory for a table declared with cachingEnabled.
     */
    const val MAX_CACHE_SIZE: Int = 25
}
