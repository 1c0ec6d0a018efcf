/*
 * Drives the keyword part of alert editing: three text fields feed required, optional and excluded
 * keyword lists, and each list is drawn as inflated cells in its own LinearLayout. Text watchers
 * enable and tint each add icon once its field holds at least three characters, and the keyboard
 * action sends that text to the presenter. The presenter calls back through the initialize methods
 * to rebuild a list, the clearField methods to empty an input, and displaySnackbarDeleteKeyword
 * after a long-press deletion. A deletion stays pending until the snackbar's undo calls
 * cancelDeletingKeyword, or until the view is destroyed while the snackbar is shown, which calls
 * confirmDeletingKeyword.
 */
package net.midetia.android.view.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.DataBindingUtil

import com.google.android.material.snackbar.Snackbar
import com.jakewharton.rxbinding2.widget.RxTextView

import io.reactivex.android.schedulers.AndroidSchedulers

import net.midetia.android.R
import net.midetia.android.core.event.SnackbarKeywordEvent
import net.midetia.android.core.utils.getResColor
import net.midetia.android.core.utils.hideKeyboard
import net.midetia.android.databinding.CellKeywordBinding
import net.midetia.android.databinding.FragmentAlertEditionKeywordsBinding
import net.midetia.android.view.component.SnackbarStateCallback
import net.midetia.android.view.presenter.AlertEditionKeywordsPresenter
import net.midetia.android.view.presenter.PresenterProcessor
import net.midetia.android.view.presenter.callback.AlertEditionKeywordsCallback
import net.midetia.android.view.vo.ExcludedKeywordVO
import net.midetia.android.view.vo.KeywordVO
import net.midetia.android.view.vo.OptionalKeywordVO
import net.midetia.android.view.vo.RequiredKeywordVO

/**
 * The fragment is its own AlertEditionKeywordsCallback, so the presenter's view calls land
 * directly in the override methods below.
 */
@PresenterProcessor(presenterClass = AlertEditionKeywordsPresenter::class)
class AlertEditionKeywordsFragment : AbstractFragment<AlertEditionKeywordsCallback, AlertEditionKeywordsPresenter>(), AlertEditionKeywordsCallback {
    /**
     * Holds the snackbar that currently offers undo, so that a newer deletion can dismiss it and
     * onDestroyView can confirm a deletion still pending.
     */
    var mSnackbar: Snackbar? = null

    /**
     * Kept next to mSnackbar so that onDestroyView can detach the same callback instance it
     * attached.
     */
    var mSnackbarCallback: SnackbarStateCallback? = null

    override fun getContentView(): Int
        = R.layout.fragment_alert_edition_keywords

