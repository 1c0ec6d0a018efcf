/*
 * Keeps a list of ShareModel elements in a named subclass of ArrayList, so the element type is
 * fixed in the class's generic superclass and can be read at runtime by reflection; each override
 * only delegates to ArrayList.
 */
package net.midetia.android.core.db.converter.type

import net.midetia.android.core.db.models.ShareModel

class ListAlertShares :  ArrayList<ShareModel>() {

    override fun contains(element: ShareModel): Boolean = super.contains(element)

    override val size: Int get() = super.size

    override fun indexOf(element: ShareModel): Int = super.indexOf(element)

    override fun lastIndexOf(element: ShareModel): Int = super.lastIndexOf(element)

    override fun remove(element: ShareModel): Boolean = super.remove(element)

    override fun removeAt(index: Int): ShareModel = super.removeAt(index)
}
