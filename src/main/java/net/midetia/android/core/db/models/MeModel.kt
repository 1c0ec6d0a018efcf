/*
 * Gson wrapper that nests one AccountModel under the account key.
 */
package net.midetia.android.core.db.models

import com.google.gson.annotations.Expose

class MeModel(
    @Expose var account: AccountModel? = null
)
