/*
 * Wraps MentionSocialAccountShareModel elements in a concrete ArrayList subclass, so the element
 * type is recorded in the generic superclass and can be read by reflection; the overrides add no
 * behaviour beyond ArrayList.
 */
package net.midetia.android.core.db.converter.type

import net.midetia.android.core.db.models.MentionSocialAccountShareModel

class ListMentionSocialAccountShares : ArrayList<MentionSocialAccountShareModel>() {

    override fun contains(element: MentionSocialAccountShareModel): Boolean = super.contains(element)

    override val size: Int get() = super.size

    /**
     * Matches by equals, so the result depends on how MentionSocialAccountShareModel defines
     * equality, and is -1 when no element matches.
     */
    override fun indexOf(element: MentionSocialAccountShareModel): Int = super.indexOf(element)

    override fun lastIndexOf(element: MentionSocialAccountShareModel): Int = super.lastIndexOf(element)

    override fun remove(element: MentionSocialAccountShareModel): Boolean = super.remove(element)

    override fun removeAt(index: Int): MentionSocialAccountShareModel = super.removeAt(index)
}
