/*
 * Stores a list of conversation participants as JSON text, writing a null list as the empty
 * string.
 */
package net.midetia.android.core.db.converter

import android.text.TextUtils

import com.raizlabs.android.dbflow.converter.TypeConverter

import net.midetia.android.core.db.converter.type.ListRespondConversationParticipants
import net.midetia.android.core.utils.fromJson
import net.midetia.android.core.utils.toJson

class RespondConversationParticipantsConverter : TypeConverter<String, ListRespondConversationParticipants>() {

    override fun getDBValue(model: ListRespondConversationParticipants?): String? {
        return if(model == null) "" else model.toJson();
    }

    override fun getModelValue(data: String?): ListRespondConversationParticipants? {
        // Both null and empty text give null here. Any other text is parsed, with the target type
        // taken from the declared return type.
        return if(TextUtils.isEmpty(data)) null else (data ?: "").fromJson();
    }
}
