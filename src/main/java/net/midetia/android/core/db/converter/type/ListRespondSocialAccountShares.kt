/*
 * Keeps MentionAccountModel elements in a concrete ArrayList subclass, so the element type is
 * recorded in the generic superclass for runtime reflection; every override just delegates to
 * ArrayList.
 */
package net.midetia.android.core.db.converter.type

import net.midetia.android.core.db.models.MentionAccountModel

class ListRespondSocialAccountShares : ArrayList<MentionAccountModel>() {

    override fun contains(element: MentionAccountModel): Boolean = super.contains(element)

    override val size: Int get() = super.size

    override fun indexOf(element: MentionAccountModel): Int = super.indexOf(element)

    override fun lastIndexOf(element: MentionAccountModel): Int = super.lastIndexOf(element)

    /**
     * Returns true only when an equal element was found and its first occurrence removed.
     */
    override fun remove(element: MentionAccountModel): Boolean = super.remove(element)

    override fun removeAt(index: Int): MentionAccountModel = super.removeAt(index)
}
