/*
 * Takes the account portion of a MeModel response and converts it into an AccountModel through a
 * new AccountHandler.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Function
import net.midetia.android.core.db.models.AccountModel
import net.midetia.android.core.db.models.MeModel
import net.midetia.android.core.network.http.response.AccountHandler

object ConfirmMfaAccountFunction : Function<MeModel, AccountModel> {

    override fun apply(it: MeModel): AccountModel {
        return AccountHandler().execute(it.account)
    }
}
