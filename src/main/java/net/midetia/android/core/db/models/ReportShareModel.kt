/*
 * With no properties, parsing keeps no values from the JSON.
 */
package net.midetia.android.core.db.models

class ReportShareModel(
)
