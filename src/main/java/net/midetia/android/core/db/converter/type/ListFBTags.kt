/*
 * Fixes an ArrayList to FBTagsModel elements in its own class, so reflection on the generic
 * superclass yields that element type at runtime; each override just calls the ArrayList version.
 */
package net.midetia.android.core.db.converter.type

import net.midetia.android.core.db.models.FBTagsModel

class ListFBTags : ArrayList<FBTagsModel>() {

    override fun contains(element: FBTagsModel): Boolean = super.contains(element)

    override val size: Int get() = super.size

    override fun indexOf(element: FBTagsModel): Int = super.indexOf(element)

    override fun lastIndexOf(element: FBTagsModel): Int = super.lastIndexOf(element)

    override fun remove(element: FBTagsModel): Boolean = super.remove(element)

    override fun removeAt(index: Int): FBTagsModel = super.removeAt(index)
}
