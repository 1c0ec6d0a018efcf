package net.midetia.android.view.presenter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.google.android.material.snackbar.Snackbar

import net.midetia.android.view.activity.MentionDetailsActionsActivity
import net.midetia.android.view.fragment.dialog.SocialAccountRequierdDialog

/**
 * Presenter used to manage mention details.
 *
 *
 * Create the new object.
 *
 * @param activity the activity instance.
 * @param context  the context instance.
 * @param callback the callback instance.
 */
open class MediaMentionDetailsPresenter<C>(activity: Activity,
                                           context: Context,
                                           callback: C) :
    AbstractPresenter<C>(activity, context, callback) {

    protected var mSocialAccountSelectedId = ""

    /**
     * Create intent used to open mention details actions activity.
     *
     * @param idFragmentInject        the id of the fragment to be shown on the [MentionDetailsActionsActivity].
     * @param selectedSocialAccountId the id of the selected social account.
     * @param mentionId               the identifier of the mention.
     * @param mediaId                 the identifier of the media.
     * @param source                  the source passed to the actions activity.
     *
     * @return intent instance.
     */
    fun createIntentMentionDetailsActions(idFragmentInject: Int,
                                          selectedSocialAccountId: String,
                                          mentionId: String,
                                          mediaId: String,
                                          source: String): Intent {

        // The extra keys must match what MentionDetailsActionsActivity reads. The fragment id is
        // read back as an Int by MentionDetailsActionsPresenter.onCreate.
        val mentionDetailsActionsIntent =
            Intent(getMContext().get(), MentionDetailsActionsActivity::class.java)
                .apply {
                    putExtra("param_mention_details_id_fragment_injection", idFragmentInject)
                    putExtra("param_mention_details_social_account_selected", selectedSocialAccountId)
                    putExtra("param_mention_details_source", source)
                    putExtra("param_mention_details_instagram_comment_mention_id", mentionId)
                    putExtra("param_mention_details_comment_media_id", mediaId)
                }


        return mentionDetailsActionsIntent
    }

    /**
     * Shows the snackbar only while the fragment and its view exist; otherwise the message is
     * dropped. The color tints the snackbar background.
     */
    fun displaySnackbarActionResult(color: Int, message: String) {
        val rootSnackbar =
            if (getMFragmentRef() != null && getMFragmentRef()?.get() !=
                null
            ) getMFragmentRef()?.get()?.getView() else null
        if (rootSnackbar != null) {
            val snackbar =
                Snackbar.make(if (getMFragmentRef()?.get()?.getView() != null) getMFragmentRef()?.get()?.getView()!!
                else throw NullPointerException(),
                    message,
                    Snackbar.LENGTH_SHORT)
            snackbar.getView().setBackgroundColor(color)
            snackbar.show()
        }
    }

    /**
     * The message resource travels in the dialog arguments so the dialog can rebuild it after
     * recreation. The class simple name is the fragment tag.
     */
    fun displayDialogSocialAccountRequierd(resMessage: Int) {
        val args = Bundle()
        args.putInt("param_mention_details_no_social_account_message", resMessage)
        val socialAccountSelectedDialog = SocialAccountRequierdDialog()
        socialAccountSelectedDialog.setArguments(args)
        socialAccountSelectedDialog.show((if (getMFragmentManager() != null) getMFragmentManager()?.get() else null)!!,
            SocialAccountRequierdDialog::class.simpleName)
    }
}
