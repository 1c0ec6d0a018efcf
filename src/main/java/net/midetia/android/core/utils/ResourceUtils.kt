package net.midetia.android.core.utils

import android.content.Context

/**
 * getIdentifier returns 0 when no resource has this name in the app package.
 */
fun getResourceDrawableIdByName(context: Context, resourceName: String): Int {
    return context.getResources().getIdentifier(resourceName, "drawable", context.getPackageName())
}

fun getResourceColorIdByName(context: Context, resourceName: String): Int {
    return context.getResources().getIdentifier(resourceName, "color", context.getPackageName())
}

fun getResourceArrayByName(context: Context, resourceName: String): Int {
    return context.resources.getIdentifier(resourceName, "array", context.getPackageName())
}

// The receiver call form of the DALs and adapters; the JVM name keeps clear of the function above.
@JvmName("resourceDrawableIdByName")
fun Context.getResourceDrawableIdByName(resourceName: String): Int = getResourceDrawableIdByName(this, resourceName)
