/*
 * Positioned overflow menu with three actions. Each tap passes the action's view id and the dialog
 * to one callback, which decides what to do and whether to dismiss.
 */
package net.midetia.android.view.fragment.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.widget.TextView
import net.midetia.android.R

class PublishPostDetailsOverflowDialog : OverflowDialog() {

    /**
     * Set through setClickMenuItem before taps; it is not stored in arguments.
     */
    private var mClickAction: ((Int, DialogInterface) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        mView?.findViewById<TextView>(R.id.action_edit_post_content)?.setOnClickListener {
            // The view id serves as the action code, so the callback tells the three actions apart
            // by these R.id values.
            mClickAction?.invoke(R.id.action_edit_post_content, dialog)
        }
        mView?.findViewById<TextView>(R.id.action_edit_post_schedule)?.setOnClickListener {
            mClickAction?.invoke(R.id.action_edit_post_schedule, dialog)
        }
        mView?.findViewById<TextView>(R.id.action_delete)?.setOnClickListener {
            mClickAction?.invoke(R.id.action_delete, dialog)
        }
        return dialog
    }

    fun setClickMenuItem(call: (Int, DialogInterface) -> Unit) {
        mClickAction = call
    }

    override fun getContentView(): Int {
        return R.layout.dialog_post_details_overflow
    }

    override fun isCancelableDialog(): Boolean {
        return true
    }
}
