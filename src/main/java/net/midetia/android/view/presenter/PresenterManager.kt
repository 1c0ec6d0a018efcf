/*
 * Creates a presenter by reflection from the PresenterProcessor annotation on a class. It then
 * calls the chosen constructor with the activity, context and callback.
 */
package net.midetia.android.view.presenter

import android.app.Activity
import android.content.Context

import kotlin.reflect.KClass
import kotlin.reflect.full.primaryConstructor

fun <C, T : AbstractPresenter<C>> createPresenterInstance(kClass: KClass<*>, activity: Activity?, currentContext: Context, callback: C): T {
    // kClass is the annotated class, not the presenter class itself.
    val presenterProcessor = kClass.annotations.firstOrNull { it is PresenterProcessor } as PresenterProcessor?
    // Presenters written with a secondary constructor only have no primary one.
    val constructor = presenterProcessor?.presenterClass?.let { it.primaryConstructor ?: it.constructors.firstOrNull { c -> c.parameters.size == 3 } }
    // Arguments are passed by position, so the constructor must take the activity, the context and
    // the callback in that order.
    return constructor?.call(activity, currentContext, callback) as T
}
