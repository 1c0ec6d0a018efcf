/*
 * Holds one read-only Int position; no range check is made on it here.
 */
package net.midetia.android.core.event

class SelectReportEditSchedulingFormat(val position: Int)
