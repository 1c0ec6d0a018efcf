/*
 * Wraps a mutable Int list under description, which starts empty rather than null.
 */
package net.midetia.android.core.db.models

import com.google.gson.annotations.Expose

public class OffsetsModel(
        @Expose
        var description: MutableList<Int> = mutableListOf()
)
