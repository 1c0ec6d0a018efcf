/*
 * Identity Function over a SocialAccountPickerVO list: apply returns the same list it received,
 * empty or not, without modification.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Function
import net.midetia.android.view.vo.SocialAccountPickerVO

object ChainHttpRequestLikeTweetProcessObservable1 : Function<List<SocialAccountPickerVO>, List<SocialAccountPickerVO>> {
    override fun apply(data: List<SocialAccountPickerVO>): List<SocialAccountPickerVO> {
        return data
    }
}
