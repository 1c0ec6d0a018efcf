/*
 * RxJava map step that takes the account part of a profile response and converts it with a new
 * AccountHandler into an AccountModel.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Function

import net.midetia.android.core.db.models.AccountModel
import net.midetia.android.core.db.models.MeModel
import net.midetia.android.core.network.http.response.AccountHandler

internal object ChainHttpRequestGetMeProcessObservable1 : Function<MeModel, AccountModel> {
    override fun apply(it: MeModel): AccountModel {
        return AccountHandler().execute(it.account)
    }
}
