/*
 * Request body that pairs a throttle, zero by default, with the subscription parameters.
 */
package net.midetia.android.core.network.ws

import com.google.gson.annotations.Expose

class GraphQLRTRespondConversationReceived(@Expose var throttle: Int = 0, @Expose var parameters: GraphQLRTParamEntity)
