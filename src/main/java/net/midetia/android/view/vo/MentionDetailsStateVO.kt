/*
 * Holds a mention's sentiment score and state flags, all starting at zero or false.
 */
package net.midetia.android.view.vo

class MentionDetailsStateVO(var sentiment: Int = 0,var favorite: Boolean = false,var archive: Boolean = false,var trash: Boolean = false,var spam: Boolean = false)
