/*
 * Empty open base class with no members, which other types extend.
 */
package net.midetia.android.view.vo

open class AbsPublishSocialAccountVO()
