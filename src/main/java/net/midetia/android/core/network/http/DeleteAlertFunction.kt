/*
 * Ignores the incoming Boolean and removes the alert with the stored id from the local database
 * through AlertDAO.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Function
import net.midetia.android.core.db.dao.AlertDAO

class DeleteAlertFunction(val alertId: String) : Function<Boolean, Unit> {


    override fun apply(it: Boolean) {
        val dao = AlertDAO()
        dao.deleteById(alertId)

    }

}
