/*
 * Loads the social accounts offered for post publishing through MentionSocialAccountDAL and
 * exposes them as LiveData. provideSocialAccounts starts the load, and observeCreateSAList
 * attaches a lifecycle-aware observer that receives each delivered list.
 */
package net.midetia.android.view.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import net.midetia.android.core.db.dao.MentionSocialAccountDAL
import net.midetia.android.view.vo.AbsPublishSocialAccountVO

class PublishCreatePostSASelectionViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Public and mutable, so code outside this class can also set values.
     */
    val mSocialAccounts = MutableLiveData<List<AbsPublishSocialAccountVO>>()

    /**
     * Provide social account
     */
    fun provideSocialAccounts() {
        // Assigning value requires the main thread, so this relies on the DAL invoking its
        // callback there.
        MentionSocialAccountDAL().provideSocialAccountPublish(getApplication()) {
            // call livedata observer
            mSocialAccounts.value = it
        }
    }

    /**
     * Observe SocialAccount list creation
     */
    fun observeCreateSAList(owner: LifecycleOwner, observer: Observer<List<AbsPublishSocialAccountVO>>) {
        mSocialAccounts.observe(owner, observer)
    }
}
