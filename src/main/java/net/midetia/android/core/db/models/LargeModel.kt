package net.midetia.android.core.db.models

/**
 * The large size entry of a tweet media. Only its presence is kept; nothing reads its fields.
 */
class LargeModel