    override fun getViewCallback(): AlertEditionKeywordsCallback {
        return this
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (mBinding as FragmentAlertEditionKeywordsBinding?)?.setPresenter(mPresenter)
        mBinding?.executePendingBindings()

        // All three watchers share one rule: more than two characters enables the add icon. For
        // example, "ab" leaves the icon gray and not clickable, while "abc" tints it colorPrimary
        // and makes it clickable. A null editable counts as empty.
        RxTextView.afterTextChangeEvents(requireView().findViewById<View>(R.id.etRequiredKeyword) as EditText).subscribe { event ->
            val keyword = event.editable()?.toString() ?: ""
            tintOfAddKeywordIcon(keyword, requireView().findViewById<ImageView>(R.id.ivAddRequiredKeyword))
            requireView().findViewById<ImageView>(R.id.ivAddRequiredKeyword).isClickable = keyword.length > 2
        }
        RxTextView.afterTextChangeEvents(requireView().findViewById<View>(R.id.etOptionalKeyword) as EditText).subscribe { event ->
            val keyword = event.editable()?.toString() ?: ""
            tintOfAddKeywordIcon(keyword, requireView().findViewById<ImageView>(R.id.ivAddOptionalKeyword))
            requireView().findViewById<ImageView>(R.id.ivAddOptionalKeyword).isClickable = keyword.length > 2

        }
        RxTextView.afterTextChangeEvents(requireView().findViewById<View>(R.id.etExcludedKeyword) as EditText).subscribe { event ->
            val keyword = event.editable()?.toString() ?: ""
            tintOfAddKeywordIcon(keyword, requireView().findViewById<ImageView>(R.id.ivAddExcludedKeyword))
            requireView().findViewById<ImageView>(R.id.ivAddExcludedKeyword).isClickable = keyword.length > 2

        }

        // For required and optional keywords, only IME_ACTION_NEXT submits. The text is read again
        // from the field rather than from the event, and text of two characters or fewer is
        // ignored with no feedback.
        RxTextView.editorActionEvents(requireView().findViewById<View>(R.id.etRequiredKeyword) as EditText).subscribe { event ->
            if ((event.actionId() == EditorInfo.IME_ACTION_NEXT)
                    && (requireView().findViewById<EditText>(R.id.etRequiredKeyword).text.toString().length > 2)) {
                mPresenter?.onClickAddRequiredKeyword(requireView().findViewById<EditText>(R.id.etRequiredKeyword).text.toString())
            }
        }
        RxTextView.editorActionEvents(requireView().findViewById<View>(R.id.etOptionalKeyword) as EditText).subscribe { event ->
            if ((event.actionId() == EditorInfo.IME_ACTION_NEXT)
                    && (requireView().findViewById<EditText>(R.id.etOptionalKeyword).text.toString().length > 2)) {
                mPresenter?.onClickAddOptionalKeyword(requireView().findViewById<EditText>(R.id.etOptionalKeyword).text.toString())
            }
        }
        // Unlike the other two fields, the excluded field submits on IME_ACTION_DONE as well as
        // IME_ACTION_NEXT, with the same length rule.
        RxTextView.editorActionEvents(requireView().findViewById<View>(R.id.etExcludedKeyword) as EditText).subscribe { event ->
            if ((event.actionId() == EditorInfo.IME_ACTION_NEXT
                            || event.actionId() == EditorInfo.IME_ACTION_DONE)
                    && (requireView().findViewById<EditText>(R.id.etExcludedKeyword).text.toString().length > 2)) {
                mPresenter?.onClickAddExcludedKeyword(requireView().findViewById<EditText>(R.id.etExcludedKeyword).text.toString())
            }
        }
    }

    /**
     * Rebuilds the required list from scratch: it clears the old cells, inserts one cell per VO at
     * its own index, then pushes the list size into the binding. Each long-press reads the keyword
     * back from that cell's binding and asks the presenter to delete it. If no binding is found,
     * an empty string is passed.
     */
    override fun initializeRequiredKeywords(vos: List<RequiredKeywordVO>) {
        val container = requireView().findViewById<View>(R.id.llKeywordsRequired) as LinearLayout
        clearKeywordInContainer(container)

        vos.forEachIndexed { i, keyword ->
            addCellKeyword(keyword, i, requireView().findViewById<View>(R.id.llKeywordsRequired) as LinearLayout, View.OnLongClickListener { cell ->
                mPresenter?.deleteRequiredKeyword((DataBindingUtil.findBinding<CellKeywordBinding>(cell)
                        ?.keyword
                        ?.keyword ?: ""))
                // Returning true consumes the long press, so no click is delivered to the cell
                // afterwards.
                true
            })
        }
        (mBinding as FragmentAlertEditionKeywordsBinding?)?.setRequiredCount(vos.size)
        mBinding?.executePendingBindings()
    }

    /**
     * Same rebuild as the required list, applied to the optional container, delete call and count.
     */
    override fun initializeOptionalKeywords(vos: List<OptionalKeywordVO>) {
        val container = requireView().findViewById<View>(R.id.llKeywordsOptional) as LinearLayout
        clearKeywordInContainer(container)

        vos.forEachIndexed { i, keyword ->
            addCellKeyword(keyword, i, requireView().findViewById<View>(R.id.llKeywordsOptional) as LinearLayout, View.OnLongClickListener { cell ->
                mPresenter?.deleteOptionalKeyword((DataBindingUtil.findBinding<CellKeywordBinding>(cell)
                        ?.keyword
                        ?.keyword ?: ""))
                true
            })
        }
        (mBinding as FragmentAlertEditionKeywordsBinding?)?.setOptionalCount(vos.size)
        mBinding?.executePendingBindings()
    }

