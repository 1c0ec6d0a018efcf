/*
 * Ties a team membership record to its account and its member quota, stored by DBFlow under id and
 * filled by Gson. The account reference is a foreign key into TeamMemberAccountModel, and the
 * permissions object, lacking @Column, stays out of the table.
 */
package net.midetia.android.core.db.models

import com.google.gson.annotations.Expose
import com.raizlabs.android.dbflow.annotation.Column
import com.raizlabs.android.dbflow.annotation.ForeignKey
import com.raizlabs.android.dbflow.annotation.ForeignKeyAction
import com.raizlabs.android.dbflow.annotation.PrimaryKey
import com.raizlabs.android.dbflow.annotation.Table

@Table(database = MentionDatabase::class)
class TeamMemberDataModel(
        @Expose
        @PrimaryKey
        var id: String = "",

        @Expose
        @Column
        var account_id: String = "",

        @Expose
        @ForeignKey(
                tableClass = TeamMemberAccountModel::class,
                onDelete = ForeignKeyAction.CASCADE,
                onUpdate = ForeignKeyAction.CASCADE,
                saveForeignKeyModel = false)
        var account: TeamMemberAccountModel? = null,

        @Expose
        var permissions: TeamMemberPermission? = null,

        @Expose
        @Column
        var kind: String? = null,

        @Expose
        @Column
        var mentions_quota: Long? = null,

        @Expose
        @Column
        var mentions_remaining: Long? = null

)
