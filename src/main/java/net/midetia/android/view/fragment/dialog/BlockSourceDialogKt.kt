/*
 * Creates a BlockSourceDialog carrying the URL under the "url" key that the dialog reads.
 */
@file:JvmName("BlockSourceDialogKt")

package net.midetia.android.view.fragment.dialog

import android.os.Bundle

fun createBlockSourceDialog(originalUrl: String): BlockSourceDialog {
    return BlockSourceDialog().apply {
        arguments = Bundle().apply {
            putString("url", originalUrl)
        }
    }
}
