/*
 * Event carrying an integer visibility value for the bottom navigation.
 */
package net.midetia.android.core.event

class BottomNavigationVisibilityEvent(val visibility: Int)
