/*
 * Pairs a state annotation's class with the new value sent to observers.
 */
package net.midetia.android.core.state

data class StateDataNotified (val jclass : Class<*>, val value : Any)
