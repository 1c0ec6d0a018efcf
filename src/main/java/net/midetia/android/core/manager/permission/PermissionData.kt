/*
 * Holds one permission to ask for, its request code and the dialog class to show.
 */
package net.midetia.android.core.manager.permission

import kotlin.reflect.KClass

class PermissionData(val permission: String, val requestCode: Int, val dialogClass: KClass<*>)
