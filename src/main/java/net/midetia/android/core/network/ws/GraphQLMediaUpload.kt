/*
 * Top of the chain data, mediaUpload, medium, id, where every link is nullable.
 */
package net.midetia.android.core.network.ws

data class GraphQLMediaUpload (var data: GraphQLMediaUploadData? = null)
