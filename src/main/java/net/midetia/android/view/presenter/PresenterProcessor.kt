/*
 * A runtime-visible class annotation naming the presenter class that createPresenterInstance
 * builds for it.
 */
package net.midetia.android.view.presenter

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.reflect.KClass

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class PresenterProcessor(val presenterClass: KClass<*>)
