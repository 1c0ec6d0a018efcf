/*
 * Declares a class with no fields, so an instance carries no data beyond its type.
 */
package net.midetia.android.core.event

class TwitterAuthorizeFailEvent
