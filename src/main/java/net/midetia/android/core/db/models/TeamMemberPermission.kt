/*
 * Three permission flags for a team member, delete, edit and edit_kind, each false unless Gson or
 * the database sets it.
 */
package net.midetia.android.core.db.models

import com.google.gson.annotations.Expose
import com.raizlabs.android.dbflow.annotation.Column
import com.raizlabs.android.dbflow.annotation.Table

@Table(database = MentionDatabase::class)
class TeamMemberPermission(
        @Expose
        @Column
        var delete: Boolean = false,

        @Expose
        @Column
        var edit: Boolean = false,

        @Expose
        @Column
        var edit_kind: Boolean = false
)
