/*
 * A segment dimension that passes its name as the value and holds an optional influencer.
 */
package net.midetia.android.core.db.models

class InfluencerSegmentDimensionModel(key: String?, name: String?,
                                      var influencer: InfluencerModel? = null)
    : SegmentDimensionModel(key, name)
