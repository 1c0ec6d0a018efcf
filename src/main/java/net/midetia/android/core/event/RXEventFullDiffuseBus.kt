package net.midetia.android.core.event

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject

class RXEventFullDiffuseBus{

    /**
     * A PublishSubject replays nothing, so subscribers get only the events sent after they
     * subscribe.
     */
    var mBus: PublishSubject<Any> = PublishSubject.create<Any>()

    fun send(event: Any){
        mBus.onNext(event)
    }

    fun getEvent(): Observable<Any> {
        // Subscribers run on the Android main thread, whatever thread called send.
        return mBus.observeOn(AndroidSchedulers.mainThread())
    }

    companion object {
        // the call form the Kotlin callers use; the JVM name keeps clear of the property getter
        @JvmName("instanceOf") fun getInstance() = instance
        val instance: RXEventFullDiffuseBus by lazy { Holder.INSTANCE }
    }

    private object Holder {
        val INSTANCE = RXEventFullDiffuseBus()
    }
}
