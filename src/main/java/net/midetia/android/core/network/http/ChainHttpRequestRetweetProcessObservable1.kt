/*
 * Identity Function over a SocialAccountPickerVO list; apply returns its input list unchanged,
 * whether empty or not.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Function
import net.midetia.android.view.vo.SocialAccountPickerVO

object ChainHttpRequestRetweetProcessObservable1 : Function<List<SocialAccountPickerVO>, List<SocialAccountPickerVO>> {
    override fun apply(data: List<SocialAccountPickerVO>): List<SocialAccountPickerVO> {
        return data
    }
}
