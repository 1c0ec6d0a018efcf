/*
 * Wraps a single account object for Gson, defaulting to a fresh AccountModel.
 */
package net.midetia.android.core.db.models

import com.google.gson.annotations.Expose

class AccountDataModel(@Expose var account: AccountModel = AccountModel()) {
}
