/*
 * Identity RxJava Function for a list of SocialAccountPickerVO; apply returns its argument as is,
 * so items pass through this step without any change.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Function
import net.midetia.android.view.vo.SocialAccountPickerVO

object ChainHttpRequestLikePostOrCommentFacebookObservable1 : Function<List<SocialAccountPickerVO>, List<SocialAccountPickerVO>> {
    override fun apply(data: List<SocialAccountPickerVO>): List<SocialAccountPickerVO> {
        return data
    }
}
