/*
 * Drives the language step of alert editing. It loads the language list and passes it to the
 * callback, and each tap switches a language's selected flag together with AlertEditor's language
 * set.
 */
package net.midetia.android.view.presenter

import android.app.Activity
import android.content.Context
import android.os.Bundle

import net.midetia.android.core.db.dal.DataDAL
import net.midetia.android.core.manager.alert.AlertEditor
import net.midetia.android.core.utils.launch
import net.midetia.android.core.utils.toUIThread
import net.midetia.android.view.presenter.callback.AlertEditionLanguagesCallback
import net.midetia.android.view.vo.AlertLanguageVO

class AlertEditionLanguagesPresenter(activity: Activity, context: Context, callback: AlertEditionLanguagesCallback)
    : AbstractPresenter<AlertEditionLanguagesCallback>(activity, context, callback) {

    override fun onViewCreated(savedInstanceState: Bundle?, arguments: Bundle?) {
        super.onViewCreated(savedInstanceState, arguments)
        // The DAL query runs inside launch, and the result reaches the callback through
        // toUIThread.
        launch {
            val languages = DataDAL().provideForAlertEditionAlertLanguageVO()
            toUIThread { mCallback.get()?.initializeLanguagesList(languages) }
        }
    }

    fun onClickLanguages(vo: AlertLanguageVO) {
        if (vo.selected.get()) {
            // The flag changes only when AlertEditor permits the change, so the view object and
            // the editor stay in step. A refused tap leaves both unchanged.
            if (AlertEditor.getInstance().canRemoveAlertLanguages()) {
                vo.selected.set(false)
                AlertEditor.getInstance().removeLanguages(vo.key)
            }
        } else if (AlertEditor.getInstance().canAddAlertLanguage()) {
            vo.selected.set(true)
            AlertEditor.getInstance().addLanguage(vo.key)
        }
    }

}
