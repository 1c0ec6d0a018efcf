/*
 * Plain holder pairing an alertId with a key. Both default to empty strings.
 */
package net.midetia.android.view.vo

class DataVO {
    var alertId: String = ""
    var key: String = ""

    constructor()

    constructor(alertId: String, key: String) {
        this.alertId = alertId
        this.key = key
    }
}