    /**
     * Same rebuild as the required list, applied to the excluded container, delete call and count.
     */
    override fun initializeExcludedKeywords(vos: List<ExcludedKeywordVO>) {
        val container = requireView().findViewById<View>(R.id.llKeywordsExcluded) as LinearLayout
        clearKeywordInContainer(container)

        vos.forEachIndexed { i, keyword ->
            addCellKeyword(keyword, i, requireView().findViewById<View>(R.id.llKeywordsExcluded) as LinearLayout, View.OnLongClickListener { cell ->
                mPresenter?.deleteExcludedKeyword((DataBindingUtil.findBinding<CellKeywordBinding>(cell)
                        ?.keyword
                        ?.keyword ?: ""))
                true
            })
        }
        (mBinding as FragmentAlertEditionKeywordsBinding?)?.setExcludedCount(vos.size)
        mBinding?.executePendingBindings()
    }

    /**
     * The cell is inflated with attachToRoot false so it can be placed at a chosen index instead
     * of appended. After clearKeywordInContainer leaves one child, cells 0, 1 and 2 go in at
     * positions 0, 1 and 2, which pushes the kept child to position 3.
     */
    fun addCellKeyword(keyword: KeywordVO, index: Int, container: LinearLayout, listener: View.OnLongClickListener) {
        val cellKeywordBinding: CellKeywordBinding = CellKeywordBinding.inflate(LayoutInflater.from(context), container, false)
        cellKeywordBinding?.keyword = keyword
        cellKeywordBinding?.root?.setOnLongClickListener(listener)

        container.addView(cellKeywordBinding?.root, index)
        cellKeywordBinding?.executePendingBindings()
    }

    fun clearKeywordInContainer(container: LinearLayout) {
        // We clear others cell keyword in container exept AddKeyWordCell
        if (container.childCount > 1) {
            // This removes positions 0 through childCount-2 and keeps only the last child. With 4
            // children it removes 3; with 0 or 1 child nothing is removed.
            container.removeViewsInLayout(0, container.childCount - 1)
        }
        // removeViewsInLayout does not request a new layout by itself, so the redraw and relayout
        // are asked for here.
        container.invalidate()
        container.requestLayout()
    }

    override fun clearFieldRequiredKeyword() {
        // Setting the text fires the afterTextChange subscriber, which grays and disables that
        // field's add icon again.
        requireView().findViewById<EditText>(R.id.etRequiredKeyword).text = SpannableStringBuilder("")
    }

    override fun clearFieldOptionalKeyword() {
        requireView().findViewById<EditText>(R.id.etOptionalKeyword).text = SpannableStringBuilder("")
    }

    override fun clearFieldExcludedKeyword() {
        requireView().findViewById<EditText>(R.id.etExcludedKeyword).text = SpannableStringBuilder("")
    }

    /**
     * The drawable is wrapped so that DrawableCompat can tint it across API levels. A detached
     * fragment has no context and returns without tinting. Otherwise the color follows the same
     * more-than-two-characters rule as clickability.
     */
    fun tintOfAddKeywordIcon(keyword: String, iconAdd: ImageView) {
        val wrappedDrawable = DrawableCompat.wrap(iconAdd.drawable)

        when {
            context == null -> return
            (keyword.length > 2) -> DrawableCompat.setTint(wrappedDrawable, ContextCompat.getColor(context!!, R.color.colorPrimary))
            else -> DrawableCompat.setTint(wrappedDrawable, ContextCompat.getColor(context!!, R.color.gray_icon_validate_keyword))
        }
    }

