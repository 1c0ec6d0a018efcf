/*
 * Loads a company profile and the list of company size options, keeps the user's edits in memory,
 * and sends the profile to the server on save. On a fresh view it records a tracking event and
 * reads both from the database off the main thread. It then hands the profile, the size names and
 * the selected index to the callback on the UI thread. After recreation it restores both from the
 * Bundle and initializes the view at once. The update methods change mEnterpriseProfileVO in
 * place, and onClickSave sends that same object.
 */
package net.midetia.android.view.presenter

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Parcelable

import net.midetia.android.core.db.dal.AccountDAL
import net.midetia.android.core.db.dal.DataDAL
import net.midetia.android.core.manager.tracking.TrackingManager
import net.midetia.android.core.network.http.ChainHttpRequest
import net.midetia.android.core.utils.launch
import net.midetia.android.core.utils.toUIThread
import net.midetia.android.view.presenter.callback.SettingsEnterpriseProfileCallback
import net.midetia.android.view.vo.DataEnterpriseVO
import net.midetia.android.view.vo.SettingsEnterpriseProfileVO

/**
 * Presenter for the Settings Company Profile Layout.
 */
class SettingsEnterpriseProfilePresenter(activity: Activity, context: Context, callback: SettingsEnterpriseProfileCallback) :
    AbstractPresenter<SettingsEnterpriseProfileCallback>(activity, context, callback) {

    /**
     * Bundle keys for state restore; the second key holds the size list, not a name.
     */
    companion object {
        private val SAVE_SETTINGS_ENTERPRISE_PROFILE_VO_PARAM = "save_settings_enterprise_profile_vo"
        private val SAVE_SETTINGS_ENTERPRISE_NAME_PARAM = "save_settings_enterprise_name"
    }

    /**
     * Replaced whole when loaded or restored, otherwise edited in place by the update methods.
     */
    var mEnterpriseProfileVO: SettingsEnterpriseProfileVO = SettingsEnterpriseProfileVO()

    /**
     * Size options in display order; positions reported by the view index straight into this list.
     */
    var mEnterpriseSizes: List<DataEnterpriseVO> = mutableListOf()

    override fun onViewCreated(savedInstanceState: Bundle?, arguments: Bundle?) {
        super.onViewCreated(savedInstanceState, arguments)
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey(SAVE_SETTINGS_ENTERPRISE_PROFILE_VO_PARAM)) {
                mEnterpriseProfileVO = savedInstanceState.getParcelable(SAVE_SETTINGS_ENTERPRISE_PROFILE_VO_PARAM)!!
            }
            if (savedInstanceState.containsKey(SAVE_SETTINGS_ENTERPRISE_NAME_PARAM)) {
                mEnterpriseSizes = savedInstanceState.getParcelableArrayList<DataEnterpriseVO>(SAVE_SETTINGS_ENTERPRISE_NAME_PARAM) as ArrayList<DataEnterpriseVO>
            }
            // The restored path skips both tracking and the database read.
            mCallback.get()?.initializeView(mEnterpriseProfileVO, getSizeNames(), getNamesIndexSelection())
        } else {
            TrackingManager.companyProfile(mContext.get()!!)
            provideEnterpriseProfile()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.let {
            it.putParcelable(SAVE_SETTINGS_ENTERPRISE_PROFILE_VO_PARAM, mEnterpriseProfileVO)
            it.putParcelableArrayList(SAVE_SETTINGS_ENTERPRISE_NAME_PARAM, mEnterpriseSizes as ArrayList<out Parcelable>)
        }
    }

    fun provideEnterpriseProfile() {
        // Both database reads run in the background block, and the profile is assigned only inside
        // the UI-thread block.
        launch {
            val vo = AccountDAL().provideEnterpriseProfileVO()
            mEnterpriseSizes = DataDAL().provideEnterpriseSize()

            // Set on the UI thread, after the view's name field has reported its empty text.
            toUIThread {
                mEnterpriseProfileVO = vo
                mCallback.get()?.initializeView(mEnterpriseProfileVO, getSizeNames(), getNamesIndexSelection())
            }
        }
    }

    fun getSizeNames(): List<String> {
        val lists = mutableListOf<String>()
        mEnterpriseSizes.forEach { lists.add(it.name) }
        return lists
    }

    /**
     * Returns the position of the first option whose key equals the profile's size, or -1 if none
     * match or the list is empty; with option keys [A, B, C] and size B it returns 1.
     */
    fun getNamesIndexSelection(): Int {
        for ((index, item) in mEnterpriseSizes.withIndex()) {
            if (mEnterpriseProfileVO.size == item.key) {
                return index
            }
        }
        return -1
    }

    /**
     * Update the current name.
     *
     * @param name
     */
    fun updateEnterpriseName(name: String) {
        mEnterpriseProfileVO.name = name
    }

    /**
     * Update the size of the company.
     */
    fun updateEnterpriseSize(position: Int) {
        // Out-of-range positions, such as -1 for no selection, are ignored and leave the current
        // size unchanged.
        if (position >= 0 && position < mEnterpriseSizes.size) {
            mEnterpriseProfileVO.size = mEnterpriseSizes[position].key
        }
    }

    fun onClickSave() {
        // The request is started without waiting for its result, and the screen is closed right
        // after.
        ChainHttpRequest().updateEnterpriseInformations(mEnterpriseProfileVO)
        mActivity.get()?.let {
            it.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
