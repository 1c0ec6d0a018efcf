/*
 * Event that holds a single non-null AlertVO, exposed as a read-only property.
 */
package net.midetia.android.core.event

import net.midetia.android.view.vo.AlertVO

class MenuAlertSelectionEvent(val alert: AlertVO)
