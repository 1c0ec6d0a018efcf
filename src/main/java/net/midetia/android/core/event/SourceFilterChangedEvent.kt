/*
 * Holds one read-only Int resultCode, stored as given without checks.
 */
package net.midetia.android.core.event

class SourceFilterChangedEvent(val resultCode: Int)
