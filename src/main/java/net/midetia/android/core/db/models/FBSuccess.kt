/*
 * Wraps one Gson-exposed success flag, which defaults to false.
 */
package net.midetia.android.core.db.models

import com.google.gson.annotations.Expose

class FBSuccess(@Expose var success: Boolean = false)
