package net.midetia.android.view.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import net.midetia.android.R
import net.midetia.android.view.presenter.AbstractPresenter
import net.midetia.android.view.presenter.createPresenterInstance

/**
 * Base fragment
 *
 * Know T Presenter type and callback from presenter
 */
abstract class AbstractFragment<C, T : AbstractPresenter<C>> : Fragment() {

    // Presenter corresponding to this fragment
    @JvmField var mPresenter: T? = null
    // Binding view
    @JvmField protected var mBinding: ViewDataBinding? = null

    // Getter forms of the two fields above, as several fragments call them.
    fun getMPresenter() = mPresenter
    protected fun getMBinding() = mBinding

    // Tablet
    protected var mIsTablet = false


    /**
     * @link{Fragment#onAttach}
     * Creates the presenter
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Read before the presenter is created, so the flag is already set when presenter
        // callbacks run.
        mIsTablet = resources.getBoolean(R.bool.isTablet)
        // Create presenter from reflection, get the callback
        mPresenter = createPresenterInstance(this::class, activity, context!!, getViewCallback()) as T?
        mPresenter?.setFragmentManager( fragmentManager)
        mPresenter?.setFragmentReference(this@AbstractFragment)
        // Both presenter attach hooks run on every attach, the argument-taking one first.
        mPresenter?.onAttach(arguments)
        mPresenter?.onAttach()
    }

    // Callback used by presenter to update the view
    abstract fun getViewCallback(): C

    /**
     * @link{Fragment#onCreateView}
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val binding: ViewDataBinding?
        try {
            // Inflated detached from the container; the fragment manager adds the root view
            // itself.
            binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, getContentView(), container, false)
            mBinding = binding
        } catch (e: Exception) {
            // If data binding inflation throws, the layout is inflated plainly and mBinding is not
            // updated.
            return inflater.inflate(getContentView(), container, false)
        }
        // Layouts without data binding are inflated normally
        return binding?.root ?: inflater.inflate(getContentView(), container, false)
    }

    /**
     * @link{Fragment#onViewCreated}
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A non-null activityArgument replaces the fragment arguments entirely; they are not
        // merged.
        mPresenter?.onViewCreated(savedInstanceState, activityArgument ?: arguments)
    }

    /**
     * @link{Fragment#onSaveInstanceState}
     */
    override fun onSaveInstanceState(outState: Bundle) {
        // The presenter writes its state into outState before the framework saves the fragment
        // state.
        mPresenter?.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    /**
     * @link{Fragment#onResume}
     */
    override fun onResume() {
        super.onResume()
        mPresenter?.onResume()
    }

    /**
     * @link{Fragment#onPause}
     */
    override fun onPause() {
        super.onPause()
        mPresenter?.onPause()
    }

    /**
     * @link{Fragment#onStop}
     */
    override fun onStop() {
        super.onStop()
        mPresenter?.onStop()
    }


    /**
     * @link{Fragment#onDestroyView}
     */
    override fun onDestroyView() {
        // The presenter is torn down with the view, not the fragment, and before the framework's
        // own view teardown.
        mPresenter?.onDestroy()
        super.onDestroyView()
    }

    open fun onBackPressed(): Boolean {
        return true
    }

    /**
     * Indicate the view fragment corresponding to this fragment
     *
     * @return The id of view
     */
    abstract fun getContentView(): Int


    open val activityArgument: Bundle?
        get() = null

    companion object{
        /**
         * Binding adapter for app:imageRes; the value must be a drawable resource id, and the
         * method name plays no part in binding.
         */
        @BindingAdapter("app:imageRes")
        @JvmStatic
        fun test(imageView: ImageView, imageRes:Int){
            imageView.setImageResource(imageRes)
        }
    }
}
