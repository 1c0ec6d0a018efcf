/*
 * Event naming a view by string, with an optional Bundle that defaults to null.
 */
package net.midetia.android.core.event

import android.os.Bundle

class OnClickSettingsCategory(val viewName: String, val bundle: Bundle? = null)
