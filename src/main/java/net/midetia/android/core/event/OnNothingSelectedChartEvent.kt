/*
 * Event class with no fields or parameters, so its type alone is the message.
 */
package net.midetia.android.core.event

class OnNothingSelectedChartEvent
