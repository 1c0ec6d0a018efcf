package net.midetia.android.core.event

import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

class RXEventBus{
    /**
     * Serialized so concurrent send calls are delivered one at a time, and a relay never
     * terminates.
     */
    var mBus : Relay<Any> = PublishRelay.create<Any>().toSerialized()

    fun send(data: Any){
        mBus.accept(data)
    }

    fun toObservable(): Observable<Any>{
        // Events are delivered on the main thread, and events sent before subscribing are not
        // replayed.
        return mBus.observeOn(AndroidSchedulers.mainThread())
    }

    companion object {
        // the call form the Kotlin callers use; the JVM name keeps clear of the property getter
        @JvmName("instanceOf") fun getInstance() = instance
        val instance: RXEventBus by lazy { Holder.INSTANCE }
    }

    private object Holder {
        val INSTANCE = RXEventBus()
    }
}
