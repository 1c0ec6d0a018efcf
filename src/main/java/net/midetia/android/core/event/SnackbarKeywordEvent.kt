/*
 * Holds one read-only Int named event, stored as given without any validation.
 */
package net.midetia.android.core.event

class SnackbarKeywordEvent(val event: Int)
