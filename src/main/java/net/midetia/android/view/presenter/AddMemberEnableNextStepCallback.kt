/*
 * One callback passing whether the next button should be enabled.
 */
package net.midetia.android.view.presenter

interface AddMemberEnableNextStepCallback {

    fun handleEnablingNextButton(enable: Boolean)

}
