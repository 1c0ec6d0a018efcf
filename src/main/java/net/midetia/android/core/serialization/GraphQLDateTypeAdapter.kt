/*
 * Apollo adapter for the GraphQL date scalar. Encoding writes three fractional-second digits,
 * while decoding expects six, with an English locale, and may yield null.
 */
package net.midetia.android.core.serialization

import com.apollographql.apollo.response.CustomTypeAdapter
import com.apollographql.apollo.response.CustomTypeValue
import net.midetia.android.core.utils.formatDate
import java.util.Date
import java.util.Locale

class GraphQLDateTypeAdapter : CustomTypeAdapter<Date> {

  override fun encode(value: Date): CustomTypeValue<*> =
      CustomTypeValue.GraphQLString(formatDate("yyyy-MM-dd'T'HH:mm:ss.SSSZ", value))

  override fun decode(value: CustomTypeValue<*>): Date? =
      formatDate("yyyy-MM-dd'T'HH:mm:ss.SSSSSSZ", value.value.toString(), Locale.ENGLISH)

}
