/*
 * Binds the generic DAO base to monitored account models and adds no queries.
 */
package net.midetia.android.core.db.dao

import net.midetia.android.core.db.models.MonitoredAccountModel

class MonitoredAccountDAO : DAO<MonitoredAccountModel>(MonitoredAccountModel::class)
