/*
 * Reports the soft keyboard opening and closing by comparing, on every global layout pass, the
 * root view's height with the visible window frame. The layout listener keeps mIsKeyboardShow so
 * only transitions are reported. Changes seen before setSoftKeyboardCallback is called are
 * recorded but not reported.
 */
package net.midetia.android

import android.graphics.Rect
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager

/**
 * Watches a screen's root layout and tells when the soft keyboard opens or closes. The keyboard
 * counts as shown when the visible part of the window is shorter than the root view by more than
 * a quarter of the root's height. Callbacks fire only on a change, on the main thread.
 *
 * The listener is removed when the root view is detached from its window. The input method
 * manager is taken for the callers' convenience; the detection does not need it.
 */
@Suppress("UNUSED_PARAMETER")
class SoftKeyboard(layout: ViewGroup, im: InputMethodManager) {

    interface SoftKeyboardChanged {
        fun onSoftKeyboardHide()
        fun onSoftKeyboardShow()
    }

    private val mLayout: ViewGroup = layout
    private var mCallback: SoftKeyboardChanged? = null
    /**
     * Starts false, so the first change reported is always a show.
     */
    private var mIsKeyboardShow = false
    private val mRect = Rect()

    private val mLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val rootHeight = mLayout.rootView.height
        if (rootHeight == 0) return@OnGlobalLayoutListener
        mLayout.getWindowVisibleDisplayFrame(mRect)
        val hiddenHeight = rootHeight - mRect.height()
        // This is integer division: with a 1920 px root, more than 480 px must be hidden, so a
        // 1000 px visible frame (920 hidden) reports a show while a status bar alone does not.
        val shown = hiddenHeight > rootHeight / 4
        if (shown != mIsKeyboardShow) {
            mIsKeyboardShow = shown
            if (shown) mCallback?.onSoftKeyboardShow() else mCallback?.onSoftKeyboardHide()
        }
    }

    init {
        mLayout.viewTreeObserver.addOnGlobalLayoutListener(mLayoutListener)
        mLayout.addOnAttachStateChangeListener(object : android.view.View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: android.view.View) {}
            override fun onViewDetachedFromWindow(v: android.view.View) {
                v.viewTreeObserver.removeOnGlobalLayoutListener(mLayoutListener)
            }
        })
    }

    fun setSoftKeyboardCallback(callback: SoftKeyboardChanged) {
        mCallback = callback
    }
}
