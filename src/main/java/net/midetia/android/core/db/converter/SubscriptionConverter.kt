/*
 * Stores a subscription as JSON text. On read, it always returns a model, never null.
 */
package net.midetia.android.core.db.converter

import android.text.TextUtils

import com.raizlabs.android.dbflow.converter.TypeConverter

import net.midetia.android.core.db.models.SubscriptionModel
import net.midetia.android.core.utils.fromJson
import net.midetia.android.core.utils.toJson

class SubscriptionConverter: TypeConverter<String, SubscriptionModel>() {

    override fun getModelValue(data: String?): SubscriptionModel {
        // Null or empty text gives a default SubscriptionModel(), so a null model, stored as the
        // empty string, comes back as a default instance rather than null.
        return if(TextUtils.isEmpty(data)) SubscriptionModel() else (data ?: "").fromJson();
    }

    override fun getDBValue(model: SubscriptionModel?): String {
        return if(model == null) "" else model.toJson();
    }
}
