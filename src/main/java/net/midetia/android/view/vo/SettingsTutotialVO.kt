/*
 * Subtype of SettingsVO that adds no state or behaviour of its own.
 */
package net.midetia.android.view.vo

class SettingsTutotialVO : SettingsVO() {
}
