/*
 * Extracts the account from an AccountDataModel response and returns the AccountModel that a new
 * AccountHandler produces for it.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Function
import net.midetia.android.core.db.models.AccountDataModel
import net.midetia.android.core.db.models.AccountModel
import net.midetia.android.core.network.http.response.AccountHandler

internal class ChainHttpRequestUpdateProfilePictureObservable1 : Function<AccountDataModel, AccountModel> {

        override fun apply(it: AccountDataModel): AccountModel {
                return AccountHandler().execute(it.account)
        }
}
