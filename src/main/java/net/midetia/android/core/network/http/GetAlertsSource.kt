/*
 * Bundles the request chain with the shared next-page link reference read by the alert paging
 * steps.
 */
package net.midetia.android.core.network.http

import kotlin.jvm.internal.Ref

class GetAlertsSource(val chainHttpRequest: ChainHttpRequest,
                      val links: Ref.ObjectRef<String>)
