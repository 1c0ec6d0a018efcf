/*
 * Open, empty base type that settings value objects such as SettingsTutotialVO extend.
 */
package net.midetia.android.view.vo

open class SettingsVO
