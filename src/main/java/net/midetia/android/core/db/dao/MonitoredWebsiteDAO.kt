/*
 * Binds the generic DAO base to monitored website models and adds no queries.
 */
package net.midetia.android.core.db.dao

import net.midetia.android.core.db.models.MonitoredWebsiteModel

class MonitoredWebsiteDAO : DAO<MonitoredWebsiteModel>(MonitoredWebsiteModel::class)
