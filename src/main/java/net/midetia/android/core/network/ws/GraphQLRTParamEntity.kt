/*
 * Wraps the list of subscriptions sent as parameters, and marks it for Gson with Expose.
 */
package net.midetia.android.core.network.ws

import com.google.gson.annotations.Expose

class GraphQLRTParamEntity(@Expose var subscriptions: List<GraphQLRTSubValueEntity>)
