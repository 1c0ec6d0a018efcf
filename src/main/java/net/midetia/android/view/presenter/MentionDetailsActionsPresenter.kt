/*
 * Shows one action screen at a time inside the comments container of the mention-details actions
 * screen, choosing the fragment type from an action id. onCreate reads the id injected through the
 * launch extras and, on a fresh start only, passes it with the full launch arguments to
 * updateFragment. updateFragment maps the id to a fragment type and builds the fragment only when
 * the container does not already show that type. It then adds the fragment in a transaction that
 * joins the back stack for every change except the first.
 */
package net.midetia.android.view.presenter

import android.app.Activity
import android.content.Context
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import net.midetia.android.R
import net.midetia.android.view.fragment.FacebookCommentsFragment
import net.midetia.android.view.fragment.InstagramCommentsFragment
import net.midetia.android.view.fragment.LinkedinCommentsFragment
import net.midetia.android.view.fragment.SocialAccountPickerFragment
import net.midetia.android.view.fragment.TVRadioMediaFragment
import net.midetia.android.view.fragment.WriteCommentFragment
import net.midetia.android.view.presenter.callback.MentionDetailsActionsCallback

/**
 * Presenter used to manage mention details actions.
 *
 * Create the new object.
 *
 * @param activity the activity instance.
 * @param context  the context instance.
 * @param callback the callback instance.
 */
class MentionDetailsActionsPresenter(activity: Activity,
                                     context: Context,
                                     callback: MentionDetailsActionsCallback) :
    AbstractPresenter<MentionDetailsActionsCallback>(activity, context, callback) {

    override fun onCreate(savedInstanceState: Bundle?,
                          arguments: Bundle?) {

        super.onCreate(savedInstanceState, arguments)

        // A missing extra gives -1, which matches no case in updateFragment, so no fragment is
        // shown.
        val fragmentIdToInject =
            if (arguments != null && arguments.containsKey("param_mention_details_id_fragment_injection")) arguments.get(
                "param_mention_details_id_fragment_injection") as Int else -1
        // After recreation the fragment manager restores the shown fragment itself, so injecting
        // again would add a second one.
        if (savedInstanceState == null) {
            updateFragment(fragmentIdToInject, arguments, true)
        }
    }

    /**
     * id picks the fragment type, params become that fragment's arguments, and isInitialFragment
     * keeps the first fragment off the back stack.
     */
    fun updateFragment(id: Int,
                       params: Bundle?,
                       isInitialFragment: Boolean) {

        val childFragmentManager: FragmentManager? =
            if (getMFragmentManager()?.get() != null) getMFragmentManager()?.get() else null
        // The current occupant decides whether anything changes; asking for the type already shown
        // leaves the flag false, and no transaction runs.
        var mentionDetailsActionFragment: Fragment? = childFragmentManager?.findFragmentById(R.id.flCommentsContainer)
        // Simple class name of the new fragment, used as the back-stack entry name.
        var mentionDetailsActionFragmentTag: String? = null
        var isExpectedToChangeFragment = false

        when (id) {
            R.id.id_pick_social_account -> if (mentionDetailsActionFragment !is SocialAccountPickerFragment) {
                mentionDetailsActionFragment = Fragment.instantiate(getMContext().get()!!,
                    SocialAccountPickerFragment::class.java.name,
                    params)

                mentionDetailsActionFragmentTag = SocialAccountPickerFragment::class.simpleName
                isExpectedToChangeFragment = true
            }

            // Five different reply and comment ids all lead to WriteCommentFragment, so switching
            // between two of them while it is shown changes nothing.
            R.id.id_new_comment, R.id.id_new_reply_fb_comment, R.id.id_new_comment_fb_post, R.id.id_twitter_reply, R.id.id_twitter_quote -> if (mentionDetailsActionFragment !is WriteCommentFragment) {
                mentionDetailsActionFragment = Fragment.instantiate(getMContext().get()!!,
                    WriteCommentFragment::class.java.name,
                    params)

                mentionDetailsActionFragmentTag = WriteCommentFragment::class.java.getSimpleName()
                isExpectedToChangeFragment = true
            }

            R.id.id_instagram_comments -> if (mentionDetailsActionFragment !is InstagramCommentsFragment) {
                mentionDetailsActionFragment = Fragment.instantiate(getMContext().get()!!,
                    InstagramCommentsFragment::class.java.name,
                    params)

                mentionDetailsActionFragmentTag = InstagramCommentsFragment::class.java.getSimpleName()
                isExpectedToChangeFragment = true
            }

            R.id.id_facebook_comments -> if (mentionDetailsActionFragment !is FacebookCommentsFragment) {
                mentionDetailsActionFragment = Fragment.instantiate(getMContext().get()!!,
                    FacebookCommentsFragment::class.java.name,
                    params)

                mentionDetailsActionFragmentTag = FacebookCommentsFragment::class.simpleName
                isExpectedToChangeFragment = true
            }

            R.id.id_linkedin_comments -> if (mentionDetailsActionFragment !is LinkedinCommentsFragment) {
                mentionDetailsActionFragment = Fragment.instantiate(getMContext().get()!!,
                    LinkedinCommentsFragment::class.java.name,
                    params)

                mentionDetailsActionFragmentTag = LinkedinCommentsFragment::class.simpleName
                isExpectedToChangeFragment = true
            }

            R.id.id_tvradio_media -> if (mentionDetailsActionFragment !is TVRadioMediaFragment) {
                mentionDetailsActionFragment = Fragment.instantiate(getMContext().get()!!,
                    TVRadioMediaFragment::class.java.name,
                    params)

                mentionDetailsActionFragmentTag = TVRadioMediaFragment::class.simpleName
                isExpectedToChangeFragment = true
            }
        }
        if (isExpectedToChangeFragment) {
            val transaction = if (getMFragmentManager() != null &&
                getMFragmentManager()?.get() != null
            ) getMFragmentManager()?.get()?.beginTransaction() else null
            // Only later screens join the back stack, so back pops them, while the first one is
            // never popped and the container is not left empty.
            if (!isInitialFragment && transaction != null) {
                transaction?.addToBackStack(mentionDetailsActionFragmentTag)
            }
            if (mentionDetailsActionFragment != null && transaction != null) {
                // Uses add rather than replace, so the earlier fragment stays in the container
                // beneath the new one until back pops the new one.
                transaction?.add(R.id.flCommentsContainer, mentionDetailsActionFragment)?.commit()
            }
        }
    }
}
