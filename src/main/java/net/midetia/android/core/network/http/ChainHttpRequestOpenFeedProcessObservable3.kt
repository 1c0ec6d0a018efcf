/*
 * Maps an AccountDataModel to an AccountModel by passing only its account field to a new
 * AccountHandler and returning what that handler produces.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Function
import net.midetia.android.core.db.models.AccountDataModel
import net.midetia.android.core.db.models.AccountModel
import net.midetia.android.core.network.http.response.AccountHandler

object ChainHttpRequestOpenFeedProcessObservable3 : Function<AccountDataModel, AccountModel> {
    override fun apply(it: AccountDataModel): AccountModel {
        return AccountHandler().execute(it.account)
    }
}
