/*
 * Fixes an ArrayList to RespondPostModel elements in its own class, so the element type stays in
 * the generic superclass and is visible to reflection; every override simply calls ArrayList.
 */
package net.midetia.android.core.db.converter.type

import net.midetia.android.core.db.models.RespondPostModel

class ListRespondPosts : ArrayList<RespondPostModel>() {

    override fun contains(element: RespondPostModel): Boolean = super.contains(element)

    override val size: Int get() = super.size

    override fun indexOf(element: RespondPostModel): Int = super.indexOf(element)

    override fun lastIndexOf(element: RespondPostModel): Int = super.lastIndexOf(element)

    /**
     * Only the first equal post is removed; later duplicates stay.
     */
    override fun remove(element: RespondPostModel): Boolean = super.remove(element)

    override fun removeAt(index: Int): RespondPostModel = super.removeAt(index)
}
