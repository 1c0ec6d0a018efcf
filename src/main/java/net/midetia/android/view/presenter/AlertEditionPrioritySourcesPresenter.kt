package net.midetia.android.view.presenter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils

import net.midetia.android.R
import net.midetia.android.core.db.models.MonitoredAccountModel
import net.midetia.android.core.db.models.MonitoredWebsiteModel
import net.midetia.android.core.manager.alert.AlertEditor
import net.midetia.android.view.presenter.callback.AlertEditionPrioritySourcesCallback
import net.midetia.android.view.vo.AlertEditionPrioritySourceSocialVO
import net.midetia.android.view.vo.AlertEditionPrioritySourceWebVO

/**
 * Presenter for the alert-edition step that shows one priority source each for web, Twitter and
 * Facebook. It builds display objects from the alert held by AlertEditor and pushes them to the
 * callback. Each click opens a picker with its own request code, and each picker result updates
 * both the local display object and AlertEditor before the view is redrawn.
 */
class AlertEditionPrioritySourcesPresenter(
  activity: Activity,
  context: Context,
  callback: AlertEditionPrioritySourcesCallback
) : AlertEditionStepPresenter<AlertEditionPrioritySourcesCallback>(
  activity,
  context,
  callback
) {
  /**
   * These stay null until onViewCreated runs. Before then, the delete and update methods reach
   * them through safe calls and do nothing to them, and callCallbackInitializerView sends empty
   * objects in their place.
   */
  private var mWebPrioritySourceVO: AlertEditionPrioritySourceWebVO? = null
  private var mTwitterPrioritySourceVO: AlertEditionPrioritySourceSocialVO? = null
  private var mFacebookPrioritySourceVO: AlertEditionPrioritySourceSocialVO? = null

  fun getMWebPrioritySourceVO() = mWebPrioritySourceVO

  /**
   * Setting a new object replaces the one that the delete and update methods later change in
   * place.
   */
  fun setMWebPrioritySourceVO(mWebPrioritySourceVO: AlertEditionPrioritySourceWebVO?) {
    this.mWebPrioritySourceVO = mWebPrioritySourceVO
  }

  fun getMTwitterPrioritySourceVO() = mTwitterPrioritySourceVO

  fun setMTwitterPrioritySourceVO(mTwitterPrioritySourceVO: AlertEditionPrioritySourceSocialVO?) {
    this.mTwitterPrioritySourceVO = mTwitterPrioritySourceVO
  }

  fun getMFacebookPrioritySourceVO() = mFacebookPrioritySourceVO

  fun setMFacebookPrioritySourceVO(mFacebookPrioritySourceVO: AlertEditionPrioritySourceSocialVO?) {
    this.mFacebookPrioritySourceVO = mFacebookPrioritySourceVO
  }

  /**
   * The three display objects must be built before callCallbackInitializerView, because that
   * method only reads the fields.
   */
  override fun onViewCreated(savedInstanceState: Bundle?, arguments: Bundle?) {
    super.onViewCreated(savedInstanceState, arguments)
    mWebPrioritySourceVO = initializePrioritySourceWeb(
      AlertEditor.instance.getAlertEdited()?.query?.monitored_website
    )
    // Only the first monitored Twitter account is shown. A missing alert, a null list or an empty
    // list all pass null, which produces an empty display object.
    mTwitterPrioritySourceVO = initializePrioritySourceTwitter(
      if (AlertEditor.instance.getAlertEdited() != null
        && AlertEditor.instance.getAlertEdited()?.monitored_twitter_accounts != null
        && AlertEditor.instance.getAlertEdited()?.monitored_twitter_accounts?.isEmpty() == false
      ) {
        AlertEditor.instance.getAlertEdited()?.monitored_twitter_accounts?.get(0)
      } else {
        null
      }
    )
    // Only the first monitored Facebook page is shown, chosen by the same rule as the Twitter
    // account.
    mFacebookPrioritySourceVO = initializePrioritySourceFacebook(
      if (AlertEditor.instance.getAlertEdited() != null
        && AlertEditor.instance.getAlertEdited()?.monitored_facebook_pages != null
        && AlertEditor.instance.getAlertEdited()?.monitored_facebook_pages?.isEmpty() == false
      ) {
        AlertEditor.instance.getAlertEdited()?.monitored_facebook_pages?.get(0)
      } else {
        null
      }
    )
    callCallbackInitializerView()
  }

  private fun callCallbackInitializerView() {
    // When the callback is no longer available, nothing is redrawn, but the field state is kept.
    val callback: AlertEditionPrioritySourcesCallback? = mCallback.get()
    // New empty objects stand in for null fields, so the view always gets three non-null objects
    // plus the flag AlertEditor reports for whether priority sources exist.
    callback?.initializeView(
      if (mWebPrioritySourceVO != null) mWebPrioritySourceVO!! else AlertEditionPrioritySourceWebVO(),
      if (mTwitterPrioritySourceVO != null) mTwitterPrioritySourceVO!! else AlertEditionPrioritySourceSocialVO(),
      if (mFacebookPrioritySourceVO != null) mFacebookPrioritySourceVO!! else AlertEditionPrioritySourceSocialVO(),
      AlertEditor.instance.havePrioritySources()
    )
  }

  private fun initializePrioritySourceWeb(websiteModel: MonitoredWebsiteModel?): AlertEditionPrioritySourceWebVO {
    val prioritySourceWebVO = AlertEditionPrioritySourceWebVO()
    if (websiteModel != null) {
      prioritySourceWebVO.title = websiteModel.domain ?: ""
      // "{url}" is replaced by the website address to get its favicon
      prioritySourceWebVO.image =
        "https://favicon.example/image?url={url}&format=image&api_key=YOUR_API_KEY".replace(
          "{url}",
          "http://" + websiteModel.domain
        )
      // This is empty when the context is gone, so the subtitle never stays null.
      prioritySourceWebVO.subtitle = mContext.get()?.getString(R.string.website) ?: ""
    }
    return prioritySourceWebVO
  }

  private fun initializePrioritySourceTwitter(twitterAccountModel: MonitoredAccountModel?): AlertEditionPrioritySourceSocialVO {
    val prioritySourceSocialVO = AlertEditionPrioritySourceSocialVO()
    if (twitterAccountModel != null) {
      prioritySourceSocialVO.title = twitterAccountModel.name ?: ""
      prioritySourceSocialVO.subtitle = mContext.get()?.getString(
        R.string.twitter
      ) ?: ""
      prioritySourceSocialVO.image = "https://twitter.com/" + twitterAccountModel.name + "/profile_image"
      prioritySourceSocialVO.subtitle = mContext.get()?.getString(
        R.string.twitter
      ) ?: ""
    }
    return prioritySourceSocialVO
  }

  /**
   * The title and subtitle follow the Twitter rule.
   */
  private fun initializePrioritySourceFacebook(facebookAccountModel: MonitoredAccountModel?): AlertEditionPrioritySourceSocialVO {
    val prioritySourceSocialVO = AlertEditionPrioritySourceSocialVO()
    if (facebookAccountModel != null) {
      prioritySourceSocialVO.title = facebookAccountModel.name ?: ""
      prioritySourceSocialVO.subtitle = mContext.get()?.getString(R.string.facebook) ?: ""
      prioritySourceSocialVO.image =
        if (!TextUtils.isEmpty(facebookAccountModel.tmpPictureUrl)) facebookAccountModel.tmpPictureUrl
          ?: "http://" else "http://graph.facebook.com/" + facebookAccountModel.facebook_id + "/picture"
    }
    return prioritySourceSocialVO
  }

  fun onClickPrioritySourceWeb() {
    // The picker receives the current display object under the same extra key that
    // updateWebPrioritySource reads back. Request code 100 is what routes the result there.
    val intent = Intent("net.midetia.android.PRIORITY_SOURCE_WEB")
    intent.putExtra("param_alert_edition_select_priority_source", mWebPrioritySourceVO)
    // If the fragment reference is missing or cleared, no picker is started.
    mFragmentRef?.get()?.startActivityForResult(intent, 100)
  }

  fun onClickPrioritySourceTwitter() {
    // Request code 101 routes the picker result to updateTwitterPrioritySource.
    val intent = Intent("net.midetia.android.PRIORITY_SOURCE_TWITTER")
    intent.putExtra("param_alert_edition_select_priority_source", mTwitterPrioritySourceVO)
    mFragmentRef?.get()?.startActivityForResult(intent, 101)
  }

  fun onClickPrioritySourceFacebook() {
    // Request code 102 routes the picker result to updateFacebookPrioritySource.
    val intent = Intent("net.midetia.android.PRIORITY_SOURCE_FACEBOOK")
    intent.putExtra("param_alert_edition_select_priority_source", mFacebookPrioritySourceVO)
    mFragmentRef?.get()?.startActivityForResult(intent, 102)
  }

  fun onClickDeleteWebPrioritySource() {
    mWebPrioritySourceVO?.image = "http://"
    mWebPrioritySourceVO?.title = ""
    mWebPrioritySourceVO?.subtitle = ""
    AlertEditor.instance.clearPrioritySourceWeb()
    callCallbackInitializerView()
  }

  fun onClickDeleteTwitterPrioritySource() {
    // This uses the same reset, clear and redraw order as the web source, here for Twitter.
    mTwitterPrioritySourceVO?.image = "http://"
    mTwitterPrioritySourceVO?.title = ""
    mTwitterPrioritySourceVO?.subtitle = ""
    AlertEditor.instance.clearPrioritySourceTwitter()
    callCallbackInitializerView()
  }

  fun onClickDeleteFacebookPrioritySource() {
    // This uses the same reset, clear and redraw order, here for Facebook. The id and url fields
    // are left as they were.
    mFacebookPrioritySourceVO?.image = "http://"
    mFacebookPrioritySourceVO?.title = ""
    mFacebookPrioritySourceVO?.subtitle = ""
    AlertEditor.instance.clearPrioritySourceFacebook()
    callCallbackInitializerView()
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Codes other than 100, 101 and 102 are ignored, and each handler itself checks the result
    // code.
    when (requestCode) {
      100 -> updateWebPrioritySource(resultCode, data)
      101 -> updateTwitterPrioritySource(resultCode, data)
      102 -> updateFacebookPrioritySource(resultCode, data)
      else -> {
      }
    }
  }

  fun updateWebPrioritySource(resultCode: Int, data: Intent?) {
    // Results other than RESULT_OK, and results without the extra, leave everything unchanged.
    if (resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null && data.extras!!
        .containsKey("param_alert_edition_select_priority_source")
    ) {
      // The extra must be an AlertEditionPrioritySourceWebVO, or the cast throws.
      val vo = data.extras!!.get("param_alert_edition_select_priority_source") as AlertEditionPrioritySourceWebVO
      mWebPrioritySourceVO?.title = vo.title
      // An empty title keeps the previous image, while the title itself is still overwritten with
      // the empty value.
      if (!TextUtils.isEmpty(vo.title)) {
        mWebPrioritySourceVO?.image =
          "https://favicon.example/image?url={url}&format=image&api_key=YOUR_API_KEY".replace(
            "{url}",
            "http://" + vo.title
          )
      }
      mWebPrioritySourceVO?.subtitle = mContext.get()?.getString(
        R.string.website
      ) ?: ""
      // AlertEditor receives the picked title as the web source, even when it is empty.
      AlertEditor.instance.addPrioritySourceWeb(vo.title)
      callCallbackInitializerView()
    }
  }

  fun updateTwitterPrioritySource(resultCode: Int, data: Intent?) {
    if (resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null && data.extras!!
        .containsKey("param_alert_edition_select_priority_source")
    ) {
      val vo =
        data.extras!!.get("param_alert_edition_select_priority_source") as AlertEditionPrioritySourceSocialVO?
      mTwitterPrioritySourceVO?.title = vo?.title ?: ""
      mTwitterPrioritySourceVO?.image = vo?.image ?: "http://"
      mTwitterPrioritySourceVO?.subtitle = vo?.subtitle ?: ""
      mTwitterPrioritySourceVO?.url = vo?.url ?: ""
      // AlertEditor gets the url and subtitle read back from the local object. If that object is
      // null, it gets empty strings instead.
      AlertEditor.instance.addPrioritySourceTwitter(
        mTwitterPrioritySourceVO?.url ?: "", mTwitterPrioritySourceVO?.subtitle ?: ""
      )
      callCallbackInitializerView()
    }
  }

  fun updateFacebookPrioritySource(resultCode: Int, data: Intent?) {
    if (resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null && data.extras!!
        .containsKey("param_alert_edition_select_priority_source")
    ) {
      // A null extra gives the same fallbacks as the Twitter result, and id is copied as well.
      val vo =
        data.extras!!.get("param_alert_edition_select_priority_source") as AlertEditionPrioritySourceSocialVO?
      mFacebookPrioritySourceVO?.title = vo?.title ?: ""
      mFacebookPrioritySourceVO?.image = vo?.image ?: "http://"
      mFacebookPrioritySourceVO?.subtitle = vo?.subtitle ?: ""
      mFacebookPrioritySourceVO?.url = vo?.url ?: ""
      mFacebookPrioritySourceVO?.id = vo?.id ?: ""

      // AlertEditor receives url, title, id and image in this order, all taken from the updated
      // local object.
      AlertEditor.instance.addPrioritySourceFacebook(
        mFacebookPrioritySourceVO?.url ?: "",
        mFacebookPrioritySourceVO?.title ?: "",
        mFacebookPrioritySourceVO?.id ?: "",
        mFacebookPrioritySourceVO?.image ?: "http://"
      )
      callCallbackInitializerView()
    }
  }

  fun next() {
    // This hands control to the alert-editor listener and does nothing if no listener is set.
    mAlertEditorListener?.onNext()
  }
}
