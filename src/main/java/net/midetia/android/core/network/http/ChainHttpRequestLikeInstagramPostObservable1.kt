/*
 * Identity RxJava Function over a SocialAccountPickerVO list: apply hands back the very same list,
 * unchanged, for any input including an empty one.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Function
import net.midetia.android.view.vo.SocialAccountPickerVO

object ChainHttpRequestLikeInstagramPostObservable1 : Function<List<SocialAccountPickerVO>, List<SocialAccountPickerVO>> {
    override fun apply(data: List<SocialAccountPickerVO>): List<SocialAccountPickerVO> {
        return data
    }
}
