/*
 * For a MeModel, hands its account to AccountHandler and discards the result. Any other value is
 * ignored, and Unit is emitted in both cases.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Function
import net.midetia.android.core.db.models.MeModel
import net.midetia.android.core.network.http.response.AccountHandler

internal class ChainHttpRequestSigninMfaProcess4 : Function<Any, Unit> {

        override fun apply(it: Any) {
                if (it is MeModel) {
                        AccountHandler().execute(it.account)
                }
        }
}
