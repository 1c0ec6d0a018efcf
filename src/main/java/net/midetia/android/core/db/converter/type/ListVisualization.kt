package net.midetia.android.core.db.converter.type

import net.midetia.android.core.db.models.VisualizationModel

/**
 * Binds ArrayList to VisualizationModel in a named class, so the element type lives in the generic
 * superclass and can be read at runtime; the overrides keep plain ArrayList behaviour.
 */
class ListVisualization : ArrayList<VisualizationModel>() {

    override fun contains(element: VisualizationModel): Boolean = super.contains(element)

    override val size: Int get() = super.size

    override fun indexOf(element: VisualizationModel): Int = super.indexOf(element)

    override fun lastIndexOf(element: VisualizationModel): Int = super.lastIndexOf(element)

    override fun remove(element: VisualizationModel): Boolean = super.remove(element)

    /**
     * Throws IndexOutOfBoundsException for an index outside 0 until size.
     */
    override fun removeAt(index: Int): VisualizationModel = super.removeAt(index)
}
