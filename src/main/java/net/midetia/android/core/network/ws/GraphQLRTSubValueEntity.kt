/*
 * One subscription: a query string plus optional variables for that query.
 */
package net.midetia.android.core.network.ws

import com.google.gson.annotations.Expose

class GraphQLRTSubValueEntity(@Expose var query: String, @Expose var variables: GraphQLRTSubValueVariableEntity?)
