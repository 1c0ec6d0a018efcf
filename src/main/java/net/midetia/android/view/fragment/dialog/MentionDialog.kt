package net.midetia.android.view.fragment.dialog

import android.widget.ImageView

import androidx.databinding.BindingAdapter

import net.midetia.android.BR
import net.midetia.android.R
import net.midetia.android.core.event.RXEventBus
import net.midetia.android.databinding.DialogMentionBinding

/**
 * Base for simple alert dialogs that share one data-bound layout and style. Subclasses call
 * initializeDialog, and optionally initializeNegativeButton, after the super onCreateDialog. Both
 * methods fill binding variables and flush them at once. Button clicks dismiss the dialog and then
 * send positiveEvent or negativeEvent on the RX event bus when that event is non-null.
 */
abstract class MentionDialog : CustomViewDialog() {

    override fun getContentView(): Int
        = R.layout.dialog_mention

    override fun getStyle(): Int = R.style.MentionDialogTheme

    /**
     * The cast throws if mBinding is null or not a DialogMentionBinding, so this must run after
     * the binding exists.
     */
    protected fun initializeDialog(icon: Int, title: String, message: String, positiveButtonText: String) {
        (mBinding as DialogMentionBinding).mentionDialog = this
        mBinding?.setVariable(BR.icon, icon)
        mBinding?.setVariable(BR.title, title)
        mBinding?.setVariable(BR.message, message)
        mBinding?.setVariable(BR.positiveButtonText, positiveButtonText)
        // executePendingBindings applies the values immediately instead of on the next frame, so
        // the views are filled before the dialog is shown.
        mBinding?.executePendingBindings()
    }

    protected fun initializeNegativeButton(negativeButtonText: String) {
        (mBinding as DialogMentionBinding).negativeButtonText = negativeButtonText
        mBinding?.executePendingBindings()
    }

    /**
     * A null value by default means a button press only dismisses; subclasses override these to
     * send an event.
     */
    open val negativeEvent: Any?
        get() = null

    open val positiveEvent: Any?
        get() = null

    /**
     * Open so that a subclass can send an event that needs data, as DeleteMemberDialog does, while
     * onClickNegativeButton cannot be overridden.
     */
    open fun onClickPositiveButton() {
        dismiss()
        val event = positiveEvent
        if (event != null) {
            RXEventBus.getInstance().send(event)
        }
    }

    fun onClickNegativeButton() {
        dismiss()
        val event = negativeEvent
        if (event != null) {
            RXEventBus.getInstance().send(event)
        }
    }

    companion object {
        /**
         * Data binding calls this static method for each app:icon attribute in a layout, passing
         * the drawable resource ID that was bound to BR.icon.
         */
        @JvmStatic
        @BindingAdapter("app:icon")
        fun initIcon(imageView: ImageView, imageRes: Int) {
            imageView.setImageResource(imageRes)
        }
    }
}
