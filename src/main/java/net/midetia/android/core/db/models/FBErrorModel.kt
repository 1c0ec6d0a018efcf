package net.midetia.android.core.db.models

/**
 * The error object of a Facebook body. It is only passed on in GetFacebookPostProcessEvent;
 * nothing reads its fields.
 */
class FBErrorModel
