/*
 * Carries a single read-only Int named event; its range is not checked.
 */
package net.midetia.android.core.event

class SnackbarSocialAccountEvent(val event: Int)
