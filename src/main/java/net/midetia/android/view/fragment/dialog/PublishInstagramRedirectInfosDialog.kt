/*
 * Cancelable dialog that plays a bundled video in a loop and offers confirm and cancel actions,
 * each forwarded to a caller-supplied callback. The base dialog inflates the layout from
 * getContentView into mView. The video views are looked up there in onCreateDialog and again in
 * onDestroyView, which stops playback.
 */
package net.midetia.android.view.fragment.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.VideoView
import net.midetia.android.R

class PublishInstagramRedirectInfosDialog : CustomViewDialog() {

    /**
     * Callbacks live only in these fields and are not part of the arguments, so setCallbacks must
     * be called on each instance before the buttons are tapped. Without them the taps do nothing.
     */
    private var mPositiveClick: ((dialog: DialogInterface) -> Unit)? = null
    private var mNegativeClick: ((dialog: DialogInterface) -> Unit)? = null

    fun setCallbacks(
        positive: (dialog: DialogInterface) -> Unit,
        negative: (dialog: DialogInterface) -> Unit
    ) {
        mPositiveClick = positive
        mNegativeClick = negative
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // Relies on super.onCreateDialog having already filled mView; if mView is null, the video
        // and both buttons are skipped.
        val myVideoView = mView?.findViewById<VideoView>(R.id.vvInstagramRedirect)

        // The android.resource scheme with the package name and raw resource id lets VideoView
        // play a file bundled in the app.
        val uri = Uri.parse(
            "android.resource://" + context?.getPackageName() + "/"
                    + R.raw.instagram_redirect
        )
        myVideoView?.setVideoURI(uri)
        myVideoView?.setOnCompletionListener(object : MediaPlayer.OnCompletionListener {


            override fun onCompletion(mp: MediaPlayer) {
                // Restarting on completion makes the video loop for as long as the dialog is
                // shown.
                mp.start()
            }
        })
        myVideoView?.setVisibility(View.VISIBLE)
        myVideoView?.start()

        mView?.findViewById<TextView>(R.id.btInstagramRedirectConfirm)?.setOnClickListener {
            // The callback gets the dialog itself, so it can dismiss it; the button does not
            // dismiss on its own.
            mPositiveClick?.invoke(dialog)
        }

        mView?.findViewById<TextView>(R.id.tvInstagramRedirectCancel)?.setOnClickListener {
            mNegativeClick?.invoke(dialog)
        }

        return dialog
    }

    override fun onDestroyView() {
        val myVideoView = mView?.findViewById<VideoView>(R.id.vvInstagramRedirect)

        // Playback is stopped before the base class tears down the view.
        myVideoView?.stopPlayback()
        super.onDestroyView()
    }

    override fun getContentView(): Int {
        return R.layout.dialog_publish_instagram_redirect_infos
    }

    override fun isCancelableDialog(): Boolean {
        return true
    }
}
