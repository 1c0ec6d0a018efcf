/*
 * Shows a pickable list of Facebook or LinkedIn pages and reports the chosen one over RXEventBus.
 * A companion factory turns page entities into SocialNetworkPagePickerVO items and stores them as
 * a parcelable list in the arguments. onCreateDialog reads that list back under the same key and
 * hands it to PagesAdapter. Each PagesHolder row dismisses the dialog on click and posts a
 * network-specific selection event, chosen by the item's runtime type. The companion also provides
 * the app:pageAvatar binding adapter that draws circular avatars.
 */
package net.midetia.android.view.fragment.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import net.midetia.android.R
import net.midetia.android.core.event.RXEventBus
import net.midetia.android.core.event.SelectFacebookPageEvent
import net.midetia.android.core.event.SelectLinkedinPageEvent
import net.midetia.android.core.network.http.entity.FacebookPageEntity
import net.midetia.android.core.network.http.entity.FacebookPagePickerVO
import net.midetia.android.core.network.http.entity.LinkedinPageEntity
import net.midetia.android.core.network.http.entity.LinkedinPagePickerVO
import net.midetia.android.core.network.http.entity.SocialNetworkPagePickerVO
import net.midetia.android.core.utils.loadCircleImage
import net.midetia.android.databinding.CellSocialNetworkPageBinding
import net.midetia.android.view.adapter.AbstractRecyclerAdapter

class SocialAccountPagePickerDialog : CustomViewDialog() {

    /**
     * Assigned in onCreateDialog; holders read it to resolve the clicked item, so it must be set
     * before any row can be tapped.
     */
    var mAdapter: PagesAdapter? = null

    companion object {
        @BindingAdapter("app:pageAvatar")
        @JvmStatic
        fun initializePageAvatar(view: ImageView, url: String?) {
            // loadCircleImage takes a non-null String, so a null URL falls back to a bare scheme
            // placeholder.
            view.loadCircleImage(url ?: "http://")
        }

        @JvmStatic
        fun createFacebookDialog(pages: List<FacebookPageEntity>): SocialAccountPagePickerDialog {
            val list = pages.map { FacebookPagePickerVO(it.token_id, it.picture, it.name) }
            val dialog = SocialAccountPagePickerDialog()
            val args = Bundle().apply {
                // The key must match the one read in onCreateDialog, and the list is copied into
                // an ArrayList because putParcelableArrayList requires one.
                putParcelableArrayList("param_settings_social_account_pages_dialog", ArrayList(list))
            }
            dialog.arguments = args
            return dialog
        }

        @JvmStatic
        fun createLinkedinDialog(accessToken: String?, pages: List<LinkedinPageEntity>): SocialAccountPagePickerDialog {
            // Unlike Facebook items, which each keep their own token_id, every LinkedIn item
            // carries the same account-level accessToken paired with its page urn.
            val list = pages.map { LinkedinPagePickerVO(accessToken, it.avatarUrl, it.name, it.urn) }
            val dialog = SocialAccountPagePickerDialog()
            val args = Bundle().apply {
                putParcelableArrayList("param_settings_social_account_pages_dialog", ArrayList(list))
            }
            dialog.arguments = args
            return dialog
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Missing arguments or a missing key yield an empty list, so the picker shows no rows
        // instead of failing.
        val pages = arguments?.getParcelableArrayList<SocialNetworkPagePickerVO>("param_settings_social_account_pages_dialog") ?: ArrayList()
        // populate social-network pages list
        val recyclerView = mView?.findViewById<RecyclerView>(R.id.rvSocialNetworkPage)
        // If mView or the RecyclerView is absent, the safe calls skip the wiring, but mAdapter is
        // still created below.
        recyclerView?.layoutManager = LinearLayoutManager(context)
        mAdapter = PagesAdapter(context, pages)
        recyclerView?.adapter = mAdapter
        return dialog
    }

    inner class PagesHolder(val binding: CellSocialNetworkPageBinding): RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                dismiss()
                // The item is looked up at click time through adapterPosition, so it matches the
                // row's current place; items of any other SocialNetworkPagePickerVO subtype post
                // no event.
                val page = mAdapter?.getItemAtPosition(adapterPosition)
                if (page is FacebookPagePickerVO) {
                    RXEventBus.getInstance().send(SelectFacebookPageEvent(page))
                } else if (page is LinkedinPagePickerVO) {
                    RXEventBus.getInstance().send(SelectLinkedinPageEvent(page))
                }
            }
        }
    }

    inner class PagesAdapter(context: Context?, datas: List<SocialNetworkPagePickerVO>): AbstractRecyclerAdapter<SocialNetworkPagePickerVO, PagesHolder>(context, datas) {
        override fun onBindViewHolder(holder: PagesHolder, position: Int) {
            holder.binding.page = mDatas[position]
            holder.binding.executePendingBindings()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PagesHolder {
            // The row is inflated unattached because RecyclerView adds it to the parent itself.
            val binding = CellSocialNetworkPageBinding.inflate(LayoutInflater.from(mContext.get()), parent, false)
            return PagesHolder(binding)
        }
    }

    override fun isCancelableDialog(): Boolean {
        return true
    }

    override fun getContentView(): Int {
        return R.layout.dialog_social_network_page_picker
    }
}
