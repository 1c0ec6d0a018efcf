/*
 * An edit text that keeps a fixed prefix from being erased. When an edit leaves the text shorter
 * than mStopErasingIndex, the watcher replaces the whole content with mNotErasableText and puts
 * the cursor at its end. Callers set both values, and the watcher is attached only while the view
 * is in a window.
 */
package net.midetia.android.view.component

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.Log
import androidx.appcompat.widget.AppCompatEditText

class ReplyToEditText : AppCompatEditText {

    /**
     * This defaults to 0, so no length triggers a restore until it is set. Only the length is
     * checked, never the content.
     */
    private var mStopErasingIndex: Int = 0
    private var mNotErasableText: String? = null

    private val mContentWatcher: ContentWatcher = ContentWatcher()

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun setStopErasingIndex(index: Int) {
        mStopErasingIndex = index
    }

    fun setNotErasableText(s: String) {
        mNotErasableText = s
    }

    /**
     * Adding the watcher on attach and removing it on detach keeps each attach to exactly one
     * watcher.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        addTextChangedListener(mContentWatcher)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        removeTextChangedListener(mContentWatcher)
    }

    private inner class ContentWatcher : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            val currentTextLength = s.toString().length

            // Example: with prefix "Re: " and index 4, deleting down to "Re:" gives length 3,
            // which is below 4. The text is restored to "Re: " with the cursor at 4.
            if (currentTextLength < mStopErasingIndex) {
                Log.i("WATCHER", "=====> STOP REMOVE : " + currentTextLength)

                // setText fires afterTextChanged again, so the watcher steps out during the
                // restore and re-adds itself afterwards.
                removeTextChangedListener(mContentWatcher)

                setText(mNotErasableText)
                // When the prefix is null, setText(null) leaves the field empty and the cursor
                // goes to 0.
                val defaultLength = mNotErasableText?.length ?: 0
                setSelection(defaultLength)

                addTextChangedListener(mContentWatcher)
            } else {
                Log.i("WATCHER", "REMOVE : " + currentTextLength)
            }
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            // NONE
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // NONE
        }
    }

}
