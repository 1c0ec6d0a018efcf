/*
 * Holds a mutable hint and alert name, both empty by default.
 */
package net.midetia.android.view.vo

class AlertEditionNameVO(var hint: String = "", var alertName: String = "")
