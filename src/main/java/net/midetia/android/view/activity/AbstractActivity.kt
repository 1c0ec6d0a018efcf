/*
 * Base class for screens that pair an activity with a presenter of type T, which talks back
 * through a view callback of type C. onCreate sets the content view, data-bound when possible,
 * locks phones to portrait, and only then creates the presenter. Lifecycle events are then
 * forwarded to the presenter. Between onStart and onStop, and only for a logged-in user, the
 * activity binds to DataSyncService and exposes it through syncService.
 */
package net.midetia.android.view.activity

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.os.IBinder

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import net.midetia.android.R
import net.midetia.android.core.network.ws.DataSyncService
import net.midetia.android.core.utils.userIsLogged
import net.midetia.android.view.presenter.AbstractPresenter
import net.midetia.android.view.presenter.createPresenterInstance

import timber.log.Timber

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper

abstract class AbstractActivity<C, T : AbstractPresenter<C>> : AppCompatActivity() {

    /**
     * Assigned at the end of onCreate and null before that, so subclasses reach it with ?.
     */
    var mPresenter: T? = null
    protected var mBinding: ViewDataBinding? = null
    protected var mIsTablet: Boolean = false
    /**
     * Read-only view of the bound service; it stays null until onServiceConnected runs, which
     * happens asynchronously after bindService in onStart.
     */
    val syncService: DataSyncService? get() = mSyncService

    private var mSyncService: DataSyncService? = null

    private val mServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            // The binder is cast to DataSyncService.LocalBinder, so this connection only works
            // with that in-process service; the flag set next is what onStop checks before
            // unbinding.
            mSyncService = (service as DataSyncService.LocalBinder).getService()
            mSyncService?.mServiceIsBound = true
        }

        override fun onServiceDisconnected(name: ComponentName?) {
        }
    }

    /**
     * Layout resource id, used by both the data-binding path and the plain setContentView path.
     */
    abstract fun getContentView(): Int
    /**
     * Handed to the presenter as its view callback; each activity below returns itself.
     */
    abstract fun getViewCallback(): C

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Non-tablet devices are locked to portrait; tablets keep the orientation the system gives
        // them.
        mIsTablet = resources.getBoolean(R.bool.isTablet)
        if (!mIsTablet) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        try {
            mBinding = DataBindingUtil.setContentView(this, getContentView())
        } catch (e: IllegalArgumentException) {
            // Fall back to a plain content view when the layout can't be bound
            setContentView(getContentView())
        }

        // A binding that comes back null rather than throwing also falls back to a plain content
        // view.
        if (mBinding == null) setContentView(getContentView())

        // Runs after the content view is set, so views are already inflated when the presenter
        // starts; it gets the fragment manager before its onCreate, then the saved state and the
        // launch intent's extras.
        mPresenter = createPresenterInstance(this::class, this, this, getViewCallback())
        mPresenter?.setFragmentManager(supportFragmentManager)
        mPresenter?.onCreate(savedInstanceState, intent.extras)
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase))
    }

    /**
     * Re-reads the tablet flag and reapplies the portrait lock, then logs the new orientation.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        mIsTablet = resources.getBoolean(R.bool.isTablet)
        if (!mIsTablet) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Logs only when a Timber tree is planted.
            if (Timber.treeCount() > 0) {
                Timber.i("${this::class.java.simpleName}: ORIENTATION_LANDSCAPE")
            }
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (Timber.treeCount() > 0) {
                Timber.i("${this::class.java.simpleName}: ORIENTATION_PORTRAIT")
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Runs after super, writing into the same bundle that later reaches the presenter's
        // onCreate as savedInstanceState.
        mPresenter?.onSaveInstanceState(outState)
    }

    override fun onPause() {
        // The presenter is paused before super here and destroyed before super in onDestroy, but
        // it is stopped after super in onStop.
        mPresenter?.onPause()
        super.onPause()
    }

    override fun onStart() {
        super.onStart()
        // BIND_AUTO_CREATE creates the service if it is not already running.
        if (userIsLogged()) {
            bindService(
                Intent(
                    this,
                    DataSyncService::class.java
                ), mServiceConnection, Context.BIND_AUTO_CREATE
            )
        }
    }

    override fun onStop() {
        super.onStop()
        // Unbinds only once onServiceConnected has set mSyncService and flagged it as bound.
        if (mSyncService != null && mSyncService!!.mServiceIsBound) {
            unbindService(mServiceConnection)
        }
        mPresenter?.onStop()
    }

    override fun onDestroy() {
        mPresenter?.onDestroy()
        super.onDestroy()
    }
}
