/*
 * Fills the account list, reports additions and removals by position, shows a snackbar about one
 * account and checks that snackbar's visibility.
 */
package net.midetia.android.view.presenter.callback

import net.midetia.android.view.vo.SettingsSocialAccountVO

interface SettingsSocialAccountsCallback {
    fun initializeSocialAccountsList(vos: List<SettingsSocialAccountVO>)

    fun notifyAddSocialAccount(position: Int)

    fun notifyRemoveSocialAccount(position: Int)

    fun displaySnackbar(vo: SettingsSocialAccountVO)

    fun verifySnackbarVisibility()
}