    override fun hideKeyboard() {
        // The hide helper is called once for each field's window token.
        hideKeyboard(activity, requireView().findViewById<EditText>(R.id.etRequiredKeyword).windowToken)
        hideKeyboard(activity, requireView().findViewById<EditText>(R.id.etOptionalKeyword).windowToken)
        hideKeyboard(activity, requireView().findViewById<EditText>(R.id.etExcludedKeyword).windowToken)
    }

    /**
     * Only one deletion is pending at a time. If a previous snackbar is still visible, it is
     * replaced; the presenter has already confirmed its deletion.
     */
    override fun displaySnackbarDeleteKeyword(keyword: String) {
        // isShown is only read once mSnackbar is known to be non-null.
        if (mSnackbar != null && mSnackbar?.isShown!!) {
            mSnackbar?.dismiss()
        }
        if ((view != null) || (this@AlertEditionKeywordsFragment.view != null)) {
            // The message is formatted with the deleted keyword and shown for LENGTH_LONG. The
            // colors below fall back to Color.BLUE and Color.GRAY when there is no context to
            // resolve resources.
            mSnackbar = Snackbar.make(requireView(), getString(R.string.alert_creation_advancedSettings_delete_this_keyword, keyword), Snackbar.LENGTH_LONG)
            mSnackbar?.view?.setBackgroundColor(Color.WHITE)
            mSnackbar?.setActionTextColor(if (context != null) context!!.getResColor(R.color.colorPrimary) else Color.BLUE)
            mSnackbar?.view?.findViewById<TextView>(R.id.snackbar_text)?.setTextColor(if (context != null) context!!.getResColor(R.color.caption2) else Color.GRAY)
            // A new callback is created for every snackbar and replaces the field's reference. The
            // earlier instance stays attached to the snackbar that was dismissed above.
            mSnackbarCallback = SnackbarStateCallback(SnackbarKeywordEvent::class)
            mSnackbar?.addCallback(mSnackbarCallback!!)
            // Undo is the only path that cancels. If it is not tapped, the presenter's deletion is
            // not reverted here.
            mSnackbar?.setAction(R.string.undo) {
                mPresenter?.cancelDeletingKeyword()
            }
            mSnackbar?.show()
        }
    }

    override fun onDestroyView() {
        // If the snackbar is still visible, its deletion is confirmed before dismissal, so the
        // deletion is not left waiting on an undo button that disappears with the view.
        if (mSnackbar != null && mSnackbar?.isShown!!) {
            mPresenter?.confirmDeletingKeyword()
            mSnackbar?.dismiss()
        }
        // The callback is detached whether or not the snackbar was shown; this is skipped only
        // when no snackbar was ever displayed.
        mSnackbarCallback?.let {
            mSnackbar?.removeCallback(it)
        }

        RxTextView.afterTextChangeEvents(requireView().findViewById<View>(R.id.etRequiredKeyword) as EditText).unsubscribeOn(AndroidSchedulers.mainThread())
        RxTextView.afterTextChangeEvents(requireView().findViewById<View>(R.id.etOptionalKeyword) as EditText).unsubscribeOn(AndroidSchedulers.mainThread())
        RxTextView.afterTextChangeEvents(requireView().findViewById<View>(R.id.etExcludedKeyword) as EditText).unsubscribeOn(AndroidSchedulers.mainThread())
        RxTextView.editorActionEvents(requireView().findViewById<View>(R.id.etRequiredKeyword) as EditText).unsubscribeOn(AndroidSchedulers.mainThread())
        RxTextView.editorActionEvents(requireView().findViewById<View>(R.id.etOptionalKeyword) as EditText).unsubscribeOn(AndroidSchedulers.mainThread())
        RxTextView.editorActionEvents(requireView().findViewById<View>(R.id.etExcludedKeyword) as EditText).unsubscribeOn(AndroidSchedulers.mainThread())

        // super runs last because the lines above still call requireView, which needs the view to
        // exist.
        super.onDestroyView()
    }

}
