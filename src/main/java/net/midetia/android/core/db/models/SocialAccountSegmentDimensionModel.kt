/*
 * A SegmentDimensionModel subtype that passes its key and value straight through.
 */
package net.midetia.android.core.db.models

class SocialAccountSegmentDimensionModel(key: String?, value: String?) :
    SegmentDimensionModel(key, value)
