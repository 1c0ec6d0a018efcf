/*
 * Holds the display fields of one TV or radio item: texts, an icon resource, a type and a media
 * URL.
 */
package net.midetia.android.view.vo

/**
 * Every field has a default, so an empty instance can be built and filled later.
 */
class TVRadioVO(
        var avatar: String = "http://",
        var title: String = "",
        var subtitle: String = "",
        var date: String = "",
        var text: String = "",
        var action: String = "",
        var iconSource: Int = 0,

        var type: String = "",
        var mediaUrl : String = ""
)
