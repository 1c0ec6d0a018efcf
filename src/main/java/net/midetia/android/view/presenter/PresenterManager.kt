package net.midetia.android.view.presenter

import android.app.Activity
import android.content.Context

import kotlin.reflect.KClass
import kotlin.reflect.full.primaryConstructor

/**
 * Reads PresenterProcessor on kClass and calls that presenter's primary constructor with activity,
 * context and callback, in that order.
 */
fun <C, T : AbstractPresenter<C>> createPresenterInstance(kClass: KClass<*>, activity: Activity?, currentContext: Context, callback: C): T {
    val presenterProcessor = kClass.annotations.firstOrNull { it is PresenterProcessor } as PresenterProcessor?
    return presenterProcessor?.presenterClass?.primaryConstructor?.call(activity, currentContext, callback) as T
}
