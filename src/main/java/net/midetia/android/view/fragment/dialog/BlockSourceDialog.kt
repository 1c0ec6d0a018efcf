/*
 * A cancelable confirmation for blocking a source, built on MentionDialog. Its message embeds the
 * "url" argument, it has OK and Cancel buttons, and the positive button emits
 * ClickBlockSourcePositiveEvent.
 */
package net.midetia.android.view.fragment.dialog

import android.app.Dialog
import android.os.Bundle
import net.midetia.android.R
import net.midetia.android.core.event.ClickBlockSourcePositiveEvent

class BlockSourceDialog: MentionDialog() {

    /**
     * Each read creates a new event object.
     */
    override val positiveEvent: Any get() = ClickBlockSourcePositiveEvent()

    override fun onCreateDialog(savedInstance: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstance)

        // Without a "url" argument the message shows "..."; a "url" key holding null would fail
        // the cast to String.
        val url = if ((arguments != null) && arguments!!.containsKey("url")) {
            arguments?.getString("url") as String
        } else {
            "..."
        }

        val title = getString(R.string.mention_details_block_title)
        val message = getString(R.string.mention_details_block_message, url)
        val positive = getString(R.string.ok)

        initializeDialog(R.drawable.ic_error_internal, title,
            message, positive)

        val negative = getString(R.string.cancel)
        initializeNegativeButton(negative)

        return dialog
    }

    override fun isCancelableDialog(): Boolean {
        return true
    }
}
