/*
 * Wraps the input object as the variables of one subscription.
 */
package net.midetia.android.core.network.ws

import com.google.gson.annotations.Expose

class GraphQLRTSubValueVariableEntity(@Expose var input: GraphQLRTSubValueVariableInputEntity)
