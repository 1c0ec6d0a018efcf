package net.midetia.android.view.presenter

/**
 * Tells whether a post should be created or updated.
 */
enum class PostAction{

    CREATE,
    UPDATE

}
