/*
 * Hosts the main screen: a bottom navigation bar whose selections the presenter decides, and a
 * start-side drawer driven by an ActionBarDrawerToggle. Through callbacks the presenter creates
 * the toggle for a given toolbar, locks, unlocks or closes the drawer, and selects tabs. Once
 * created, the toggle is kept in sync on post-create and on configuration changes. Back presses
 * and activity results go to the presenter too.
 */
package net.midetia.android.view.activity

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout

import kotlinx.android.synthetic.main.activity_main.*

import net.midetia.android.R
import net.midetia.android.core.db.dao.AlertDAO
import net.midetia.android.core.utils.removeShiftMode
import net.midetia.android.view.listener.ActionsMenuDrawerListener
import net.midetia.android.view.listener.OnMainActivityContentListener
import net.midetia.android.view.presenter.MainPresenter
import net.midetia.android.view.presenter.PresenterProcessor
import net.midetia.android.view.presenter.callback.MainCallback

@PresenterProcessor(presenterClass = MainPresenter::class)
class MainActivity : AbstractActivity<MainCallback, MainPresenter>(), MainCallback, OnMainActivityContentListener, ActionsMenuDrawerListener {
    /**
     * Stays null until initializeMenuDrawerView runs, so each use is a safe call.
     */
    var mDrawerToggle: ActionBarDrawerToggle? = null

    override fun getViewCallback(): MainCallback = this

    override fun getContentView(): Int = R.layout.activity_main

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        btNavigation.itemTextColor = ContextCompat.getColorStateList(this, R.color.caption2)
        btNavigation.removeShiftMode()
        // The presenter's Boolean decides whether the tapped item is shown as selected.
        btNavigation.setOnNavigationItemSelectedListener { mPresenter?.navigationItemSelected(it)!! }
    }

    override fun performNavigationClick(navigation: Int) {
        // Setting selectedItemId runs the selection listener, so the presenter handles it like a
        // tap.
        btNavigation.selectedItemId = navigation
    }

    override fun initializeMenuDrawerView(toolbar: Toolbar?) {
        mDrawerToggle = object : ActionBarDrawerToggle(this, dlMainActivity, toolbar, R.string.app_name, R.string.app_name) {}
        dlMainActivity.addDrawerListener(mDrawerToggle as DrawerLayout.DrawerListener)
        // The hamburger indicator shows only if AlertDAO reports alerts at this moment.
        mDrawerToggle?.isDrawerIndicatorEnabled = AlertDAO().haveAlerts()
        mDrawerToggle?.syncState()
    }

    fun test(){
        mDrawerToggle?.syncState()
    }

    /**
     * Runs after state restoration, so syncing here matches the indicator to a restored drawer; it
     * does nothing before the toggle exists.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        mDrawerToggle?.syncState()
    }

    override fun disableMenuDrawer() = dlMainActivity.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, GravityCompat.START)

    override fun enableMenuDrawer() = dlMainActivity.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, GravityCompat.START)

    override fun closeDrawer() = dlMainActivity.closeDrawer(GravityCompat.START, true)

    override fun onBackPressed() {
        // With a presenter, system back runs only when the presenter returns true; without one,
        // back always proceeds.
        mPresenter?.let { if (it.onBackPressed()) super.onBackPressed() } ?: super.onBackPressed()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        mDrawerToggle?.onConfigurationChanged(newConfig)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        mPresenter?.onActivityResult(requestCode, resultCode, data)
    }
}
