package net.midetia.android.core.db.models

/**
 * One entry of a Facebook likes list. Only the summary count is read, never the entries' fields.
 */
class FBLikeDataModel
