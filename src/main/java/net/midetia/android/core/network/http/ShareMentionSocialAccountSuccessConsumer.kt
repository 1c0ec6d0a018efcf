/*
 * Success consumer that ignores the Unit emitted after sharing.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Consumer

object ShareMentionSocialAccountSuccessConsumer : Consumer<Unit?> { override fun accept(t: Unit?) {} }
