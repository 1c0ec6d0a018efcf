package net.midetia.android.core.network.http.entity

import android.os.Parcelable

/**
 * One page offered by the page picker; each network's subclass writes its own parcel.
 */
abstract class SocialNetworkPagePickerVO(
    open val token: String?,
    open val avatarUrl: String?,
    open val name: String?
) : Parcelable
