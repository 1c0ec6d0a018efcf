/*
 * An empty class, so every JSON key is dropped on parsing.
 */
package net.midetia.android.core.db.models

class ReportThemeModel(
)
