/*
 * Stores the description offsets of an OffsetsModel as comma-separated integers and parses them
 * back into a fresh list. For example, [3, 7] is written as "3,7" and read back as [3, 7].
 */
package net.midetia.android.core.db.converter

import com.raizlabs.android.dbflow.converter.TypeConverter
import net.midetia.android.core.db.models.OffsetsModel

class MentionOffsetsConverter : TypeConverter<String, OffsetsModel>() {
    override fun getModelValue(data: String?): OffsetsModel? {
        // A null column gives a null split and returns null, while "" splits into [""], which
        // yields a model with an empty description list.
        val dataSplit = data?.split(",")
        if (!dataSplit.isNullOrEmpty()) {
            val offsetsModel = OffsetsModel()
            offsetsModel.description = arrayListOf()
            // Empty pieces are skipped, so "3,,7" loads as [3, 7]. Any other piece that is not an
            // integer makes toInt throw NumberFormatException.
            dataSplit.filter { it.isNotEmpty() }.forEach {
                offsetsModel.description.add(it.toInt())
            }
            return offsetsModel
        }
        return null
    }

    override fun getDBValue(model: OffsetsModel?): String {
        if (model != null) {
            val builder = StringBuilder()
            // A separator goes after each value except the last. A null model is written as "".
            model.description.forEachIndexed { index, data ->
                builder.append(data.toInt().toString())
                if (index < model.description.size - 1) {
                    builder.append(",")
                }
            }
            return builder.toString()
        }
        return ""
    }
}
