/*
 * Innermost link, carrying only the medium id string, which is null by default.
 */
package net.midetia.android.core.network.ws

data class GraphQLMediaUploadMedium (var id: String? = null)
