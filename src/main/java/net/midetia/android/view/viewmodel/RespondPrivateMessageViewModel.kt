package net.midetia.android.view.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import net.midetia.android.core.db.dao.RespondConversationDAL
import net.midetia.android.core.db.dao.RespondConversationDAO
import net.midetia.android.core.db.models.RespondPostModel
import net.midetia.android.core.network.http.apolloHttpLayer
import net.midetia.android.core.utils.notifyData
import net.midetia.android.core.utils.toUIThread
import net.midetia.android.view.vo.RespondConversationPostVO

/**
 * Posts are shown from local storage first, then refreshed from the network, and the same
 * providePosts call fills both.
 */
class RespondPrivateMessageViewModel(application: Application) : AndroidViewModel(application) {

    private var mPosts = MutableLiveData<MutableList<RespondConversationPostVO>>()

    var mConversationType = MutableLiveData<String>()


    /**
     *
     * Init post conversation
     *
     * @param respondConversationId conversation's id
     * @param respondSocialAccountId social account's id
     * */

    fun initializePostsConversation(respondConversationId: String, respondSocialAccountId: String){
        // Runs first so stored posts appear before the network answer comes back.
        providePosts(respondConversationId, respondSocialAccountId)
        // On completion this calls providePosts again, so observers get a second, refreshed list.
        fetchPostsConversation(respondConversationId, respondSocialAccountId)
    }


    /**
     *
     * Fetch post conversation, then provide the posts again
     *
     * @param respondConversationId conversation's id
     * @param respondSocialAccountId social account's id
     * */

    private fun fetchPostsConversation(respondConversationId: String, respondSocialAccountId: String){
        apolloHttpLayer.getPostsConversation(respondConversationId){
            providePosts(respondConversationId, respondSocialAccountId)
        }
    }


    /**
     *
     * Provide post conversation
     *
     * @param respondConversationId conversation's id
     * @param respondSocialAccountId social account's id
     * @param canAutoScroll call so after get all posts
     * */

    fun providePosts(respondConversationId: String, respondSocialAccountId: String, canAutoScroll: (() -> Unit)? = null){

        // Read on the calling thread; only the LiveData write below is moved to the UI thread.
        val conversationType = RespondConversationDAO().getConversationType(respondConversationId)

        // LiveData.setValue must run on the main thread, so the value is handed over there.
        toUIThread {
            mConversationType.value = conversationType
        }

        RespondConversationDAL().provideRespondConversationPostsVOS(
            getApplication(),
            respondSocialAccountId,
            respondConversationId){
            mPosts.value = it.toMutableList()
            // Runs after mPosts is set, so scrolling sees the new list.
            canAutoScroll?.invoke()
        }
    }


    /**
     *
     * Add post send
     *
     * @param post the post has been sended
     * @param respondSocialAccountId social account's id
     * @param respondConversationId id of the conversation
     * */

    fun addPostSend(post: RespondPostModel, respondConversationId: String, respondSocialAccountId: String){
        // With no list yet, an empty list is used as the starting point.
        mPosts.value = RespondConversationDAL().tt(mPosts.value?: ArrayList(), post, respondConversationId, respondSocialAccountId)
    }


    /**
     *
     * Remove the post that was last when a send failed
     *
     * @param lastPost the post to remove; one no longer in the list is left alone
     * */

    fun deleteLastPost(lastPost: RespondConversationPostVO?){
        // The list is changed in place, then observers are notified so the list shown drops it.
        if (mPosts.value?.remove(lastPost) == true) {
            mPosts.notifyData()
        }
    }

    /**
     *
     * Get posts
     *
     * @return list
     * */

    fun getPosts(): List<RespondConversationPostVO> {
        // Returns the list held by the LiveData itself, or a new empty list when none is set.
        return mPosts.value?: ArrayList()
    }


    /**
     *
     * Notify the observers of the posts again
     *
     * */

    fun restoreDatas(){
        mPosts.notifyData()
    }


    /**
     *
     * Observe the livedata
     *
     * @param owner owner of the livedata
     * @param observer observer that observer the value
     * */

    fun observePosts(owner: LifecycleOwner, observer: Observer<List<RespondConversationPostVO>>){
        mPosts.observe(owner, observer)
    }
}
