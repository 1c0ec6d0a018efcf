/*
 * Completion Action whose run does nothing, for chains needing no completion work.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Action

object ChainHttpRequestOpenFeedProcessBackDatas4 : Action { override fun run() {} }
