/*
 * Empty event class with no fields, so its type is the whole message.
 */
package net.midetia.android.core.event

class LoadMoreItemsListEvent
