/*
 * Abstract supertype that requires every subclass to be Parcelable and adds no members.
 */
package net.midetia.android.view.vo

import android.os.Parcelable

abstract class MenuDrawerVO : Parcelable
