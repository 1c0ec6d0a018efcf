/*
 * Ignores the upstream value and runs DeleteTeamMemberHandler for the member account id given at
 * construction, then returns Unit.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Function
import kotlin.reflect.jvm.internal.impl.load.kotlin.JvmType
import net.midetia.android.core.network.http.response.DeleteTeamMemberHandler

class DeleteTeamMemberFunction(val memberAccountId: String): Function<JvmType.Object, Unit> {

    override fun apply(it: JvmType.Object) {
        DeleteTeamMemberHandler().execute(memberAccountId)
    }

}
