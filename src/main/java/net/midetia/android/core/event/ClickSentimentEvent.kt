/*
 * Click event carrying a sentiment as a plain integer code.
 */
package net.midetia.android.core.event

class ClickSentimentEvent(val sentiment: Int)
