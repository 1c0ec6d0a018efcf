/*
 * Provides a clickable TextView with a trailing dropdown arrow that opens a PopupWindow holding a
 * vertical RecyclerView of RespondAssignementAdapter items. initialize builds the list and popup
 * once in every constructor. A completed tap toggles the popup through expand or collapse.
 * setAdapter and setAdapterNoPreSelection install a row callback that closes the popup and reports
 * the clicked position through mCallback. The caller must set mCallback with setSelectionCallback
 * before setAdapter, or the initial selection report is skipped.
 */
package net.midetia.android.view.component

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import net.midetia.android.R
import net.midetia.android.view.adapter.RespondAssignementAdapter

/**
 * Customized view for the Respond assignement list
 */
class RespondAssignementView: TextView {

    /**
     * Created in initialize and never replaced, so the null checks on this and mList only guard
     * the declared nullable types.
     */
    var mPopupWindow: PopupWindow? = null
    var mList: RecyclerView? = null
    var mCallback: ((RecyclerView.Adapter<*>, Int) -> Unit)? = null
    /**
     * Starts at 1 but is overwritten by each setAdapter call and by each row click.
     */
    var mSelectionIndex: Int = 1


    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle){
        initialize()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initialize()
    }

    constructor(context: Context) : super(context) {
        initialize()
    }

    fun initialize(){

        isClickable = true


        mList = RecyclerView(getContext())

        mList?.layoutManager = LinearLayoutManager(getContext())



        mPopupWindow = PopupWindow(getContext())
        mPopupWindow?.contentView = mList
        // Falls back to width 0 when the context or resources are null.
        mPopupWindow?.width = getContext()?.resources?.getDimensionPixelSize(R.dimen.popup_respond_assignement_width)?:0
        mPopupWindow?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        mPopupWindow?.isOutsideTouchable = true

        setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_toolbar_dropdown_arrow, 0)

        compoundDrawablePadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14f, context.resources.displayMetrics).toInt()

        gravity = Gravity.CENTER_VERTICAL

        mPopupWindow?.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        mPopupWindow?.elevation = 10f


        mPopupWindow?.setOnDismissListener( object : PopupWindow.OnDismissListener {
            override fun onDismiss() {
                // nothing to do
            }
        })
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {

        // The popup toggles only on ACTION_UP, so a tap that is disabled or not clickable does
        // nothing.
        if ((event.action == MotionEvent.ACTION_UP) && isEnabled && isClickable) {

            if(mPopupWindow != null && !mPopupWindow!!.isShowing){
                expand()
            } else {
                collapse()
            }
        }

        // Consuming ACTION_DOWN keeps the gesture coming to this view, so the matching ACTION_UP
        // arrives.
        if (event.action == MotionEvent.ACTION_DOWN) {
            return true
        }

        return super.onTouchEvent(event)
    }


    fun expand(){
        // The negative y offset lifts the popup by the view's height, so its top lines up with the
        // view's top instead of its bottom.
        mPopupWindow?.showAsDropDown(this, 0, -height)
    }


    fun collapse(){
        mPopupWindow?.dismiss()
    }



    /******************************************* Delegates ****************************************/


    fun addItemDecoration(decoration: RecyclerView.ItemDecoration) {
        mList?.addItemDecoration(decoration)
    }


    fun setAdapter(adapter: RecyclerView.Adapter<*>) {
        // Passing any other adapter type throws a ClassCastException here.
        val rvAdapter = adapter as RespondAssignementAdapter
        rvAdapter.setCallback{ view ->

            collapse()

            // report selection index
            mSelectionIndex = mList?.getChildViewHolder(view)?.adapterPosition ?: -1
            // A click reports -1 when the clicked view's holder is not found in mList.
            mCallback?.let { it(mList?.adapter!!, mSelectionIndex)}

        }
        mList?.adapter = adapter
        // Taken from the adapter's own getAssignementIndex, so the initial selection comes from
        // the data rather than from user input.
        mSelectionIndex = getAssignementIndex()

        if (rvAdapter.getItemCount() > 0) {
            mCallback?.let { it(adapter, mSelectionIndex)}
        } else {
            // An empty adapter clears the label instead of reporting a selection.
            setText("")
        }
    }


    fun setAdapterNoPreSelection(adapter: RecyclerView.Adapter<*>, initSelection: (Int) -> Unit) {
        val rvAdapter = adapter as RespondAssignementAdapter
        rvAdapter.setCallback { view ->

            collapse()

            // report selection index
            mSelectionIndex = mList?.getChildViewHolder(view)?.adapterPosition ?: -1
            mCallback?.let { it(mList?.adapter!!, mSelectionIndex) }

        }
        mList?.adapter = adapter
        mSelectionIndex = getAssignementIndex()

        if (rvAdapter.getItemCount() > 0) {
            // The caller's initSelection receives the initial index in place of mCallback, which
            // still handles later clicks.
            initSelection.invoke(mSelectionIndex)
        } else {
            setText("")
        }
    }


    fun setSelectionCallback(call : ((adapter: RecyclerView.Adapter<*>, index: Int) -> Unit)) {
        mCallback = call
    }


    /*********************************** Helpers **************************************************/


    private fun getAssignementIndex(): Int {

        // Returns -1 only when no adapter is set, since a non-null adapter of another type makes
        // the cast throw.
        val adapter = mList?.adapter as RespondAssignementAdapter?

        return adapter?.getAssignementIndex() ?: -1
    }
}
