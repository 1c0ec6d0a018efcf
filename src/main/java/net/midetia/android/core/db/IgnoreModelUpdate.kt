/*
 * Marks fields with an annotation that is readable through reflection at runtime.
 */
package net.midetia.android.core.db

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class IgnoreModelUpdate
