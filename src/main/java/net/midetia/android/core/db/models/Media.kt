/*
 * Immutable value record for a media item: id, name, url and integer size.
 */
package net.midetia.android.core.db.models

data class Media(
    val id: String,
    val name: String,
    val url: String,
    val size: Int
)
