/*
 * Adds no fields of its own; it only forms a SettingsVO subtype.
 */
package net.midetia.android.view.vo

class SettingsHelpServiceVO(
    ) : SettingsVO()
