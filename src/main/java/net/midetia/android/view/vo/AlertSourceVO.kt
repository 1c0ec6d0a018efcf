/*
 * Holds one alert source's name, key, icon id and observable selection state.
 */
package net.midetia.android.view.vo

import androidx.databinding.ObservableBoolean

class AlertSourceVO(var name: String = "", var key: String = "", var icon: Int = -1, var selected: ObservableBoolean = ObservableBoolean(false))
