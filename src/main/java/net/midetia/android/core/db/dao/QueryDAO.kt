/*
 * Binds the generic DAO base to query models and adds no queries.
 */
package net.midetia.android.core.db.dao

import net.midetia.android.core.db.models.QueryModel

class QueryDAO : DAO<QueryModel>(QueryModel::class)
