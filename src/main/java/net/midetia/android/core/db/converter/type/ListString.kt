/*
 * Gives an ArrayList of String its own class, so reflection on the generic superclass reports
 * String as the element type; each override just calls ArrayList.
 */
package net.midetia.android.core.db.converter.type

class ListString : ArrayList<String>() {

    override fun contains(element: String): Boolean = super.contains(element)

    override val size: Int get() = super.size

    override fun indexOf(element: String): Int = super.indexOf(element)

    override fun lastIndexOf(element: String): Int = super.lastIndexOf(element)

    override fun remove(element: String): Boolean = super.remove(element)

    override fun removeAt(index: Int): String = super.removeAt(index)
}
