/*
 * Field annotation carrying a string, retained at run time for reflection.
 */
package net.midetia.android.core.utils

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class SaveField(val value: String)
