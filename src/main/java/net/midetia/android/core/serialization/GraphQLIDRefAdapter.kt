/*
 * Apollo adapter that passes ID reference scalars through as plain strings: encode wraps the raw
 * value, and decode stringifies it.
 */
package net.midetia.android.core.serialization

import com.apollographql.apollo.response.CustomTypeAdapter
import com.apollographql.apollo.response.CustomTypeValue

class GraphQLIDRefAdapter : CustomTypeAdapter<String> {

  override fun encode(value: String): CustomTypeValue<*> =
      CustomTypeValue.fromRawValue(value)

  override fun decode(value: CustomTypeValue<*>): String =
      value.value.toString()

}
