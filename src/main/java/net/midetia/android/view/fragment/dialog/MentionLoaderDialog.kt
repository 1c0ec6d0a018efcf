/*
 * A non-cancelable loader dialog with its own layout and theme; isShowing reports false while no
 * dialog exists.
 */
package net.midetia.android.view.fragment.dialog

import net.midetia.android.R

class MentionLoaderDialog : CustomViewDialog() {
    override fun getContentView(): Int {
        return R.layout.dialog_mention_loader
    }

    override fun getStyle(): Int {
        return R.style.MentionDialogTheme
    }

    override fun isCancelableDialog(): Boolean {
        return false
    }

    fun isShowing(): Boolean {
        return dialog?.isShowing ?: false
    }
}
