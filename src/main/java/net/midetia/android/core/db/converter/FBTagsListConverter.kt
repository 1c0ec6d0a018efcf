/*
 * Converts a column between JSON text and a ListFBTags. The column is written as "" when the list
 * is null.
 */
package net.midetia.android.core.db.converter

import com.raizlabs.android.dbflow.converter.TypeConverter

import net.midetia.android.core.db.converter.type.ListFBTags
import net.midetia.android.core.utils.fromJson
import net.midetia.android.core.utils.toJson

/**
 * Description: Converts from JSON to [ListFBTags] and vice versa
 */
class FBTagsListConverter: TypeConverter<String, ListFBTags>() {

    /**
     * Null text, or a null result from fromJson, gives a new ListFBTags instead of null.
     */
    override fun getModelValue(data: String?): ListFBTags = data?.fromJson(ListFBTags::class.java) ?: ListFBTags()

    override fun getDBValue(model: ListFBTags?): String = model?.toJson() ?: ""
}
