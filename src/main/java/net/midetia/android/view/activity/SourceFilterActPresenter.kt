package net.midetia.android.view.activity

import android.app.Activity
import android.content.Context

import net.midetia.android.view.presenter.AbstractPresenter

/**
 * SourceFilterActivity's presenter
 */
class SourceFilterActPresenter(
    activity: Activity,
    context: Context,
    callback: SourceFilterActCallback
) : AbstractPresenter<SourceFilterActCallback>(activity, context, callback)
