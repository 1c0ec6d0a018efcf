/*
 * Describes a team member's account: identity, contact details, default notification frequencies
 * and permission flags. It is stored as a DBFlow row keyed by id and filled by Gson through
 * @Expose. The permissions object has no @Column, so it lives only in memory and JSON, while the
 * three perm_ booleans are what the table keeps. The is-prefixed functions return those booleans
 * under Java-bean names.
 */
package net.midetia.android.core.db.models

import com.google.gson.annotations.Expose
import com.raizlabs.android.dbflow.annotation.Column
import com.raizlabs.android.dbflow.annotation.PrimaryKey
import com.raizlabs.android.dbflow.annotation.Table
import com.raizlabs.android.dbflow.structure.BaseModel

@Table(database = MentionDatabase::class)
class TeamMemberAccountModel(
        @Expose
        @PrimaryKey
        var id: String = "",

        @Expose
        @Column
        var name: String? = null,

        @Expose
        @Column
        var email: String? = null,

        @Expose
        @Column
        var avatar_url: String? = null,

        @Expose
        @Column
        var grouped_email_notification: Boolean = false,

        @Expose
        @Column
        var default_email_notification_frequency: String? = null,

        @Expose
        @Column
        var default_desktop_notification_frequency: String? = null,

        @Expose
        @Column
        var default_push_notification_frequency: String? = null,

        @Expose
        @Column
        var company_name: String? = null,

        @Expose
        var permissions: AccountPermission? = null,

        @Expose
        @Column
        var kind: String? = null,

        @Expose
        @Column
        var perm_delete: Boolean = false,

        @Expose
        @Column
        var perm_edit: Boolean = false,

        @Expose
        @Column
        var perm_edit_kind: Boolean = false

) : BaseModel() {

    /**
     * Each returns its boolean property, giving the isX names that Kotlin would otherwise generate
     * as getX.
     */
    fun isGrouped_email_notification(): Boolean = grouped_email_notification

    fun isPerm_delete(): Boolean = perm_delete

    fun isPerm_edit(): Boolean = perm_edit

    fun isPerm_edit_kind(): Boolean = perm_edit_kind
}
