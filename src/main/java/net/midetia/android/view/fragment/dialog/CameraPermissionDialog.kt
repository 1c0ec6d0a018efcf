/*
 * Supplies PermissionDialog with its title, message, OK label and icon, taken from the external
 * storage strings and the accounts icon.
 */
package net.midetia.android.view.fragment.dialog

import net.midetia.android.R

class CameraPermissionDialog: PermissionDialog () {

    override fun getTitle(): String = getString(R.string.permission_external_storage_title)

    override fun getMessage(): String = getString(R.string.permission_external_storage_description)

    override fun getPositiveButtonText(): String = getString(R.string.ok)

    override fun getIcon(): Int = R.drawable.ic_permission_accounts

}
