package net.midetia.android.view.presenter

import android.app.Activity
import android.content.Context
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import net.midetia.android.R
import net.midetia.android.view.fragment.AlertEditionAdvancedSettingsFragment

import net.midetia.android.view.presenter.callback.AlertEditionSettingsCallback

/**
 * Presenter responsible of alert settings edition
 */
class AlertEditionSettingsPresenter : AbstractPresenter<AlertEditionSettingsCallback> {

    // Public
    ////////////

    constructor(activity: Activity, context: Context, callback: AlertEditionSettingsCallback): super(activity, context, callback)

    override fun onCreate(savedInstanceState: Bundle?, arguments: Bundle?) {
        super.onCreate(savedInstanceState, arguments)

        // The advanced settings (keywords, sources, languages) are the screen's content; after a
        // recreation the fragment manager restores them itself.
        if (savedInstanceState == null) {
            (mActivity.get() as AppCompatActivity?)?.supportFragmentManager
                    ?.beginTransaction()
                    ?.add(R.id.flAlertEditionSettingsContainer, Fragment.instantiate(mContext.get() as Context, AlertEditionAdvancedSettingsFragment::class.java.name))
                    ?.commit()
        }
    }

}
