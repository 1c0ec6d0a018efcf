/*
 * Wraps an optional list of errors, which stays null unless one is set.
 */
package net.midetia.android.core.network.http.entity

import com.google.gson.annotations.Expose

class Body(

    @Expose
    var errors: List<Error>? = null
)
