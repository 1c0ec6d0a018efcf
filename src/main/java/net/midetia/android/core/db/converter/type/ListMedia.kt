/*
 * Binds ArrayList to Media in a named class, so the element type survives at runtime in the
 * generic superclass; every override simply calls the ArrayList implementation.
 */
package net.midetia.android.core.db.converter.type

import net.midetia.android.core.db.models.Media

class ListMedia : ArrayList<Media>() {

    override fun contains(media: Media): Boolean = super.contains(media)

    override val size: Int get() = super.size

    override fun indexOf(media: Media): Int = super.indexOf(media)

    override fun lastIndexOf(media: Media): Int = super.lastIndexOf(media)

    /**
     * Removes only the first element equal to media and returns false, with the list unchanged,
     * when no element matches.
     */
    override fun remove(media: Media): Boolean = super.remove(media)

    override fun removeAt(index: Int): Media = super.removeAt(index)
}
