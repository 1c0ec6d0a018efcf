/*
 * A DBFlow BaseModel holding mention counts: per-network and per-folder maps plus unread and
 * unseen totals.
 */
package net.midetia.android.core.db.models

import com.google.gson.annotations.Expose
import com.raizlabs.android.dbflow.structure.BaseModel
import net.midetia.android.core.db.IgnoreModelUpdate
import net.midetia.android.core.db.converter.type.MapString
import net.midetia.android.core.db.converter.type.MapTotal

open class StatsModel(
    @IgnoreModelUpdate var id: Long = 0,
    /**
     * Mention by network
     */
    @Expose var mention_sources: MapString? = MapString(),
    /**
     * Mention by folders
     *
     */
    @Expose var mention_folders: MapTotal? = MapTotal(),
    /**
     * Count mentions non read
     */
    @Expose var unread_mentions: TotalModel? = null,
    @Expose var unseen_mentions: TotalModel? = null
) : BaseModel()
