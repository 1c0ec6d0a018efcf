/*
 * Base for dialogs anchored at a screen position: gravity and x/y offsets come from the arguments
 * and are applied to the dialog window without dimming the background. Subclasses can cap the
 * width through getMaxWidth.
 */
package net.midetia.android.view.fragment.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager

abstract class OverflowDialog : CustomViewDialog() {

    var x = 0
    var y = 0
    var gravity = Gravity.TOP or Gravity.END

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // When arguments exist but lack a key, getInt returns 0, so these fallbacks apply only
        // when arguments are null.
        gravity =  arguments?.getInt("gravity") ?: Gravity.TOP or Gravity.END
        x = arguments?.getInt("x") ?: 0
        y = arguments?.getInt("y") ?: 0

        initOverflow(dialog, gravity, x, y)
        return dialog
    }

    open fun getMaxWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    open fun initOverflow(dialog: Dialog, gravity: Int, x: Int, y: Int) {
        dialog.apply {
            window!!.apply {
                // Removing the dim leaves the screen behind visible, as for a popup menu.
                clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                setGravity(gravity)
                val params = attributes
                params.x = x
                params.y = y
                val maxWidth = getMaxWidth()
                // MATCH_PARENT means no cap, so the window keeps the width its layout already
                // gives it.
                if (maxWidth != ViewGroup.LayoutParams.MATCH_PARENT) {
                    params.width = maxWidth
                }
                attributes = params
            }
        }
    }

}
