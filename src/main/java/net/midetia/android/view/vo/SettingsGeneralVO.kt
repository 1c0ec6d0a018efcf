/*
 * Holds avatar, name and email values as a subtype of SettingsVO.
 */
package net.midetia.android.view.vo

class SettingsGeneralVO(
    var avatar: String = "http://",
    var name: String = "",
    var email: String = ""
) : SettingsVO()
