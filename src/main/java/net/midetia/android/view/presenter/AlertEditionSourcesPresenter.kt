/*
 * Loads the selectable alert sources and hands them to the view, then keeps the shared alert
 * editor in step as the user toggles them. onViewCreated queries DataDAL with five source keys
 * inside a launch block, then delivers the list to the callback through toUIThread. onClickSource
 * flips a source's selected flag and adds or removes its key in AlertEditor.
 */
package net.midetia.android.view.presenter

import android.app.Activity
import android.content.Context
import android.os.Bundle

import net.midetia.android.core.db.dal.DataDAL
import net.midetia.android.core.manager.alert.AlertEditor
import net.midetia.android.core.utils.launch
import net.midetia.android.core.utils.toUIThread
import net.midetia.android.view.presenter.callback.AlertEditionSourcesCallback
import net.midetia.android.view.vo.AlertSourceVO

class AlertEditionSourcesPresenter : AbstractPresenter<AlertEditionSourcesCallback> {

    // Public
    //

    constructor(activity: Activity, context: Context, callback: AlertEditionSourcesCallback): super(activity, context, callback)

    override fun onViewCreated(savedInstanceState: Bundle?, savedArguments: Bundle?) {
        super.onViewCreated(savedInstanceState, savedArguments)

        launch {
            // Read sources from db
            val vos = DataDAL().provideForAlertEditionAlertSourceVO(mContext.get() as Context?, "facebook", "linkedin", "reviews", "tv", "radio")

            toUIThread {
                // Send data to callback
                mCallback.get()?.initializeSourcesList(vos)
            }
        }
    }

    fun onClickSource(vo: AlertSourceVO) {
        // The flag is flipped first, so the check below sees the new state: an unselected source
        // becomes selected and its key is added.
        vo.selected.set(! vo.selected.get())

        if (vo.selected.get()) {
            AlertEditor.instance.addSource(vo.key)
        }
        else {
            AlertEditor.instance.removeSource(vo.key)
        }
    }

}
