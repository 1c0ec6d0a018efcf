/*
 * Holds the feed's current screen state, folder and source as one process-wide observable. Each
 * setter calls setChanged before notifyObservers, since java.util.Observable sends nothing
 * otherwise; screen-state changes go out wrapped in StateDataNotified, while folder and source
 * changes send the bare string.
 */
package net.midetia.android.core.state

import java.util.Observable

class Feed private constructor() : Observable() {

    private object Holder {
        val INSTANCE = Feed()
    }

    companion object {
        val instance: Feed by lazy { Holder.INSTANCE }
    }

    private var mState: Int = STATE_FEED_INITIAL
    private var mPreviousState: Int = STATE_FEED_INITIAL

    private var mStateFolder: String = STATE_INBOX
    private var mStateSource: String = STATE_ALL_SOURCE

    /**
     * Resets every field and notifies with a null argument, which observers can tell apart from
     * the typed updates.
     */
    fun setInitialFeedState() {
        this.mState = STATE_FEED_INITIAL
        this.mPreviousState = STATE_FEED_INITIAL
        this.mStateFolder = STATE_INBOX
        this.mStateSource = STATE_ALL_SOURCE
        this.setChanged()
        this.notifyObservers()
    }

    var state: Int
        get() = this@Feed.mState
        set(state) {
        // Setting the same state again is ignored, so previousState keeps the last distinct value;
        // e.g. 3 then 4 then 4 leaves previous at 3.
        if (this@Feed.mState == state) return
        this@Feed.mPreviousState = this@Feed.mState
        this@Feed.mState = state
        setChanged()
        notifyObservers(StateDataNotified(StateFeed::class.java, mState))
    }

    var stateFolder: String
        get() = this@Feed.mStateFolder
        set(state) {
        this@Feed.mStateFolder = state
        setChanged()
        notifyObservers(mStateFolder)
    }

    var stateSource: String
        get() = this@Feed.mStateSource
        set(state) {
        this@Feed.mStateSource = state
        setChanged()
        notifyObservers(mStateSource)
    }

    val previousState get() = this@Feed.mPreviousState

}
