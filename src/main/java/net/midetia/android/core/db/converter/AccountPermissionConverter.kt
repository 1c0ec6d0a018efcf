/*
 * Maps the permissions column between JSON text and an AccountPermission for DBFlow, which calls
 * getDBValue on save and getModelValue on load.
 */
package net.midetia.android.core.db.converter

import android.text.TextUtils

import com.raizlabs.android.dbflow.converter.TypeConverter

import net.midetia.android.core.db.models.AccountPermission
import net.midetia.android.core.utils.fromJson
import net.midetia.android.core.utils.toJson

/**
 * Description: Converts the permissions list from the text to an object
 * and vice versa
 */
class AccountPermissionConverter: TypeConverter<String, AccountPermission>() {

    /**
     * Null or empty text gives a new default AccountPermission, so a row saved from a null model
     * reads back as an object, not null.
     */
    override fun getModelValue(data: String?): AccountPermission {
        return if (TextUtils.isEmpty(data)) AccountPermission()
        else (data ?: "").fromJson(AccountPermission::class.java)
    }

    /**
     * A null model is stored as "" rather than as NULL.
     */
    override fun getDBValue(model: AccountPermission?): String = if (model == null) "" else model.toJson()
}
