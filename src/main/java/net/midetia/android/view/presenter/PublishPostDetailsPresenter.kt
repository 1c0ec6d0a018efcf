/*
 * Drives a screen that shows one scheduled publish post. It reads the post id from the host
 * activity's intent, loads the post through a fragment-scoped view model, and reloads it on demand
 * or when a websocket event names the same id. One event-bus subscription handles delete
 * confirmation, permission consent and remote change or delete events. When the post is gone it
 * finishes the activity with result code 4 and the deleted id. A minute-tick receiver and the bus
 * subscription start with the presenter and are released in onDestroy. Once storage permission is
 * granted, the post image is shared toward the Instagram package with the post text placed on the
 * clipboard.
 */
package net.midetia.android.view.presenter

import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders

import io.reactivex.disposables.Disposable

import net.midetia.android.R
import net.midetia.android.core.event.AllowPermissionEvent
import net.midetia.android.core.event.ConfirmPublishPostDeleteEvent
import net.midetia.android.core.event.RXEventBus
import net.midetia.android.core.manager.permission.PermissionData
import net.midetia.android.core.manager.permission.PermissionManager
import net.midetia.android.core.manager.tracking.TrackingManager
import net.midetia.android.core.network.ws.WSPublishPostChangedEvents
import net.midetia.android.core.network.ws.WSPublishPostDeletedEvent
import net.midetia.android.core.utils.willResolveIntent
import net.midetia.android.view.fragment.dialog.PublishInstagramPermissionDialog
import net.midetia.android.view.viewmodel.PublishPostDetailsViewModel

