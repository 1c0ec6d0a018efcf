/*
 * Holds the data for one social-account cell, and @Parcelize makes it parcelable so it can travel
 * in a Bundle or Intent. Every field has a default, so the no-argument constructor yields a plain
 * social-account cell: cellType is RESPOND_CELL_SOCIAL_ACCOUNT, the unread count is the string
 * "0", and selected is false. Because selected is an ObservableBoolean, a bound view can follow
 * its changes without the object being replaced.
 */
package net.midetia.android.view.vo

import android.os.Parcelable

import androidx.databinding.ObservableBoolean
import kotlinx.android.parcel.Parcelize

import net.midetia.android.R

@Parcelize
data class RespondSocialAccountVO (var avatar: String = "http://",
                              var iconType: Int = R.drawable.ic_default_mention,
                              var fullname: String = "",
                              var username: String = "",
                              var newMessageNumber: String = "0",
                              var colorMessageNumber: Int = R.color.colorPrimary,
                              var selected: ObservableBoolean = ObservableBoolean(false),
                              var cellType: Int = RESPOND_CELL_SOCIAL_ACCOUNT,
                              var respondSocialAccountId: String = "",
                              var socialAccountId: String = "",
                              var idOnSocialNetwork: String = "",
                              var socialAccountType: String = "",
                              var type: String = "") : Parcelable
