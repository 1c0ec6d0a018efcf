/*
 * Holds an image number and a type string, which default to -1 and an empty string.
 */
package net.midetia.android.view.vo

class DashboardTemplateVO(image: Int = -1, type: String = "")
{
    var image = -1
    var type = ""

    init {
        this.image = image
        this.type = type
    }
}
