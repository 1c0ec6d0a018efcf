/*
 * KeywordVO subtype that passes a single keyword straight to its parent constructor.
 */
package net.midetia.android.view.vo

class ExcludedKeywordVO : KeywordVO {
    constructor(keyword: String) : super(keyword)
}
