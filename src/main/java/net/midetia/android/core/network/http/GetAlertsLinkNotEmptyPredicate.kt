/*
 * Passes an item only while the shared link is non-empty. The tested value itself is ignored, so a
 * null or empty link filters every item out.
 */
package net.midetia.android.core.network.http

import android.text.TextUtils
import io.reactivex.functions.Predicate

class GetAlertsLinkNotEmptyPredicate(private val source: GetAlertsSource) : Predicate<String> {

    override fun test(it: String): Boolean = !TextUtils.isEmpty(source.links.element)

}
