/*
 * Maps each FBSuccess to Unit and ignores its contents, so later stages receive no FBSuccess data.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Function
import net.midetia.android.core.db.models.FBSuccess

object ChainHttpRequestLikePostOrCommentFacebookObservable3 : Function<FBSuccess, Unit> {
    override fun apply(it: FBSuccess) {
    }
}
