/*
 * Holds FBCommentModel elements in a named ArrayList subclass, so the element type is written into
 * the class's generic superclass and stays visible at runtime; all overrides pass straight to
 * ArrayList.
 */
package net.midetia.android.core.db.converter.type

import net.midetia.android.core.db.models.FBCommentModel

class ListFBReplies : ArrayList<FBCommentModel>() {

    override fun contains(element: FBCommentModel): Boolean = super.contains(element)

    override val size: Int get() = super.size

    override fun indexOf(element: FBCommentModel): Int = super.indexOf(element)

    override fun lastIndexOf(element: FBCommentModel): Int = super.lastIndexOf(element)

    override fun remove(element: FBCommentModel): Boolean = super.remove(element)

    /**
     * As in ArrayList, throws IndexOutOfBoundsException when index is negative or not less than
     * size.
     */
    override fun removeAt(index: Int): FBCommentModel = super.removeAt(index)
}
