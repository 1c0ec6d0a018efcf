/*
 * Stores RespondAuthorModel elements in a named ArrayList subclass, so the element type is fixed
 * in the generic superclass and readable at runtime; the overrides change nothing beyond
 * ArrayList.
 */
package net.midetia.android.core.db.converter.type

import net.midetia.android.core.db.models.RespondAuthorModel

class ListRespondConversationParticipants : ArrayList<RespondAuthorModel>() {

    /**
     * Compares with equals and walks the whole list, so the cost grows with size.
     */
    override fun contains(element: RespondAuthorModel): Boolean = super.contains(element)

    override val size: Int get() = super.size

    override fun indexOf(element: RespondAuthorModel): Int = super.indexOf(element)

    override fun lastIndexOf(element: RespondAuthorModel): Int = super.lastIndexOf(element)

    override fun remove(element: RespondAuthorModel): Boolean = super.remove(element)

    override fun removeAt(index: Int): RespondAuthorModel = super.removeAt(index)
}
