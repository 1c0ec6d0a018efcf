/*
 * A DBFlow table row with an id primary key and a total held as text rather than a number, both
 * mapped by Gson through @Expose; the class is open so it can be extended.
 */
package net.midetia.android.core.db.models

import com.google.gson.annotations.Expose
import com.raizlabs.android.dbflow.annotation.PrimaryKey
import com.raizlabs.android.dbflow.annotation.Table
import com.raizlabs.android.dbflow.structure.BaseModel

import net.midetia.android.core.db.AppDatabase
import net.midetia.android.core.db.IgnoreModelUpdate

@Table(database = AppDatabase::class, allFields = true)
open class TotalModel(
    @Expose
    @PrimaryKey
    @IgnoreModelUpdate
    var id: Long = 0,
    @Expose
    var total: String? = null
) : BaseModel()
