/*
 * Maps each AccountModel to Unit without reading it, so later steps only learn that one arrived.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Function
import net.midetia.android.core.db.models.AccountModel

internal class ChainHttpRequestSignupProcessObservable1 : Function<AccountModel, Unit> {
        override fun apply(it: AccountModel) {
                // Nothing
        }
}
