/*
 * Wraps a single non-null AlertVO, exposed read-only as vo.
 */
package net.midetia.android.core.event

import net.midetia.android.view.vo.AlertVO

class SettingsDeleteAlertEvent(val vo: AlertVO)
