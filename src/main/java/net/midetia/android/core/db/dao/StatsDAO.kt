/*
 * Gives StatsModel records the generic DAO operations and adds nothing of its own.
 */
package net.midetia.android.core.db.dao

import net.midetia.android.core.db.models.StatsModel

class StatsDAO : DAO<StatsModel>(StatsModel::class) {
}
