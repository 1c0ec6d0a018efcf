/*
 * Builds a SocialAccountCommentOverflowDialog whose arguments carry gravity (default top), x and y
 * (default 0). Callers must add the source and selection strings that onCreateDialog reads.
 */
@file:JvmName("SocialAccountCommentOverflowDialogKt")

package net.midetia.android.view.fragment.dialog

import android.os.Bundle
import android.view.Gravity

fun createSocialAccountCommentOverflowDialog(
        gravity: Int = Gravity.TOP,
        x: Int = 0,
        y: Int = 0): SocialAccountCommentOverflowDialog = SocialAccountCommentOverflowDialog().apply {
    arguments = Bundle().apply {
        putInt("gravity", gravity)
        putInt("x", x)
        putInt("y", y)
    }
}
