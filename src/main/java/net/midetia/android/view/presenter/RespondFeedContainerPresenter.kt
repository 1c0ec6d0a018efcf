/*
 * On first creation only, places the feed fragments into the host fragment's child fragment
 * manager and picks the layout by orientation. In portrait it adds just the feed fragment. In
 * landscape it adds the feed fragment, plus a conversation details fragment when the activity has
 * the details container view. An add is skipped when the slot already holds a fragment, so
 * fragments are not stacked.
 */
package net.midetia.android.view.presenter

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.widget.FrameLayout

import androidx.fragment.app.Fragment

import net.midetia.android.R
import net.midetia.android.core.utils.isLandscape
import net.midetia.android.core.utils.isPortrait
import net.midetia.android.view.fragment.ConversationDetailsFragment
import net.midetia.android.view.fragment.RespondFeedFragment

class RespondFeedContainerPresenter(activity: Activity, currentContext: Context, callback: RespondFeedContainerCallback) : AbstractPresenter<RespondFeedContainerCallback>(activity, currentContext, callback) {

    override fun onViewCreated(savedInstanceState: Bundle?, arguments: Bundle?) {
        super.onViewCreated(savedInstanceState, arguments)

        // After a recreation the fragment manager restores its own fragments, so nothing is added
        // here.
        if(savedInstanceState == null){
            val activity = this.getMActivity().get()


            // Throws if the host fragment reference is missing or cleared.
            val fragManager = this.getMFragmentRef()?.get()?.childFragmentManager ?: throw TypeCastException("null cannot be cast to non-null type androidx.fragment.app.FragmentManager")
            // If the activity reference is gone or neither orientation check matches, no fragment
            // is added.
            if(activity != null && isPortrait(activity)){

                var mFlFeedFragment = fragManager.findFragmentById(R.id.flRespondFeedContainer)
                if(mFlFeedFragment == null){

                    mFlFeedFragment = Fragment.instantiate(this.getMContext()?.get()!!, RespondFeedFragment::class.java.name)
                    fragManager.beginTransaction()
                            .add(R.id.flRespondFeedContainer, mFlFeedFragment)
                            .commit()
                }

            }else if(activity != null && isLandscape(activity)){

                var mFlFeedFragment = fragManager.findFragmentById(R.id.flRespondFeedContainer)
                var mFlDetailsFragment = fragManager.findFragmentById(R.id.flConversationDetailsContainer)
                // Both slots must be empty; if either already holds a fragment, neither fragment
                // is added.
                if(mFlFeedFragment == null && mFlDetailsFragment == null){

                    mFlFeedFragment = Fragment.instantiate(this.getMContext()?.get()!!, RespondFeedFragment::class.java.name)
                    mFlDetailsFragment = Fragment.instantiate(this.getMContext()?.get()!!, ConversationDetailsFragment::class.java.name)
                    fragManager.beginTransaction()
                            .add(R.id.flRespondFeedContainer, mFlFeedFragment)
                            .commit()

                    // The details fragment is always created but is committed only when the layout
                    // has the details container. The feed fragment goes in its own transaction.
                    if(this.getMActivity().get()?.findViewById<FrameLayout>(R.id.flConversationDetailsContainer) != null){
                        fragManager.beginTransaction()
                                .add(R.id.flConversationDetailsContainer, mFlDetailsFragment)
                                .commit()
                    }



                }

            }

        }
    }

}