class PublishPostDetailsPresenter(
    activity: Activity,
    currentContext: Context,
    callback: PublishPostDetailsCallback
) : AbstractPresenter<PublishPostDetailsCallback>(activity, currentContext, callback),
    PermissionManager.OnPermissionListener {

    /**
     * Read from the intent in onViewCreated and passed to every fetch, so the view model knows the
     * screen was opened from a push.
     */
    var mOpenFromPush : Boolean = false
    /**
     * Assigned only in onViewCreated, yet the tick receiver and the bus handlers below use it, so
     * they rely on that call having happened first.
     */
    lateinit var mViewModel: PublishPostDetailsViewModel
    /**
     * Stays null until checkPermission builds it, so AllowPermissionEvent and forwarded permission
     * results do nothing before then.
     */
    var mPermissionManager: PermissionManager? = null

    // Called every minute by the system time tick to refresh the time until the next published post
    val broadcastTickTime = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            mViewModel.updateTimeForNextPublishedPost()
        }
    }

    /**
     * The subscription starts when the presenter is constructed, before onCreate, and lasts until
     * it is disposed in onDestroy.
     */
    val mDisposable: Disposable = RXEventBus.getInstance().toObservable().subscribe {

        if (it is ConfirmPublishPostDeleteEvent) {
            TrackingManager.clickedDeletePost(mContext.get()!!)

            this.showLoader()
            // The loader is hidden in both outcomes, but only a successful delete closes the
            // screen; that step is posted to the UI thread.
            mViewModel.deletePublishPost(success = {
                this.hideLoader()
                mActivity.get()?.runOnUiThread {
                    val intent = Intent()
                    // The id comes from the loaded post, falling back to "" if nothing has been
                    // loaded yet.
                    intent.putExtra("PARAM_PUBLISH_POST_ID_DELETED_RESULT", mViewModel.mPublishPostDetails.value?.id ?: "")
                    // Result code 4 is also used for the remote-delete path below, so the caller
                    // handles a local delete and a remote delete the same way.
                    mActivity.get()?.setResult(4, intent)
                    mActivity.get()?.finish()
                }
            },
                failed = { _ ->
                    this.hideLoader()
                })

        } else if (it is AllowPermissionEvent) {
            mPermissionManager?.requestPermission()

        } else if (it is WSPublishPostChangedEvents) {
            // Change events for other posts are ignored by comparing against the id this screen
            // was opened with; a missing extra becomes "".
            var publishPostId : String = mActivity.get()?.intent?.getStringExtra("PARAM_PUBLISH_POST_ID_SELECTED") ?: ""
            if (publishPostId == it.post.id) {
                this.refreshPublishPost()
            }
        } else if (it is WSPublishPostDeletedEvent) {
            var publishPostId : String = mActivity.get()?.intent?.getStringExtra("PARAM_PUBLISH_POST_ID_SELECTED") ?: ""
            if (publishPostId == it.postId) {
                Toast.makeText(mContext.get(), "This post has been deleted", Toast.LENGTH_SHORT).show()
                val intent = Intent()
                intent.putExtra("PARAM_PUBLISH_POST_ID_DELETED_RESULT", mViewModel.mPublishPostDetails.value?.id ?: "")
                mActivity.get()?.setResult(4, intent)
                mActivity.get()?.finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?, arguments: Bundle?) {
        super.onCreate(savedInstanceState, arguments)

        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_TIME_TICK)
        // ACTION_TIME_TICK fires once a minute and is only delivered to receivers registered in
        // code. This registration must be paired with the unregister in onDestroy.
        mContext.get()?.registerReceiver(broadcastTickTime, filter)
    }

    override fun onViewCreated(savedInstanceState: Bundle?, arguments: Bundle?) {
        super.onViewCreated(savedInstanceState, arguments)

        var publishPostId : String = mActivity.get()?.intent?.getStringExtra("PARAM_PUBLISH_POST_ID_SELECTED") ?: ""
        mOpenFromPush = mActivity.get()?.intent?.getBooleanExtra("PARAM_OPEN_PUBLISH_POST_FROM_PUSH",
            false) ?: false

        // Scoping to the fragment keeps the same view model across that fragment's recreation;
        // mFragmentRef must be set here or the !! throws.
        mViewModel = ViewModelProviders.of(mFragmentRef?.get()!!).get(PublishPostDetailsViewModel::class.java)
        // Once the view model is bound to this id, its callback starts a network fetch through
        // refreshPublishPost.
        mViewModel.providePublishPostDetails(publishPostId) {
            this.refreshPublishPost()
        }
    }

    fun onClickDialogAction(actionId : Int) {
        // The two menu ids map to custom intent actions, and the post id travels as an extra;
        // request code 6 identifies the result in the fragment.
        var activityAction = when(actionId) {
            R.id.action_edit_post_schedule -> "net.midetia.android.PUBLISH_EDIT_POST_SCHEDULE"
            R.id.action_edit_post_content -> "net.midetia.android.PUBLISH_EDIT_POST_CONTENT"
            else -> ""
        }
        val intent = Intent()
        intent.action = activityAction
        intent.putExtra("PARAM_PUBLISH_POST_ID_SELECTED", mViewModel.mPublishPostDetails.value?.id ?: "")
        mFragmentRef?.get()?.startActivityForResult(intent, 6)
    }

    fun refreshPublishPost() {
        var publishPostId : String =
            mActivity.get()?.intent?.getStringExtra("PARAM_PUBLISH_POST_ID_SELECTED") ?: ""
        // The refresh indicator is shown before the fetch and cleared in both the success and
        // failure callbacks.
        mCallback.get()?.displayRefreshLoader(true)
        mViewModel.fetchPublishPost(publishPostId,
            mOpenFromPush,
            success = {
                mCallback.get()?.displayRefreshLoader(false)
            },
            failed = {
                mCallback.get()?.displayRefreshLoader(false)
            })
    }

    fun onClickOpenInSocialNetworkApp() {
        // With no loaded post the link is "". willResolveIntent then decides between opening a
        // handling app and showing the error toast.
        var linkToOpen = mViewModel.mPublishPostDetails.value?.link ?: ""
        val packageManager = mContext.get()?.packageManager ?: return

        val mapIntent = Intent(Intent.ACTION_VIEW, Uri.parse(linkToOpen))
        if (packageManager.willResolveIntent(mapIntent)) {
            mFragmentRef?.get()?.startActivity(mapIntent)
        } else {
            Toast.makeText(mContext.get(), R.string.publish_post_open_link_error, Toast.LENGTH_LONG).show()
        }
    }


    /**
     * Only the storage permission is acted on, and alreadyGranted is not checked, so sharing
     * starts whether the grant is new or was already held.
     */
    override fun onPermissionGranted(permissionData: PermissionData, alreadyGranted: Boolean) {
        when (permissionData.permission) {
            Manifest.permission.WRITE_EXTERNAL_STORAGE -> this.openInstagramToPost()
        }
    }

    override fun onPermissionDenied(permissionData: PermissionData) {
        when (permissionData.permission) {
            Manifest.permission.WRITE_EXTERNAL_STORAGE -> Toast.makeText(mContext.get(), "Not Granted", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The host must forward its permission results here so the manager can deliver its callbacks;
     * this does nothing until checkPermission has run.
     */
    fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        mPermissionManager?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }


    fun checkPermission() {
        // Each call builds a fresh manager that replaces the previous one; the storage permission
        // uses request code 1, and this presenter receives the outcome.
        this.mPermissionManager = PermissionManager.Builder()
            .addPermission(
                PermissionData(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    1,
                    PublishInstagramPermissionDialog::class
                )
            )
            .setActivity(mActivity.get() as AppCompatActivity)
            .setFragmentInstanceToRequestPermission(mFragmentRef?.get()!!)
            .setOnPermissionListener(this)
            .build()
        this.mPermissionManager?.checkPermissions()
    }


    // Copies the post text to the clipboard, then shares the saved image with Instagram
    fun openInstagramToPost() {
        this.showLoader()
        // The view model saves the image and hands back its file path; all UI work after that is
        // posted to the UI thread.
        this.mViewModel.saveImagePost { imgFilePath ->
            mActivity.get()?.runOnUiThread {
                val textPost = mViewModel.getPostText()
                val clipboard =
                    mActivity.get()?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                val clip = ClipData.newPlainText("", textPost)
                // The text goes to the clipboard because the share intent below carries only the
                // image stream.
                clipboard?.primaryClip = clip

                Toast.makeText(
                    mContext.get(),
                    "Text saved to your clipboard",
                    Toast.LENGTH_SHORT
                ).show()

                this.hideLoader()
                val share = Intent(Intent.ACTION_SEND)
                share.type = "image/*"
                // insertImage copies the saved file into the media store and returns a content URI
                // string, which becomes the shared stream.
                val uri = Uri.parse(
                    MediaStore.Images.Media.insertImage(
                        mActivity.get()?.contentResolver,
                        imgFilePath,
                        "",
                        ""
                    )
                )

                // Restricting the share to this package targets one app; the result returns with
                // request code 11.
                share.setPackage("com.instagram.android")
                share.putExtra(Intent.EXTRA_STREAM, uri)
                mActivity.get()?.startActivityForResult(
                    Intent.createChooser(share, "Post with"),
                    11
                )

                // The post state is updated as soon as the chooser is launched, not when the share
                // completes.
                this.mViewModel.updateStatePublishInstagramPost()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing the subscription and unregistering the tick receiver stop bus events and
        // minute ticks from reaching a destroyed screen.
        mDisposable.dispose()
        mContext.get()?.unregisterReceiver(broadcastTickTime)
    }
}
