/*
 * The base for dialogs that wrap an inflated layout in an AlertDialog. Subclasses give the layout,
 * the cancelability and, if they want, a theme. createDialog inflates the layout and tries to bind
 * it. onCreateDialog then applies cancelability to the builder, the fragment and the created
 * dialog. mBinding stays null for layouts without data binding.
 */
package net.midetia.android.view.fragment.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

abstract class CustomViewDialog : DialogFragment() {

    protected var mView: View? = null
    var mBinding: ViewDataBinding? = null

    abstract fun getContentView(): Int

    abstract fun isCancelableDialog(): Boolean

    /**
     * -1 means no theme is passed and the builder's default is used.
     */
    open fun getStyle(): Int = -1

    override fun onCreateDialog(savedInstance: Bundle?): Dialog {
        val dialogBuilder = createDialog()

        dialogBuilder.setCancelable(isCancelableDialog())
        isCancelable = isCancelableDialog()

        val dialog: Dialog = dialogBuilder.create()
        // STYLE_NO_TITLE makes DialogFragment request a window with no title bar.
        setupDialog(dialog, DialogFragment.STYLE_NO_TITLE)
        dialog.setCancelable(isCancelableDialog())
        dialog.setCanceledOnTouchOutside(isCancelableDialog())

        return dialog
    }

    protected open fun createDialog(): AlertDialog.Builder {
        val builder = if (getStyle() != -1) {
            // context!! throws if the fragment is not attached; onCreateDialog runs while it is
            // attached.
            AlertDialog.Builder(context!!, getStyle())
        } else {
            AlertDialog.Builder(context!!)
        }
        val inflater = LayoutInflater.from(context)
        // The layout is inflated with no parent, so its root layout params are not applied.
        mView = inflater.inflate(getContentView(), null)

        mView?.let { view ->
            try {
                // bind throws IllegalArgumentException for a plain layout. That is caught so such
                // layouts still show, with mBinding left null.
                mBinding = DataBindingUtil.bind(view)
            } catch (e: IllegalArgumentException) {
            }
        }

        builder.setView(mView)
        return builder
    }
}
