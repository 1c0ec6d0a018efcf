package net.midetia.android.core.db.models

/**
 * An alert segment: key is the alert id, value its name and color the alert's color as text.
 */
class AlertSegmentDimensionModel(key: String?, value: String?, var color: String? = null) :
    SegmentDimensionModel(key, value)
