/*
 * Screen that shows the source filter. It loads activity_source_filter and places a
 * SourceFilterFragment in flSourceFilter, giving the fragment the launching intent's extras as its
 * arguments.
 */
package net.midetia.android.view.activity

import android.os.Bundle

import androidx.fragment.app.Fragment

import net.midetia.android.R
import net.midetia.android.view.fragment.SourceFilterFragment
import net.midetia.android.view.presenter.PresenterProcessor

/**
 * SourceFilterActivity hosts SourceFilterFragment, passing it the intent extras
 */

@PresenterProcessor(presenterClass = SourceFilterActPresenter::class)
class SourceFilterActivity : AbstractActivity<SourceFilterActCallback, SourceFilterActPresenter>(),
    SourceFilterActCallback {

    override fun getViewCallback(): SourceFilterActCallback = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is added only on a fresh start with an empty container. After recreation
        // the fragment manager restores the existing fragment, so adding again would stack a
        // second copy.
        if (savedInstanceState == null && supportFragmentManager.findFragmentById(R.id.flSourceFilter) == null) {
            val fragment = Fragment.instantiate(this, SourceFilterFragment::class.java.name,
                    intent.extras)
            supportFragmentManager.beginTransaction().add(R.id.flSourceFilter, fragment).commit()
        }
    }

    override fun getContentView() = R.layout.activity_source_filter

}
