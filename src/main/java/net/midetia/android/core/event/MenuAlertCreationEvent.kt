/*
 * Event that wraps one non-null AlertVO in a read-only property.
 */
package net.midetia.android.core.event

import net.midetia.android.view.vo.AlertVO

class MenuAlertCreationEvent(val alert: AlertVO)
