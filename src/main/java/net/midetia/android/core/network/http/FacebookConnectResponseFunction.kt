/*
 * Saves the raw Retrofit response in a shared reference, so code holding the same reference can
 * inspect it afterwards.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Function
import kotlin.jvm.internal.Ref
import retrofit2.Response

class FacebookConnectResponseFunction(val modelResult: Ref.ObjectRef<Response<Void>>) : Function<Response<Void>, Unit> {

    override fun apply(it: Response<Void>) {
        modelResult.element = it
    }

}
