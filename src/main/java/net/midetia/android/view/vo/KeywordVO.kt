/*
 * Holds one read-only keyword string, and the class is open, so subclasses may extend it.
 */
package net.midetia.android.view.vo

open class KeywordVO (val keyword: String = "")
