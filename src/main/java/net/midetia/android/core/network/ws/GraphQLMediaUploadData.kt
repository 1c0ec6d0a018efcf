/*
 * Middle link that holds mediaUpload, which is null unless it is set.
 */
package net.midetia.android.core.network.ws

data class GraphQLMediaUploadData (var mediaUpload: GraphQLMediaUploadOBJ? = null)
