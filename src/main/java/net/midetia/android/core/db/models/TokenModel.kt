package net.midetia.android.core.db.models

import com.google.gson.annotations.Expose

/**
 * The token answered by sign-in; AuthHandler keeps access_token in the preferences.
 */
class TokenModel(
    @Expose var access_token: String? = null
)
