/*
 * Supplies PermissionDialog with the title, message, OK label and icon used to ask for access to
 * the device's accounts.
 */
package net.midetia.android.view.fragment.dialog

import net.midetia.android.R

class AccountsPermissionDialog: PermissionDialog() {

    override fun getTitle(): String = getString(R.string.permission_get_accounts_title)

    override fun getMessage(): String = getString(R.string.permission_get_accounts_description)

    override fun getPositiveButtonText(): String = getString(R.string.ok)

    override fun getIcon(): Int = R.drawable.ic_permission_accounts

}
