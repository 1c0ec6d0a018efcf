/*
 * Stores a ListString as its items joined by commas, with no quoting, and splits the text on
 * commas when reading. For example, ["a", "b"] is written as "a,b" and read back as ["a", "b"].
 */
package net.midetia.android.core.db.converter

import com.raizlabs.android.dbflow.converter.TypeConverter
import net.midetia.android.core.db.converter.type.ListString

class ListStringConverter : TypeConverter<String, ListString>() {
    override fun getModelValue(data: String?): ListString? {
        if (data != null) {
            // An empty string splits into [""], so a stored "" loads as a list holding one empty
            // item, not as an empty list.
            val dataSplit = data.split(',')
            if (dataSplit != null) {
                val listString = ListString()
                listString.addAll(dataSplit)
                return listString
            }
        }
        return null
    }

    override fun getDBValue(model: ListString?): String? {
        val builder = StringBuilder()
        // Both a null list and an empty list are written as a database null, and that null reads
        // back as a null ListString.
        if (model != null && model.size != 0) {
            var i = 0
            for (data in model) {
                // A comma is appended after every item except the last, so three items give
                // "x,y,z" with no trailing comma.
                if (i < model.size - 1) {
                    builder.append(data).append(',')
                } else {
                    builder.append(data)
                }
                i++
            }
        } else {
            return null
        }

        return builder.toString()
    }
}
