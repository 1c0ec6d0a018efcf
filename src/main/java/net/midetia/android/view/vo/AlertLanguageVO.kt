/*
 * Holds a name, a key and an observable selection flag, unselected by default.
 */
package net.midetia.android.view.vo

import androidx.databinding.ObservableBoolean

class AlertLanguageVO(var name: String = "", var key: String = "", var selected: ObservableBoolean = ObservableBoolean(false))
