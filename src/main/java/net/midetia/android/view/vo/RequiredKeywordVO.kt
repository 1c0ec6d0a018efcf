/*
 * A KeywordVO subtype that adds no state, only a distinct type.
 */
package net.midetia.android.view.vo

class RequiredKeywordVO(keyword: String): KeywordVO(keyword){
}
