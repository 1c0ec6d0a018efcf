/*
 * Returns the received list unchanged, as the same instance, so this step passes data through
 * without transforming it.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Function
import net.midetia.android.view.vo.SocialAccountPickerVO

internal class ChainHttpRequestUnlikeTweetProcessObservable1 : Function<List<SocialAccountPickerVO>, List<SocialAccountPickerVO>> {

        override fun apply(data: List<SocialAccountPickerVO>): List<SocialAccountPickerVO> {
                return data
        }
}
