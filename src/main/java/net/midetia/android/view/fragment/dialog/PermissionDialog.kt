/*
 * Base for non-cancelable permission prompts: subclasses supply the icon and texts, which are
 * passed to initializeDialog once MentionDialog has built the dialog.
 */
package net.midetia.android.view.fragment.dialog

import android.app.Dialog
import android.os.Bundle
import net.midetia.android.core.event.AllowPermissionEvent

abstract class PermissionDialog : MentionDialog() {

    abstract fun getTitle(): String
    abstract fun getMessage(): String
    abstract fun getPositiveButtonText(): String
    abstract fun getIcon(): Int

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        initializeDialog(getIcon(), getTitle(),getMessage(), getPositiveButtonText())
        return dialog
    }

    /**
     * Every subclass answers the positive action with a new AllowPermissionEvent.
     */
    override val positiveEvent: Any get() {
        return AllowPermissionEvent()
    }

    override fun isCancelableDialog(): Boolean {
        return false
    }


}
