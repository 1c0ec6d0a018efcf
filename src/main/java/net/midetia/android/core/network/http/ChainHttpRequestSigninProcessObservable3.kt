/*
 * Extracts the account from a MeModel and returns the AccountModel that a new AccountHandler
 * produces from it.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Function
import net.midetia.android.core.db.models.AccountModel
import net.midetia.android.core.db.models.MeModel
import net.midetia.android.core.network.http.response.AccountHandler

internal class ChainHttpRequestSigninProcessObservable3 : Function<MeModel, AccountModel> {

        override fun apply(it: MeModel): AccountModel {
                return AccountHandler().execute(it.account)
        }
}
