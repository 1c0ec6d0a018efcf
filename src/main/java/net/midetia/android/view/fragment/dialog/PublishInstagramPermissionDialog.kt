/*
 * A permission prompt for publishing, with its title, message, OK label and accounts icon taken
 * from resources.
 */
package net.midetia.android.view.fragment.dialog

import net.midetia.android.R

class PublishInstagramPermissionDialog() : PermissionDialog() {

    override fun getTitle(): String {
        return getString(R.string.permission_publish_title)
    }

    override fun getMessage(): String {
        return getString(R.string.permission_publish_message)
    }

    override fun getPositiveButtonText(): String {
        return getString(R.string.ok)
    }

    override fun getIcon(): Int {
        return R.drawable.ic_permission_accounts
    }

}
