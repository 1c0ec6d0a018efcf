/*
 * Base for fragments that show a source bar above their content. Once the view exists, the
 * presenter is put into the layout binding. initializeSourceBarInformations later supplies the
 * bar's data. The companion binding adapter loads the bar's avatar for any ImageView using the
 * picture attribute.
 */
package net.midetia.android.view.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.databinding.BindingAdapter

import net.midetia.android.core.utils.loadCircleImage
import net.midetia.android.view.presenter.AbstractPresenter
import net.midetia.android.view.presenter.callback.SourceBarCallback
import net.midetia.android.view.vo.SourceBarInfoVO

abstract class SourceBarFragment<C, T: AbstractPresenter<C>>: AbstractFragment<C, T>(), SourceBarCallback {

    // Binding variable id 44 is the presenter
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Subclasses must call this, or the layout never receives the presenter.
        super.onViewCreated(view, savedInstanceState)
        mBinding?.setVariable(44, mPresenter)
        mBinding?.executePendingBindings()
    }

    // Binding variable id 54 is the source bar info
    override fun initializeSourceBarInformations(vo: SourceBarInfoVO) {
        mBinding?.setVariable(54, vo)
        mBinding?.executePendingBindings()
    }


    companion object {
        /**
         * Binding adapters must be static, which the companion needs this annotation to provide.
         */
        @JvmStatic
        @BindingAdapter("app:picture")
        fun initializeAvatar(view: ImageView, url: String?) {
            // A null URL is replaced with a fixed string, so the loader always receives a non-null
            // value.
            view.loadCircleImage(url ?: "http://")
        }
    }

}
