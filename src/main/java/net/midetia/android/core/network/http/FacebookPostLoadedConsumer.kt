/*
 * Ignores each FBDataModel it receives and does nothing with it.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Consumer
import net.midetia.android.core.db.models.FBDataModel

internal object FacebookPostLoadedConsumer : Consumer<FBDataModel> {

    override fun accept(model: FBDataModel) {}
}
