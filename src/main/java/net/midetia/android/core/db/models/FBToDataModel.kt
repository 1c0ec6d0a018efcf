package net.midetia.android.core.db.models

/**
 * One addressee of a Facebook post. Nothing reads its fields.
 */
class FBToDataModel
