/*
 * Holds the medium reached from mediaUpload, and stays null when it is absent.
 */
package net.midetia.android.core.network.ws

data class GraphQLMediaUploadOBJ(var medium: GraphQLMediaUploadMedium? = null)
