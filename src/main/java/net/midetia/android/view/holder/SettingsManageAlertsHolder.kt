/*
 * Wraps a manage-alerts cell binding and turns a long press on the row into a delete event on the
 * shared event bus, carrying the bound item.
 */
package net.midetia.android.view.holder

import net.midetia.android.core.event.RXEventBus
import net.midetia.android.core.event.SettingsDeleteAlertEvent
import net.midetia.android.databinding.CellSettingsManageAlertsBinding

class SettingsManageAlertsHolder(val binding: CellSettingsManageAlertsBinding) : androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root) {
    init {
        binding.root.setOnLongClickListener {
            if(binding.vo != null) {
                RXEventBus.getInstance().send(SettingsDeleteAlertEvent(binding.vo!!));
            }
            // Returning true consumes the long press, so no ordinary click follows, even when
            // nothing was sent.
            true
        }
    }
}
