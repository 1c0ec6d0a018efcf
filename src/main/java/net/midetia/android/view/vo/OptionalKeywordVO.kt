/*
 * A KeywordVO subclass that passes its keyword straight through and adds nothing.
 */
package net.midetia.android.view.vo

class OptionalKeywordVO(keyword: String) : KeywordVO(keyword) {

}
