/*
 * Shows the comment-writing screen and acts as its own view callback for WriteCommentPresenter.
 * The presenter pushes data in through initializeToolbarSocialAccount and
 * initializeContentMessage, and both write into the layout binding. The screen also exposes the
 * typed text and an on-screen position for the social account row. The binding is cast to
 * FragmentWriteCommentBinding and is only filled when it is not null.
 */
package net.midetia.android.view.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.BindingAdapter
import kotlinx.android.synthetic.main.fragment_write_comment.*
import net.midetia.android.R
import net.midetia.android.core.utils.getViewLocationInScreen
import net.midetia.android.core.utils.loadCircleImage
import net.midetia.android.core.utils.setNavigation
import net.midetia.android.databinding.FragmentWriteCommentBinding
import net.midetia.android.view.presenter.PresenterProcessor
import net.midetia.android.view.presenter.WriteCommentPresenter
import net.midetia.android.view.presenter.callback.WriteCommentCallback
import net.midetia.android.view.vo.WriteCommentSocialAccountVO

@PresenterProcessor(presenterClass = WriteCommentPresenter::class)
class WriteCommentFragment: AbstractFragment<WriteCommentCallback, WriteCommentPresenter>(),
WriteCommentCallback {

    companion object {
        // A missing avatar URL falls back to a bare scheme
        @JvmStatic
        @BindingAdapter("app:avatar")
        fun initializeAvatar(view: ImageView, url: String?) = view.loadCircleImage(url?:"http://")
    }

    override fun getContentView(): Int = R.layout.fragment_write_comment
    override fun getViewCallback(): WriteCommentCallback = this
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back navigation goes through the activity's back handling; if the fragment is detached,
        // activity is null and the tap does nothing.
        view.findViewById<Toolbar>(R.id.toolbar).setNavigation(R.drawable.ic_back_blue) {
            activity?.onBackPressed()
        }
    }

    /**
     * The same binding receives the account, the presenter and its detail source together, so
     * layout expressions can use all three at once.
     */
    override fun initializeToolbarSocialAccount(vo: WriteCommentSocialAccountVO) {
        (mBinding as FragmentWriteCommentBinding?)?.socialAccount = vo
        (mBinding as FragmentWriteCommentBinding?)?.presenter = mPresenter
        (mBinding as FragmentWriteCommentBinding?)?.source = mPresenter?.mDetailSource
        // Applies the new variables right away instead of waiting for the next frame.
        mBinding?.executePendingBindings()
    }

    fun getCommentText(): String = etComment.text.toString()

    /**
     * getViewLocationInScreen gives [x, y], and y is moved up by the row's height: a row at y 800
     * with height 120 yields [x, 680].
     */
    fun getSocialAccountCommentViewPosition(): IntArray {
        val xyPosition = llSocialAccountComment.getViewLocationInScreen()
        xyPosition[1] = xyPosition[1] - llSocialAccountComment.height
        return xyPosition
    }

    override fun initializeContentMessage(content: String, indexNotErase: Int) {
        if (content.isNotEmpty()) {
            (mBinding as FragmentWriteCommentBinding?)?.message = content
            mBinding?.executePendingBindings()
            etComment.setStopErasingIndex(indexNotErase)
            etComment.setNotErasableText(content.substring(0, indexNotErase))
            etComment.setSelection(content.length)
        }
    }

}
