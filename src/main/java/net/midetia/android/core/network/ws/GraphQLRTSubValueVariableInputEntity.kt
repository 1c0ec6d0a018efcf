/*
 * Input ids for one subscription; either or both may stay null, their default.
 */
package net.midetia.android.core.network.ws

import com.google.gson.annotations.Expose

class GraphQLRTSubValueVariableInputEntity(@Expose var respondSocialAccountId: String? = null, @Expose var respondConversationId: String? = null)
